package com.garnolor.dpe.service.constraints.providers;

import com.garnolor.one.dppapi.proto.constraint.Constraints;

/**
 * Constraints can be defined within configuration and environment properties as well. This interface defines methods to
 * transform their allowed values to {@link com.garnolor.one.dppapi.proto.constraint.Constraints.Capability}
 * objects.
 */
interface CapabilityPropertyValueReader {

    /**
     * Reads the given property value expressed as a string into a {@link Constraints.Capability} instance.
     * <p>
     * The given property values:
     * <ul>
     *     <li>have the following format: {@code [type_specifier]type_command}</li>
     *     <li>commands currently follow basic CSV conventions, so the double quote {@code "} denotes the beginning
     *     of a quoted string in case it follows a separator ({@code ,}) or the beginning of the value,</li>
     *     <li>the list of all currently supported values is the following:
     *     <ul>
     *         <li>{@code string}: one and more member string capabilities, default type specifier when not provided,</li>
     *         <li>{@code pattern}: one and more member string capabilities expressed as patterns,</li>
     *         <li>{@code integer}: one and more member integer capabilities,</li>
     *         <li>{@code long}: one and more member long capabilities,</li>
     *         <li>{@code double}: one and more member double capabilities,</li>
     *         <li>{@code float}: one and more member float capabilities,</li>
     *         <li>{@code boolean}: one and more member boolean capabilities.</li>
     *     </ul></li>
     *     <li>an empty value, as well as an empty content following the type specifier, results in an empty
     *     enumeration capability.</li>
     * </ul>
     *
     * @param capabilityPropertyValue Capability property value as a string
     * @return Capability expression object representing the provided string
     */
    Constraints.Capability read(String capabilityPropertyValue);
}
