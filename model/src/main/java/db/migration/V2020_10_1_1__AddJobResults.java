/*
 * Creates job_results, which holds named links for each job. The primary key allows each name only
 * once per job. The foreign key names only the table, so it refers to job_info's primary key,
 * job_id.
 */
package db.migration;

import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class V2020_10_1_1__AddJobResults extends BaseJooqMigration {
    @Override
    public void migrate(DSLContext context) {
        context
                .createTable("job_results")
                .column("job_id", SQLDataType.UUID.nullable(false))
                .column("name", SQLDataType.VARCHAR.nullable(false))
                .column("link", SQLDataType.VARCHAR.nullable(false))
                .constraint(DSL.foreignKey("job_id")
                        .references("job_info"))
                .constraint(DSL.primaryKey("job_id", "name"))
                .execute();
    }
}
