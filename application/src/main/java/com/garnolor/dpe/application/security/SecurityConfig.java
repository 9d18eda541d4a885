/*
 * Declares which requests skip authentication. An HTTP matcher covers the actuator health,
 * liveness, readiness and info paths. A gRPC matcher covers calls to the executor update receiver
 * service. The token manager, admin client and internal JWT generator types are also listed as
 * additional SPI classes.
 */
package com.garnolor.dpe.application.security;

import com.garnolor.lib.authentication.api.AdminClient;
import com.garnolor.lib.authentication.api.TokenManager;
import com.garnolor.lib.authentication.grpc.server.core.GRpcRequest;
import com.garnolor.lib.authentication.grpc.server.core.RequestMatcher;
import com.garnolor.lib.authentication.internal.jwt.InternalJwtGenerator;
import com.garnolor.lib.authentication.servlet.starter.PublicHttpEndpointRegistrar;
import com.garnolor.lib.authentication.servlet.starter.util.AntHttpRequestMatcher;
import com.garnolor.lib.authentication.servlet.util.AnyHttpRequestMatcher;
import com.garnolor.lib.authentication.servlet.util.HttpRequestMatcher;
import com.garnolor.one.plugin.AdditionalSpi;

import io.grpc.MethodDescriptor;
import io.grpc.ServerCall;

import java.util.Optional;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@AdditionalSpi(classes = {
        TokenManager.class,
        AdminClient.class,
        InternalJwtGenerator.class
})
public class SecurityConfig {

    @Bean
    public PublicHttpEndpointRegistrar publicEndpoints() {
        // A request counts as public when any one of these Ant patterns matches its path. The
        // lambda returns this same matcher instance on every call.
        final var publicEndpointMatcher = new AnyHttpRequestMatcher(new HttpRequestMatcher[]{
                new AntHttpRequestMatcher("/actuator/health"),
                new AntHttpRequestMatcher("/actuator/health/liveness"),
                new AntHttpRequestMatcher("/actuator/health/readiness"),
                new AntHttpRequestMatcher("/actuator/info")
        });
        return () -> publicEndpointMatcher;
    }

    @Bean
    public RequestMatcher<GRpcRequest> publicEndpoint() {
        return new GRpcPublicEndpointMatcher();
    }

    private static class GRpcPublicEndpointMatcher implements RequestMatcher<GRpcRequest> {
        @Override
        public boolean match(GRpcRequest request) {
            // Matches on the full service name alone, so every method of that service is public. A
            // null call or descriptor empties the Optional chain, which then yields false.
            return Optional.of(request)
                    .map(GRpcRequest::getCall)
                    .map(ServerCall::getMethodDescriptor)
                    .map(MethodDescriptor::getServiceName)
                    .map("com.garnolor.bde.executor.proto.ExecutorUpdateReceiverService"::equals)
                    .orElse(false);
        }
    }
}
