/*
 * Binds password and passwordFile under internal.encryption.keystore, the same key that carries
 * the keystore path, so the file is set as internal.encryption.keystore.passwordFile. Unset values
 * stay null, and the validator rejects any non-null password.
 */
package com.garnolor.dpe.service.keystore;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.ConstructorBinding;

@ConstructorBinding
@ConfigurationProperties(prefix = InternalKeystorePasswordConfiguration.PREFIX)
@Getter
@AllArgsConstructor
public class InternalKeystorePasswordConfiguration {
    static final String PREFIX = "internal.encryption.keystore";
    public static final InternalKeystorePasswordConfiguration EMPTY =
            new InternalKeystorePasswordConfiguration(null, null);
    private final String password;
    private final String passwordFile;
}
