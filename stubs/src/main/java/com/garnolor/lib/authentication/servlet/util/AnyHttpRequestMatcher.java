package com.garnolor.lib.authentication.servlet.util;

import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;

/**
 * Stand-in for the maker's sign-in library: matches a request that any of its matchers matches.
 */
@RequiredArgsConstructor
public class AnyHttpRequestMatcher implements HttpRequestMatcher {

    private final HttpRequestMatcher[] matchers;

    @Override
    public boolean matches(HttpServletRequest request) {
        return Arrays.stream(matchers).anyMatch(matcher -> matcher.matches(request));
    }
}
