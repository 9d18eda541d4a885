/*
 * Checks the internal keystore settings once, when Spring builds this component from the two bound
 * property holders. A broken rule throws IllegalArgumentException, which stops creation of the
 * component and so startup of the context. A directly set password is rejected first; a keystore
 * path without a password file is rejected second.
 */
package com.garnolor.dpe.service.keystore;

import org.springframework.stereotype.Component;

@Component
public class InternalKeystoreConfigurationValidator {

    public InternalKeystoreConfigurationValidator(
            final InternalKeystoreConfiguration keystoreConfiguration,
            final InternalKeystorePasswordConfiguration passwordConfiguration
    ) {
        // Because this check runs first, a config with both a direct password and no file reports
        // the password message.
        checkPasswordNotUsed(passwordConfiguration);
        checkPasswordFileProvidedIfDefined(keystoreConfiguration, passwordConfiguration);
    }

    private static void checkPasswordFileProvidedIfDefined(
            final InternalKeystoreConfiguration keystoreConfiguration,
            final InternalKeystorePasswordConfiguration passwordConfiguration
    ) {
        if (keystoreConfiguration.getKeystore() != null && passwordConfiguration.getPasswordFile() == null) {
            throw new IllegalArgumentException(
                    "A password file has to be provided in order to access the internal key store!");
        }
    }

    private static void checkPasswordNotUsed(final InternalKeystorePasswordConfiguration passwordConfiguration) {
        if (passwordConfiguration.getPassword() != null) {
            throw new IllegalArgumentException(
                    "Setting of password to internal key store directly is not supported, configure the password file instead."
            );
        }
    }
}
