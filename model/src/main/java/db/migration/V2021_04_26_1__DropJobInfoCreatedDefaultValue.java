/*
 * Removes the default from job_info.created, so inserts no longer fall back to the instant fixed
 * when job_info was created.
 */
package db.migration;

import org.jooq.DSLContext;

public class V2021_04_26_1__DropJobInfoCreatedDefaultValue extends BaseJooqMigration {
    @Override
    public void migrate(DSLContext context) {
        context
                .alterTable("job_info")
                .alter("created")
                .dropDefault()
                .execute();
    }
}
