package com.garnolor.lib.logging.semanticlogger.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the maker's semantic logging library: a marker only.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface LogResult {

    boolean value();
}
