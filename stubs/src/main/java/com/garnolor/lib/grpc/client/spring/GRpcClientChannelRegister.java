package com.garnolor.lib.grpc.client.spring;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * Stand-in for the maker's gRPC client library: holds one plaintext channel per connection set as
 * {@code garnolor.client.connection.<name>.host} and {@code .grpc.port}.
 */
public class GRpcClientChannelRegister {

    private final Map<String, ManagedChannel> channels = new HashMap<>();

    GRpcClientChannelRegister(Map<String, Connection> connections) {
        connections.forEach((name, connection) -> channels.put(name, ManagedChannelBuilder
                .forAddress(connection.getHost(), connection.getGrpc().getPort())
                .usePlaintext()
                .build()));
    }

    public ManagedChannel getChannel(String name) {
        return channels.get(name);
    }

    @Data
    public static class Connection {
        private String host;
        private Grpc grpc = new Grpc();
    }

    @Data
    public static class Grpc {
        private int port;
    }
}
