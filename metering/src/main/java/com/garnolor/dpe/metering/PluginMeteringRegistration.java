/*
 * Binds every PluginMeterBinder bean to the shared meter registry when the plugin-started event
 * fires.
 */
package com.garnolor.dpe.metering;

import com.garnolor.one.plugin.event.AfterPluginsStartedEvent;

import io.micrometer.core.instrument.MeterRegistry;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/**
 * Hook to allow registration of plugin provided metrics just after startup
 */
@Component
@RequiredArgsConstructor
public class PluginMeteringRegistration {
    @NonNull
    private final MeterRegistry meterRegistry;
    @NonNull
    private ObjectProvider<PluginMeterBinder> meterBinders;

    @EventListener(AfterPluginsStartedEvent.class)
    void onStart() {
        // Binders are resolved at event time, not at construction; with none, nothing is bound.
        meterBinders.forEach((binder) -> binder.bindTo(meterRegistry));
    }
}
