/*
 * Adds a compress_result flag to job_info and sets it to false for every existing job. The column
 * starts nullable, is filled, and only then is made NOT NULL, since existing rows would otherwise
 * break the constraint.
 */
package db.migration;

import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Table;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class V2020_10_1_2__CompressResult extends BaseJooqMigration {
    @Override
    public void migrate(DSLContext context) {
        final Table<Record> table = DSL.table("job_info");
        final Field<Boolean> field = DSL.field("compress_result", SQLDataType.BOOLEAN.nullable(true));

        context
                .alterTable(table)
                .addColumn(field)
                .execute();

        context
                .update(table)
                .set(field, Boolean.FALSE)
                .execute();

        context
                .alterTable(table)
                .alterColumn(field)
                .setNotNull()
                .execute();
    }
}
