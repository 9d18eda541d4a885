package com.garnolor.dpe.metering;

import io.micrometer.core.instrument.binder.MeterBinder;

import org.pf4j.ExtensionPoint;

/**
 * {@code MeterBinder} but as an extension point to allow registration of metrics on a plugin level
 */
public interface PluginMeterBinder extends ExtensionPoint, MeterBinder {
}
