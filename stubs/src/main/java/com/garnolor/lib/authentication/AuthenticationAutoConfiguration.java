/*
 * The filter and interceptor test only that the header or metadata key exists, whatever its value.
 * A rejected HTTP request gets 401 without the filter chain being called. A rejected gRPC call is
 * closed at once and handed a listener that does nothing.
 */
package com.garnolor.lib.authentication;

import com.garnolor.lib.authentication.grpc.server.core.GRpcRequest;
import com.garnolor.lib.authentication.grpc.server.core.RequestMatcher;
import com.garnolor.lib.authentication.servlet.starter.PublicHttpEndpointRegistrar;

import io.grpc.Metadata;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.Status;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.HttpHeaders;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Stand-in for the maker's sign-in library. It checks no more than that a token is present: an HTTP request that
 * no {@link PublicHttpEndpointRegistrar} matches needs an {@code Authorization} header (else 401), and a gRPC call
 * that no {@code RequestMatcher<GRpcRequest>} matches needs {@code authorization} metadata (else UNAUTHENTICATED).
 */
@Configuration(proxyBeanMethods = false)
public class AuthenticationAutoConfiguration {

    private static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    @Bean
    OncePerRequestFilter tokenPresenceFilter(ObjectProvider<PublicHttpEndpointRegistrar> publicEndpoints) {
        return new OncePerRequestFilter() {
            @Override
            protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
                    throws ServletException, IOException {
                if (request.getHeader(HttpHeaders.AUTHORIZATION) != null || publicEndpoints.stream()
                        .anyMatch(registrar -> registrar.getPublicEndpointsMatcher().matches(request))) {
                    chain.doFilter(request, response);
                } else {
                    response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
                }
            }
        };
    }

    @Bean
    ServerInterceptor tokenPresenceInterceptor(ObjectProvider<RequestMatcher<GRpcRequest>> publicCalls) {
        return new ServerInterceptor() {
            @Override
            public <Q, A> ServerCall.Listener<Q> interceptCall(ServerCall<Q, A> call, Metadata headers,
                                                               ServerCallHandler<Q, A> next) {
                final var request = new GRpcRequest(call);
                if (headers.containsKey(AUTHORIZATION) || publicCalls.stream().anyMatch(matcher -> matcher.match(request))) {
                    return next.startCall(call, headers);
                }
                call.close(Status.UNAUTHENTICATED.withDescription("A token is required."), new Metadata());
                return new ServerCall.Listener<>() {
                };
            }
        };
    }
}
