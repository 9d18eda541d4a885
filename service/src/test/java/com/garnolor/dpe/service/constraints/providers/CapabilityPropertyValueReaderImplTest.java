/*
 * The reader turns a property string into an enumeration Capability. An optional [type] prefix
 * picks the field each item is stored in, and the default is string. Items are split by CSV rules,
 * with quoted fields and backslash-escaped quotes. An empty value gives an empty enumeration. An
 * unknown or wrongly cased type, an unclosed bracket, an unparsable number or an invalid regex
 * throws IllegalArgumentException.
 */
package com.garnolor.dpe.service.constraints.providers;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import com.garnolor.one.dppapi.proto.constraint.Constraints.Capability;

import java.util.List;

import org.junit.jupiter.api.Test;

class CapabilityPropertyValueReaderImplTest {

    private final CapabilityPropertyValueReaderImpl reader = new CapabilityPropertyValueReaderImpl();

    private List<Capability> items(String value) {
        Capability capability = reader.read(value);
        assertThat(capability.hasEnumeration()).isTrue();
        return capability.getEnumeration().getItemsList();
    }

    @Test
    void typeSpecifiersSelectTheCapabilityField() {
        assertThat(items("a,b")).extracting(Capability::getStringValue).containsExactly("a", "b");
        assertThat(items("[string]a")).extracting(Capability::getStringValue).containsExactly("a");
        assertThat(items("[pattern]a.*")).extracting(Capability::getPattern).containsExactly("a.*");
        assertThat(items("[integer]1,2")).extracting(Capability::getIntValue).containsExactly(1, 2);
        // 3000000000 exceeds the int range, so it only parses under [long].
        assertThat(items("[long]3000000000")).extracting(Capability::getLongValue).containsExactly(3000000000L);
        assertThat(items("[double]1.5")).extracting(Capability::getDoubleValue).containsExactly(1.5);
        assertThat(items("[float]2.5")).extracting(Capability::getFloatValue).containsExactly(2.5f);
        // "TRUE" reads as true and "no" as false.
        assertThat(items("[boolean]TRUE,no")).extracting(Capability::getBoolValue).containsExactly(true, false);
    }

    @Test
    void itemsFollowCsvQuoting() {
        assertThat(items("\"a,b\",c")).extracting(Capability::getStringValue).containsExactly("a,b", "c");
        // The Java literal is the field "say \"hi\"" in quotes; the backslash escapes are removed
        // in the item.
        assertThat(items("\"say \\\"hi\\\"\"")).extracting(Capability::getStringValue).containsExactly("say \"hi\"");
    }

    @Test
    void emptyValuesGiveEmptyEnumeration() {
        assertThat(items("")).isEmpty();
        assertThat(items("[long]")).isEmpty();
    }

    @Test
    void badInputIsRejected() {
        // "[Int]" fails, so type names are case-sensitive; "(" fails because it is not a valid
        // regex.
        for (String value : List.of("[unknown]1", "[Int]5", "[abc", "[integer]abc", "[long]1.5", "[pattern](")) {
            assertThatIllegalArgumentException().as(value).isThrownBy(() -> reader.read(value));
        }
    }
}
