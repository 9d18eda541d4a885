package com.garnolor.one.plugin;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's plug-in library: marks a bean that plug-ins may use. A marker only; the stand-in's
 * plug-in extensions are autowired from the whole application context.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Spi {
}
