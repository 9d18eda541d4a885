/*
 * Both validators check their configuration in the constructor, so building one is the whole test.
 * The internal and Properties keystores share three rules. A password set directly is refused,
 * even with no keystore path. A keystore without a password file is refused. A keystore with a
 * password file passes. The exact exception messages are asserted.
 */
package com.garnolor.dpe.service.keystore;

import static org.assertj.core.api.Assertions.assertThatCode;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;

import org.junit.jupiter.api.Test;

class KeystoreConfigurationValidatorsTest {

    /**
     * The null second argument of the keystore configuration is not used by these rules.
     */
    private static void internal(String keystore, String password, String passwordFile) {
        new InternalKeystoreConfigurationValidator(new InternalKeystoreConfiguration(keystore, null),
                new InternalKeystorePasswordConfiguration(password, passwordFile));
    }

    private static void properties(String keystore, String password, String passwordFile) {
        new PropertiesKeystoreConfigurationValidator(new PropertiesKeystoreConfiguration(keystore, null),
                new PropertiesKeystorePasswordConfiguration(password, passwordFile));
    }

    @Test
    void internalKeystoreNeedsPasswordFileAndNoDirectPassword() {
        // Direct password with no keystore path: the direct-password rule applies before the
        // keystore is even considered.
        assertThatIllegalArgumentException().isThrownBy(() -> internal(null, "secret", null))
                .withMessage("Setting of password to internal key store directly is not supported, configure the password file instead.");
        assertThatIllegalArgumentException().isThrownBy(() -> internal("ks.p12", null, null))
                .withMessage("A password file has to be provided in order to access the internal key store!");
        // Passing needs only the password file name here; no file is created in this test.
        assertThatCode(() -> internal("ks.p12", null, "pass.txt")).doesNotThrowAnyException();
    }

    @Test
    void propertiesKeystoreNeedsPasswordFileAndNoDirectPassword() {
        assertThatIllegalArgumentException().isThrownBy(() -> properties(null, "secret", null))
                .withMessage("Setting of password to Properties key store directly is not supported, configure the password file instead.");
        assertThatIllegalArgumentException().isThrownBy(() -> properties("ks.p12", null, null))
                .withMessage("A password file has to be provided in order to access the Properties key store!");
        assertThatCode(() -> properties("ks.p12", null, "pass.txt")).doesNotThrowAnyException();
    }
}
