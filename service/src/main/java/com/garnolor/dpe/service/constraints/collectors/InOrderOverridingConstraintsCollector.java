/*
 * Folds the results of all providers of one kind into a single Constraints. Providers are sorted
 * by the injected comparator, and each result is merged over the accumulated one. The fold starts
 * from the empty default instance, which is also the result when no provider exists.
 */
package com.garnolor.dpe.service.constraints.collectors;

import com.garnolor.dpe.service.constraints.providers.ConstraintsProvider;
import com.garnolor.one.dppapi.proto.constraint.Constraints;

import java.util.Comparator;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.ObjectProvider;

@RequiredArgsConstructor
abstract class InOrderOverridingConstraintsCollector<T extends ConstraintsProvider> {

    @NonNull
    private final ObjectProvider<T> providers;

    @NonNull
    private final Comparator<? super T> applicationOrder;

    public Constraints collect() {
        return providers.stream()
                .sorted(applicationOrder)
                .map(ConstraintsProvider::get)
                .reduce(Constraints.getDefaultInstance(), this::override);
    }

    /**
     * A later provider's map entries replace earlier ones with the same key. Its priorities go in
     * front: [a] followed by [b] gives [b, a].
     */
    private Constraints override(
            Constraints original,
            Constraints overriding) {

        return Constraints.newBuilder(original)
                .putAllCapabilities(overriding.getCapabilitiesMap())
                .putAllRequirements(overriding.getRequirementsMap())
                .clearPriorities()
                .addAllPriorities(overriding.getPrioritiesList())
                .addAllPriorities(original.getPrioritiesList())
                .build();
    }
}
