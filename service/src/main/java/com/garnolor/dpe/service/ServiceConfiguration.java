/*
 * Spring configuration for the engine service: it enables scheduling and component scanning, binds
 * the service and keystore properties, and imports the gRPC client and keystore setup. Its bean
 * methods resolve the host name and port this service advertises, falling back to detected values
 * when the properties leave them unset. They also read the engine's identifier from the database
 * and build a blocking registry client on the channel qualified "dpm".
 */
package com.garnolor.dpe.service;

import com.garnolor.dpe.service.keystore.InternalKeystoreConfiguration;
import com.garnolor.dpe.service.keystore.InternalKeystoreConfigurationValidator;
import com.garnolor.dpe.service.keystore.InternalKeystorePasswordConfiguration;
import com.garnolor.dpe.service.keystore.KeystoresConfiguration;
import com.garnolor.dpe.service.keystore.PropertiesKeystoreConfiguration;
import com.garnolor.dpe.service.keystore.PropertiesKeystoreConfigurationValidator;
import com.garnolor.dpe.service.keystore.PropertiesKeystorePasswordConfiguration;
import com.garnolor.dpe.service.model.Tables;
import com.garnolor.dpe.service.model.tables.EngineInfo;
import com.garnolor.lib.grpc.client.GRpcChannelProvider;
import com.garnolor.lib.grpc.client.spring.GRpcClientChannelRegister;
import com.garnolor.lib.grpc.client.spring.GRpcClientConfiguration;
import com.garnolor.lib.grpc.server.spring.GRpcServerProperties;
import com.garnolor.lib.logging.semanticlogger.annotation.Level;
import com.garnolor.lib.logging.semanticlogger.annotation.LogResult;
import com.garnolor.lib.logging.semanticlogger.annotation.MessageAfter;
import com.garnolor.lib.securityutil.encryptionutil.secret.SecretEncryptor;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistryServiceGrpc;
import com.garnolor.one.plugin.AdditionalSpi;
import com.garnolor.one.plugin.Spi;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.UUID;

import lombok.NoArgsConstructor;

import org.jooq.DSLContext;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.scheduling.annotation.EnableScheduling;

@Configuration
@EnableScheduling
@ComponentScan
@EnableConfigurationProperties({
        ServiceProperties.class,
        InternalKeystoreConfiguration.class,
        InternalKeystorePasswordConfiguration.class,
        PropertiesKeystoreConfiguration.class,
        PropertiesKeystorePasswordConfiguration.class})
@Import({GRpcClientConfiguration.class,
        InternalKeystoreConfigurationValidator.class,
        PropertiesKeystoreConfigurationValidator.class,
        KeystoresConfiguration.class })
@AdditionalSpi(classes = SecretEncryptor.class)
@NoArgsConstructor
@SuppressWarnings("SpringFacetCodeInspection")
public class ServiceConfiguration {

    @Spi
    @Bean
    GRpcClientChannelRegister channelRegister(final GRpcClientChannelRegister register) {
        return register;
    }

    @Bean
    @Qualifier("gRpcServiceHostname")
    String hostname(final ServiceProperties serviceProperties) throws UnknownHostException {
        final String hostname = serviceProperties.getHostname();
        // A configured host name wins; otherwise the local host's canonical name is looked up, and
        // an UnknownHostException from that lookup fails creation of this bean.
        return hostname != null ? hostname : InetAddress.getLocalHost().getCanonicalHostName();
    }

    @Bean
    @Qualifier("gRpcServicePort")
    int port(final ServiceProperties serviceProperties, final GRpcServerProperties grpcServerProperties) {
        final Integer port = serviceProperties.getPort();
        // A configured port wins; otherwise the port the gRPC server is actually running on is
        // used, so an unset property never turns into zero.
        return port != null ? port : grpcServerProperties.getRunningPort();
    }

    /**
     * Every Engine has unique identifier (UUID). Here the identifier is just retrieved from database.
     */
    @Bean
    @Spi
    @Qualifier("engineId")
    @MessageAfter(
            messageId = "initEngineId",
            level = Level.INFO,
            logResult = @LogResult(true)
    )
    protected UUID engineId(final DSLContext ctx) {
        // Reads the ID column of the ENGINE_INFO table. jOOQ's fetchOne yields null when the table
        // is empty and throws when more than one row matches, so only a table with exactly one row
        // gives a usable id.
        return ctx
                .selectFrom(Tables.ENGINE_INFO)
                .fetchOne(EngineInfo.ENGINE_INFO.ID);
    }

    @Bean
    public RegistryServiceGrpc.RegistryServiceBlockingStub registryClient(final @Qualifier("dpm") GRpcChannelProvider dpmProvider) {
        // The stub is built once, at bean creation, on the channel provided at that moment, and
        // its blocking calls wait for DPM's reply on the calling thread.
        return RegistryServiceGrpc.newBlockingStub(dpmProvider.provideChannel());
    }

}
