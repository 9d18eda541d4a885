/*
 * Adds a nullable progress column to job_info and a nullable progress_percentage column to
 * event_info; existing rows get no value in either.
 */
package db.migration;

import org.jooq.DSLContext;
import org.jooq.impl.SQLDataType;

public class V2020_06_15_2__JobProgress extends BaseJooqMigration {

    @Override
    public void migrate(DSLContext context) throws Exception {
        context
                .alterTable("job_info")
                .addColumn("progress", SQLDataType.DOUBLE.nullable(true))
                .execute();

        context
                .alterTable("event_info")
                .addColumn("progress_percentage", SQLDataType.DOUBLE.nullable(true))
                .execute();
    }

}
