package com.garnolor.dpe.service.model.tables.daos;

import com.garnolor.dpe.service.model.tables.pojos.JobResults;
import com.garnolor.dpe.service.model.tables.records.JobResultsRecord;

import java.util.List;
import java.util.UUID;

import org.jooq.Configuration;
import org.jooq.Record2;
import org.jooq.impl.DAOImpl;

/**
 * The id is a two-part record, so lookups by id need both JOB_ID and NAME.
 */
public class JobResultsDao extends DAOImpl<JobResultsRecord, JobResults, Record2<UUID, String>> {

    /**
     * Create a new JobResultsDao without any configuration
     */
    public JobResultsDao() {
        super(com.garnolor.dpe.service.model.tables.JobResults.JOB_RESULTS, com.garnolor.dpe.service.model.tables.pojos.JobResults.class);
    }

    /**
     * Create a new JobResultsDao with an attached configuration
     */
    public JobResultsDao(Configuration configuration) {
        super(com.garnolor.dpe.service.model.tables.JobResults.JOB_RESULTS, com.garnolor.dpe.service.model.tables.pojos.JobResults.class, configuration);
    }

    @Override
    public Record2<UUID, String> getId(JobResults object) {
        // The order must stay JOB_ID then NAME to line up with the key columns. Swapping them puts
        // a String into the UUID slot and the ids stop matching.
        return compositeKeyRecord(object.getJobId(), object.getName());
    }

    /**
     * Fetch records that have <code>JOB_ID BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobResults> fetchRangeOfJobId(UUID lowerInclusive, UUID upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.JobResults.JOB_RESULTS.JOB_ID, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>JOB_ID IN (values)</code>
     */
    public List<JobResults> fetchByJobId(UUID... values) {
        // A job can have several results, so this returns every row for the given ids, in no
        // guaranteed order.
        return fetch(com.garnolor.dpe.service.model.tables.JobResults.JOB_RESULTS.JOB_ID, values);
    }

    /**
     * Fetch records that have <code>NAME BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobResults> fetchRangeOfName(String lowerInclusive, String upperInclusive) {
        return fetchRange(com.garnolor.dpe.service.model.tables.JobResults.JOB_RESULTS.NAME, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>NAME IN (values)</code>
     */
    public List<JobResults> fetchByName(String... values) {
        // NAME alone is not unique across jobs, so the same name can return rows from several
        // jobs.
        return fetch(com.garnolor.dpe.service.model.tables.JobResults.JOB_RESULTS.NAME, values);
    }

    /**
     * Fetch records that have <code>LINK BETWEEN lowerInclusive AND
     * upperInclusive</code>
     */
    public List<JobResults> fetchRangeOfLink(String lowerInclusive, String upperInclusive) {
        // The comparison uses the database's string collation. A null bound leaves that side open.
        return fetchRange(com.garnolor.dpe.service.model.tables.JobResults.JOB_RESULTS.LINK, lowerInclusive, upperInclusive);
    }

    /**
     * Fetch records that have <code>LINK IN (values)</code>
     */
    public List<JobResults> fetchByLink(String... values) {
        return fetch(com.garnolor.dpe.service.model.tables.JobResults.JOB_RESULTS.LINK, values);
    }
}
