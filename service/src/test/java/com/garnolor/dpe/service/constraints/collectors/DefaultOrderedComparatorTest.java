/*
 * Checks DefaultOrderedComparator's total order. PriorityOrdered comes before plain Ordered, which
 * comes before PosteriorityOrdered, whatever getOrder returns. Within a band, a lower order value
 * comes first. Every pair is compared both ways, so the order must be strict and antisymmetric.
 */
package com.garnolor.dpe.service.constraints.collectors;

import static org.assertj.core.api.Assertions.assertThat;

import com.garnolor.dpe.service.constraints.providers.Ordered;
import com.garnolor.dpe.service.constraints.providers.PosteriorityOrdered;
import com.garnolor.dpe.service.constraints.providers.PriorityOrdered;

import java.util.List;

import org.junit.jupiter.api.Test;

class DefaultOrderedComparatorTest {

    @Test
    void bandsComeBeforeOrderValues() {
        List<Ordered> expected = List.of(
                new PriorityOrdered() {},
                new PriorityOrdered() { public int getOrder() { return Integer.MAX_VALUE; } },
                new Ordered() { public int getOrder() { return Integer.MIN_VALUE; } },
                new Ordered() {},
                new PosteriorityOrdered() { public int getOrder() { return Integer.MIN_VALUE; } },
                new PosteriorityOrdered() {});
        DefaultOrderedComparator comparator = new DefaultOrderedComparator();

        for (int i = 0; i < expected.size(); i++) {
            for (int j = i + 1; j < expected.size(); j++) {
                assertThat(comparator.compare(expected.get(i), expected.get(j))).as("%d before %d", i, j).isNegative();
                assertThat(comparator.compare(expected.get(j), expected.get(i))).as("%d after %d", j, i).isPositive();
            }
        }
    }
}
