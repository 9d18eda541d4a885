package com.garnolor.dpe.service.model.tables.daos;

import com.garnolor.dpe.service.model.tables.pojos.EngineInfo;
import com.garnolor.dpe.service.model.tables.records.EngineInfoRecord;

import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.impl.DAOImpl;

/**
 * The id type UUID must match both the ENGINE_INFO.ID column and the value returned by getId.
 */
public class EngineInfoDao extends DAOImpl<EngineInfoRecord, EngineInfo, UUID> {

    /**
     * Create a new EngineInfoDao without any configuration
     */
    public EngineInfoDao() {
        // Fetches cannot run until a Configuration with a connection is attached.
        super(com.garnolor.dpe.service.model.tables.EngineInfo.ENGINE_INFO, com.garnolor.dpe.service.model.tables.pojos.EngineInfo.class);
    }

    /**
     * Create a new EngineInfoDao with an attached configuration
     */
    public EngineInfoDao(Configuration configuration) {
        super(com.garnolor.dpe.service.model.tables.EngineInfo.ENGINE_INFO, com.garnolor.dpe.service.model.tables.pojos.EngineInfo.class, configuration);
    }

    @Override
    public UUID getId(EngineInfo object) {
        // DAOImpl uses this value for update, delete and exists-by-id calls.
        return object.getId();
    }

    /**
     * Fetch records that have <code>ID BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<EngineInfo> fetchRangeOfId(UUID lowerInclusive, UUID upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.EngineInfo.ENGINE_INFO.ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>ID IN (values)</code>
     */
    public List<EngineInfo> fetchById(UUID... values) {
        // With no values the IN list is empty, so no row matches and the list is empty.
        return fetch(com.garnolor.dpe.service.model.tables.EngineInfo.ENGINE_INFO.ID, values);
    }

    /**
     * Fetch a unique record that has <code>ID = value</code>
     */
    public EngineInfo fetchOneById(UUID value) {
        // This returns null when no row matches, and throws if more than one row does.
        return fetchOne(com.garnolor.dpe.service.model.tables.EngineInfo.ENGINE_INFO.ID, value);
    }
}
