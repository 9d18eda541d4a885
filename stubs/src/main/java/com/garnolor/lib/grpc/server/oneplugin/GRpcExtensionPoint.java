package com.garnolor.lib.grpc.server.oneplugin;

import org.pf4j.ExtensionPoint;

/**
 * Stand-in for the maker's gRPC server library: a gRPC service as a plug-in extension point.
 */
public interface GRpcExtensionPoint extends ExtensionPoint {
}
