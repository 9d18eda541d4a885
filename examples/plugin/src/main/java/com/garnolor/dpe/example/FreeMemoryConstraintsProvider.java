package com.garnolor.dpe.example;

import com.garnolor.dpe.service.constraints.providers.DynamicConstraintsProvider;
import com.garnolor.one.dppapi.constraint.expression.ConstraintsExpressions;
import com.garnolor.one.dppapi.proto.constraint.Constraints;

import org.pf4j.Extension;

/**
 * Offers the free memory of the engine as a constraint, measured each time the constraints are collected.
 */
@Extension
public class FreeMemoryConstraintsProvider implements DynamicConstraintsProvider {

    public static final String FREE_MEMORY_KEY = "example.free-memory";

    @Override
    public Constraints get() {
        return Constraints.newBuilder()
                .putCapabilities(FREE_MEMORY_KEY,
                        ConstraintsExpressions.CapabilitiesExpressions.value(Runtime.getRuntime().freeMemory()))
                .build();
    }
}
