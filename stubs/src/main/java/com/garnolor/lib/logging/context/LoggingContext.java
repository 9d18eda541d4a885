package com.garnolor.lib.logging.context;

import org.slf4j.MDC;

/**
 * Stand-in for the maker's logging context: the correlation id of the current thread, kept in SLF4J's MDC.
 */
public final class LoggingContext {

    private static final LoggingContext CURRENT = new LoggingContext();

    private LoggingContext() {
    }

    public static LoggingContext getCurrentContext() {
        return CURRENT;
    }

    public void setCorrelationId(String correlationId) {
        MDC.put("correlationId", correlationId);
    }

    public static void clear() {
        MDC.clear();
    }
}
