package com.garnolor.lib.grpc.server.spring;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Stand-in for the maker's gRPC server library: the port of the gRPC server, {@code garnolor.server.grpc.port}.
 */
@ConfigurationProperties("garnolor.server.grpc")
public class GRpcServerProperties {

    /**
     * 0 lets the server take a free port.
     */
    @Getter
    @Setter
    private int port;

    private Integer runningPort;

    /**
     * The port that the server listens on: the set one, or a free one chosen once when the setting is 0.
     */
    public synchronized int getRunningPort() {
        if (runningPort == null) {
            runningPort = port != 0 ? port : freePort();
        }
        return runningPort;
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
