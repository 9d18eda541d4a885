/*
 * Orders constraint providers in three bands: priority-ordered first, plain ones next,
 * posteriority-ordered last. Within a band, ascending getOrder decides. It is registered as the
 * named Spring bean that both collectors select by qualifier.
 */
package com.garnolor.dpe.service.constraints.collectors;

import com.garnolor.dpe.service.constraints.providers.Ordered;
import com.garnolor.dpe.service.constraints.providers.PosteriorityOrdered;
import com.garnolor.dpe.service.constraints.providers.PriorityOrdered;

import java.util.Comparator;

import lombok.Value;

import org.springframework.stereotype.Component;

/**
 * Prioritizes priority-ordered instances, postponing posteriority-ordered ones.
 */
@Component("defaultOrderedComparator")
@Value
class DefaultOrderedComparator implements Comparator<Ordered> {

    @Override
    public int compare(Ordered first, Ordered second) {
        if (first instanceof PriorityOrdered) {
            if (second instanceof PriorityOrdered) {
                return Integer.compare(first.getOrder(), second.getOrder());
            } else {
                return -1; //priority-ordered comes the first
            }
        } else if (first instanceof PosteriorityOrdered) {
            if (second instanceof PosteriorityOrdered) {
                return Integer.compare(first.getOrder(), second.getOrder());
            } else {
                return 1; //posteriority-ordered comes the last
            }
        } else if (second instanceof PriorityOrdered) {
            return 1; //priority-ordered comes the first
        } else if (second instanceof  PosteriorityOrdered) {
            return -1; //posteriority-ordered comes the last
        } else {
            return Integer.compare(first.getOrder(), second.getOrder());
        }
    }
}
