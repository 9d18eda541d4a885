package com.garnolor.one.plugin;

import com.garnolor.one.plugin.event.AfterPluginsStartedEvent;

import java.nio.file.Path;

import org.pf4j.DefaultPluginManager;
import org.pf4j.PluginManager;
import org.pf4j.PluginWrapper;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * Stand-in for the maker's plug-in manager, on pf4j: loads and starts the plug-ins found in the plug-in folder,
 * makes each extension of a started plug-in a bean of the application context, autowired from it, and then
 * publishes {@link AfterPluginsStartedEvent}.
 */
public class SpringPluginManager implements ApplicationContextAware {

    private final PluginManager pluginManager;
    private final ApplicationEventPublisher eventPublisher;
    private ConfigurableListableBeanFactory beanFactory;

    public SpringPluginManager(Path pluginsRoot, ApplicationEventPublisher eventPublisher) {
        this.pluginManager = new DefaultPluginManager(pluginsRoot);
        this.eventPublisher = eventPublisher;
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        this.beanFactory = ((ConfigurableApplicationContext) applicationContext).getBeanFactory();
    }

    public void start() {
        pluginManager.loadPlugins();
        pluginManager.startPlugins();
        for (PluginWrapper plugin : pluginManager.getStartedPlugins()) {
            for (Class<?> extensionClass : pluginManager.getExtensionClasses(plugin.getPluginId())) {
                beanFactory.registerSingleton(extensionClass.getName(), beanFactory.createBean(extensionClass));
            }
        }
        eventPublisher.publishEvent(new AfterPluginsStartedEvent(this));
    }

    public void stop() {
        pluginManager.stopPlugins();
    }
}
