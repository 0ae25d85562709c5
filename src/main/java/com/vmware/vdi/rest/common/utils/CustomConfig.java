/*
 * Spring configuration that exposes a single EventLogger bean, built with its no-argument
 * constructor, for injection.
 */
package com.vmware.vdi.rest.common.utils;

import com.vmware.vdi.events.client.EventLogger;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CustomConfig {
    @Bean
   public EventLogger eventLogger() {
      return new EventLogger();
   }
}
