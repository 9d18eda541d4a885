/*
 * Marker type for providers whose constraints the dynamic collector merges.
 */
package com.garnolor.dpe.service.constraints.providers;

import org.pf4j.ExtensionPoint;

public interface DynamicConstraintsProvider extends ConstraintsProvider, ExtensionPoint {
}
