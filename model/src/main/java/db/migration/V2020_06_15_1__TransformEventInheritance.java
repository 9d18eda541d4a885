/*
 * Moves the data of status-change events into event_info itself. Four nullable status columns are
 * added, then filled from event_status_change_info for rows typed STATUS_CHANGE. After that,
 * event_status_change_info and event_cleared_job_info are dropped. The steps must run in this
 * order, because the update reads from a table that is dropped later.
 */
package db.migration;

import org.jooq.DSLContext;
import org.jooq.Record;
import org.jooq.Table;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class V2020_06_15_1__TransformEventInheritance extends BaseJooqMigration {

    public static final String EVENT_INFO_TABLE = "event_info";

    @Override
    public void migrate(DSLContext context) throws Exception {
        // The new columns must be nullable, because events of other types never receive values in
        // them.
        context
                .alterTable(EVENT_INFO_TABLE)
                .addColumn("status_old_status", SQLDataType.VARCHAR(255).nullable(true))
                .execute();

        context
                .alterTable(EVENT_INFO_TABLE)
                .addColumn("status_new_status", SQLDataType.VARCHAR(255).nullable(true))
                .execute();

        context
                .alterTable(EVENT_INFO_TABLE)
                .addColumn("status_results_available", SQLDataType.BOOLEAN.nullable(true))
                .execute();

        context
                .alterTable(EVENT_INFO_TABLE)
                .addColumn("status_run_results_available", SQLDataType.BOOLEAN.nullable(true))
                .execute();

        // The aliases e and ch let the subquery tell the two event_number columns apart, so each
        // updated row is matched with its change record.
        Table<Record> statusEventInfo = DSL.table(EVENT_INFO_TABLE).as("e");
        Table<Record> changeTable = DSL.table("event_status_change_info").as("ch");
        // Only STATUS_CHANGE rows are touched. A row with no matching event_number in the change
        // table gets null in all four columns, since the subquery returns no row.
        context
                .update(statusEventInfo)
                .set(DSL.row(
                        DSL.field("status_old_status"),
                        DSL.field("status_new_status"),
                        DSL.field("status_results_available"),
                        DSL.field("status_run_results_available")
                ), DSL.select(
                        DSL.field("old_status"),
                        DSL.field("new_status"),
                        DSL.field("results_available"),
                        DSL.field("run_results_available")
                ).from(changeTable).where(DSL.field("ch.event_number").eq(DSL.field("e.event_number"))))
                .where(DSL.field("event_type", SQLDataType.VARCHAR(255)).eq("STATUS_CHANGE"))
                .execute();

        context
                .dropTable("event_status_change_info")
                .execute();

        // Nothing is copied out of event_cleared_job_info before it is dropped.
        context
                .dropTable("event_cleared_job_info")
                .execute();
    }

}
