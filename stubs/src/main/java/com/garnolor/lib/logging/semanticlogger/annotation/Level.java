package com.garnolor.lib.logging.semanticlogger.annotation;

/**
 * Stand-in for the maker's semantic logging library: the level of a logged action or message.
 */
public enum Level {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
