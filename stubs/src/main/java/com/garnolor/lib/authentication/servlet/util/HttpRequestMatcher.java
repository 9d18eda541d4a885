package com.garnolor.lib.authentication.servlet.util;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the maker's sign-in library: tells whether an HTTP request matches.
 */
public interface HttpRequestMatcher {

    boolean matches(HttpServletRequest request);
}
