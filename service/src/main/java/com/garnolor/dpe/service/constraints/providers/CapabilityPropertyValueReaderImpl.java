/*
 * Parses a property value into an enumeration capability. An optional bracketed type specifier
 * picks a converter for each item. The rest is split as one CSV record, using commas, double-quote
 * quoting and backslash escapes, and each item is converted. In read, preprocess separates
 * specifier and content, toCapabilityMapper picks the converter, newReader splits the content, and
 * toCapabilities converts the items. Format, type and conversion errors are reported as
 * IllegalArgumentException.
 */
package com.garnolor.dpe.service.constraints.providers;

import com.garnolor.one.dppapi.constraint.expression.ConstraintsExpressions;
import com.garnolor.one.dppapi.proto.constraint.Constraints.Capability;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.NonNull;
import lombok.Value;

import org.jooq.tools.csv.CSVReader;
import org.springframework.stereotype.Component;

@Component
class CapabilityPropertyValueReaderImpl implements CapabilityPropertyValueReader {

    private static final char ENUMERATION_ITEMS_SEPARATOR = ',';
    private static final char ENUMERATION_ITEM_QUOTING_CHARACTER = '"';
    private static final char ENUMERATION_ITEM_QUOTING_ESCAPE_CHARACTER = '\\';
    private static final String TYPE_SPECIFIER_ENCLOSING_START = "[";
    /**
     * The specifier must be lowercase letters or hyphens in brackets at the very start; group 1 is
     * the specifier and group 2 the rest. For example, "[integer]1,2" gives integer and 1,2, while
     * "[Integer]1" does not match. Since '.' excludes line terminators, a typed value spanning
     * lines fails.
     */
    private static final Pattern TYPE_SPECIFIER_AND_CONTENT_PATTERN =
            Pattern.compile("^\\[([a-z-]+)\\](.*)$");

    @Override
    public Capability read(@NonNull String capabilityPropertyValue) {

        if (capabilityPropertyValue.isEmpty()) {
            return ConstraintsExpressions.CapabilitiesExpressions.enumeration();
        }

        final PreprocessingResult preprocessingResult = preprocess(capabilityPropertyValue);
        final String actualPropertyValueContent = preprocessingResult.getActualContent();

        // Covers a specifier with nothing after it: "[long]" gives an empty enumeration, not an
        // error.
        if (actualPropertyValueContent.isEmpty()) {
            return ConstraintsExpressions.CapabilitiesExpressions.enumeration();
        }

        // Only the first CSV record is read, and the reader is closed by try-with-resources. For
        // example, a,"b,c" yields the two items a and b,c.
        try (final var reader = newReader(actualPropertyValueContent)) {
            return ConstraintsExpressions.CapabilitiesExpressions.enumeration(
                    toCapabilities(preprocessingResult.getCapabilityMapper(), List.of(reader.readNext())));
        } catch (IOException e) {
            // The message carries the whole original value, specifier included.
            throw new IllegalArgumentException(String.format(
                    "Failed to parse the capability value %s!",
                    capabilityPropertyValue), e
            );
        }
    }

    private PreprocessingResult preprocess(String capabilityPropertyValue) {

        // Without a leading bracket, the whole value is content and the items stay plain strings,
        // the same as with the string specifier.
        if (!capabilityPropertyValue.startsWith(TYPE_SPECIFIER_ENCLOSING_START)) {
            return new PreprocessingResult(ConstraintsExpressions.CapabilitiesExpressions::value, capabilityPropertyValue);
        }

        final var typeSpecifierAndContentMatcher = TYPE_SPECIFIER_AND_CONTENT_PATTERN.matcher(capabilityPropertyValue);
        // A leading '[' commits to specifier syntax, so "[a" or "[x1]y" is rejected rather than
        // read as a plain string.
        if (!typeSpecifierAndContentMatcher.matches()) {
            throw new IllegalArgumentException(String.format(
                    "Invalid format of the property value %s! Type specifier and the actual content could not be determined!",
                    capabilityPropertyValue)
            );
        }

        final String typeSpecifier = typeSpecifierAndContentMatcher.group(1);
        final String actualContent = typeSpecifierAndContentMatcher.group(2);

        return new PreprocessingResult(
                toCapabilityMapper(typeSpecifier),
                actualContent);
    }

    @Value
    private static class PreprocessingResult {

        Function<String, Capability> capabilityMapper;
        String actualContent;
    }

    /**
     * An unknown specifier throws here, before the empty-content check in read, so "[date]" fails
     * even with no items. Converter parse errors surface later, inside toCapabilities.
     */
    private Function<String, Capability> toCapabilityMapper(String typeSpecifier) {

        switch (typeSpecifier) {
            case "string":
                return ConstraintsExpressions.CapabilitiesExpressions::value;
            case "pattern":
                // The pattern is compiled only to validate its syntax; the capability keeps the
                // source text.
                return capabilityString -> ConstraintsExpressions.CapabilitiesExpressions.pattern(
                        Pattern.compile(capabilityString).toString());
            case "integer":
                return capabilityString -> ConstraintsExpressions.CapabilitiesExpressions.value(
                        Integer.parseInt(capabilityString));
            case "long":
                return capabilityString -> ConstraintsExpressions.CapabilitiesExpressions.value(
                        Long.parseLong(capabilityString));
            case "double":
                return capabilityString -> ConstraintsExpressions.CapabilitiesExpressions.value(
                        Double.parseDouble(capabilityString));
            case "float":
                return capabilityString -> ConstraintsExpressions.CapabilitiesExpressions.value(
                        Float.parseFloat(capabilityString));
            case "boolean":
                // Boolean.parseBoolean never fails: any item other than a case-insensitive true
                // becomes false, so "yes" is false.
                return capabilityString -> ConstraintsExpressions.CapabilitiesExpressions.value(
                        Boolean.parseBoolean(capabilityString));
            default:
                throw new IllegalArgumentException(String.format("Type specifier %s not supported!", typeSpecifier));
        }
    }

    /**
     * No leading lines are skipped; the quote and escape characters let an item contain commas.
     */
    private CSVReader newReader(String capabilityPropertyValue) {
        return new CSVReader(
                new StringReader(capabilityPropertyValue),
                ENUMERATION_ITEMS_SEPARATOR,
                ENUMERATION_ITEM_QUOTING_CHARACTER,
                ENUMERATION_ITEM_QUOTING_ESCAPE_CHARACTER,
                0
        );
    }

    private List<Capability> toCapabilities(
            Function<String, Capability> capabilityMapper,
            List<String> capabilityStrings) {

        // The stream runs inside collect, so a converter exception such as the
        // NumberFormatException from "[integer]x" is caught here and rethrown with every item
        // listed.
        try {
            return capabilityStrings.stream()
                    .map(capabilityMapper)
                    .collect(Collectors.toUnmodifiableList());
        } catch (RuntimeException e) {
            throw new IllegalArgumentException(
                    String.format(
                            "Provided capability string %s cannot be parsed!",
                            capabilityStrings), e);
        }
    }
}
