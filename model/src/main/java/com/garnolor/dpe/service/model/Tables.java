package com.garnolor.dpe.service.model;

import com.garnolor.dpe.service.model.tables.EngineInfo;
import com.garnolor.dpe.service.model.tables.EventInfo;
import com.garnolor.dpe.service.model.tables.JobInfo;
import com.garnolor.dpe.service.model.tables.JobInfoProperties;
import com.garnolor.dpe.service.model.tables.JobResults;

/**
 * Convenience access to all tables in 
 */
@SuppressWarnings({"all", "unchecked", "rawtypes"})
public class Tables {

    /**
     * The table <code>ENGINE_INFO</code>.
     */
    public static final EngineInfo ENGINE_INFO = EngineInfo.ENGINE_INFO;

    /**
     * The table <code>EVENT_INFO</code>.
     */
    public static final EventInfo EVENT_INFO = EventInfo.EVENT_INFO;

    /**
     * The table <code>JOB_INFO</code>.
     */
    public static final JobInfo JOB_INFO = JobInfo.JOB_INFO;

    /**
     * The table <code>JOB_INFO_PROPERTIES</code>.
     */
    public static final JobInfoProperties JOB_INFO_PROPERTIES = JobInfoProperties.JOB_INFO_PROPERTIES;

    /**
     * The table <code>JOB_RESULTS</code>.
     */
    public static final JobResults JOB_RESULTS = JobResults.JOB_RESULTS;
}
