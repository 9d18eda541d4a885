/*
 * Drops status_run_results_available from event_info, discarding the values that were copied into
 * it from status-change records.
 */
package db.migration;

import org.jooq.DSLContext;

public class V2021_06_30_1__EngineInfoDropRunResultAvailable extends BaseJooqMigration {
    @Override
    public void migrate(DSLContext context) {
        context.alterTable("event_info").dropColumn("status_run_results_available").execute();
    }
}
