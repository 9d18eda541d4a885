/*
 * Adds an explanation column to event_info as a VARCHAR with no declared length; existing events
 * get no value.
 */
package db.migration;

import org.jooq.DSLContext;
import org.jooq.impl.SQLDataType;

public class V2020_09_24_1__AddedEventExplanationMessage extends BaseJooqMigration {
    @Override
    public void migrate(DSLContext context) {
        context
                .alterTable("event_info")
                .addColumn("explanation", SQLDataType.VARCHAR)
                .execute();
    }
}
