package com.garnolor.dpe.service.model.tables.daos;

import com.garnolor.dpe.service.model.tables.pojos.EventInfo;
import com.garnolor.dpe.service.model.tables.records.EventInfoRecord;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.impl.DAOImpl;

/**
 * Rows are identified by EVENT_NUMBER, taken from the pojo in getId.
 */
public class EventInfoDao extends DAOImpl<EventInfoRecord, EventInfo, Long> {

    /**
     * Create a new EventInfoDao without any configuration
     */
    public EventInfoDao() {
        super(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO, com.garnolor.dpe.service.model.tables.pojos.EventInfo.class);
    }

    /**
     * Create a new EventInfoDao with an attached configuration
     */
    public EventInfoDao(Configuration configuration) {
        super(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO, com.garnolor.dpe.service.model.tables.pojos.EventInfo.class, configuration);
    }

    @Override
    public Long getId(EventInfo object) {
        // DAOImpl uses this value to find the row for update, delete and exists-by-id calls.
        return object.getEventNumber();
    }

    /**
     * Fetch records that have <code>EVENT_NUMBER BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<EventInfo> fetchRangeOfEventNumber(Long lowerInclusive, Long upperInclusive) {
        // A null bound leaves that side open: a null lower bound gives EVENT_NUMBER <= upper, and
        // both bounds null returns every row.
        return fetchRange(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.EVENT_NUMBER, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>EVENT_NUMBER IN (values)</code>
     */
    public List<EventInfo> fetchByEventNumber(Long... values) {
        return fetch(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.EVENT_NUMBER, values);
    }

    /**
     * Fetch a unique record that has <code>EVENT_NUMBER = value</code>
     */
    public EventInfo fetchOneByEventNumber(Long value) {
        // This returns null when no event has this number.
        return fetchOne(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.EVENT_NUMBER, value);
    }

    /**
     * Fetch records that have <code>JOB_ID BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<EventInfo> fetchRangeOfJobId(UUID lowerInclusive, UUID upperInclusive) {
        // The range follows the database's ordering of UUID values. Both bounds are inclusive.
        return fetchRange(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.JOB_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>JOB_ID IN (values)</code>
     */
    public List<EventInfo> fetchByJobId(UUID... values) {
        // No ORDER BY is applied, so events for a job come back in no guaranteed order.
        return fetch(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.JOB_ID, values);
    }

    /**
     * Fetch records that have <code>AT BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<EventInfo> fetchRangeOfAt(OffsetDateTime lowerInclusive, OffsetDateTime upperInclusive) {
        // Both ends are inclusive. A null bound leaves that side open.
        return fetchRange(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.AT, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>AT IN (values)</code>
     */
    public List<EventInfo> fetchByAt(OffsetDateTime... values) {
        // Timestamps must match exactly. SQL IN never matches NULL, so rows with a null AT are not
        // returned.
        return fetch(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.AT, values);
    }

    /**
     * Fetch records that have <code>EVENT_TYPE BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<EventInfo> fetchRangeOfEventType(String lowerInclusive, String upperInclusive) {
        // The comparison uses the database's string collation.
        return fetchRange(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.EVENT_TYPE, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>EVENT_TYPE IN (values)</code>
     */
    public List<EventInfo> fetchByEventType(String... values) {
        return fetch(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.EVENT_TYPE, values);
    }

    /**
     * Fetch records that have <code>STATUS_OLD_STATUS BETWEEN lowerInclusive
     * AND upperInclusive</code>
     */
    public List<EventInfo> fetchRangeOfStatusOldStatus(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.STATUS_OLD_STATUS, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>STATUS_OLD_STATUS IN (values)</code>
     */
    public List<EventInfo> fetchByStatusOldStatus(String... values) {
        return fetch(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.STATUS_OLD_STATUS, values);
    }

    /**
     * Fetch records that have <code>STATUS_NEW_STATUS BETWEEN lowerInclusive
     * AND upperInclusive</code>
     */
    public List<EventInfo> fetchRangeOfStatusNewStatus(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.STATUS_NEW_STATUS, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>STATUS_NEW_STATUS IN (values)</code>
     */
    public List<EventInfo> fetchByStatusNewStatus(String... values) {
        return fetch(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.STATUS_NEW_STATUS, values);
    }

    /**
     * Fetch records that have <code>STATUS_RESULTS_AVAILABLE BETWEEN
     * lowerInclusive AND upperInclusive</code>
     */
    public List<EventInfo> fetchRangeOfStatusResultsAvailable(Boolean lowerInclusive, Boolean upperInclusive) {
        // A range from false to true covers every non-null value. Rows where the column is NULL
        // never match.
        return fetchRange(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.STATUS_RESULTS_AVAILABLE, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>STATUS_RESULTS_AVAILABLE IN (values)</code>
     */
    public List<EventInfo> fetchByStatusResultsAvailable(Boolean... values) {
        // Passing null does not find rows where the column is NULL, because SQL IN never matches
        // NULL.
        return fetch(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.STATUS_RESULTS_AVAILABLE, values);
    }

    /**
     * Fetch records that have <code>PROGRESS_PERCENTAGE BETWEEN
     * lowerInclusive AND upperInclusive</code>
     */
    public List<EventInfo> fetchRangeOfProgressPercentage(Double lowerInclusive, Double upperInclusive) {
        // Both ends are inclusive. A null bound leaves that side open.
        return fetchRange(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.PROGRESS_PERCENTAGE, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>PROGRESS_PERCENTAGE IN (values)</code>
     */
    public List<EventInfo> fetchByProgressPercentage(Double... values) {
        // Matching is exact floating-point equality, so a computed value such as 0.1 + 0.2 may
        // miss a stored 0.3.
        return fetch(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.PROGRESS_PERCENTAGE, values);
    }

    /**
     * Fetch records that have <code>EXPLANATION BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<EventInfo> fetchRangeOfExplanation(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.EXPLANATION, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>EXPLANATION IN (values)</code>
     */
    public List<EventInfo> fetchByExplanation(String... values) {
        return fetch(com.garnolor.dpe.service.model.tables.EventInfo.EVENT_INFO.EXPLANATION, values);
    }
}
