/*
 * Ties the plugin manager's lifecycle to the application's. Plugins are started when the
 * ApplicationStartedEvent arrives and stopped when this bean is destroyed at shutdown. DependsOn
 * makes the database startup validator and gRPC channel beans get created first. Because Spring
 * destroys dependents before their dependencies, plugins stop before those beans are torn down.
 */
package com.garnolor.dpe.application.plugins;

import com.garnolor.dpe.scope.ApplicationStartOrder;
import com.garnolor.lib.logging.semanticlogger.annotation.Action;
import com.garnolor.lib.logging.semanticlogger.annotation.Level;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLogger;
import com.garnolor.lib.logging.semanticlogger.core.api.SemanticLoggerFactory;
import com.garnolor.one.plugin.SpringPluginManager;

import javax.annotation.PreDestroy;

import lombok.RequiredArgsConstructor;

import org.springframework.boot.context.event.ApplicationStartedEvent;
import org.springframework.context.annotation.DependsOn;
import org.springframework.context.event.EventListener;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@DependsOn({"databaseStartupValidator", "dpmGrpcChannel"})
@RequiredArgsConstructor
public class PluginStarter {

    private static final SemanticLogger log = SemanticLoggerFactory.getLogger(PluginStarter.class);

    private final SpringPluginManager pluginManager;

    // Plugins start only after the context is fully refreshed; the INIT_PLUGINS order ranks this
    // among other listeners of the same event.
    @EventListener(ApplicationStartedEvent.class)
    @Order(ApplicationStartOrder.INIT_PLUGINS)
    @Action(actionId = "initPlugins", level = Level.DEBUG)
    public void init() {
        pluginManager.start();
    }

    @PreDestroy
    @Action(actionId = "destroyPlugins", level = Level.DEBUG)
    public void destroy() {
        // Runs during context shutdown, while the beans named in DependsOn are still alive.
        pluginManager.stop();
    }
}
