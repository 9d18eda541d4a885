/*
 * Builds the persistence stack from ServiceProperties: one DataSource bean named ds, picked by the
 * datasource-type property, feeds the transaction managers, Flyway, a startup validator and jOOQ.
 * DependsOn forces the startup order: first the database must pass the startup validator, then
 * Flyway migrates the schema in its init method, and only then is the DSL context created. jOOQ
 * reaches the DataSource through a transaction-aware proxy, so its queries join Spring-managed
 * transactions.
 */
package com.garnolor.dpe.service.persistence;

import com.garnolor.dpe.service.ServiceProperties;
import com.garnolor.lib.logging.semanticlogger.annotation.DebugResult;
import com.garnolor.lib.logging.semanticlogger.annotation.Level;
import com.garnolor.lib.logging.semanticlogger.annotation.MessageAfter;
import com.garnolor.one.plugin.Spi;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.flywaydb.core.Flyway;
import org.flywaydb.core.api.configuration.FluentConfiguration;
import org.jooq.SQLDialect;
import org.jooq.conf.RenderNameStyle;
import org.jooq.impl.DataSourceConnectionProvider;
import org.jooq.impl.DefaultConfiguration;
import org.jooq.impl.DefaultDSLContext;
import org.jooq.impl.DefaultExecuteListenerProvider;
import org.jooq.tools.jdbc.JDBCUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.jdbc.DataSourceBuilder;
import org.springframework.boot.web.server.Shutdown;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.annotation.Primary;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.TransactionAwareDataSourceProxy;
import org.springframework.jdbc.support.DatabaseStartupValidator;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.transaction.support.TransactionTemplate;

@Configuration
@EnableConfigurationProperties({ServiceProperties.class})
@EnableTransactionManagement
public class PersistenceConfiguration {

    @Bean
    @Spi
    public PersistenceProperties persistenceProperties(ServiceProperties cfg) {
        // Exposes the persistence section as its own bean so the datasource methods can inject it
        // directly.
        return cfg.getPersistence();
    }

    @Bean(name = "ds")
    @Primary
    @ConditionalOnProperty(
            name = "garnolor.one.dpe.service.persistence.datasource-type",
            havingValue = "EMBEDDED",
            matchIfMissing = true
    )
    public DataSource defaultDataSource(PersistenceProperties cfg, @Value("${server.shutdown:GRACEFUL}")
            Shutdown shutdownType) {
        // A null location makes the file relative to the working directory.
        File dbFile = new File(cfg.getLocation(), "embeddedDb");
        // Under graceful shutdown, H2 must not close the database on JVM exit itself, so it stays
        // open while the application shuts down. Example: location /data with GRACEFUL gives
        // jdbc:h2:/data/embeddedDb;DB_CLOSE_ON_EXIT=FALSE.
        String urlProps = shutdownType == Shutdown.GRACEFUL ? ";DB_CLOSE_ON_EXIT=FALSE" : "";
        return DataSourceBuilder.create()
                .driverClassName("org.h2.Driver")
                .url("jdbc:h2:" + dbFile.getAbsolutePath() + urlProps)
                .username("dpe")
                .password("dpe")
                .build();
    }

    // No Primary is needed here, since the two conditions never both match and only one ds bean
    // exists.
    @Bean(name = "ds")
    @ConditionalOnProperty(name = "garnolor.one.dpe.service.persistence.datasource-type", havingValue = "CUSTOM")
    public DataSource customDataSource(PersistenceProperties cfg) {
        return DataSourceBuilder.create()
                .driverClassName(cfg.getDriverClassName())
                .url(cfg.getUrl())
                .username(cfg.getUsername())
                .password(cfg.getPassword())
                .build();
    }

    @Bean
    @Spi
    @Primary
    public DataSourceTransactionManager transactionManager(DataSource ds) {
        return new DataSourceTransactionManager(ds);
    }

    @Bean
    public DataSourceConnectionProvider connectionProvider(DataSource ds) {
        // The proxy hands jOOQ the connection bound to the current Spring transaction, so jOOQ
        // statements commit or roll back with it.
        return new DataSourceConnectionProvider(new TransactionAwareDataSourceProxy(ds));
    }

    @Bean
    public ExceptionTranslator exceptionTransformer() {
        return new ExceptionTranslator();
    }

    @Bean
    @MessageAfter(messageId = "determineDialect", level = Level.DEBUG, debugResult = @DebugResult(true))
    public SQLDialect dialect(DataSourceConnectionProvider connectionProvider) throws SQLException {
        // Opens one connection at startup to detect the SQL dialect, and try-with-resources closes
        // it.
        try (Connection connection = connectionProvider.acquire()) {
            return JDBCUtils.dialect(connection);
        }
    }

    @Bean
    public DefaultConfiguration configuration(
            DataSourceConnectionProvider connectionProvider,
            ExceptionTranslator exceptionTranslator,
            SQLDialect dialect
    ) {
        DefaultConfiguration jooqConfiguration = new DefaultConfiguration();
        jooqConfiguration.set(connectionProvider);
        jooqConfiguration.set(new DefaultExecuteListenerProvider(exceptionTranslator));

        jooqConfiguration.set(dialect);

        // Names are rendered exactly as written, without quoting or case change.
        jooqConfiguration.settings().setRenderNameStyle(RenderNameStyle.AS_IS);
        return jooqConfiguration;
    }

    @Bean
    @Spi
    @Primary
    @DependsOn("flyway")
    public DefaultDSLContext dslContext(DefaultConfiguration configuration) {
        return new DefaultDSLContext(configuration);
    }

    @Bean(initMethod = "migrate")
    @Primary
    @DependsOn("databaseStartupValidator")
    public Flyway flyway(DataSource ds) {
        return new FluentConfiguration().dataSource(ds).load();
    }

    // A second manager over the same DataSource. Because transactionManager is Primary, injecting
    // a PlatformTransactionManager by type, as transactionTemplate does, resolves to that one.
    @Bean
    public PlatformTransactionManager platformTransactionManager(DataSource dataSource) {
        return new DataSourceTransactionManager(dataSource);
    }

    @Bean
    @Spi
    public TransactionTemplate transactionTemplate(PlatformTransactionManager platformTransactionManager) {
        return new TransactionTemplate(platformTransactionManager);
    }

    @Bean
    public DatabaseStartupValidator databaseStartupValidator(DataSource dataSource) {
        // Makes startup wait until a connection to the DataSource can be validated, and fails the
        // context if that never happens within the validator's timeout.
        DatabaseStartupValidator dsv = new DatabaseStartupValidator();
        dsv.setDataSource(dataSource);
        return dsv;
    }
}
