/*
 * Marker that makes the default comparator place an instance after non-posteriority ones.
 */
package com.garnolor.dpe.service.constraints.providers;

public interface PosteriorityOrdered extends Ordered {
}
