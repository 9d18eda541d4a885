/*
 * Contract for announcing this engine to a registry and withdrawing it again.
 */
package com.garnolor.dpe.service.registration;

public interface EngineRegistrationService {
    boolean register();

    void unregister();
}
