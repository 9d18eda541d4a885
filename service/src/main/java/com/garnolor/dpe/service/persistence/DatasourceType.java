package com.garnolor.dpe.service.persistence;

/**
 * Matched against the raw garnolor.one.dpe.service.persistence.datasource-type property when the
 * "ds" bean is chosen.
 */
public enum DatasourceType {
    EMBEDDED,
    CUSTOM
}
