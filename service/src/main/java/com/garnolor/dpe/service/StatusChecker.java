/*
 * Registers this engine with DPM from a fixed-delay scheduled task and unregisters it when the
 * bean is destroyed. Two flags are shared between the event listener, the scheduled task and the
 * shutdown hook. pluginsStarted is set by the plugins-started event and gates the task.
 * needsRegistration starts true and is cleared only after a registration call reports success,
 * which both stops further attempts and enables unregistering on stop.
 */
package com.garnolor.dpe.service;

import com.garnolor.dpe.service.registration.EngineRegistrationService;
import com.garnolor.lib.grpc.client.GRpcChannelProvider;
import com.garnolor.lib.logging.context.LoggingContext;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory;
import com.garnolor.one.plugin.event.AfterPluginsStartedEvent;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * Periodically tries to register this Engine service on DPM until the registration succeeds, once plugins have started.
 * The delay between runs is configured by {@code garnolor.one.dpe.service.dpm.check-connection-interval}.
 * The Engine is unregistered on shutdown if it was registered.
 */
@Component
@Profile("!NO_DPM_REGISTRATION")
public class StatusChecker {

    private static final SemanticLogger log = SemanticLoggerFactory.getLogger(StatusChecker.class);

    private final EngineRegistrationService engineRegistrationService;
    private final String dpmUrl;
    private final GRpcChannelProvider channelProvider;
    /**
     * The flags are atomic because the event listener, the scheduler thread and the shutdown hook
     * may touch them from different threads.
     */
    private final AtomicBoolean pluginsStarted = new AtomicBoolean(false);
    private final AtomicBoolean needsRegistration = new AtomicBoolean(true);
    private final UUID engineId;

    public StatusChecker(final EngineRegistrationService engineRegistrationService,
                         @Value("${garnolor.client.connection.dpm.host}") final String dpmHost,
                         @Value("${garnolor.client.connection.dpm.grpc.port}") final String dpmGrpcPort,
                         @Qualifier("dpm") final GRpcChannelProvider channelProvider,
                         final UUID engineId) {
        this.engineRegistrationService = engineRegistrationService;
        // Host and port are joined only for logging; for example, host "dpm" and port "6565" give
        // "dpm:6565".
        this.dpmUrl = String.format("%s:%s", dpmHost, dpmGrpcPort);
        this.channelProvider = channelProvider;
        this.engineId = engineId;
    }

    @EventListener(AfterPluginsStartedEvent.class)
    public void onPluginStarted() {
        pluginsStarted.set(true);
    }

    @PreDestroy
    public void onStop() {
        // Unregisters only after a successful registration, so an engine that never registered
        // makes no unregister call.
        if (!needsRegistration.get()) {
            engineRegistrationService.unregister();
        }
    }

    @Scheduled(fixedDelayString = "${garnolor.one.dpe.service.dpm.check-connection-interval}")
    public void scheduleFixedDelayTask() {
        try {
            // The engine id becomes the correlation id for every log line of this run, and the
            // finally block clears it so the scheduler thread does not carry it into other work.
            LoggingContext.getCurrentContext().setCorrelationId(engineId.toString());

            // Runs that happen before the plugins-started event only log and return, so
            // registration waits until the plugins are up.
            if (!pluginsStarted.get()) {
                log.messageId("pluginsNotStartedYet").info();
                return;
            }

            if (needsRegistration.get()) {
                log.eventId("register")
                        .param("dpmUrl", dpmUrl)
                        .param("message", "(Re-)registering to DPM.")
                        .info();
                // Clearing the channel's reconnect backoff makes the registration call try to
                // connect now, instead of waiting out a delay left by an earlier failure.
                resetConnectionBackoff();
                registerEngine();
            }
        } finally {
            LoggingContext.clear();
        }
    }

    private void resetConnectionBackoff() {
        channelProvider.provideChannel()
                .resetConnectBackoff();
    }

    private void registerEngine() {
        // A false result leaves needsRegistration set, so the next scheduled run tries again; once
        // a call succeeds, later runs skip registration.
        boolean registered = engineRegistrationService.register();
        if (registered) {
            needsRegistration.set(false);
        }
    }
}
