/*
 * Contract for producing one merged Constraints object on demand.
 */
package com.garnolor.dpe.service.constraints.collectors;

import com.garnolor.one.dppapi.proto.constraint.Constraints;

public interface ConstraintsCollector {

    Constraints collect();
}
