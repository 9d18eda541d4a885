/*
 * Spring service that merges every StaticConstraintsProvider bean using the shared in-order
 * overriding fold, ordered by the comparator bean named defaultOrderedComparator. As a result,
 * posteriority-ordered providers are applied last and win on equal capability or requirement keys.
 */
package com.garnolor.dpe.service.constraints.collectors;

import com.garnolor.dpe.service.constraints.providers.StaticConstraintsProvider;

import java.util.Comparator;

import lombok.NonNull;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class StaticConstraintsCollectorImpl
        extends InOrderOverridingConstraintsCollector<StaticConstraintsProvider>
        implements StaticConstraintsCollector {

    public StaticConstraintsCollectorImpl(
            @NonNull ObjectProvider<StaticConstraintsProvider> providers,
            @Qualifier("defaultOrderedComparator") @NonNull Comparator<? super StaticConstraintsProvider> applicationOrder) {

        super(providers, applicationOrder);
    }
}
