/*
 * Builds the two protobuf request messages the registration service sends to the registry, one to
 * register and one to unregister.
 */
package com.garnolor.dpe.service.registration;

import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationRequest;

public interface RegistrationRequestFactory {
    RegistrationRequest createRegistrationRequest();

    UnregistrationRequest createUnRegistrationRequest();
}
