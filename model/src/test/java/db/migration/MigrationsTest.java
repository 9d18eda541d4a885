/*
 * Runs the Flyway migrations on a file-based H2 database inside a JUnit temp folder. The first
 * test checks the migration count and the single engine id, then round-trips rows through the
 * generated jOOQ DAOs. It uses the same AS_IS name rendering as BaseJooqMigration, so the model's
 * table names resolve. The second test migrates only up to an earlier version and inserts a row
 * without identity, then applies one more migration and checks that the row was given one.
 */
package db.migration;

import static com.garnolor.dpe.service.model.Tables.ENGINE_INFO;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.garnolor.dpe.service.model.tables.daos.EventInfoDao;
import com.garnolor.dpe.service.model.tables.daos.JobInfoDao;
import com.garnolor.dpe.service.model.tables.daos.JobResultsDao;
import com.garnolor.dpe.service.model.tables.pojos.EventInfo;
import com.garnolor.dpe.service.model.tables.pojos.JobInfo;
import com.garnolor.dpe.service.model.tables.pojos.JobResults;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

import org.flywaydb.core.Flyway;
import org.jooq.Configuration;
import org.jooq.SQLDialect;
import org.jooq.conf.RenderNameStyle;
import org.jooq.conf.Settings;
import org.jooq.impl.DSL;
import org.jooq.impl.DefaultConfiguration;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MigrationsTest {

    @Test
    void migrationsGiveOneEngineIdAndTablesTheDaosCanUse(@TempDir Path tmp) throws Exception {
        String url = "jdbc:h2:" + tmp.toAbsolutePath() + "/db";
        // Twelve migrations run on an empty database; adding a migration changes this number.
        assertThat(Flyway.configure().dataSource(url, "sa", "").load().migrate().migrationsExecuted).isEqualTo(12);

        try (Connection connection = DriverManager.getConnection(url, "sa", "")) {
            Configuration configuration = new DefaultConfiguration().set(connection).set(SQLDialect.H2)
                    .set(new Settings().withRenderNameStyle(RenderNameStyle.AS_IS));
            assertThat(DSL.using(configuration).selectFrom(ENGINE_INFO).fetch(ENGINE_INFO.ID)).hasSize(1).doesNotContainNull();

            UUID jobId = UUID.randomUUID();
            // Truncated to milliseconds so that the value read back compares equal. The check
            // compares instants, so an offset change on read does not matter.
            OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MILLIS);
            JobInfoDao jobs = new JobInfoDao(configuration);
            jobs.insert(new JobInfo().setJobId(jobId).setJobStatus("RUNNING").setJobData(new byte[] {1, 2})
                    .setExtensionType("ext").setCreated(now).setIdentity("{}").setCompressResult(true));
            JobInfo job = jobs.fetchOneByJobId(jobId);
            assertThat(job.getJobStatus()).isEqualTo("RUNNING");
            assertThat(job.getJobData()).containsExactly(1, 2);
            assertThat(job.getExtensionType()).isEqualTo("ext");
            assertThat(job.getCreated().toInstant()).isEqualTo(now.toInstant());
            assertThat(job.getIdentity()).isEqualTo("{}");
            assertThat(job.getCompressResult()).isTrue();

            EventInfoDao events = new EventInfoDao(configuration);
            EventInfo event = new EventInfo().setJobId(jobId).setAt(now).setEventType("STATUS_CHANGE");
            events.insert(event);
            // The insert writes the generated event number back into the pojo, which is why it can
            // be fetched by that number.
            assertThat(event.getEventNumber()).isNotNull();
            assertThat(events.fetchOneByEventNumber(event.getEventNumber()).getEventType()).isEqualTo("STATUS_CHANGE");

            JobResultsDao results = new JobResultsDao(configuration);
            results.insert(new JobResults().setJobId(jobId).setName("out").setLink("file:/out"));
            assertThat(results.fetchByJobId(jobId)).extracting(JobResults::getName, JobResults::getLink)
                    .containsExactly(tuple("out", "file:/out"));
            // Deletes by the fetched pojos; the empty list afterwards shows the delete matched
            // them.
            results.delete(results.fetchByJobId(jobId));
            assertThat(results.fetchByJobId(jobId)).isEmpty();
        }
    }

    @Test
    void aJobWithoutUsernameGetsAnIdentity(@TempDir Path tmp) throws Exception {
        String url = "jdbc:h2:" + tmp.toAbsolutePath() + "/db";
        // Stops before the identity migration, so this insert matches the older job_info columns
        // and leaves the row without identity.
        Flyway.configure().dataSource(url, "sa", "").target("2020.06.15.2").load().migrate();
        try (Connection connection = DriverManager.getConnection(url, "sa", "")) {
            DSL.using(connection, SQLDialect.H2).execute("insert into job_info(job_id, job_status, job_data, extension_type, created) "
                    + "values (?, 'DONE', ?, 'ext', ?)", UUID.randomUUID(), new byte[] {1}, OffsetDateTime.now());
        }
        Flyway flyway = Flyway.configure().dataSource(url, "sa", "").target("2020.08.25.1").load();
        // Exactly one migration lies between the two targets, the one that fills in identity for
        // existing rows.
        assertThat(flyway.migrate().migrationsExecuted).isEqualTo(1);
        try (Connection connection = DriverManager.getConnection(url, "sa", "")) {
            // The backfilled identity is JSON whose id field reads "migration-".
            assertThat(DSL.using(connection).fetchValue("select identity from job_info")).asString().contains("\"id\":\"migration-\"");
        }
    }
}
