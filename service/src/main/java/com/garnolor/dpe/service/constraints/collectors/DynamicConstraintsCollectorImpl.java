/*
 * Spring service that merges every DynamicConstraintsProvider bean using the shared in-order
 * overriding fold, sorted by the comparator bean named defaultOrderedComparator. Providers are
 * looked up again through the ObjectProvider on each collect call.
 */
package com.garnolor.dpe.service.constraints.collectors;

import com.garnolor.dpe.service.constraints.providers.DynamicConstraintsProvider;

import java.util.Comparator;

import lombok.NonNull;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service
public class DynamicConstraintsCollectorImpl
        extends InOrderOverridingConstraintsCollector<DynamicConstraintsProvider>
        implements DynamicConstraintsCollector {

    public DynamicConstraintsCollectorImpl(
            @NonNull ObjectProvider<DynamicConstraintsProvider> providers,
            @Qualifier("defaultOrderedComparator") @NonNull Comparator<? super DynamicConstraintsProvider> applicationOrder) {

        super(providers, applicationOrder);
    }
}
