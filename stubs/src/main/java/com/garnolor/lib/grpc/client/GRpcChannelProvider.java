package com.garnolor.lib.grpc.client;

import io.grpc.ManagedChannel;

/**
 * Stand-in for the maker's gRPC client library: gives the channel of one connection.
 */
public interface GRpcChannelProvider {

    ManagedChannel provideChannel();
}
