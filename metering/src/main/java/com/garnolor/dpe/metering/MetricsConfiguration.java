/*
 * Imports both metering components into the context; the health gauges still depend on their
 * property.
 */
package com.garnolor.dpe.metering;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;

@Configuration
@Import({PluginMeteringRegistration.class, HealthCheckMetrics.class})
public class MetricsConfiguration {
}
