/*
 * Creates the engine_info table, keyed by a non-null UUID id, and stores one row in it.
 */
package db.migration;

import java.util.UUID;

import org.jooq.DSLContext;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;

public class V2019_10_29_1__EngineInfo extends BaseJooqMigration {

    @Override
    public void migrate(DSLContext ctx) {
        ctx
                .createTable("engine_info")
                .column("id", SQLDataType.UUID.nullable(false))
                .constraint(DSL.primaryKey("id"))
                .execute();

        // The id is random and produced once, when this migration runs, so each database gets its
        // own value.
        UUID engineId = UUID.randomUUID();
        ctx.insertInto(DSL.table("engine_info"), DSL.field("id", UUID.class))
                .values(engineId)
                .execute();

    }

}
