/*
 * Carries one job row as mutable fields, each with a getter and a setter that returns this, so a
 * row can be built and filled in a single chained expression. The constructor sets nothing, so
 * every field starts null until its setter runs, and no setter validates or converts what it
 * receives.
 */
package com.garnolor.dpe.service.model.tables.pojos;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * Plain value holder for one job_info row.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class JobInfo implements Serializable {

	// Fixed serialization version; changing it makes instances serialized under the old value
	// unreadable by Java serialization.
	private static final long serialVersionUID = 1L;

	private UUID jobId;
	private String jobName;
	private String jobStatus;
	// The array is held by reference: setJobData stores the caller's array and getJobData hands
	// back that same array, so writing into either one changes the data this object carries.
	private byte[] jobData;
	private String extensionType;
	private String username;
	private OffsetDateTime created;
	private OffsetDateTime finished;
	private Long pid;
	// Any double is accepted as is; no bounds are checked here.
	private Double progress;
	private String identity;
	private String correlationId;
	// A Boolean rather than boolean, so null is a third state distinct from false; code that
	// unboxes it must handle null or it gets a NullPointerException.
	private Boolean compressResult;

	public JobInfo() {}

	public UUID getJobId() {
		return this.jobId;
	}

	public JobInfo setJobId(UUID jobId) {
		this.jobId = jobId;
		return this;
	}

	public String getJobName() {
		return this.jobName;
	}

	public JobInfo setJobName(String jobName) {
		this.jobName = jobName;
		return this;
	}

	public String getJobStatus() {
		return this.jobStatus;
	}

	public JobInfo setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
		return this;
	}

	public byte[] getJobData() {
		return this.jobData;
	}

	public JobInfo setJobData(byte[] jobData) {
		this.jobData = jobData;
		return this;
	}

	public String getExtensionType() {
		return this.extensionType;
	}

	public JobInfo setExtensionType(String extensionType) {
		this.extensionType = extensionType;
		return this;
	}

	public String getUsername() {
		return this.username;
	}

	public JobInfo setUsername(String username) {
		this.username = username;
		return this;
	}

	public OffsetDateTime getCreated() {
		return this.created;
	}

	public JobInfo setCreated(OffsetDateTime created) {
		this.created = created;
		return this;
	}

	public OffsetDateTime getFinished() {
		return this.finished;
	}

	public JobInfo setFinished(OffsetDateTime finished) {
		this.finished = finished;
		return this;
	}

	public Long getPid() {
		return this.pid;
	}

	public JobInfo setPid(Long pid) {
		this.pid = pid;
		return this;
	}

	public Double getProgress() {
		return this.progress;
	}

	public JobInfo setProgress(Double progress) {
		this.progress = progress;
		return this;
	}

	public String getIdentity() {
		return this.identity;
	}

	public JobInfo setIdentity(String identity) {
		this.identity = identity;
		return this;
	}

	public String getCorrelationId() {
		return this.correlationId;
	}

	public JobInfo setCorrelationId(String correlationId) {
		this.correlationId = correlationId;
		return this;
	}

	public Boolean getCompressResult() {
		return this.compressResult;
	}

	public JobInfo setCompressResult(Boolean compressResult) {
		this.compressResult = compressResult;
		return this;
	}
}
