package com.garnolor.dpe.service.model.tables.daos;

import com.garnolor.dpe.service.model.tables.pojos.JobInfo;
import com.garnolor.dpe.service.model.tables.records.JobInfoRecord;

import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.impl.DAOImpl;

/**
 * Rows are identified by JOB_ID, taken from the pojo in getId.
 */
public class JobInfoDao extends DAOImpl<JobInfoRecord, JobInfo, UUID> {

    /**
     * Create a new JobInfoDao without any configuration
     */
    public JobInfoDao() {
        super(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO, com.garnolor.dpe.service.model.tables.pojos.JobInfo.class);
    }

    /**
     * Create a new JobInfoDao with an attached configuration
     */
    public JobInfoDao(Configuration configuration) {
        super(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO, com.garnolor.dpe.service.model.tables.pojos.JobInfo.class, configuration);
    }

    @Override
    public UUID getId(JobInfo object) {
        // DAOImpl uses this value to find the row for update, delete and exists-by-id calls.
        return object.getJobId();
    }

    /**
     * Fetch records that have <code>JOB_ID BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfJobId(UUID lowerInclusive, UUID upperInclusive) {
        // The range follows the database's ordering of UUID values. A null bound leaves that side
        // open.
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.JOB_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>JOB_ID IN (values)</code>
     */
    public List<JobInfo> fetchByJobId(UUID... values) {
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.JOB_ID, values);
    }

    /**
     * Fetch a unique record that has <code>JOB_ID = value</code>
     */
    public JobInfo fetchOneByJobId(UUID value) {
        // This returns null when no job has this id.
        return fetchOne(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.JOB_ID, value);
    }

    /**
     * Fetch records that have <code>JOB_NAME BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfJobName(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.JOB_NAME, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>JOB_NAME IN (values)</code>
     */
    public List<JobInfo> fetchByJobName(String... values) {
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.JOB_NAME, values);
    }

    /**
     * Fetch records that have <code>JOB_STATUS BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfJobStatus(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.JOB_STATUS, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>JOB_STATUS IN (values)</code>
     */
    public List<JobInfo> fetchByJobStatus(String... values) {
        // Matching on status strings follows the database's collation and case rules.
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.JOB_STATUS, values);
    }

    /**
     * Fetch records that have <code>JOB_DATA BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfJobData(byte[] lowerInclusive, byte[] upperInclusive) {
        // The comparison is on the whole binary values, in whatever order the database uses for
        // binary data.
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.JOB_DATA, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>JOB_DATA IN (values)</code>
     */
    public List<JobInfo> fetchByJobData(byte[]... values) {
        // Each array is matched against the full stored value.
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.JOB_DATA, values);
    }

    /**
     * Fetch records that have <code>EXTENSION_TYPE BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfExtensionType(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.EXTENSION_TYPE, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>EXTENSION_TYPE IN (values)</code>
     */
    public List<JobInfo> fetchByExtensionType(String... values) {
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.EXTENSION_TYPE, values);
    }

    /**
     * Fetch records that have <code>USERNAME BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfUsername(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.USERNAME, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>USERNAME IN (values)</code>
     */
    public List<JobInfo> fetchByUsername(String... values) {
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.USERNAME, values);
    }

    /**
     * Fetch records that have <code>CREATED BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfCreated(OffsetDateTime lowerInclusive, OffsetDateTime upperInclusive) {
        // Both ends are inclusive. A null lower bound gives CREATED <= upper, and both bounds null
        // returns every row.
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.CREATED, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>CREATED IN (values)</code>
     */
    public List<JobInfo> fetchByCreated(OffsetDateTime... values) {
        // Timestamps must match exactly, including fractional seconds.
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.CREATED, values);
    }

    /**
     * Fetch records that have <code>FINISHED BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfFinished(OffsetDateTime lowerInclusive, OffsetDateTime upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.FINISHED, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>FINISHED IN (values)</code>
     */
    public List<JobInfo> fetchByFinished(OffsetDateTime... values) {
        // Passing null does not return rows whose FINISHED is NULL, because SQL IN never matches
        // NULL.
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.FINISHED, values);
    }

    /**
     * Fetch records that have <code>PID BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfPid(Long lowerInclusive, Long upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.PID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>PID IN (values)</code>
     */
    public List<JobInfo> fetchByPid(Long... values) {
        // No ORDER BY is applied, so rows come back in no guaranteed order.
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.PID, values);
    }

    /**
     * Fetch records that have <code>PROGRESS BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfProgress(Double lowerInclusive, Double upperInclusive) {
        // Both ends are inclusive. A null bound leaves that side open.
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.PROGRESS, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>PROGRESS IN (values)</code>
     */
    public List<JobInfo> fetchByProgress(Double... values) {
        // Matching is exact floating-point equality, so a computed progress value may miss a
        // stored one.
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.PROGRESS, values);
    }

    /**
     * Fetch records that have <code>IDENTITY BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfIdentity(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.IDENTITY, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>IDENTITY IN (values)</code>
     */
    public List<JobInfo> fetchByIdentity(String... values) {
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.IDENTITY, values);
    }

    /**
     * Fetch records that have <code>CORRELATION_ID BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfCorrelationId(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.CORRELATION_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>CORRELATION_ID IN (values)</code>
     */
    public List<JobInfo> fetchByCorrelationId(String... values) {
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.CORRELATION_ID, values);
    }

    /**
     * Fetch records that have <code>COMPRESS_RESULT BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobInfo> fetchRangeOfCompressResult(Boolean lowerInclusive, Boolean upperInclusive) {
        // A range from false to true covers every non-null value. Rows where the column is NULL
        // never match.
        return fetchRange(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.COMPRESS_RESULT, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>COMPRESS_RESULT IN (values)</code>
     */
    public List<JobInfo> fetchByCompressResult(Boolean... values) {
        // Passing null does not find rows where COMPRESS_RESULT is NULL.
        return fetch(com.garnolor.dpe.service.model.tables.JobInfo.JOB_INFO.COMPRESS_RESULT, values);
    }
}
