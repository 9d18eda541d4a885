/*
 * Marker type for providers whose constraints the static collector merges.
 */
package com.garnolor.dpe.service.constraints.providers;

import org.pf4j.ExtensionPoint;

public interface StaticConstraintsProvider extends ConstraintsProvider, ExtensionPoint {
}
