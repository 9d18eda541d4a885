/*
 * Wraps one row of the engine table, whose only column is a UUID id at index 0, bound to
 * EngineInfo.ENGINE_INFO by both constructors. The setter, value1 and values all write that index,
 * and getId, component1 and value1 read it, so any read returns the last id written through any of
 * them.
 */
package com.garnolor.dpe.service.model.tables.records;

import com.garnolor.dpe.service.model.tables.EngineInfo;

import java.util.UUID;

import org.jooq.Field;
import org.jooq.Record1;
import org.jooq.Row1;
import org.jooq.impl.UpdatableRecordImpl;

@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class EngineInfoRecord extends UpdatableRecordImpl<EngineInfoRecord> implements Record1<UUID> {

	private static final long serialVersionUID = -1980031635L;

	// Writes through set, which marks the column as changed so that a later store or update
	// includes it.
	public EngineInfoRecord setId(UUID value) {
		set(0, value);
		return this;
	}

	public UUID getId() {
		return (UUID) get(0);
	}

	// -------------------------------------------------------------------------
	// Primary key information
	// -------------------------------------------------------------------------

	@Override
	public Record1<UUID> key() {
		// Narrows the parent's key record to one UUID column; the cast relies on the table's
		// primary key having exactly one column.
		return (Record1) super.key();
	}

	// -------------------------------------------------------------------------
	// Record1 type implementation
	// -------------------------------------------------------------------------

	@Override
	public Row1<UUID> fieldsRow() {
		return (Row1) super.fieldsRow();
	}

	@Override
	public Row1<UUID> valuesRow() {
		return (Row1) super.valuesRow();
	}

	public Field<UUID> field1() {
		return EngineInfo.ENGINE_INFO.ID;
	}

	@Override
	public UUID component1() {
		return getId();
	}

	@Override
	public UUID value1() {
		return getId();
	}

	@Override
	public EngineInfoRecord value1(UUID value) {
		setId(value);
		return this;
	}

	@Override
	public EngineInfoRecord values(UUID value1) {
		value1(value1);
		return this;
	}

	// -------------------------------------------------------------------------
	// Constructors
	// -------------------------------------------------------------------------

	/**
	 * Create a detached EngineInfoRecord
	 */
	public EngineInfoRecord() {
		super(EngineInfo.ENGINE_INFO);
	}

	/**
	 * Create a detached, initialised EngineInfoRecord
	 */
	public EngineInfoRecord(UUID id) {
		super(EngineInfo.ENGINE_INFO);

		set(0, id);
	}
}
