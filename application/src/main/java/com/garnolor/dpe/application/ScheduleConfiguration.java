/*
 * Turns on Spring's scheduled and async method execution and lists SchedulingConfigurer,
 * AsyncConfigurer and TaskDecorator as additional SPI classes.
 */
package com.garnolor.dpe.application;

import com.garnolor.one.plugin.AdditionalSpi;

import org.springframework.context.annotation.Configuration;
import org.springframework.core.task.TaskDecorator;
import org.springframework.scheduling.annotation.AsyncConfigurer;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;

@EnableScheduling
@EnableAsync
@Configuration
@AdditionalSpi(classes = {
        SchedulingConfigurer.class,
        AsyncConfigurer.class,
        TaskDecorator.class
})
public class ScheduleConfiguration {
}
