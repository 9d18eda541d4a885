/*
 * Checks that the gRPC public-endpoint matcher lets through only calls to the
 * ExecutorUpdateReceiverService. Requests are GRpcRequests wrapped around mocked ServerCalls whose
 * method descriptor carries the full method name to test. A request with no call must yield false
 * rather than fail.
 */
package com.garnolor.dpe.application.security;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.garnolor.lib.authentication.grpc.server.core.GRpcRequest;

import io.grpc.MethodDescriptor;
import io.grpc.ServerCall;

import org.junit.jupiter.api.Test;

class SecurityConfigTest {

    @Test
    void onlyCallsToTheExecutorUpdateReceiverServiceArePublic() {
        final var matcher = new SecurityConfig().publicEndpoint();

        assertThat(matcher.match(request("com.garnolor.bde.executor.proto.ExecutorUpdateReceiverService/Update"))).isTrue();
        assertThat(matcher.match(request("com.garnolor.one.dppapi.proto.heartbeat.HeartbeatService/GetStatus"))).isFalse();
        assertThat(matcher.match(new GRpcRequest(null))).isFalse();
    }

    @SuppressWarnings("unchecked")
    private static GRpcRequest request(String fullMethodName) {
        final ServerCall<Object, Object> call = mock(ServerCall.class);
        // MethodDescriptor.build needs a type, a name and both marshallers; mocked marshallers are
        // enough because nothing is ever marshalled.
        when(call.getMethodDescriptor()).thenReturn(MethodDescriptor.newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(fullMethodName)
                .setRequestMarshaller(mock(MethodDescriptor.Marshaller.class))
                .setResponseMarshaller(mock(MethodDescriptor.Marshaller.class))
                .build());
        return new GRpcRequest(call);
    }
}
