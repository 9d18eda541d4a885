package com.garnolor.lib.authentication.servlet.starter.util;

import com.garnolor.lib.authentication.servlet.util.HttpRequestMatcher;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;

import org.springframework.util.AntPathMatcher;

/**
 * Stand-in for the maker's sign-in library: matches a request whose path, within the application, fits an Ant
 * pattern.
 */
@RequiredArgsConstructor
public class AntHttpRequestMatcher implements HttpRequestMatcher {

    private static final AntPathMatcher PATH_MATCHER = new AntPathMatcher();

    private final String pattern;

    @Override
    public boolean matches(HttpServletRequest request) {
        return PATH_MATCHER.match(pattern, request.getRequestURI().substring(request.getContextPath().length()));
    }
}
