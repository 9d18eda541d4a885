/*
 * Describes the JOB_INFO_PROPERTIES table to jOOQ: key/value pairs stored against a job UUID, with
 * a non-null key of up to 4000 characters and a nullable CLOB value read as String. Every
 * constructor funnels into the private three-argument one, and aliases point back to the static
 * reference instance. Queries reach the owning JobInfo row through jobInfo(), which follows the
 * same foreign key that getReferences lists.
 */
package com.garnolor.dpe.service.model.tables;

import com.garnolor.dpe.service.model.DefaultSchema;
import com.garnolor.dpe.service.model.Keys;
import com.garnolor.dpe.service.model.tables.records.JobInfoPropertiesRecord;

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

public class JobInfoProperties extends TableImpl<JobInfoPropertiesRecord> {

    private static final long serialVersionUID = 753744026;

    /**
     * The reference instance of <code>JOB_INFO_PROPERTIES</code>
     */
    public static final JobInfoProperties JOB_INFO_PROPERTIES = new JobInfoProperties();

    @Override
    public Class<JobInfoPropertiesRecord> getRecordType() {
        return JobInfoPropertiesRecord.class;
    }

    /**
     * The column <code>JOB_INFO_PROPERTIES.JOB_ID</code>.
     */
    public final TableField<JobInfoPropertiesRecord, UUID> JOB_ID = createField(DSL.name("JOB_ID"), org.jooq.impl.SQLDataType.UUID.nullable(false), this, "");

    /**
     * The column <code>JOB_INFO_PROPERTIES.PROPERTIES_KEY</code>.
     */
    public final TableField<JobInfoPropertiesRecord, String> PROPERTIES_KEY = createField(DSL.name("PROPERTIES_KEY"), org.jooq.impl.SQLDataType.VARCHAR(4000).nullable(false), this, "");

    /**
     * The column <code>JOB_INFO_PROPERTIES.PROPERTIES_VALUE</code>.
     */
    public final TableField<JobInfoPropertiesRecord, String> PROPERTIES_VALUE = createField(DSL.name("PROPERTIES_VALUE"), org.jooq.impl.SQLDataType.CLOB, this, "");

    /**
     * Create a <code>JOB_INFO_PROPERTIES</code> table reference
     */
    public JobInfoProperties() {
        // A null aliased table makes this the base, unaliased JOB_INFO_PROPERTIES table that the
        // static field holds.
        this(DSL.name("JOB_INFO_PROPERTIES"), null);
    }

    /**
     * Create an aliased <code>JOB_INFO_PROPERTIES</code> table reference
     */
    public JobInfoProperties(String alias) {
        // The alias is tied to the static base instance, so its columns and keys resolve against
        // JOB_INFO_PROPERTIES.
        this(DSL.name(alias), JOB_INFO_PROPERTIES);
    }

    /**
     * Create an aliased <code>JOB_INFO_PROPERTIES</code> table reference
     */
    public JobInfoProperties(Name alias) {
        this(alias, JOB_INFO_PROPERTIES);
    }

    private JobInfoProperties(Name alias, Table<JobInfoPropertiesRecord> aliased) {
        this(alias, aliased, null);
    }

    private JobInfoProperties(Name alias, Table<JobInfoPropertiesRecord> aliased, Field<?>[] parameters) {
        // The schema argument is null because getSchema supplies DefaultSchema.DEFAULT_SCHEMA, and
        // TableOptions.table() marks this as an ordinary table rather than a view.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table());
    }

    public <O extends Record> JobInfoProperties(Table<O> child, ForeignKey<O, JobInfoPropertiesRecord> key) {
        // Builds this table as the far end of a join path from child across key, while the third
        // argument still links it to the base instance.
        super(child, key, JOB_INFO_PROPERTIES);
    }

    @Override
    public Schema getSchema() {
        return DefaultSchema.DEFAULT_SCHEMA;
    }

    @Override
    public List<UniqueKey<JobInfoPropertiesRecord>> getKeys() {
        return Arrays.<UniqueKey<JobInfoPropertiesRecord>>asList(Keys.CONSTRAINT_C);
    }

    @Override
    public List<ForeignKey<JobInfoPropertiesRecord, ?>> getReferences() {
        return Arrays.<ForeignKey<JobInfoPropertiesRecord, ?>>asList(Keys.CONSTRAINT_CC);
    }

    public JobInfo jobInfo() {
        // Returns JobInfo joined from this table through CONSTRAINT_CC, so JobInfo columns can be
        // used in a query on this table without writing the join.
        return new JobInfo(this, Keys.CONSTRAINT_CC);
    }

    @Override
    public JobInfoProperties as(String alias) {
        // Passing this rather than the static instance lets an alias of an alias still trace back
        // to the table it stands for.
        return new JobInfoProperties(DSL.name(alias), this);
    }

    @Override
    public JobInfoProperties as(Name alias) {
        return new JobInfoProperties(alias, this);
    }

    /**
     * Rename this table
     */
    @Override
    public JobInfoProperties rename(String name) {
        // A null aliased table gives a separate table under the new name, not an alias of this
        // one.
        return new JobInfoProperties(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public JobInfoProperties rename(Name name) {
        return new JobInfoProperties(name, null);
    }

    // -------------------------------------------------------------------------
    // Row3 type methods
    // -------------------------------------------------------------------------

    @Override
    public Row3<UUID, String, String> fieldsRow() {
        // The raw cast holds only while the fields stay exactly JOB_ID, PROPERTIES_KEY,
        // PROPERTIES_VALUE in that order, matching UUID, String, String; adding or reordering a
        // column means changing this signature too.
        return (Row3) super.fieldsRow();
    }
}
