package com.garnolor.dpe.service.constraints.collectors

import com.garnolor.dpe.metering.recordLambda
import com.garnolor.one.dppapi.proto.constraint.Constraints

import io.micrometer.core.instrument.Metrics

import org.springframework.stereotype.Service

@Service
class ConstraintsCollectorImpl (
    private val staticsCollector: StaticConstraintsCollector,

    private val dynamicsCollector: DynamicConstraintsCollector
) : ConstraintsCollector {

    /**
     * Collected once on first use and reused afterwards. Only dynamic constraints are fetched on
     * every call.
     */
    private val staticConstraints: Constraints by lazy {
        staticsCollector.collect()
    }

    private val timer = Metrics.timer("garnolor.one.dpe.constraints.collector.duration")

    /**
     * Collects all constraints, puts static constraints with lowest priority and overrides them
     * by dynamic ones.
     */
    override fun collect(): Constraints = timer.recordLambda {
        // The first timed call also includes the static collection.
        override(staticConstraints, dynamicsCollector.collect())
    }

    /**
     * Overrides `original` constraints by `overriding` ones, the capabilities and requirements
     * are overridden by the latter, the priorities of `overriding` are put before the original ones.
     */
    private fun override(
        original: Constraints,
        overriding: Constraints
    ): Constraints {
        // Same-key capabilities and requirements take the overriding value. Priorities are cleared
        // and rebuilt with overriding ones first, then the original ones, without removing
        // duplicates.
        return Constraints.newBuilder(original)
            .putAllCapabilities(overriding.capabilitiesMap)
            .putAllRequirements(overriding.requirementsMap)
            .clearPriorities()
            .addAllPriorities(overriding.prioritiesList)
            .addAllPriorities(original.prioritiesList)
            .build()
    }
}
