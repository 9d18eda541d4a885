package com.garnolor.lib.authentication.grpc.server.core;

import io.grpc.ServerCall;

import lombok.Value;

/**
 * Stand-in for the maker's sign-in library: an incoming gRPC call.
 */
@Value
public class GRpcRequest {

    ServerCall<?, ?> call;
}
