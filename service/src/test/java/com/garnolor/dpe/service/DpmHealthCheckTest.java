/*
 * Tests the DPM health check against a mocked channel, given through a lambda channel provider,
 * and a mocked contributor registry. Health follows channel.getState(true): READY and IDLE count
 * as up; any other state is down, with the state in the details. afterSingletonsInstantiated
 * registers the check under the name "dpm".
 */
package com.garnolor.dpe.service;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.garnolor.lib.grpc.client.GRpcChannelProvider;

import io.grpc.ConnectivityState;
import io.grpc.ManagedChannel;

import org.junit.jupiter.api.Test;
import org.springframework.boot.actuate.health.Health;
import org.springframework.boot.actuate.health.HealthContributorRegistry;
import org.springframework.boot.actuate.health.Status;

class DpmHealthCheckTest {

    private final ManagedChannel channel = mock(ManagedChannel.class);
    private final HealthContributorRegistry registry = mock(HealthContributorRegistry.class);
    private final DpmHealthCheck healthCheck = new DpmHealthCheck(() -> channel, registry);

    private Health healthIn(ConnectivityState state) {
        // Only getState(true) is stubbed, so a call with false would get the mock's null and the
        // status checks would break.
        when(channel.getState(true)).thenReturn(state);
        return healthCheck.health();
    }

    @Test
    void upWhenReadyOrIdleOtherwiseDownWithState() {
        assertThat(healthIn(ConnectivityState.READY).getStatus()).isEqualTo(Status.UP);
        assertThat(healthIn(ConnectivityState.IDLE).getStatus()).isEqualTo(Status.UP);

        Health down = healthIn(ConnectivityState.TRANSIENT_FAILURE);
        assertThat(down.getStatus()).isEqualTo(Status.DOWN);
        assertThat(down.getDetails()).containsEntry("state", ConnectivityState.TRANSIENT_FAILURE);
    }

    @Test
    void registersItselfAsDpm() {
        healthCheck.afterSingletonsInstantiated();
        verify(registry).registerContributor("dpm", healthCheck);
    }
}
