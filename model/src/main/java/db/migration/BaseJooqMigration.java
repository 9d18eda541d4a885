package db.migration;

import java.sql.Connection;

import org.flywaydb.core.api.migration.BaseJavaMigration;
import org.flywaydb.core.api.migration.Context;
import org.jooq.DSLContext;
import org.jooq.conf.RenderNameStyle;
import org.jooq.conf.Settings;
import org.jooq.impl.DSL;
import org.jooq.tools.jdbc.JDBCUtils;

/**
 * Base of the jOOQ migrations: hands them a DSLContext on Flyway's connection, with its dialect and names
 * rendered as is, like the jOOQ configuration of the service, so that the generated model finds the tables.
 */
public abstract class BaseJooqMigration extends BaseJavaMigration {

    @Override
    public void migrate(Context context) throws Exception {
        final Connection connection = context.getConnection();
        migrate(DSL.using(connection, JDBCUtils.dialect(connection),
                new Settings().withRenderNameStyle(RenderNameStyle.AS_IS)));
    }

    public abstract void migrate(DSLContext ctx) throws Exception;
}
