package com.garnolor.lib.logging.semanticlogger.core.api;

import org.slf4j.LoggerFactory;

/**
 * Stand-in for the maker's semantic logging library: gives a {@link SemanticLogger} that writes through SLF4J.
 */
public final class SemanticLoggerFactory {

    private SemanticLoggerFactory() {
    }

    public static SemanticLogger getLogger(Class<?> type) {
        return new SemanticLogger(LoggerFactory.getLogger(type));
    }
}
