/*
 * Answers RegisterEngine with ERROR for an empty engine id, SUCCESS the first time an id is added
 * to the concurrent set, and ALREADY_REGISTERED after that. UnregisterEngine gives SUCCESS or
 * NOT_REGISTERED depending on whether the id was removed. The heartbeat call is made only after a
 * non-error reply is completed, with a fixed bearer token and a ten-second deadline, and its
 * failure is printed.
 */
package com.garnolor.stubs.dpm;

import com.garnolor.one.dppapi.proto.dpm.registry.EngineAddress;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationResponse;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistryServiceGrpc;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationResponse;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatRequest;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatServiceGrpc;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.Metadata;
import io.grpc.ServerBuilder;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for DPM, the manager that engines register with: a gRPC registry on the port given as the first
 * argument, keeping the registered engines in memory. It prints each request and, after a registration, the
 * engine's answer to a heartbeat call.
 */
public class DpmStandIn extends RegistryServiceGrpc.RegistryServiceImplBase {

    private static final Metadata.Key<String> AUTHORIZATION =
            Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);

    private final Set<String> engineIds = ConcurrentHashMap.newKeySet();

    public static void main(String[] args) throws Exception {
        final int port = Integer.parseInt(args[0]);
        final var server = ServerBuilder.forPort(port).addService(new DpmStandIn()).build().start();
        System.out.println("DPM stand-in listens on port " + port);
        server.awaitTermination();
    }

    @Override
    public void registerEngine(RegistrationRequest request, StreamObserver<RegistrationResponse> responseObserver) {
        System.out.println("RegisterEngine:\n" + request);
        final RegistrationResponse.Status status;
        if (request.getEngineId().isEmpty()) {
            status = RegistrationResponse.Status.ERROR;
        } else if (engineIds.add(request.getEngineId())) {
            status = RegistrationResponse.Status.SUCCESS;
        } else {
            status = RegistrationResponse.Status.ALREADY_REGISTERED;
        }
        System.out.println("-> " + status);
        responseObserver.onNext(RegistrationResponse.newBuilder().setStatus(status).build());
        responseObserver.onCompleted();
        if (status != RegistrationResponse.Status.ERROR) {
            printHeartbeat(request.getAddress());
        }
    }

    @Override
    public void unregisterEngine(UnregistrationRequest request, StreamObserver<UnregistrationResponse> responseObserver) {
        System.out.println("UnregisterEngine:\n" + request);
        final var status = engineIds.remove(request.getEngineId())
                ? UnregistrationResponse.Status.SUCCESS
                : UnregistrationResponse.Status.NOT_REGISTERED;
        System.out.println("-> " + status);
        responseObserver.onNext(UnregistrationResponse.newBuilder().setStatus(status).build());
        responseObserver.onCompleted();
    }

    private static void printHeartbeat(EngineAddress address) {
        final ManagedChannel channel = ManagedChannelBuilder.forAddress(address.getHostname(), address.getPort())
                .usePlaintext()
                .build();
        final var headers = new Metadata();
        headers.put(AUTHORIZATION, "Bearer dpm-stand-in");
        try {
            System.out.println("Heartbeat of " + address.getHostname() + ":" + address.getPort() + ":\n"
                    + HeartbeatServiceGrpc.newBlockingStub(channel)
                    .withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers))
                    .withDeadlineAfter(10, TimeUnit.SECONDS)
                    .getStatus(HeartbeatRequest.getDefaultInstance()));
        } catch (StatusRuntimeException e) {
            System.out.println("Heartbeat failed: " + e.getStatus());
        } finally {
            channel.shutdownNow();
        }
    }
}
