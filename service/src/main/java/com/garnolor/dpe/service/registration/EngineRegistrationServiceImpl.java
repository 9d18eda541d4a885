/*
 * Registers and unregisters this engine with DPM through a blocking gRPC stub, using request
 * messages built by the injected RegistrationRequestFactory. Each call turns the registry's status
 * reply, or a gRPC failure, into a log event tagged with the DPM host and port. Only register
 * reports the outcome to its caller, as a boolean. The bean is active unless the
 * NO_DPM_REGISTRATION Spring profile is set, in which case NoEngineRegistrationService is used
 * instead.
 */
package com.garnolor.dpe.service.registration;

import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationResponse;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistryServiceGrpc;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationResponse;
import com.garnolor.one.plugin.Spi;

import io.grpc.StatusRuntimeException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Profile;
import org.springframework.stereotype.Service;

@Service
@Spi
@Profile("!NO_DPM_REGISTRATION")
public class EngineRegistrationServiceImpl implements EngineRegistrationService {
    private static final SemanticLogger log = SemanticLoggerFactory.getLogger(EngineRegistrationServiceImpl.class);
    private final RegistryServiceGrpc.RegistryServiceBlockingStub engineRegistryClient;
    private final RegistrationRequestFactory registryRequestFactory;
    /**
     * Host and port joined as "host:port", so "dpm" and "9090" give "dpm:9090". It is used only in
     * log events here; the stub passed in carries its own connection.
     */
    private final String dpmUrl;

    public EngineRegistrationServiceImpl(RegistryServiceGrpc.RegistryServiceBlockingStub engineRegistryClient,
                                         RegistrationRequestFactory registryRequestFactory,
                                         @Value("${garnolor.client.connection.dpm.host}") String dpmHost,
                                         @Value("${garnolor.client.connection.dpm.grpc.port}") String dpmGrpcPort) {
        this.engineRegistryClient = engineRegistryClient;
        this.registryRequestFactory = registryRequestFactory;
        this.dpmUrl = String.format("%s:%s", dpmHost, dpmGrpcPort);
    }

    /**
     * Registers this engine with DPM to make it available for usage from now on.
     *
     * @return {@code true} if the engine was registered or was already registered.
     */
    @Override
    public boolean register() {
        // The request is built outside the try block. A failure while creating it, such as while
        // collecting constraints, therefore reaches the caller as an exception instead of a false
        // result.
        RegistrationRequest registrationRequest = registryRequestFactory.createRegistrationRequest();
        try {
            RegistrationResponse registrationResponse = engineRegistryClient.registerEngine(registrationRequest);

            // SUCCESS and ALREADY_REGISTERED both count as registered and return true. ERROR
            // breaks out of the switch, and any other status falls into the default; both paths
            // end at the final return false.
            switch (registrationResponse.getStatus()) {
                case SUCCESS:
                    log.eventId("register").param("dpmUrl", dpmUrl).param("message", "Engine registered.").info();
                    return true;
                case ALREADY_REGISTERED:
                    log.eventId("register").param("dpmUrl", dpmUrl).param("message", "Engine re-registered.").info();
                    return true;
                case ERROR:
                    log.eventId("register").param("dpmUrl", dpmUrl).param("message", "Unable to register engine.").error();
                    break;
                default:
                    log.eventId("register").param("dpmUrl", dpmUrl).param("message", "Unexpected response.").param("response", registrationResponse.getStatus()).error();
            }

        } catch (StatusRuntimeException e) {
            // A failed gRPC call is logged as a warning with its status code and is not rethrown,
            // so it also yields false.
            log.eventId("register").param("dpmUrl", dpmUrl).param("code", e.getStatus().getCode()).param("message", "Unable to register.").warn();
        }

        return false;
    }

    @Override
    public void unregister() {
        UnregistrationRequest unregistrationRequest = registryRequestFactory.createUnRegistrationRequest();
        try {
            UnregistrationResponse response = engineRegistryClient.unregisterEngine(unregistrationRequest);

            // Every outcome is only logged and the caller gets no result, so a NOT_REGISTERED
            // reply is logged as a warning rather than an error.
            switch (response.getStatus()) {
                case SUCCESS:
                    log.eventId("unregister").param("dpmUrl", dpmUrl).param("message", "Engine unregistered.").info();
                    break;
                case NOT_REGISTERED:
                    log.eventId("unregister").param("dpmUrl", dpmUrl).param("message", "Engine not registered.").warn();
                    break;
                case ERROR:
                    log.eventId("unregister").param("dpmUrl", dpmUrl).param("message", "Unable to unregister engine.").error();
                    break;
                default:
                    log.eventId("unregister").param("dpmUrl", dpmUrl).param("message", "Unexpected response.").param("response", response.getStatus()).error();
            }
        } catch (StatusRuntimeException e) {
            // Unlike in register, this warning passes the exception itself to the logger. It is
            // still not rethrown.
            log.eventId("unregister").param("dpmUrl", dpmUrl).param("message", "Unable to unregister.").param("code", e.getStatus().getCode()).throwable(e).warn();
        }
    }
}
