/*
 * Marker that makes the default comparator place an instance before non-priority ones.
 */
package com.garnolor.dpe.service.constraints.providers;

public interface PriorityOrdered extends Ordered {
}
