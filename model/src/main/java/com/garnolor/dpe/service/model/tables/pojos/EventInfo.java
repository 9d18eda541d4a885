/*
 * Carries one event row as mutable fields, each read by a getter and written by a setter that
 * returns this, so a row can be filled in one chain such as new
 * EventInfo().setJobId(id).setEventType(type). No setter checks or converts its argument, and the
 * constructor gives no field a value.
 */
package com.garnolor.dpe.service.model.tables.pojos;

import java.io.Serializable;
import java.time.OffsetDateTime;
import java.util.UUID;

/**
 * Plain value holder for one event_info row; the event number is given by the database.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class EventInfo implements Serializable {

	// Fixed stream version for Java serialization; changing it makes instances serialized under
	// the old value fail to deserialize with an InvalidClassException.
	private static final long serialVersionUID = 1L;

	// Every field is a wrapper or reference type, so a value never set reads back as null rather
	// than 0 or false.
	private Long eventNumber;
	private UUID jobId;
	private OffsetDateTime at;
	private String eventType;
	private String statusOldStatus;
	private String statusNewStatus;
	private Boolean statusResultsAvailable;
	// Stored exactly as given: no range is enforced, so any double, including negative values or
	// NaN, is accepted.
	private Double progressPercentage;
	private String explanation;

	public EventInfo() {}

	public Long getEventNumber() {
		return this.eventNumber;
	}

	public EventInfo setEventNumber(Long eventNumber) {
		this.eventNumber = eventNumber;
		return this;
	}

	public UUID getJobId() {
		return this.jobId;
	}

	public EventInfo setJobId(UUID jobId) {
		this.jobId = jobId;
		return this;
	}

	public OffsetDateTime getAt() {
		return this.at;
	}

	public EventInfo setAt(OffsetDateTime at) {
		this.at = at;
		return this;
	}

	public String getEventType() {
		return this.eventType;
	}

	public EventInfo setEventType(String eventType) {
		this.eventType = eventType;
		return this;
	}

	public String getStatusOldStatus() {
		return this.statusOldStatus;
	}

	public EventInfo setStatusOldStatus(String statusOldStatus) {
		this.statusOldStatus = statusOldStatus;
		return this;
	}

	public String getStatusNewStatus() {
		return this.statusNewStatus;
	}

	public EventInfo setStatusNewStatus(String statusNewStatus) {
		this.statusNewStatus = statusNewStatus;
		return this;
	}

	public Boolean getStatusResultsAvailable() {
		return this.statusResultsAvailable;
	}

	public EventInfo setStatusResultsAvailable(Boolean statusResultsAvailable) {
		this.statusResultsAvailable = statusResultsAvailable;
		return this;
	}

	public Double getProgressPercentage() {
		return this.progressPercentage;
	}

	public EventInfo setProgressPercentage(Double progressPercentage) {
		this.progressPercentage = progressPercentage;
		return this;
	}

	public String getExplanation() {
		return this.explanation;
	}

	public EventInfo setExplanation(String explanation) {
		this.explanation = explanation;
		return this;
	}
}
