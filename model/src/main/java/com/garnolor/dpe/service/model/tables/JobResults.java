/*
 * Describes the JOB_RESULTS table to jOOQ: named links stored against a job UUID, with a primary
 * key and a foreign key leading to JobInfo. NAME and LINK are non-null VARCHAR columns whose
 * length is Integer.MAX_VALUE, so the model sets no practical limit. Aliases and renamed copies
 * are built as for JobInfoProperties, and JobResultsDao works on the static JOB_RESULTS instance,
 * building each row's id from its job id and name.
 */
package com.garnolor.dpe.service.model.tables;

import com.garnolor.dpe.service.model.DefaultSchema;
import com.garnolor.dpe.service.model.Keys;
import com.garnolor.dpe.service.model.tables.records.JobResultsRecord;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Name;
import org.jooq.Record;
import org.jooq.Row3;
import org.jooq.Schema;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.TableOptions;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.TableImpl;

public class JobResults extends TableImpl<JobResultsRecord> {

    private static final long serialVersionUID = -414615530;

    /**
     * The reference instance of <code>JOB_RESULTS</code>
     */
    public static final JobResults JOB_RESULTS = new JobResults();

    @Override
    public Class<JobResultsRecord> getRecordType() {
        return JobResultsRecord.class;
    }

    /**
     * The column <code>JOB_RESULTS.JOB_ID</code>.
     */
    public final TableField<JobResultsRecord, UUID> JOB_ID = createField(DSL.name("JOB_ID"), org.jooq.impl.SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>JOB_RESULTS.NAME</code>.
     */
    public final TableField<JobResultsRecord, String> NAME = createField(DSL.name("NAME"), org.jooq.impl.SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * The column <code>JOB_RESULTS.LINK</code>.
     */
    public final TableField<JobResultsRecord, String> LINK = createField(DSL.name("LINK"), org.jooq.impl.SQLDataType.VARCHAR(2147483647).nullable(false), this, "");

    /**
     * Create a <code>JOB_RESULTS</code> table reference
     */
    public JobResults() {
        // A null aliased table makes this the base JOB_RESULTS table held by the static field.
        this(DSL.name("JOB_RESULTS"), null);
    }

    /**
     * Create an aliased <code>JOB_RESULTS</code> table reference
     */
    public JobResults(String alias) {
        this(DSL.name(alias), JOB_RESULTS);
    }

    /**
     * Create an aliased <code>JOB_RESULTS</code> table reference
     */
    public JobResults(Name alias) {
        this(alias, JOB_RESULTS);
    }

    private JobResults(Name alias, Table<JobResultsRecord> aliased) {
        this(alias, aliased, null);
    }

    private JobResults(Name alias, Table<JobResultsRecord> aliased, Field<?>[] parameters) {
        // The schema argument is null because getSchema returns DefaultSchema.DEFAULT_SCHEMA, and
        // TableOptions.table() marks this as an ordinary table.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table());
    }

    public <O extends Record> JobResults(Table<O> child, ForeignKey<O, JobResultsRecord> key) {
        super(child, key, JOB_RESULTS);
    }

    @Override
    public Schema getSchema() {
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public UniqueKey<JobResultsRecord> getPrimaryKey() {
        // This key is also the only entry in getKeys; DAOImpl update and delete calls match on it
        // using the two-part id that JobResultsDao.getId builds.
        return Keys.CONSTRAINT_9F;
    }

    @Override
    public List<UniqueKey<JobResultsRecord>> getKeys() {
        return Arrays.<UniqueKey<JobResultsRecord>>asList(Keys.CONSTRAINT_9F);
    }

    @Override
    public List<ForeignKey<JobResultsRecord, ?>> getReferences() {
        return Arrays.<ForeignKey<JobResultsRecord, ?>>asList(Keys.CONSTRAINT_9);
    }

    public JobInfo jobInfo() {
        // Returns JobInfo joined through CONSTRAINT_9, the foreign key getReferences lists, so its
        // columns are usable here without an explicit join.
        return new JobInfo(this, Keys.CONSTRAINT_9);
    }

    @Override
    public JobResults as(String alias) {
        // Passing this keeps a chain of aliases traceable to the underlying table.
        return new JobResults(DSL.name(alias), this);
    }

    @Override
    public JobResults as(Name alias) {
        return new JobResults(alias, this);
    }

    /**
     * Rename this table
     */
    @Override
    public JobResults rename(String name) {
        // A null aliased table gives a separate table under the new name rather than an alias.
        return new JobResults(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public JobResults rename(Name name) {
        return new JobResults(name, null);
    }

    // -------------------------------------------------------------------------
    // Row3 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row3<UUID, String, String> fieldsRow() {
        // The raw cast relies on the fields being exactly JOB_ID, NAME, LINK in that order,
        // matching UUID, String, String.
        return (Row3) super.fieldsRow();
    }
}
