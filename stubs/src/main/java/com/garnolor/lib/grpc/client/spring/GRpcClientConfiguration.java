/*
 * Spring sets the environment before the registrar runs, so all connections under the prefix are
 * bound and their channels built at once in one register. Each provider bean looks up its channel
 * by connection name. With no connections set, only the register is defined.
 */
package com.garnolor.lib.grpc.client.spring;

import com.garnolor.lib.grpc.client.GRpcChannelProvider;

import io.grpc.ManagedChannel;

import java.util.Map;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.support.AutowireCandidateQualifier;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.ImportBeanDefinitionRegistrar;
import org.springframework.core.env.Environment;
import org.springframework.core.type.AnnotationMetadata;

/**
 * Stand-in for the maker's gRPC client library: registers the {@link GRpcClientChannelRegister} and, for each
 * connection {@code <name>}, a {@link GRpcChannelProvider} bean named {@code <name>GrpcChannel} with the qualifier
 * {@code <name>}.
 */
public class GRpcClientConfiguration implements ImportBeanDefinitionRegistrar, EnvironmentAware {

    private static final String CONNECTIONS_PREFIX = "garnolor.client.connection";

    private Environment environment;

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    @Override
    public void registerBeanDefinitions(AnnotationMetadata importingClassMetadata, BeanDefinitionRegistry registry) {
        final Map<String, GRpcClientChannelRegister.Connection> connections = Binder.get(environment)
                .bind(CONNECTIONS_PREFIX, Bindable.mapOf(String.class, GRpcClientChannelRegister.Connection.class))
                .orElse(Map.of());
        final var register = new GRpcClientChannelRegister(connections);
        registry.registerBeanDefinition("gRpcClientChannelRegister",
                new RootBeanDefinition(GRpcClientChannelRegister.class, () -> register));
        connections.keySet().forEach(name -> {
            final var definition = new RootBeanDefinition(GRpcChannelProvider.class,
                    () -> new ChannelProvider(register.getChannel(name)));
            definition.addQualifier(new AutowireCandidateQualifier(Qualifier.class, name));
            registry.registerBeanDefinition(name + "GrpcChannel", definition);
        });
    }

    /**
     * The channel of one connection, shut down with the context after the beans that use it.
     */
    @RequiredArgsConstructor
    private static class ChannelProvider implements GRpcChannelProvider, DisposableBean {

        private final ManagedChannel channel;

        @Override
        public ManagedChannel provideChannel() {
            return channel;
        }

        @Override
        public void destroy() {
            channel.shutdownNow();
        }
    }
}
