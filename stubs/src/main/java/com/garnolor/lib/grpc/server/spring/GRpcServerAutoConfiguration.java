/*
 * The server is built and started only in start. The interceptor beans, in Spring's order, wrap
 * each annotated bean, and each such bean must implement BindableService or the cast throws.
 */
package com.garnolor.lib.grpc.server.spring;

import com.garnolor.lib.grpc.server.oneplugin.GRpcService;

import io.grpc.BindableService;
import io.grpc.Server;
import io.grpc.ServerBuilder;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.ApplicationContext;
import org.springframework.context.SmartLifecycle;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the maker's gRPC server library: while the context runs, a gRPC server on the port of
 * {@link GRpcServerProperties} serves every {@link GRpcService} bean through every {@link ServerInterceptor} bean.
 */
@Configuration(proxyBeanMethods = false)
@EnableConfigurationProperties(GRpcServerProperties.class)
public class GRpcServerAutoConfiguration {

    @Bean
    SmartLifecycle gRpcServerLifecycle(GRpcServerProperties properties, ApplicationContext context,
                                       ObjectProvider<ServerInterceptor> interceptors) {
        return new SmartLifecycle() {
            private Server server;

            @Override
            public void start() {
                List<ServerInterceptor> interceptorList = interceptors.orderedStream().collect(Collectors.toList());
                ServerBuilder<?> builder = ServerBuilder.forPort(properties.getRunningPort());
                context.getBeansWithAnnotation(GRpcService.class).values().forEach(service ->
                        builder.addService(ServerInterceptors.intercept((BindableService) service, interceptorList)));
                try {
                    server = builder.build().start();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public void stop() {
                server.shutdownNow();
            }

            @Override
            public boolean isRunning() {
                return server != null && !server.isShutdown();
            }
        };
    }
}
