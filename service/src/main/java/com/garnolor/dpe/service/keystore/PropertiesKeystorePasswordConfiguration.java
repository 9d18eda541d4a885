/*
 * Binds password and passwordFile under properties.encryption.keystore, the key that also holds
 * the keystore path, so the file is given as properties.encryption.keystore.passwordFile. Unset
 * values stay null, and the validator refuses any non-null password.
 */
package com.garnolor.dpe.service.keystore;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.ConstructorBinding;

@ConstructorBinding
@ConfigurationProperties(prefix = PropertiesKeystorePasswordConfiguration.PREFIX)
@Getter
@AllArgsConstructor
public class PropertiesKeystorePasswordConfiguration {
    static final String PREFIX = "properties.encryption.keystore";
    public static final PropertiesKeystorePasswordConfiguration EMPTY =
            new PropertiesKeystorePasswordConfiguration(null, null);
    private final String password;
    private final String passwordFile;
}
