package com.garnolor.lib.securityutil.encryptionutil.secret;

/**
 * Stand-in for the maker's security utilities: a type only, named among the plug-ins' additional SPI.
 */
public interface SecretEncryptor {
}
