/*
 * Boots the whole application on a random HTTP port and on gRPC port 0, then exercises it end to
 * end. A dynamic property source gives each run a new temporary folder for persistence and copies
 * the example plug-in into that folder's plugins subfolder before the context is built, so the
 * plug-in's constraint provider and meter binder are loaded. One plaintext gRPC channel is opened
 * after the context starts, shared by every test, and shut down at the end. The inline properties
 * define a static string value for the plug-in's key, which the dynamic value must override, and a
 * static integer enumeration.
 */
package com.garnolor.dpe.application;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.garnolor.dpe.example.FreeMemoryConstraintsProvider;
import com.garnolor.dpe.example.FreeMemoryMeterBinder;
import com.garnolor.lib.grpc.server.spring.GRpcServerProperties;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Capability.ValueCase;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatRequest;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatResponse;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatServiceGrpc;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.MetadataUtils;
import io.micrometer.core.instrument.MeterRegistry;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.jooq.DSLContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The whole program on an embedded database in a new folder, with the example plug-in in its plug-in folder.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "garnolor.server.grpc.port=0",
        "constraints.example.free-memory=[string]static",
        "constraints.gpu=[integer]2,4"
})
@ActiveProfiles("NO_DPM_REGISTRATION")
class DpeApplicationTest {

    // Static because the static @BeforeAll and @AfterAll methods that open and close it cannot
    // reach instance fields; every test uses this one channel.
    private static ManagedChannel channel;

    @Autowired
    private UUID engineId;

    @Autowired
    private DSLContext dsl;

    @Autowired
    private MeterRegistry meterRegistry;

    @Autowired
    private TestRestTemplate http;

    // Runs before the Spring context is created, so the plug-in and persistence paths are set by
    // the time those beans read them. A fresh temporary folder per run means the database always
    // starts empty.
    @DynamicPropertySource
    static void folders(DynamicPropertyRegistry registry) throws Exception {
        final Path folder = Files.createTempDirectory("dpe");
        final Path plugins = Files.createDirectory(folder.resolve("plugins"));
        // Copies whatever location the example class was loaded from, under a fixed jar name, so
        // the plug-in folder holds the same code the test compiles against.
        Files.copy(Path.of(FreeMemoryConstraintsProvider.class.getProtectionDomain().getCodeSource().getLocation().toURI()),
                plugins.resolve("example-plugin.jar"));
        registry.add("plugins.path", plugins::toString);
        registry.add("garnolor.one.dpe.service.persistence.location", folder::toString);
    }

    // The port is read back from the running server because the configured port 0 only becomes a
    // real port once the server is up; SpringExtension resolves this @Autowired parameter even
    // though the method is static.
    @BeforeAll
    static void connect(@Autowired GRpcServerProperties grpcServer) {
        channel = ManagedChannelBuilder.forAddress("localhost", grpcServer.getRunningPort()).usePlaintext().build();
    }

    @AfterAll
    static void disconnect() {
        channel.shutdownNow();
    }

    @Test
    void engineIdIsTheOneThatTheMigrationsStored() {
        // The engine_info table is expected to hold the id in a single row, and the UUID bean must
        // equal it.
        assertThat(engineId).isEqualTo(dsl.fetchValue("select id from engine_info"));
    }

    @Test
    void heartbeatAnswersTheEngineIdAndConstraintsWithTheDynamicOnesOverridingStaticOnes() {
        final var headers = new Metadata();
        // Without this bearer header the call is refused with UNAUTHENTICATED, as
        // heartbeatWithoutTokenIsRefused checks.
        headers.put(Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer token");
        final HeartbeatResponse response = HeartbeatServiceGrpc.newBlockingStub(channel)
                .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers))
                .getStatus(HeartbeatRequest.getDefaultInstance());

        assertThat(response.getEngineId()).isEqualTo(engineId.toString());
        final var capabilities = response.getConstraints().getCapabilitiesMap();
        // The property gives this key a string value, but the case seen here is LONG_VALUE, the
        // free memory from the plug-in, so the dynamic provider won over the static one.
        assertThat(capabilities.get(FreeMemoryConstraintsProvider.FREE_MEMORY_KEY).getValueCase()).isEqualTo(ValueCase.LONG_VALUE);
        // The property "[integer]2,4" arrives as an enumeration of two int items, in the order
        // written.
        assertThat(capabilities.get("gpu").getEnumeration().getItemsList()).extracting("intValue").containsExactly(2, 4);
    }

    @Test
    void heartbeatWithoutTokenIsRefused() {
        assertThatThrownBy(() -> HeartbeatServiceGrpc.newBlockingStub(channel).getStatus(HeartbeatRequest.getDefaultInstance()))
                .isInstanceOfSatisfying(StatusRuntimeException.class,
                        e -> assertThat(e.getStatus().getCode()).isEqualTo(Status.Code.UNAUTHENTICATED));
    }

    @Test
    void pluginMeterIsBoundOncePluginsStarted() {
        // The plug-in's binder registers this gauge, so finding it shows plug-in meters were bound
        // to the application's registry.
        assertThat(meterRegistry.find(FreeMemoryMeterBinder.METER_NAME).gauge()).isNotNull();
    }

    @Test
    void publicEndpointsAnswerWithoutTokenAndOthersNeedOne() {
        // Health groups and info must answer 200 with no credentials at all.
        for (String path : new String[]{"/actuator/health", "/actuator/health/liveness", "/actuator/health/readiness", "/actuator/info"}) {
            assertThat(http.getForEntity(path, String.class).getStatusCodeValue()).as(path).isEqualTo(200);
        }
        // Metrics gives 401 without a token, and 200 once the same bearer token is added below.
        assertThat(http.getForEntity("/actuator/metrics", String.class).getStatusCodeValue()).isEqualTo(401);

        final var headers = new HttpHeaders();
        headers.setBearerAuth("token");
        assertThat(http.exchange("/actuator/metrics", HttpMethod.GET, new HttpEntity<>(headers), String.class)
                .getStatusCodeValue()).isEqualTo(200);
    }
}
