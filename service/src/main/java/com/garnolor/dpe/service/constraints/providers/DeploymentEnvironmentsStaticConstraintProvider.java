/*
 * Publishes the configured deployment environment names as one enumeration capability under a
 * fixed key. The comma-separated property is split, duplicates are dropped, and each name becomes
 * a string value. A missing property gives an empty enumeration. The provider is plain-ordered, so
 * posteriority-ordered static providers merged later can replace this key.
 */
package com.garnolor.dpe.service.constraints.providers;

import com.garnolor.one.dppapi.constraint.expression.ConstraintsExpressions;
import com.garnolor.one.dppapi.proto.constraint.Constraints;

import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class DeploymentEnvironmentsStaticConstraintProvider implements StaticConstraintsProvider {

    public static final String ENVIRONMENT_KEY = "constraints.com.garnolor.dpp.environment";
    private final String environmentNames;

    public DeploymentEnvironmentsStaticConstraintProvider(
            @Value("${garnolor.one.dpe.environment:#{null}}") String environmentNames) {

        this.environmentNames = environmentNames;
    }

    @Override
    public Constraints get() {
        return Constraints.newBuilder()
                .putCapabilities(ENVIRONMENT_KEY,
                        ConstraintsExpressions.CapabilitiesExpressions.enumeration(environmentNamesAsCapabilities()))
                .build();
    }

    private List<Constraints.Capability> environmentNamesAsCapabilities() {

        final String[] names = Optional.ofNullable(environmentNames)
                .map(s -> s.split(","))
                .orElse(new String[0]);

        // Names are not trimmed, so "dev, prod" yields dev and " prod". Set.copyOf drops
        // duplicates but leaves the item order unspecified.
        return Set.copyOf(List.of(names)).stream()
                .map(ConstraintsExpressions.CapabilitiesExpressions::value)
                .collect(Collectors.toUnmodifiableList());
    }
}
