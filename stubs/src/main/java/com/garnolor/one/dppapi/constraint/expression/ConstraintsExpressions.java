/*
 * Each method builds a new Capability with one field set. Without an argument, enumeration gives
 * no items; otherwise the list's capabilities are added as items in order.
 */
package com.garnolor.one.dppapi.constraint.expression;

import com.garnolor.one.dppapi.proto.constraint.Constraints.Capabilities;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Capability;

import java.util.List;

/**
 * Stand-in for the maker's constraint expression helpers: each builds the matching {@link Capability}.
 */
public final class ConstraintsExpressions {

    private ConstraintsExpressions() {
    }

    public static final class CapabilitiesExpressions {

        private CapabilitiesExpressions() {
        }

        public static Capability enumeration() {
            return enumeration(List.of());
        }

        public static Capability enumeration(List<Capability> capabilities) {
            return Capability.newBuilder()
                    .setEnumeration(Capabilities.newBuilder().addAllItems(capabilities))
                    .build();
        }

        public static Capability value(String value) {
            return Capability.newBuilder().setStringValue(value).build();
        }

        public static Capability value(int value) {
            return Capability.newBuilder().setIntValue(value).build();
        }

        public static Capability value(long value) {
            return Capability.newBuilder().setLongValue(value).build();
        }

        public static Capability value(double value) {
            return Capability.newBuilder().setDoubleValue(value).build();
        }

        public static Capability value(float value) {
            return Capability.newBuilder().setFloatValue(value).build();
        }

        public static Capability value(boolean value) {
            return Capability.newBuilder().setBoolValue(value).build();
        }

        public static Capability pattern(String pattern) {
            return Capability.newBuilder().setPattern(pattern).build();
        }
    }
}
