/*
 * Returns the injected Constraints unchanged as a static provider. Because it is
 * posteriority-ordered, the collector merges it after priority and plain providers, and its
 * capabilities and requirements override theirs on equal keys.
 */
package com.garnolor.dpe.service.constraints.providers;

import com.garnolor.one.dppapi.proto.constraint.Constraints;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class ConfiguredStaticConstraintsProvider implements StaticConstraintsProvider, PosteriorityOrdered {

    @Qualifier("configuredConstraints")
    @NonNull
    private final Constraints configuredConstraints;

    @Override
    public Constraints get() {
        return configuredConstraints;
    }
}
