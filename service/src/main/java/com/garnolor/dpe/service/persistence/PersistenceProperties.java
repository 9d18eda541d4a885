package com.garnolor.dpe.service.persistence;

import lombok.Getter;
import lombok.Setter;

/**
 * Bound as the persistence section of ServiceProperties.
 */
@Getter
@Setter
public class PersistenceProperties {
    /**
     * Storage of embedded database.
     */
    private String location;

    /**
     * Definition of the datasource type.
     */
    private DatasourceType datasourceType;

    /**
     * Driver for custom database.
     * {@link DatasourceType#CUSTOM}.
     */
    private String driverClassName;

    /**
     * URL for custom database.
     * {@link DatasourceType#CUSTOM}.
     */
    private String url;

    /**
     * Database username.
     * {@link DatasourceType#CUSTOM}.
     */
    private String username;

    /**
     * Database password.
     * {@link DatasourceType#CUSTOM}
     */
    private String password;
}
