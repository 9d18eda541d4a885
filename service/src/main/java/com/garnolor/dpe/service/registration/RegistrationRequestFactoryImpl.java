/*
 * Assembles registry requests from injected values: the hostname and port this engine advertises,
 * its UUID, and constraints gathered from a collector. A registration request carries all three
 * (id, address and constraints), while an unregistration request carries only the id. The id is
 * therefore what ties both calls to the same engine. The fields are final and set once through the
 * Lombok-generated constructor, so both methods can be called any number of times, in any order.
 */
package com.garnolor.dpe.service.registration;

import com.garnolor.dpe.service.constraints.collectors.ConstraintsCollector;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory;
import com.garnolor.one.dppapi.proto.constraint.Constraints;
import com.garnolor.one.dppapi.proto.dpm.registry.EngineAddress;
import com.garnolor.one.dppapi.proto.dpm.registry.RegistrationRequest;
import com.garnolor.one.dppapi.proto.dpm.registry.UnregistrationRequest;

import java.util.UUID;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
@RequiredArgsConstructor
public class RegistrationRequestFactoryImpl implements RegistrationRequestFactory {
    private static final SemanticLogger log = SemanticLoggerFactory.getLogger(RegistrationRequestFactoryImpl.class);

    @Qualifier("gRpcServicePort")
    @NonNull private final Integer port;

    @Qualifier("gRpcServiceHostname")
    @NonNull private final String hostname;

    @Qualifier("engineId")
    @NonNull private final UUID engineId;

    @NonNull private final ConstraintsCollector constraintsCollector;


    @Override
    public RegistrationRequest createRegistrationRequest() {
        EngineAddress address = EngineAddress.newBuilder()
                .setHostname(hostname)
                .setPort(port)
                .build();

        // Constraints are collected on every call rather than cached, so each registration reports
        // the constraints current at that moment.
        Constraints constraints = constraintsCollector.collect();
        log.messageId("register").param("constraints", constraints).debug();

        return RegistrationRequest.newBuilder()
                .setEngineId(engineId.toString())
                .setAddress(address)
                .setConstraints(constraints)
                .build();
    }

    @Override
    public UnregistrationRequest createUnRegistrationRequest() {
        return UnregistrationRequest
                .newBuilder()
                .setEngineId(engineId.toString())
                .build();
    }

}
