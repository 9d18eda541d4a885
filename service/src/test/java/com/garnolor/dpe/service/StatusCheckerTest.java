/*
 * Tests registration scheduling. A scheduled run registers nothing until onPluginStarted has been
 * called. After that, each run calls register until one call succeeds, and no run calls it again.
 * onStop unregisters only if a registration succeeded.
 */
package com.garnolor.dpe.service;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.garnolor.dpe.service.registration.EngineRegistrationService;
import com.garnolor.lib.grpc.client.GRpcChannelProvider;

import io.grpc.ManagedChannel;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StatusCheckerTest {

    private final EngineRegistrationService registration = mock(EngineRegistrationService.class);
    private StatusChecker checker;

    @BeforeEach
    void setUp() {
        GRpcChannelProvider channelProvider = mock(GRpcChannelProvider.class);
        when(channelProvider.provideChannel()).thenReturn(mock(ManagedChannel.class));
        // The port is passed as the string "0", and the channel provider returns a mocked channel,
        // so nothing connects.
        checker = new StatusChecker(registration, "localhost", "0", channelProvider, UUID.randomUUID());
    }

    @Test
    void registersOnlyAfterPluginsStartedAndUntilSuccessful() {
        checker.scheduleFixedDelayTask();
        verify(registration, never()).register();

        checker.onPluginStarted();
        // The stub answers false, false, then true. Of five runs only three call register: runs
        // one and two fail, run three succeeds, and runs four and five skip.
        when(registration.register()).thenReturn(false, false, true);
        for (int run = 0; run < 5; run++) {
            checker.scheduleFixedDelayTask();
        }
        verify(registration, times(3)).register();

        checker.onStop();
        verify(registration).unregister();
    }

    @Test
    void noUnregistrationWithoutSuccessfulRegistration() {
        checker.onPluginStarted();
        when(registration.register()).thenReturn(false);
        checker.scheduleFixedDelayTask();

        checker.onStop();
        verify(registration, never()).unregister();
    }
}
