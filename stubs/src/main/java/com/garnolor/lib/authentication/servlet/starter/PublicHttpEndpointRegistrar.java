package com.garnolor.lib.authentication.servlet.starter;

import com.garnolor.lib.authentication.servlet.util.HttpRequestMatcher;

/**
 * Stand-in for the maker's sign-in library: gives the matcher of the HTTP endpoints that need no token.
 */
public interface PublicHttpEndpointRegistrar {

    HttpRequestMatcher getPublicEndpointsMatcher();
}
