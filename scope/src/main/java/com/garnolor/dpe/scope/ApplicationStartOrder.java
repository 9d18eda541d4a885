package com.garnolor.dpe.scope;

import lombok.experimental.UtilityClass;

/**
 * Set of order constants for the application starting stages.
 *
 */
@UtilityClass
public class ApplicationStartOrder {

    public static final int INIT_PLUGINS = 10;

    /**
     * Value 15 sits between INIT_PLUGINS and CREATE_SCOPE, keeping this stage between them.
     */
    public static final int AFTER_PLUGINS = 15;

    public static final int CREATE_SCOPE = 20;

    public static final int IMPORT_DATA = 110;

}
