/*
 * Tests EngineRegistrationServiceImpl against a fake registry served in-process over gRPC. Each
 * test gets its own fake server and channel, built before it and shut down after it. The fake's
 * registerEngine answers with whatever status the field holds when the call arrives, or fails with
 * UNAVAILABLE when it holds null, while its unregisterEngine always fails. The tests set the field
 * before each call and then check what register and unregister return or throw.
 */
package com.garnolor.dpe.service.registration;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatCode;

import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationResponse;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistryServiceGrpc;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationResponse;

import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.inprocess.InProcessServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.IOException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EngineRegistrationServiceImplTest {

    /** Status the fake DPM answers with; null makes it fail with UNAVAILABLE. */
    private volatile RegistrationResponse.Status answer;
    private Server server;
    private ManagedChannel channel;
    private EngineRegistrationServiceImpl service;

    @BeforeEach
    void startFakeDpm() throws IOException {
        // A fresh generated name per test keeps each test's channel bound to that test's own
        // server.
        String name = InProcessServerBuilder.generateName();
        // The handlers read the answer field at call time, so a test can change the field between
        // calls on the same server.
        server = InProcessServerBuilder.forName(name).directExecutor()
                .addService(new RegistryServiceGrpc.RegistryServiceImplBase() {
                    @Override
                    public void registerEngine(RegistrationRequest request, StreamObserver<RegistrationResponse> observer) {
                        // Null stands for a failed call, so the service sees a gRPC error instead
                        // of a response.
                        if (answer == null) {
                            observer.onError(Status.UNAVAILABLE.asRuntimeException());
                            return;
                        }
                        // A unary call needs one message and then completion; the blocking stub
                        // returns only once the call is completed.
                        observer.onNext(RegistrationResponse.newBuilder().setStatus(answer).build());
                        observer.onCompleted();
                    }

                    @Override
                    public void unregisterEngine(UnregistrationRequest request, StreamObserver<UnregistrationResponse> observer) {
                        // Unregistration always fails, so the test can check that the service
                        // copes with a failing unregister.
                        observer.onError(Status.UNAVAILABLE.asRuntimeException());
                    }
                })
                .build().start();
        // An in-process channel reaches only the server registered under the same name.
        channel = InProcessChannelBuilder.forName(name).directExecutor().build();
        // Every request carries the fixed engine id "engine", and the fake ignores the request's
        // contents.
        RegistrationRequestFactory requests = new RegistrationRequestFactory() {
            public RegistrationRequest createRegistrationRequest() {
                return RegistrationRequest.newBuilder().setEngineId("engine").build();
            }

            public UnregistrationRequest createUnRegistrationRequest() {
                return UnregistrationRequest.newBuilder().setEngineId("engine").build();
            }
        };
        service = new EngineRegistrationServiceImpl(RegistryServiceGrpc.newBlockingStub(channel), requests, "localhost", "0");
    }

    @AfterEach
    void stopFakeDpm() {
        // shutdownNow cancels any call still open, so nothing from one test reaches the next.
        channel.shutdownNow();
        server.shutdownNow();
    }

    @Test
    void registeredOnlyOnSuccessOrAlreadyRegistered() {
        // One service instance is called three times, so each result depends on the latest answer
        // only: SUCCESS gives true, ALREADY_REGISTERED gives true, and ERROR after them still
        // gives false.
        answer = RegistrationResponse.Status.SUCCESS;
        assertThat(service.register()).isTrue();
        answer = RegistrationResponse.Status.ALREADY_REGISTERED;
        assertThat(service.register()).isTrue();
        answer = RegistrationResponse.Status.ERROR;
        assertThat(service.register()).isFalse();
    }

    @Test
    void grpcFailureIsNotRegisteredAndUnregisterDoesNotThrow() {
        // With null, register meets UNAVAILABLE and must give false, and unregister meets the
        // always-failing handler without an exception escaping.
        answer = null;
        assertThat(service.register()).isFalse();
        assertThatCode(service::unregister).doesNotThrowAnyException();
    }
}
