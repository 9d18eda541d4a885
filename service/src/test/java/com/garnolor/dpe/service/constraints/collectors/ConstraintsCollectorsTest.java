/*
 * StaticConstraintsCollectorImpl sorts providers with DefaultOrderedComparator (PriorityOrdered
 * first, plain providers next, PosteriorityOrdered last) and applies them in that order. A later
 * provider replaces map entries with the same key, keeps keys it lacks, and puts its priorities
 * before the earlier ones. ConstraintsCollectorImpl applies the dynamic result over the static one
 * in the same way, and collects the static part only once.
 */
package com.garnolor.dpe.service.constraints.collectors;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.entry;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.garnolor.dpe.service.constraints.providers.PosteriorityOrdered;
import com.garnolor.dpe.service.constraints.providers.PriorityOrdered;
import com.garnolor.dpe.service.constraints.providers.StaticConstraintsProvider;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Capability;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.support.StaticListableBeanFactory;

class ConstraintsCollectorsTest {

    static class Middle implements StaticConstraintsProvider {
        private final Constraints constraints;

        Middle(Constraints constraints) {
            this.constraints = constraints;
        }

        public Constraints get() {
            return constraints;
        }
    }

    static class First extends Middle implements PriorityOrdered {
        First(Constraints constraints) {
            super(constraints);
        }
    }

    static class Last extends Middle implements PosteriorityOrdered {
        Last(Constraints constraints) {
            super(constraints);
        }
    }

    private static Capability cap(String value) {
        return Capability.newBuilder().setStringValue(value).build();
    }

    private static Constraints constraints(String capability, String requirement, String priority) {
        // Every provider sets key "k" and one priority. The requirement is optional so that a
        // provider can leave "r" as an earlier one set it.
        Constraints.Builder builder = Constraints.newBuilder().putCapabilities("k", cap(capability)).addPriorities(priority);
        if (requirement != null) {
            builder.putRequirements("r", requirement);
        }
        return builder.build();
    }

    @Test
    void laterAppliedProviderOverridesAndLeadsPriorities() {
        StaticListableBeanFactory beans = new StaticListableBeanFactory();
        // Beans are added in reverse of application order, so the result depends on the
        // comparator's sorting, not on registration order.
        beans.addBean("last", new Last(constraints("last", null, "p-last")));
        beans.addBean("middle", new Middle(constraints("middle", "middle", "p-middle")));
        beans.addBean("first", new First(constraints("first", "first", "p-first").toBuilder()
                .putCapabilities("onlyFirst", cap("x")).build()));

        Constraints result = new StaticConstraintsCollectorImpl(
                beans.getBeanProvider(StaticConstraintsProvider.class), new DefaultOrderedComparator()).collect();

        // Order is First, Middle, Last: "k" ends as "last", and "onlyFirst" survives because no
        // later provider sets it.
        assertThat(result.getCapabilitiesMap()).containsOnly(
                entry("k", cap("last")),
                entry("onlyFirst", cap("x")));
        // Last sets no requirement, so Middle's "r" overrides First's and stays.
        assertThat(result.getRequirementsMap()).containsOnly(entry("r", "middle"));
        // Priorities build up as [p-first], then [p-middle, p-first], then [p-last, p-middle,
        // p-first].
        assertThat(result.getPrioritiesList()).containsExactly("p-last", "p-middle", "p-first");
    }

    @Test
    void dynamicOverridesStaticWhichIsCollectedOnce() {
        StaticConstraintsCollector statics = mock(StaticConstraintsCollector.class);
        DynamicConstraintsCollector dynamics = mock(DynamicConstraintsCollector.class);
        when(statics.collect()).thenReturn(constraints("static", "static", "p-static").toBuilder()
                .putCapabilities("onlyStatic", cap("x")).build());
        when(dynamics.collect()).thenReturn(constraints("dynamic", "dynamic", "p-dynamic"));
        ConstraintsCollectorImpl collector = new ConstraintsCollectorImpl(statics, dynamics);

        // Calling collect twice shows the static result is cached while the dynamic one is fetched
        // anew each time.
        collector.collect();
        Constraints result = collector.collect();

        assertThat(result.getCapabilitiesMap()).containsOnlyKeys("k", "onlyStatic").containsEntry("k", cap("dynamic"));
        assertThat(result.getRequirementsMap()).containsEntry("r", "dynamic");
        assertThat(result.getPrioritiesList()).containsExactly("p-dynamic", "p-static");
        verify(statics, times(1)).collect();
        verify(dynamics, times(2)).collect();
    }
}
