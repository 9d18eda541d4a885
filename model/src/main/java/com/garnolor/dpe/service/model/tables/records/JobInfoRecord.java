/*
 * Wraps one row of the job table as thirteen typed columns at indexes 0 to 12: job id, name,
 * status, job data bytes, extension type, username, created and finished times, pid, progress,
 * identity, correlation id and the compress-result flag. Named setters write by index and named
 * getters cast by index. The Record13 members valueN, componentN and values all go through them,
 * so this index order must match JobInfo.JOB_INFO's field order. The record is bound to that table
 * at construction and keyed by one UUID column.
 */
package com.garnolor.dpe.service.model.tables.records;

import com.garnolor.dpe.service.model.tables.JobInfo;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Record13;
import org.jooq.Row13;
import org.jooq.impl.UpdatableRecordImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class JobInfoRecord extends UpdatableRecordImpl<JobInfoRecord> implements Record13<UUID, String, String, byte[], String, String, OffsetDateTime, OffsetDateTime, Long, Double, String, String, Boolean> {

	private static final long serialVersionUID = 879889511L;

	// Like each setter here, writes with set so the column is marked changed, and returns this for
	// chaining.
	public JobInfoRecord setJobId(UUID value) {
		set(0, value);
		return this;
	}

	public UUID getJobId() {
		return (UUID) get(0);
	}

	public JobInfoRecord setJobName(String value) {
		set(1, value);
		return this;
	}

	public String getJobName() {
		return (String) get(1);
	}

	public JobInfoRecord setJobStatus(String value) {
		set(2, value);
		return this;
	}

	public String getJobStatus() {
		return (String) get(2);
	}

	public JobInfoRecord setJobData(byte[] value) {
		set(3, value);
		return this;
	}

	// Returns null when no job data was set, so a caller that reads the array length must check
	// for null first.
	public byte[] getJobData() {
		return (byte[]) get(3);
	}

	public JobInfoRecord setExtensionType(String value) {
		set(4, value);
		return this;
	}

	public String getExtensionType() {
		return (String) get(4);
	}

	public JobInfoRecord setUsername(String value) {
		set(5, value);
		return this;
	}

	public String getUsername() {
		return (String) get(5);
	}

	public JobInfoRecord setCreated(OffsetDateTime value) {
		set(6, value);
		return this;
	}

	public OffsetDateTime getCreated() {
		return (OffsetDateTime) get(6);
	}

	// Nothing here checks that the finished time falls after the created time, or that either time
	// is set.
	public JobInfoRecord setFinished(OffsetDateTime value) {
		set(7, value);
		return this;
	}

	public OffsetDateTime getFinished() {
		return (OffsetDateTime) get(7);
	}

	public JobInfoRecord setPid(Long value) {
		set(8, value);
		return this;
	}

	// Returns a Long wrapper that is null when unset; unboxing it to long then throws
	// NullPointerException.
	public Long getPid() {
		return (Long) get(8);
	}

	public JobInfoRecord setProgress(Double value) {
		set(9, value);
		return this;
	}

	// Progress has no range check here, so any Double, including NaN, can be stored.
	public Double getProgress() {
		return (Double) get(9);
	}

	public JobInfoRecord setIdentity(String value) {
		set(10, value);
		return this;
	}

	public String getIdentity() {
		return (String) get(10);
	}

	public JobInfoRecord setCorrelationId(String value) {
		set(11, value);
		return this;
	}

	public String getCorrelationId() {
		return (String) get(11);
	}

	public JobInfoRecord setCompressResult(Boolean value) {
		set(12, value);
		return this;
	}

	// Returns null when unset; code that uses it as a plain boolean must handle null separately or
	// get a NullPointerException on unboxing.
	public Boolean getCompressResult() {
		return (Boolean) get(12);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<UUID> key() {
		// Narrows the key to one UUID column; the cast depends on the table's primary key having a
		// single column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record13 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row13<UUID, String, String, byte[], String, String, OffsetDateTime, OffsetDateTime, Long, Double, String, String, Boolean> fieldsRow() {
		// Returns the thirteen column definitions in the same order as field1 to field13.
		return (Row13) super.fieldsRow();
	}

	@Override
	public Row13<UUID, String, String, byte[], String, String, OffsetDateTime, OffsetDateTime, Long, Double, String, String, Boolean> valuesRow() {
		// Returns the current values in index order, so the fourth position holds the job data
		// array.
		return (Row13) super.valuesRow();
	}

	public Field<UUID> field1() {
		return JobInfo.JOB_INFO.JOB_ID;
	}

	public Field<String> field2() {
		return JobInfo.JOB_INFO.JOB_NAME;
	}

	public Field<String> field3() {
		return JobInfo.JOB_INFO.JOB_STATUS;
	}

	// The byte[] column keeps the same fourth position in fieldsRow, value4 and component4.
	public Field<byte[]> field4() {
		return JobInfo.JOB_INFO.JOB_DATA;
	}

	public Field<String> field5() {
		return JobInfo.JOB_INFO.EXTENSION_TYPE;
	}

	public Field<String> field6() {
		return JobInfo.JOB_INFO.USERNAME;
	}

	public Field<OffsetDateTime> field7() {
		return JobInfo.JOB_INFO.CREATED;
	}

	public Field<OffsetDateTime> field8() {
		return JobInfo.JOB_INFO.FINISHED;
	}

	public Field<Long> field9() {
		return JobInfo.JOB_INFO.PID;
	}

	public Field<Double> field10() {
		return JobInfo.JOB_INFO.PROGRESS;
	}

	public Field<String> field11() {
		return JobInfo.JOB_INFO.IDENTITY;
	}

	public Field<String> field12() {
		return JobInfo.JOB_INFO.CORRELATION_ID;
	}

	public Field<Boolean> field13() {
		return JobInfo.JOB_INFO.COMPRESS_RESULT;
	}

	// Each componentN returns the same getter as valueN, covering both access styles that Record13
	// requires.
	@Override
	public UUID component1() {
		return getJobId();
	}

	@Override
	public String component2() {
		return getJobName();
	}

	@Override
	public String component3() {
		return getJobStatus();
	}

	@Override
	public byte[] component4() {
		return getJobData();
	}

	@Override
	public String component5() {
		return getExtensionType();
	}

	@Override
	public String component6() {
		return getUsername();
	}

	@Override
	public OffsetDateTime component7() {
		return getCreated();
	}

	@Override
	public OffsetDateTime component8() {
		return getFinished();
	}

	@Override
	public Long component9() {
		return getPid();
	}

	@Override
	public Double component10() {
		return getProgress();
	}

	@Override
	public String component11() {
		return getIdentity();
	}

	@Override
	public String component12() {
		return getCorrelationId();
	}

	@Override
	public Boolean component13() {
		return getCompressResult();
	}

	@Override
	public UUID value1() {
		return getJobId();
	}

	@Override
	public String value2() {
		return getJobName();
	}

	@Override
	public String value3() {
		return getJobStatus();
	}

	@Override
	public byte[] value4() {
		return getJobData();
	}

	@Override
	public String value5() {
		return getExtensionType();
	}

	@Override
	public String value6() {
		return getUsername();
	}

	@Override
	public OffsetDateTime value7() {
		return getCreated();
	}

	@Override
	public OffsetDateTime value8() {
		return getFinished();
	}

	@Override
	public Long value9() {
		return getPid();
	}

	@Override
	public Double value10() {
		return getProgress();
	}

	@Override
	public String value11() {
		return getIdentity();
	}

	@Override
	public String value12() {
		return getCorrelationId();
	}

	@Override
	public Boolean value13() {
		return getCompressResult();
	}

	// Each valueN setter calls the named setter for the same index and returns this, so setJobId
	// and value1 can be used interchangeably.
	@Override
	public JobInfoRecord value1(UUID value) {
		setJobId(value);
		return this;
	}

	@Override
	public JobInfoRecord value2(String value) {
		setJobName(value);
		return this;
	}

	@Override
	public JobInfoRecord value3(String value) {
		setJobStatus(value);
		return this;
	}

	@Override
	public JobInfoRecord value4(byte[] value) {
		setJobData(value);
		return this;
	}

	@Override
	public JobInfoRecord value5(String value) {
		setExtensionType(value);
		return this;
	}

	@Override
	public JobInfoRecord value6(String value) {
		setUsername(value);
		return this;
	}

	@Override
	public JobInfoRecord value7(OffsetDateTime value) {
		setCreated(value);
		return this;
	}

	@Override
	public JobInfoRecord value8(OffsetDateTime value) {
		setFinished(value);
		return this;
	}

	@Override
	public JobInfoRecord value9(Long value) {
		setPid(value);
		return this;
	}

	@Override
	public JobInfoRecord value10(Double value) {
		setProgress(value);
		return this;
	}

	@Override
	public JobInfoRecord value11(String value) {
		setIdentity(value);
		return this;
	}

	@Override
	public JobInfoRecord value12(String value) {
		setCorrelationId(value);
		return this;
	}

	@Override
	public JobInfoRecord value13(Boolean value) {
		setCompressResult(value);
		return this;
	}

	@Override
	public JobInfoRecord values(UUID value1, String value2, String value3, byte[] value4, String value5, String value6, OffsetDateTime value7, OffsetDateTime value8, Long value9, Double value10, String value11, String value12, Boolean value13) {
		// Writes all thirteen columns in order, so one call replaces every value, including with
		// nulls; the arguments must follow the column order above.
		value1(value1);
		value2(value2);
		value3(value3);
		value4(value4);
		value5(value5);
		value6(value6);
		value7(value7);
		value8(value8);
		value9(value9);
		value10(value10);
		value11(value11);
		value12(value12);
		value13(value13);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached JobInfoRecord
	 */
	public JobInfoRecord() {
		// Starts with every column unset, so each getter returns null until a value is written.
		super(JobInfo.JOB_INFO);
	}

	/**
	 * Create a detached, initialised JobInfoRecord
	 */
	public JobInfoRecord(UUID jobId, String jobName, String jobStatus, byte[] jobData, String extensionType, String username, OffsetDateTime created, OffsetDateTime finished, Long pid, Double progress, String identity, String correlationId, Boolean compressResult) {
		// Binds to the job table before the thirteen index writes, since those writes rely on that
		// table's field list.
		super(JobInfo.JOB_INFO);

		set(0, jobId);
		set(1, jobName);
		set(2, jobStatus);
		set(3, jobData);
		set(4, extensionType);
		set(5, username);
		set(6, created);
		set(7, finished);
		set(8, pid);
		set(9, progress);
		set(10, identity);
		set(11, correlationId);
		set(12, compressResult);
	}
}
