/*
 * Creates job_info, with one row per job keyed by job_id, plus an index on job_status. It also
 * creates job_info_properties, which holds key-value pairs per job. That table refers to job_info
 * through a foreign key, so job_info must be created first.
 */
package db.migration;

import java.time.OffsetDateTime;
import java.time.ZoneId;

import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class V2020_02_12_1__JobInfo extends BaseJooqMigration {

    @Override
    public void migrate(DSLContext ctx) {
        // The created default is the one instant that OffsetDateTime.now in UTC returns when this
        // migration runs. It is written into the schema as a constant, not worked out again for
        // each insert.
        ctx
                .createTable("job_info")
                .column("job_id", SQLDataType.UUID.nullable(false))
                .column("job_name", SQLDataType.VARCHAR(255).nullable(true))
                .column("job_status", SQLDataType.VARCHAR(50).nullable(false))
                .column("job_data", SQLDataType.BLOB.nullable(false))
                .column("extension_type", SQLDataType.VARCHAR(50).nullable(false))
                .column("username", SQLDataType.VARCHAR(255).nullable(true))
                .column("created", SQLDataType.OFFSETDATETIME.nullable(false).defaultValue(OffsetDateTime.now(ZoneId.of("UTC"))))
                .column("finished", SQLDataType.OFFSETDATETIME.nullable(true))
                .column("pid", SQLDataType.BIGINT.nullable(true))
                .constraint(DSL.primaryKey("job_id"))
                .execute();

        // The index lets queries look up jobs by their status.
        ctx
                .createIndex("job_info_job_status_idx")
                .on("job_info", "job_status")
                .execute();

        // The unique pair allows each key only once per job, and deleting a job removes its
        // properties through the cascade.
        ctx
                .createTable("job_info_properties")
                .column("job_id", SQLDataType.UUID.nullable(false))
                .column("properties_key", SQLDataType.VARCHAR(4000).nullable(false))
                .column("properties_value", SQLDataType.CLOB(Integer.MAX_VALUE).nullable(true))
                .constraint(DSL.unique("job_id", "properties_key"))
                .constraint(DSL.foreignKey("job_id")
                        .references("job_info", "job_id")
                        .onDeleteCascade())
                .execute();
    }

}
