/*
 * Mutable holder for one job_results row. Each setter returns this, so a row can be built in one
 * chained expression, as the migration test does before inserting it through the DAO.
 */
package com.garnolor.dpe.service.model.tables.pojos;

import java.io.Serializable;
import java.util.UUID;

/**
 * Plain value holder for one job_results row, a named result of a job.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class JobResults implements Serializable {

	private static final long serialVersionUID = 1L;

	private UUID jobId;
	private String name;
	private String link;

	public JobResults() {}

	public UUID getJobId() {
		return this.jobId;
	}

	public JobResults setJobId(UUID jobId) {
		this.jobId = jobId;
		return this;
	}

	public String getName() {
		return this.name;
	}

	public JobResults setName(String name) {
		this.name = name;
		return this;
	}

	public String getLink() {
		return this.link;
	}

	public JobResults setLink(String link) {
		this.link = link;
		return this;
	}
}
