/*
 * Reports the health of the gRPC channel to DPM as a Spring Boot health indicator, and the bean
 * exists only when its health property is set. Once all singletons exist it adds itself to the
 * health contributor registry. After that, each health query resets the channel's reconnect
 * backoff, reads its connectivity state and maps that state to up or down.
 */
package com.garnolor.dpe.service;

import com.garnolor.lib.grpc.client.GRpcChannelProvider;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory;

import io.grpc.ConnectivityState;

import java.util.EnumSet;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.actuate.health.AbstractHealthIndicator;
import org.springframework.boot.actuate.health.Health;
import org.springframework.boot.actuate.health.HealthContributorRegistry;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
@ConditionalOnProperty("management.endpoint.health.dpm.enabled")
@RequiredArgsConstructor
public class DpmHealthCheck extends AbstractHealthIndicator implements SmartInitializingSingleton {

    private static final SemanticLogger log = SemanticLoggerFactory.getLogger(DpmHealthCheck.class);

    public static final String INDICATOR_NAME = "dpm";

    /**
     * IDLE is accepted along with READY, so a channel that has no current connection still reports
     * up.
     */
    private static final EnumSet<ConnectivityState> OK_STATES = EnumSet.of(ConnectivityState.READY, ConnectivityState.IDLE);

    @Qualifier("dpm")
    private final GRpcChannelProvider channelProvider;

    // Lazy, as the registry is built from the health contributors, this one among them.
    @Lazy
    private final HealthContributorRegistry healthContributorRegistry;

    public void afterSingletonsInstantiated() {
        log.messageId("dpm-health-indicator-registered").debug();
        // Registers itself under the name "dpm" once all singletons exist.
        healthContributorRegistry.registerContributor(INDICATOR_NAME, this);
    }

    @Override
    protected void doHealthCheck(Health.Builder builder) throws Exception {
        // Clearing the backoff lets a channel that is waiting out a reconnect delay try again at
        // once, instead of staying down until the delay ends.
        channelProvider.provideChannel().resetConnectBackoff();
        // Passing true asks an idle channel to start connecting, but the state is read at once, so
        // this call may still see IDLE or CONNECTING.
        ConnectivityState state = channelProvider.provideChannel().getState(true);
        if (OK_STATES.contains(state)) {
            builder.up();
        } else {
            // Any other state, for example CONNECTING or TRANSIENT_FAILURE, marks the indicator
            // down and adds that state as the "state" detail.
            builder.down();
            builder.withDetail("state", state);
        }
    }

}
