/*
 * Publishes one gauge per health indicator, tagged with the indicator's name, once the
 * plugin-started event arrives. The bean exists only when the expose-as-metrics property is set
 * and not false. Each gauge read calls the indicator's health() and maps its status to a number.
 */
package com.garnolor.dpe.metering;

import com.garnolor.one.plugin.event.AfterPluginsStartedEvent;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.Tag;

import java.util.List;

import lombok.RequiredArgsConstructor;

import org.springframework.boot.actuate.health.Health;
import org.springframework.boot.actuate.health.HealthContributorRegistry;
import org.springframework.boot.actuate.health.HealthIndicator;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/**
 * Registers a gauge for each health check (if enabled)
 */
@Component
@RequiredArgsConstructor
@ConditionalOnProperty("garnolor.one.dpe.health-checks.expose-as-metrics")
public class HealthCheckMetrics {

    public static final String METRICS_NAME = "garnolor.one.dependency.health";
    public static final String TAG_DEPENDENCY = "dependency";
    /**
     * Shared tag added to every gauge next to the per-dependency tag.
     */
    public static final Tag DEPENDER = Tag.of("depender", "dpe");

    private final HealthContributorRegistry healthContributorRegistry;
    private final MeterRegistry meterRegistry;

    @EventListener(AfterPluginsStartedEvent.class)
    public void register() {
        // Only contributors present when the event fires get a gauge; any that are not a
        // HealthIndicator are skipped.
        healthContributorRegistry.forEach(contributor -> {
            var healthContributor = contributor.getContributor();
            if (healthContributor instanceof HealthIndicator) {
                HealthIndicator healthIndicator = (HealthIndicator) healthContributor;
                List<Tag> tags = List.of(Tag.of(TAG_DEPENDENCY, contributor.getName()), DEPENDER);
                // The lambda ignores its argument and calls health() on the captured indicator, so
                // every read runs the check again.
                meterRegistry.gauge(METRICS_NAME, tags, healthIndicator, checks -> healthToNumber(healthIndicator.health()));
            }
        });
    }

    /**
     * Lower is healthier; any status code not listed, such as a custom DEGRADED, maps to 4.
     */
    private int healthToNumber(Health health) {
        return switch (health.getStatus().getCode()) {
            case "UP" -> 0;
            case "DOWN" -> 1;
            case "OUT_OF_SERVICE" -> 2;
            case "UNKNOWN" -> 3;
            default -> 4;
        };
    }
}
