/*
 * Only properties under the "constraints." prefix become capabilities, keyed by the rest of the
 * name, with inner dots kept ("a.cpu"). Other properties are ignored. Each value goes through the
 * capability reader, so a type prefix applies here too.
 */
package com.garnolor.dpe.service.constraints.providers;

import static org.assertj.core.api.Assertions.assertThat;

import com.garnolor.one.dppapi.proto.constraint.Constraints.Capability;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.mock.env.MockEnvironment;

class EnvironmentalStaticConstraintsProviderTest {

    @Test
    void constraintPropertiesBecomeCapabilitiesUnderTheirKey() {
        MockEnvironment environment = new MockEnvironment()
                .withProperty("constraints.os", "linux")
                .withProperty("constraints.a.cpu", "[integer]4")
                .withProperty("other.prop", "x");

        Map<String, Capability> capabilities = new EnvironmentalStaticConstraintsProvider(
                environment, new CapabilityPropertyValueReaderImpl()).get().getCapabilitiesMap();

        assertThat(capabilities).containsOnlyKeys("os", "a.cpu");
        assertThat(capabilities.get("os").getEnumeration().getItems(0).getStringValue()).isEqualTo("linux");
        assertThat(capabilities.get("a.cpu").getEnumeration().getItems(0).getIntValue()).isEqualTo(4);
    }
}
