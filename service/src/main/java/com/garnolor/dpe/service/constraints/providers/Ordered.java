package com.garnolor.dpe.service.constraints.providers;

/**
 * A lower order sorts first within its band; the default is 0.
 */
public interface Ordered {

    /**
     * Order of the given instance, {@code normal precedence} by default.
     *
     * @return Order of the given instance
     */
    default int getOrder() {
        return OrderedConstants.NORMAL_PRECEDENCE.getOrder();
    }
}
