package com.garnolor.dpe.application;

import com.garnolor.dpe.metering.MetricsConfiguration;
import com.garnolor.dpe.service.ServiceConfiguration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Import;

/**
 * Starts the engine service: this package's configurations, the metering and the service with its persistence.
 */
@SpringBootApplication
@Import({MetricsConfiguration.class, ServiceConfiguration.class})
public class DpeApplication {

    public static void main(String[] args) {
        SpringApplication.run(DpeApplication.class, args);
    }
}
