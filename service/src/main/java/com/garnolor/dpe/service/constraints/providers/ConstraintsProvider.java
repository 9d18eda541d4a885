/*
 * Plugin extension point supplying one Constraints set and an order for merging.
 */
package com.garnolor.dpe.service.constraints.providers;

import com.garnolor.one.dppapi.proto.constraint.Constraints;

import org.pf4j.ExtensionPoint;

public interface ConstraintsProvider extends ExtensionPoint, Ordered {

    Constraints get();
}
