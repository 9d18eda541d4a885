/*
 * Deletes all rows from event_info, job_info_properties and job_info but keeps the tables;
 * job_info is emptied last, after the rows in the other two are gone.
 */
package db.migration;

import org.jooq.DSLContext;
import org.jooq.impl.DSL;

public class V2020_09_17_1__RemoveJobs extends BaseJooqMigration {

    @Override
    public void migrate(DSLContext context) throws Exception {
        context
                .deleteFrom(DSL.table("event_info"))
                .execute();

        context
                .deleteFrom(DSL.table("job_info_properties"))
                .execute();

        context
                .deleteFrom(DSL.table("job_info"))
                .execute();
    }

}
