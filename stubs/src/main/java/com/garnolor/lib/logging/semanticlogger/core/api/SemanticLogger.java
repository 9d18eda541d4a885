/*
 * Each entry is one text: the id first, then each param as ", name=value" in call order. For
 * example, messageId("m").param("a", 1) gives "messageId=m, a=1", which is logged with the
 * throwable or null.
 */
package com.garnolor.lib.logging.semanticlogger.core.api;

import lombok.RequiredArgsConstructor;

import org.slf4j.Logger;

/**
 * Stand-in for the maker's semantic logging library: an entry has a message or event id and named params, and is
 * written through SLF4J with all of them.
 */
@RequiredArgsConstructor
public class SemanticLogger {

    private final Logger logger;

    public Entry messageId(String id) {
        return new Entry("messageId=" + id);
    }

    public Entry eventId(String id) {
        return new Entry("eventId=" + id);
    }

    public final class Entry {

        private final StringBuilder text;
        private Throwable throwable;

        private Entry(String id) {
            this.text = new StringBuilder(id);
        }

        public Entry param(String name, Object value) {
            text.append(", ").append(name).append('=').append(value);
            return this;
        }

        public Entry throwable(Throwable throwable) {
            this.throwable = throwable;
            return this;
        }

        public void debug() {
            if (logger.isDebugEnabled()) {
                logger.debug(text.toString(), throwable);
            }
        }

        public void info() {
            logger.info(text.toString(), throwable);
        }

        public void warn() {
            logger.warn(text.toString(), throwable);
        }

        public void error() {
            logger.error(text.toString(), throwable);
        }
    }
}
