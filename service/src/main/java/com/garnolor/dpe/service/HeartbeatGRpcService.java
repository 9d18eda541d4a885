/*
 * Answers the heartbeat gRPC call with this engine's identifier and its current constraints. Each
 * call sends exactly one response, built from the injected engine id and a fresh result from the
 * constraints collector, and then completes the stream.
 */
package com.garnolor.dpe.service;

import com.garnolor.dpe.service.constraints.collectors.ConstraintsCollector;
import com.garnolor.lib.grpc.server.oneplugin.GRpcExtensionPoint;
import com.garnolor.lib.grpc.server.oneplugin.GRpcService;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatRequest;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatResponse;
import com.garnolor.one.dppapi.proto.heartbeat.HeartbeatServiceGrpc;

import io.grpc.stub.StreamObserver;

import java.util.UUID;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@GRpcService
@Service
@RequiredArgsConstructor
@SuppressWarnings("unused")
public class HeartbeatGRpcService extends HeartbeatServiceGrpc.HeartbeatServiceImplBase implements GRpcExtensionPoint {

    @NonNull
    private final ConstraintsCollector constraintsCollector;

    @Qualifier("engineId")
    @NonNull
    private final UUID engineId;

    @Override
    public void getStatus(HeartbeatRequest request, StreamObserver<HeartbeatResponse> responseObserver) {
        // Constraints are collected anew on every request, so the reply reflects the state at call
        // time. The id is sent in the UUID's standard hyphenated text form.
        responseObserver.onNext(
            HeartbeatResponse.newBuilder()
                .setEngineId(engineId.toString())
                .setConstraints(constraintsCollector.collect())
                .build()
        );
        // Completing right after the single message ends the unary call.
        responseObserver.onCompleted();
    }
}
