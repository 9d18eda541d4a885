/*
 * Contract for merging all dynamic providers' constraints into one result.
 */
package com.garnolor.dpe.service.constraints.collectors;

import com.garnolor.one.dppapi.proto.constraint.Constraints;

public interface DynamicConstraintsCollector {

    Constraints collect();
}
