package com.garnolor.lib.authentication.api;

/**
 * Stand-in for the maker's sign-in library: a type only, named among the plug-ins' additional SPI.
 */
public interface TokenManager {
}
