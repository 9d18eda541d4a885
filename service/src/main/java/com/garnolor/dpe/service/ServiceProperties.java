package com.garnolor.dpe.service;

import com.garnolor.dpe.service.persistence.PersistenceProperties;

import lombok.Getter;
import lombok.Setter;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Bound from garnolor.one.dpe.service.*. If hostname or port is left unset (null),
 * ServiceConfiguration falls back to detected values.
 */
@ConfigurationProperties("garnolor.one.dpe.service")
@Getter
@Setter
public class ServiceProperties {

    private PersistenceProperties persistence;

    private String hostname;

    private Integer port;
}
