/*
 * Used when the NO_DPM_REGISTRATION Spring profile is active: register always returns false and
 * unregister does nothing.
 */
package com.garnolor.dpe.service.registration;

import com.garnolor.one.plugin.Spi;

import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;

@Service
@Spi
@Profile("NO_DPM_REGISTRATION")
public class NoEngineRegistrationService implements EngineRegistrationService {
    @Override
    public boolean register() {
        return false;
    }

    @Override
    public void unregister() {}
}
