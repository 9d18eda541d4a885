/*
 * Binds internal.encryption.keystore and internal.encryption.cipherName into an immutable holder
 * through its constructor. A property left unset stays null, and a null keystore is what marks the
 * internal keystore as not configured.
 */
package com.garnolor.dpe.service.keystore;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.ConstructorBinding;

@ConstructorBinding
@ConfigurationProperties(prefix = InternalKeystoreConfiguration.PREFIX)
@Getter
@AllArgsConstructor
public class InternalKeystoreConfiguration {
    static final String PREFIX = "internal.encryption";
    /**
     * EMPTY holds both values as null; KeystoresConfiguration.EMPTY is built from it.
     */
    @SuppressWarnings("checkstyle:MemberName")
    public static InternalKeystoreConfiguration EMPTY = new InternalKeystoreConfiguration(null, null);

    private final String keystore;
    private final String cipherName;
}
