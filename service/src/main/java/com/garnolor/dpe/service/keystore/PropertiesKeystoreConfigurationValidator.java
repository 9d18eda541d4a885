/*
 * Checks the properties keystore settings once, while Spring constructs this component from the
 * two bound holders. A broken rule throws IllegalArgumentException, which aborts the component and
 * so the context startup. A directly set password is refused before the password file is required.
 */
package com.garnolor.dpe.service.keystore;

import org.springframework.stereotype.Component;

@Component
public class PropertiesKeystoreConfigurationValidator {

    public PropertiesKeystoreConfigurationValidator(
            final PropertiesKeystoreConfiguration keystoreConfiguration,
            final PropertiesKeystorePasswordConfiguration passwordConfiguration
    ) {
        checkPasswordNotUsed(passwordConfiguration);
        // Example: a keystore set with password and passwordFile both null passes the first check
        // and fails here. With a null keystore, no file is needed.
        checkPasswordFileProvidedIfDefined(keystoreConfiguration, passwordConfiguration);
    }

    private static void checkPasswordFileProvidedIfDefined(
            final PropertiesKeystoreConfiguration keystoreConfiguration,
            final PropertiesKeystorePasswordConfiguration passwordConfiguration
    ) {
        if (keystoreConfiguration.getKeystore() != null && passwordConfiguration.getPasswordFile() == null) {
            throw new IllegalArgumentException(
                    "A password file has to be provided in order to access the Properties key store!"
            );
        }
    }

    private static void checkPasswordNotUsed(final PropertiesKeystorePasswordConfiguration passwordConfiguration) {
        if (passwordConfiguration.getPassword() != null) {
            throw new IllegalArgumentException(
                    "Setting of password to Properties key store directly is not supported, configure the password file instead."
            );
        }
    }
}
