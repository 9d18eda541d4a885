package com.garnolor.lib.authentication.grpc.server.core;

/**
 * Stand-in for the maker's sign-in library: tells whether a request is public.
 */
public interface RequestMatcher<T> {

    boolean match(T request);
}
