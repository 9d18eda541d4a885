/*
 * Contract for merging all static providers' constraints into one result.
 */
package com.garnolor.dpe.service.constraints.collectors;

import com.garnolor.one.dppapi.proto.constraint.Constraints;

public interface StaticConstraintsCollector {

    Constraints collect();
}
