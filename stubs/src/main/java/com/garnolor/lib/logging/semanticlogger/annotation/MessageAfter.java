package com.garnolor.lib.logging.semanticlogger.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's semantic logging library: a message to log after a method returns. A marker only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MessageAfter {

    String messageId();

    Level level();

    LogResult logResult() default @LogResult(false);

    DebugResult debugResult() default @DebugResult(false);
}
