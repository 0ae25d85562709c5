/*
 * Reacts to Spring application context events by logging a heartbeat start when the context is
 * refreshed and a heartbeat stop when it is closed; other context events are ignored.
 */
package com.vmware.vim.lookup.impl;

import com.vmware.identity.diagnostics.DiagnosticsLoggerFactory;
import com.vmware.identity.diagnostics.IDiagnosticsLogger;

import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ApplicationContextEvent;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.ContextRefreshedEvent;

/**
 * Logs the heartbeat start and stop when the application context is refreshed or closed.
 */
public class LookupApplicationListener implements ApplicationListener<ApplicationContextEvent> {
   private static final int port = 443;

   private static final String serviceName = "Lookup service";

   private static final IDiagnosticsLogger log = DiagnosticsLoggerFactory.getLogger(LookupApplicationListener.class);

   @Override
   public void onApplicationEvent(ApplicationContextEvent contextEvent) {
      if (contextEvent instanceof ContextRefreshedEvent) {
         try {
            log.info("Heartbeat started");
         } catch (Exception e) {
            // A failure while logging the start is rethrown as IllegalStateException, so it
            // reaches the event publisher, whereas a failure on close is only logged.
            throw new IllegalStateException(e);
         }
      } else if (contextEvent instanceof ContextClosedEvent) {
         try {
            log.info("Heartbeat stopped");
         } catch (Exception e) {
            log.error("Failed to stop heartbeat", e);
         }
      }
   }
}
