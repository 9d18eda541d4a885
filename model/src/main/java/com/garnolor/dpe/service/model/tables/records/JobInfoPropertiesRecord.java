/*
 * Wraps one row of the job properties table: job id, property key and property value at indexes 0,
 * 1 and 2, matching the fields of the JobInfoProperties value class with the same names. The class
 * extends TableRecordImpl rather than UpdatableRecordImpl and declares no key, so these rows are
 * handled without a primary key. All accessors, valueN and values go through index-based set and
 * get.
 */
package com.garnolor.dpe.service.model.tables.records;

import com.garnolor.dpe.service.model.tables.JobInfoProperties;

import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record3;
import org.jooq.Row3;
import org.jooq.impl.TableRecordImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class JobInfoPropertiesRecord extends TableRecordImpl<JobInfoPropertiesRecord> implements Record3<UUID, String, String> {

	private static final long serialVersionUID = -1222668865L;

	// Setters return this for chaining; a null argument is stored as null, since nothing here
	// checks it.
	public JobInfoPropertiesRecord setJobId(UUID value) {
		set(0, value);
		return this;
	}

	public UUID getJobId() {
		return (UUID) get(0);
	}

	public JobInfoPropertiesRecord setPropertiesKey(String value) {
		set(1, value);
		return this;
	}

	public String getPropertiesKey() {
		return (String) get(1);
	}

	public JobInfoPropertiesRecord setPropertiesValue(String value) {
		set(2, value);
		return this;
	}

	public String getPropertiesValue() {
		// Returns whatever was last set at index 2, or null if nothing was set.
		return (String) get(2);
	}

	// -------------------------------------------------------------------------
	// Record3 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row3<UUID, String, String> fieldsRow() {
		// Gives the three column definitions in the same order that field1, field2 and field3
		// return them.
		return (Row3) super.fieldsRow();
	}

	@Override
	public Row3<UUID, String, String> valuesRow() {
		return (Row3) super.valuesRow();
	}

	public Field<UUID> field1() {
		// Each fieldN returns a static column of the bound table, so the field at position N is
		// the column that valueN reads.
		return JobInfoProperties.JOB_INFO_PROPERTIES.JOB_ID;
	}

	public Field<String> field2() {
		return JobInfoProperties.JOB_INFO_PROPERTIES.PROPERTIES_KEY;
	}

	public Field<String> field3() {
		return JobInfoProperties.JOB_INFO_PROPERTIES.PROPERTIES_VALUE;
	}

	@Override
	public UUID component1() {
		return getJobId();
	}

	@Override
	public String component2() {
		return getPropertiesKey();
	}

	@Override
	public String component3() {
		return getPropertiesValue();
	}

	@Override
	public UUID value1() {
		return getJobId();
	}

	@Override
	public String value2() {
		return getPropertiesKey();
	}

	@Override
	public String value3() {
		return getPropertiesValue();
	}

	@Override
	public JobInfoPropertiesRecord value1(UUID value) {
		setJobId(value);
		return this;
	}

	@Override
	public JobInfoPropertiesRecord value2(String value) {
		setPropertiesKey(value);
		return this;
	}

	@Override
	public JobInfoPropertiesRecord value3(String value) {
		setPropertiesValue(value);
		return this;
	}

	@Override
	public JobInfoPropertiesRecord values(UUID value1, String value2, String value3) {
		value1(value1);
		value2(value2);
		value3(value3);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached JobInfoPropertiesRecord
	 */
	public JobInfoPropertiesRecord() {
		super(JobInfoProperties.JOB_INFO_PROPERTIES);
	}

	/**
	 * Create a detached, initialised JobInfoPropertiesRecord
	 */
	public JobInfoPropertiesRecord(UUID jobId, String propertiesKey, String propertiesValue) {
		// Binds to the job properties table first, so the index writes that follow land on its
		// columns.
		super(JobInfoProperties.JOB_INFO_PROPERTIES);

		set(0, jobId);
		set(1, propertiesKey);
		set(2, propertiesValue);
	}
}
