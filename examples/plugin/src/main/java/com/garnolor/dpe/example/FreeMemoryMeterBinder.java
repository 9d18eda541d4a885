/*
 * Plug-in extension that adds a free-memory gauge, sampled from Runtime each time it is read,
 * whenever the engine binds plug-in meters to its registry; the application test looks it up by
 * METER_NAME.
 */
package com.garnolor.dpe.example;

import com.garnolor.dpe.metering.PluginMeterBinder;

import io.micrometer.core.instrument.Gauge;
import io.micrometer.core.instrument.MeterRegistry;

import org.pf4j.Extension;

/**
 * Registers a gauge of the free memory of the engine.
 */
@Extension
public class FreeMemoryMeterBinder implements PluginMeterBinder {

    public static final String METER_NAME = "example.free.memory";

    @Override
    public void bindTo(MeterRegistry registry) {
        Gauge.builder(METER_NAME, Runtime.getRuntime(), Runtime::freeMemory).register(registry);
    }
}
