/*
 * Registers one health indicator for each standard status plus one custom status, and a composite,
 * in a real contributor registry. It then runs HealthCheckMetrics.register against a simple meter
 * registry and reads the gauge for each dependency. The expected mapping is UP 0, DOWN 1,
 * OUT_OF_SERVICE 2, UNKNOWN 3 and any other status 4. The composite must get no gauge.
 */
package com.garnolor.dpe.metering;

import static org.assertj.core.api.Assertions.assertThat;

import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.boot.actuate.health.CompositeHealthContributor;
import org.springframework.boot.actuate.health.DefaultHealthContributorRegistry;
import org.springframework.boot.actuate.health.Health;
import org.springframework.boot.actuate.health.HealthIndicator;
import org.springframework.boot.actuate.health.Status;

class HealthCheckMetricsTest {

    private final DefaultHealthContributorRegistry healthContributors = new DefaultHealthContributorRegistry();
    private final SimpleMeterRegistry meters = new SimpleMeterRegistry();

    @Test
    void gaugeOfEachHealthIndicatorTellsItsStatus() {
        final var statuses = Map.of(
                "up", Status.UP,
                "down", Status.DOWN,
                "outOfService", Status.OUT_OF_SERVICE,
                "unknown", Status.UNKNOWN,
                "other", new Status("DEGRADED"));
        // The name each indicator is registered under becomes its gauge's dependency tag.
        statuses.forEach((name, status) -> healthContributors.registerContributor(name, indicator(status)));
        healthContributors.registerContributor("composite", CompositeHealthContributor.fromMap(Map.of("inner", indicator(Status.UP))));

        new HealthCheckMetrics(healthContributors, meters).register();

        assertThat(gauge("up")).isEqualTo(0);
        assertThat(gauge("down")).isEqualTo(1);
        assertThat(gauge("outOfService")).isEqualTo(2);
        assertThat(gauge("unknown")).isEqualTo(3);
        assertThat(gauge("other")).isEqualTo(4);
        // find returns null when no meter matches, so composite contributors are skipped, not
        // given a gauge.
        assertThat(meters.find(HealthCheckMetrics.METRICS_NAME).tag(HealthCheckMetrics.TAG_DEPENDENCY, "composite").gauge()).isNull();
    }

    private static HealthIndicator indicator(Status status) {
        return () -> Health.status(status).build();
    }

    private double gauge(String dependency) {
        // get fails when no meter matches, so each gauge must carry depender=dpe beside its
        // dependency tag.
        return meters.get(HealthCheckMetrics.METRICS_NAME)
                .tags(HealthCheckMetrics.TAG_DEPENDENCY, dependency, "depender", "dpe")
                .gauge()
                .value();
    }
}
