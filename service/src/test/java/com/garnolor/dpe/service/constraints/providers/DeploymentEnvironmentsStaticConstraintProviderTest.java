/*
 * The provider reads a comma-separated list of environment names and stores it under
 * ENVIRONMENT_KEY as an enumeration. Duplicates are removed, so "a,b,a" gives two items in no
 * fixed order. Null still yields the key, with an empty enumeration; otherwise
 * getCapabilitiesOrThrow would throw.
 */
package com.garnolor.dpe.service.constraints.providers;

import static com.garnolor.dpe.service.constraints.providers.DeploymentEnvironmentsStaticConstraintProvider.ENVIRONMENT_KEY;
import static org.assertj.core.api.Assertions.assertThat;

import com.garnolor.one.dppapi.proto.constraint.Constraints.Capability;

import java.util.List;

import org.junit.jupiter.api.Test;

class DeploymentEnvironmentsStaticConstraintProviderTest {

    private static List<Capability> environments(String names) {
        Capability capability = new DeploymentEnvironmentsStaticConstraintProvider(names).get()
                .getCapabilitiesOrThrow(ENVIRONMENT_KEY);
        assertThat(capability.hasEnumeration()).isTrue();
        return capability.getEnumeration().getItemsList();
    }

    @Test
    void distinctEnvironmentNamesOrEmptyEnumeration() {
        assertThat(environments("a,b,a")).extracting(Capability::getStringValue).containsExactlyInAnyOrder("a", "b");
        assertThat(environments(null)).isEmpty();
    }
}
