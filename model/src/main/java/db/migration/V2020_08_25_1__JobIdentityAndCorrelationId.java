/*
 * Adds identity and correlation_id columns to job_info and fills identity for every existing job
 * with JSON text built from its username. identity is added as nullable, filled, and only then
 * made NOT NULL, since existing rows would break the constraint before the update.
 */
package db.migration;

import org.jooq.DSLContext;
import org.jooq.Field;
import org.jooq.Record;
import org.jooq.Table;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class V2020_08_25_1__JobIdentityAndCorrelationId extends BaseJooqMigration {
    @Override
    public void migrate(DSLContext context) {
        final Table<Record> jobTable = DSL.table("job_info");
        // A job without a username gets an empty one, so that every row gets an identity.
        final Field<String> user = DSL.coalesce(DSL.field("username", SQLDataType.VARCHAR), DSL.inline(""));
        final Field<String> identity = DSL.field("identity", SQLDataType.VARCHAR);
        final Field<String> correlationId = DSL.field("correlation_id", SQLDataType.VARCHAR);

        context
                .alterTable(jobTable)
                .addColumn(identity, SQLDataType.VARCHAR.nullable(true))
                .execute();

        context
                .alterTable(jobTable)
                .addColumn(correlationId, SQLDataType.VARCHAR.nullable(true))
                .execute();

        // For username alice this gives
        // {"identityType":"USER","roles":[],"identitySource":null,"id":"migration-alice","username":"alice"};
        // a null username gives id migration- and an empty username.
        Field<String> usernameDefault = DSL.concat(
                DSL.inline("{\"identityType\":\"USER\",\"roles\":[],\"identitySource\":null,\"id\":\"migration-"),
                user,
                DSL.inline("\",\"username\":\""),
                user,
                DSL.inline("\"}")
        );
        // There is no where clause, so every row is overwritten; correlation_id stays null.
        context
                .update(jobTable)
                .set(identity, usernameDefault)
                .execute();
        context
                .alterTable(jobTable)
                .alterColumn(identity)
                .setNotNull()
                .execute();
    }
}
