/*
 * Binds properties.encryption.keystore and properties.encryption.cipherName into an immutable
 * holder through its constructor. Unset values stay null, and a null keystore makes
 * isPropertiesConfigured return false. EMPTY holds both values as null.
 */
package com.garnolor.dpe.service.keystore;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.ConstructorBinding;

@ConstructorBinding
@ConfigurationProperties(prefix = PropertiesKeystoreConfiguration.PREFIX)
@Getter
@AllArgsConstructor
public class PropertiesKeystoreConfiguration {
    static final String PREFIX = "properties.encryption";
    public static final PropertiesKeystoreConfiguration EMPTY = new PropertiesKeystoreConfiguration(null, null);
    private final String keystore;
    private final String cipherName;
}
