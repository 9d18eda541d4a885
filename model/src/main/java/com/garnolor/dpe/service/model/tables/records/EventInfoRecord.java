/*
 * Wraps one row of the event table as nine typed columns at indexes 0 to 8: event number, job id,
 * time, event type, old status, new status, results-available flag, progress percentage and
 * explanation. Each named setter writes its index and each getter casts its index back. The
 * valueN, componentN and values methods all go through those named accessors, so the index
 * positions here must stay in step with the field order of EventInfo.EVENT_INFO. The record is
 * bound to that table at construction and keyed by a single Long column.
 */
package com.garnolor.dpe.service.model.tables.records;

import com.garnolor.dpe.service.model.tables.EventInfo;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record9;
import org.jooq.Row9;
import org.jooq.impl.UpdatableRecordImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class EventInfoRecord extends UpdatableRecordImpl<EventInfoRecord> implements Record9<Long, UUID, OffsetDateTime, String, String, String, Boolean, Double, String> {

	private static final long serialVersionUID = 690683462L;

	// Like every setter here, returns this so calls can be chained, e.g. new
	// EventInfoRecord().setEventNumber(5L).setProgressPercentage(50.0).
	public EventInfoRecord setEventNumber(Long value) {
		set(0, value);
		return this;
	}

	// Returns null when the column was never set, and unboxing that into a primitive long throws
	// NullPointerException.
	public Long getEventNumber() {
		return (Long) get(0);
	}

	public EventInfoRecord setJobId(UUID value) {
		set(1, value);
		return this;
	}

	public UUID getJobId() {
		return (UUID) get(1);
	}

	public EventInfoRecord setAt(OffsetDateTime value) {
		set(2, value);
		return this;
	}

	public OffsetDateTime getAt() {
		return (OffsetDateTime) get(2);
	}

	public EventInfoRecord setEventType(String value) {
		set(3, value);
		return this;
	}

	public String getEventType() {
		return (String) get(3);
	}

	public EventInfoRecord setStatusOldStatus(String value) {
		set(4, value);
		return this;
	}

	public String getStatusOldStatus() {
		return (String) get(4);
	}

	public EventInfoRecord setStatusNewStatus(String value) {
		set(5, value);
		return this;
	}

	public String getStatusNewStatus() {
		return (String) get(5);
	}

	// The flag has three states: true, false, or null when unset, so a caller writing if
	// (getStatusResultsAvailable()) needs a null check first.
	public EventInfoRecord setStatusResultsAvailable(Boolean value) {
		set(6, value);
		return this;
	}

	public Boolean getStatusResultsAvailable() {
		return (Boolean) get(6);
	}

	// Stored as given; nothing here checks that the percentage lies in any range.
	public EventInfoRecord setProgressPercentage(Double value) {
		set(7, value);
		return this;
	}

	public Double getProgressPercentage() {
		return (Double) get(7);
	}

	public EventInfoRecord setExplanation(String value) {
		set(8, value);
		return this;
	}

	public String getExplanation() {
		return (String) get(8);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<Long> key() {
		// Narrows the key to one Long column; the cast depends on the table's primary key being a
		// single column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record9 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row9<Long, UUID, OffsetDateTime, String, String, String, Boolean, Double, String> fieldsRow() {
		// Returns the column definitions in index order, the same order in which field1 to field9
		// give them one by one.
		return (Row9) super.fieldsRow();
	}

	@Override
	public Row9<Long, UUID, OffsetDateTime, String, String, String, Boolean, Double, String> valuesRow() {
		// Returns the current values in the same order, so position N of this row holds what
		// valueN() returns.
		return (Row9) super.valuesRow();
	}

	public Field<Long> field1() {
		return EventInfo.EVENT_INFO.EVENT_NUMBER;
	}

	public Field<UUID> field2() {
		return EventInfo.EVENT_INFO.JOB_ID;
	}

	public Field<OffsetDateTime> field3() {
		return EventInfo.EVENT_INFO.AT;
	}

	public Field<String> field4() {
		return EventInfo.EVENT_INFO.EVENT_TYPE;
	}

	public Field<String> field5() {
		return EventInfo.EVENT_INFO.STATUS_OLD_STATUS;
	}

	public Field<String> field6() {
		return EventInfo.EVENT_INFO.STATUS_NEW_STATUS;
	}

	public Field<Boolean> field7() {
		return EventInfo.EVENT_INFO.STATUS_RESULTS_AVAILABLE;
	}

	public Field<Double> field8() {
		return EventInfo.EVENT_INFO.PROGRESS_PERCENTAGE;
	}

	public Field<String> field9() {
		return EventInfo.EVENT_INFO.EXPLANATION;
	}

	// For each position, componentN and valueN return the same getter result; both exist to
	// satisfy the Record9 interface.
	@Override
	public Long component1() {
		return getEventNumber();
	}

	@Override
	public UUID component2() {
		return getJobId();
	}

	@Override
	public OffsetDateTime component3() {
		return getAt();
	}

	@Override
	public String component4() {
		return getEventType();
	}

	@Override
	public String component5() {
		return getStatusOldStatus();
	}

	@Override
	public String component6() {
		return getStatusNewStatus();
	}

	@Override
	public Boolean component7() {
		return getStatusResultsAvailable();
	}

	@Override
	public Double component8() {
		return getProgressPercentage();
	}

	@Override
	public String component9() {
		return getExplanation();
	}

	@Override
	public Long value1() {
		return getEventNumber();
	}

	@Override
	public UUID value2() {
		return getJobId();
	}

	@Override
	public OffsetDateTime value3() {
		return getAt();
	}

	@Override
	public String value4() {
		return getEventType();
	}

	@Override
	public String value5() {
		return getStatusOldStatus();
	}

	@Override
	public String value6() {
		return getStatusNewStatus();
	}

	@Override
	public Boolean value7() {
		return getStatusResultsAvailable();
	}

	@Override
	public Double value8() {
		return getProgressPercentage();
	}

	@Override
	public String value9() {
		return getExplanation();
	}

	@Override
	public EventInfoRecord value1(Long value) {
		// Each of value1 through value9 delegates to the named setter, so both paths write the
		// same index and return this.
		setEventNumber(value);
		return this;
	}

	@Override
	public EventInfoRecord value2(UUID value) {
		setJobId(value);
		return this;
	}

	@Override
	public EventInfoRecord value3(OffsetDateTime value) {
		setAt(value);
		return this;
	}

	@Override
	public EventInfoRecord value4(String value) {
		setEventType(value);
		return this;
	}

	@Override
	public EventInfoRecord value5(String value) {
		setStatusOldStatus(value);
		return this;
	}

	@Override
	public EventInfoRecord value6(String value) {
		setStatusNewStatus(value);
		return this;
	}

	@Override
	public EventInfoRecord value7(Boolean value) {
		setStatusResultsAvailable(value);
		return this;
	}

	@Override
	public EventInfoRecord value8(Double value) {
		setProgressPercentage(value);
		return this;
	}

	@Override
	public EventInfoRecord value9(String value) {
		setExplanation(value);
		return this;
	}

	@Override
	public EventInfoRecord values(Long value1, UUID value2, OffsetDateTime value3, String value4, String value5, String value6, Boolean value7, Double value8, String value9) {
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		value8(value8);
		value9(value9);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached EventInfoRecord
	 */
	public EventInfoRecord() {
		super(EventInfo.EVENT_INFO);
	}

	/**
	 * Create a detached, initialised EventInfoRecord
	 */
	public EventInfoRecord(Long eventNumber, UUID jobId, OffsetDateTime at, String eventType, String statusOldStatus, String statusNewStatus, Boolean statusResultsAvailable, Double progressPercentage, String explanation) {
		// Binds the record to the event table before any value is written, because set looks up
		// columns by index in that table's field list.
		super(EventInfo.EVENT_INFO);

		set(0, eventNumber);
		set(1, jobId);
		set(2, at);
		set(3, eventType);
		set(4, statusOldStatus);
		set(5, statusNewStatus);
		set(6, statusResultsAvailable);
		set(7, progressPercentage);
		set(8, explanation);
	}
}
