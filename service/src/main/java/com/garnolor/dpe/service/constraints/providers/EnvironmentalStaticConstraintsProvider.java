/*
 * Builds capabilities from environment properties named constraints.<key>. It collects matching
 * names from every enumerable property source, resolves each through the environment, strips the
 * prefix, and parses the value with the capability reader. It is posteriority-ordered, so its
 * entries are merged after non-posteriority static providers and replace theirs on equal keys. All
 * of this work is redone on every get call.
 */
package com.garnolor.dpe.service.constraints.providers;

import com.garnolor.one.dppapi.proto.constraint.Constraints;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.EnumerablePropertySource;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class EnvironmentalStaticConstraintsProvider implements StaticConstraintsProvider, PosteriorityOrdered {

    /**
     * Everything after the prefix becomes the capability key: constraints.region gives region, and
     * a bare "constraints." does not match.
     */
    private static final Pattern CONSTRAINT_KEY_PATTERN = Pattern.compile("^constraints\\.(.+)$");

    @NonNull
    private final ConfigurableEnvironment environment;

    @NonNull
    private final CapabilityPropertyValueReader propertyValueReader;

    @Override
    public Constraints get() {
        return toConstraints(getConstrainingProperties());
    }

    private Map<String, Object> getConstrainingProperties() {

        final Set<String> constrainingKeys = getConstrainingKeys();

        // Resolving through the environment, not the listing source, applies normal source
        // precedence and placeholder resolution. Null results are dropped because
        // toUnmodifiableMap rejects null values. Keys cannot collide, since distinct names with
        // the same prefix have distinct suffixes.
        return constrainingKeys
                .stream()
                .map(key -> new AbstractMap.SimpleImmutableEntry<>(toConstraintKey(key), environment.getProperty(key)))
                .filter(entry -> entry.getValue() != null)
                .collect(Collectors.toUnmodifiableMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    private Set<String> getConstrainingKeys() {

        // Only enumerable sources can list their names, so a constraint held only by another
        // source is not found. The set merges names listed by several sources.
        return environment.getPropertySources().stream()
                .filter(EnumerablePropertySource.class::isInstance)
                .map(EnumerablePropertySource.class::cast)
                .map(EnumerablePropertySource::getPropertyNames)
                .flatMap(Arrays::stream)
                .filter(EnvironmentalStaticConstraintsProvider::isConstrainingPropertyName)
                .collect(Collectors.toUnmodifiableSet());
    }

    private Constraints toConstraints(Map<String, Object> constrainingProperties) {

        final var builder = Constraints.newBuilder();

        // The first value the reader rejects aborts the whole build with its
        // IllegalArgumentException.
        constrainingProperties.forEach(
                (k, v) -> builder.putCapabilities(k, toCapability(v))
        );

        return builder.build();
    }

    private static String toConstraintKey(String constrainingPropertyName) {

        final var matcher = constrainingPropertyNameMatcher(constrainingPropertyName);
        if (!matcher.matches()) {
            // Unreachable while names come from getConstrainingKeys, which filters with the same
            // pattern.
            throw new AssertionError(String.format(
                    "The string %s is not a constraining property name although already filtered to be one!",
                    constrainingPropertyName)
            );
        }

        return matcher.group(1);
    }

    private static boolean isConstrainingPropertyName(String propertyName) {
        return constrainingPropertyNameMatcher(propertyName).matches();
    }

    private static Matcher constrainingPropertyNameMatcher(String propertyName) {
        return CONSTRAINT_KEY_PATTERN.matcher(propertyName);
    }

    private Constraints.Capability toCapability(Object value) {

        if (!(value instanceof String)) {
            throw new IllegalArgumentException(
                    "Environmental constraints support only property values encoded as strings!");
        }

        return propertyValueReader.read((String) value);
    }
}
