/*
 * Declares three non-unique, single-column jOOQ index definitions: two on the event table (event
 * type, job id) and one on the job table (job status), published as public constants.
 */
package com.garnolor.dpe.service.model;

import com.garnolor.dpe.service.model.tables.EventInfo;
import com.garnolor.dpe.service.model.tables.JobInfo;

import org.jooq.Index;
import org.jooq.OrderField;
import org.jooq.impl.Internal;

/**
 * A class modelling indexes of tables of the <code></code> schema.
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class Indexes {

    // -------------------------------------------------------------------------
    // INDEX definitions
    // -------------------------------------------------------------------------

    public static final Index EVENT_INFO_EVENT_TYPE_IDX = Indexes0.EVENT_INFO_EVENT_TYPE_IDX;
    public static final Index EVENT_INFO_JOB_ID_IDX = Indexes0.EVENT_INFO_JOB_ID_IDX;
    public static final Index JOB_INFO_JOB_STATUS_IDX = Indexes0.JOB_INFO_JOB_STATUS_IDX;

    // Indexes copies these fields into its final constants during its own static initialization,
    // so the index objects are built when Indexes is first loaded.
    private static class Indexes0 {
        /**
         * The trailing false marks the index as non-unique, so duplicate event types are allowed.
         */
        public static Index EVENT_INFO_EVENT_TYPE_IDX = Internal.createIndex("EVENT_INFO_EVENT_TYPE_IDX", EventInfo.EVENT_INFO, new OrderField[] { EventInfo.EVENT_INFO.EVENT_TYPE }, false);
        public static Index EVENT_INFO_JOB_ID_IDX = Internal.createIndex("EVENT_INFO_JOB_ID_IDX", EventInfo.EVENT_INFO, new OrderField[] { EventInfo.EVENT_INFO.JOB_ID }, false);
        /**
         * Indexes only the job status column of the job table.
         */
        public static Index JOB_INFO_JOB_STATUS_IDX = Internal.createIndex("JOB_INFO_JOB_STATUS_IDX", JobInfo.JOB_INFO, new OrderField[] { JobInfo.JOB_INFO.JOB_STATUS }, false);
    }
}
