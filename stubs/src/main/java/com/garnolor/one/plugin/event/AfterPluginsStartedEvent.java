package com.garnolor.one.plugin.event;

import org.springframework.context.ApplicationEvent;

/**
 * Stand-in for the maker's plug-in library: published once the plug-ins have started and their extensions are beans.
 */
public class AfterPluginsStartedEvent extends ApplicationEvent {

    public AfterPluginsStartedEvent(Object source) {
        super(source);
    }
}
