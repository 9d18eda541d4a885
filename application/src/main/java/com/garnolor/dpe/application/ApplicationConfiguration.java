/*
 * Builds the application's core beans: a plugin manager rooted at the configured plugins
 * directory, the first message type of the standard constraint proto file as a descriptor bean,
 * and a constraint set parsed from a JSON file on the classpath. The constraint parser resolves
 * types inside Any fields through every Descriptor bean in the context. That includes the standard
 * descriptor bean defined here.
 */
package com.garnolor.dpe.application;

import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.garnolor.one.dppapi.proto.constraint.standard.Standard;
import com.garnolor.one.plugin.Spi;
import com.garnolor.one.plugin.SpringPluginManager;
import com.google.protobuf.Descriptors;
import com.google.protobuf.util.JsonFormat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import lombok.NonNull;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.ClassPathResource;

@Configuration
@ComponentScan
public class ApplicationConfiguration {
    public static final String CONSTRAINTS_FILE_NAME = "constraints.json";

    @Value("${plugins.path}")
    private String pluginsPath;

    @Bean
    public SpringPluginManager pluginManager(ApplicationEventPublisher eventPublisher) {
        return new SpringPluginManager(Path.of(pluginsPath), eventPublisher);
    }

    @Bean
    public Descriptors.Descriptor standardConstraintsMessageDescriptor() {
        Descriptors.FileDescriptor standardFileDescriptor = Standard.getDescriptor();
        List<Descriptors.Descriptor> standardMessageTypes = standardFileDescriptor.getMessageTypes();
        // Only the first declared message type is used, and a file with no message types fails
        // startup with IllegalStateException.
        if (standardMessageTypes.isEmpty()) {
            throw new IllegalStateException("No standard constraint message exists!");
        }
        return standardMessageTypes.get(0);
    }

    @Spi
    @Bean("configuredConstraints")
    public Constraints configuredConstraints(@NonNull ObjectProvider<Descriptors.Descriptor> messageDescriptors) throws IOException {
        // The lambda acts as an Iterable over all Descriptor beans in their ordered sequence, so
        // the registry knows each of their types when an Any field names it in the JSON.
        final var typeRegistry = JsonFormat.TypeRegistry.newBuilder()
                .add(() -> messageDescriptors.orderedStream().iterator())
                .build();
        final var builder = Constraints.newBuilder();
        try (var reader = new BufferedReader(new InputStreamReader(new ClassPathResource(CONSTRAINTS_FILE_NAME).getInputStream(), StandardCharsets.UTF_8))) {
            // merge fills the builder from the JSON text. A missing classpath file or malformed
            // JSON surfaces as an IOException and aborts creation of this bean.
            JsonFormat.parser().usingTypeRegistry(typeRegistry).merge(reader, builder);
        }
        return builder.build();
    }

}
