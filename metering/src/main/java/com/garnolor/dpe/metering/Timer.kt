package com.garnolor.dpe.metering

import io.micrometer.core.instrument.Timer
import java.util.function.Supplier

/**
 * Simple [Timer] extension that has nicer syntax than the ones based on [Supplier]s in Java
 */
fun <T> Timer.recordLambda(lambda: () -> T): T = this.record(Supplier(lambda))
