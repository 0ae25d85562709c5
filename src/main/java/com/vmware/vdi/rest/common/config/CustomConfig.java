/*
 * Registers one EventLogger bean in the Spring context so that other components can have it
 * injected.
 */
package com.vmware.vdi.rest.common.config;

import com.vmware.vdi.events.client.EventLogger;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Custom Beans can be defined here
 *
 */
@Configuration
public class CustomConfig {
    
    @Bean
    public EventLogger eventLogger() {
        return new EventLogger();
    }
}
