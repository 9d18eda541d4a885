/*
 * Named order values for getOrder; a lower value sorts earlier within a band.
 */
package com.garnolor.dpe.service.constraints.providers;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum OrderedConstants {

    HIGHEST_PRECEDENCE(Integer.MIN_VALUE),
    NORMAL_PRECEDENCE(0),
    LOWEST_PRECEDENCE(Integer.MAX_VALUE);

    private final int order;
}
