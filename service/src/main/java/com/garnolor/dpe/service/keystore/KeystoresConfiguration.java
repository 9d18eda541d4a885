/*
 * Gathers the four bound keystore holders into one component that Spring fills through its
 * all-arguments constructor, and exposes the property names they bind to as constants. Whether a
 * keystore counts as configured depends only on its path being non-null; the password holders and
 * cipher names play no part in that test. EMPTY bundles the all-null holders, so both checks on it
 * return false.
 */
package com.garnolor.dpe.service.keystore;

import com.garnolor.one.plugin.Spi;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.stereotype.Component;

@Component
@Spi
@Getter
@AllArgsConstructor
public class KeystoresConfiguration {

    public static final String INTERNAL_KEYSTORE_PROP = "internal.encryption.keystore";
    /**
     * Resolves to internal.encryption.keystore.passwordFile, the key bound into
     * InternalKeystorePasswordConfiguration.
     */
    public static final String INTERNAL_KEYSTORE_PASS_FILE_PROP = INTERNAL_KEYSTORE_PROP + ".passwordFile";
    public static final String INTERNAL_KEYSTORE_KEYALIAS_PROP = "internal.encryption.keyAlias";
    public static final String INTERNAL_KEYSTORE_CIPHERNAME_PROP = "internal.encryption.cipherName";

    public static final String PROPERTIES_KEYSTORE_PROP = "properties.encryption.keystore";
    public static final String PROPERTIES_KEYSTORE_PASS_FILE_PROP = PROPERTIES_KEYSTORE_PROP + ".passwordFile";
    public static final String PROPERTIES_KEYSTORE_KEYALIAS_PROP = "properties.encryption.keyAlias";

    private final InternalKeystoreConfiguration internal;
    private final InternalKeystorePasswordConfiguration internalPassword;
    private final PropertiesKeystoreConfiguration properties;
    private final PropertiesKeystorePasswordConfiguration propertiesPassword;

    @SuppressWarnings("checkstyle:MemberName")
    public static final KeystoresConfiguration EMPTY = new KeystoresConfiguration(
            InternalKeystoreConfiguration.EMPTY,
            InternalKeystorePasswordConfiguration.EMPTY,
            PropertiesKeystoreConfiguration.EMPTY,
            PropertiesKeystorePasswordConfiguration.EMPTY
    );

    /**
     * An empty string still counts as configured; only null returns false.
     */
    public boolean isInternalConfigured() {
        return internal.getKeystore() != null;
    }

    public boolean isPropertiesConfigured() {
        return properties.getKeystore() != null;
    }
}
