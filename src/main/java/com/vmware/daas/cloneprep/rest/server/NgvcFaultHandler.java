package com.vmware.daas.cloneprep.rest.server;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;
import org.glassfish.jersey.server.monitoring.ApplicationEvent;
import org.glassfish.jersey.server.monitoring.ApplicationEventListener;
import org.glassfish.jersey.server.monitoring.RequestEvent;
import org.glassfish.jersey.server.monitoring.RequestEventListener;

/**
 * Watches the server's requests: logs each exception a request ends in, and, with trace logging
 * on, gives every request an NgvcRequestEventListener numbered in arrival order.
 */
public class NgvcFaultHandler implements ApplicationEventListener {
   private static final Logger logger = Logger.getLogger(NgvcFaultHandler.class);

   private final AtomicInteger requestCount = new AtomicInteger();

   @Override
   public void onEvent(ApplicationEvent event) {
   }

   @Override
   public RequestEventListener onRequest(RequestEvent requestEvent) {
      final RequestEventListener trace = NgvcRequestEventListener.requestTraceEnabled()
            ? new NgvcRequestEventListener(requestCount.incrementAndGet()) : null;
      return event -> {
         if (event.getType() == RequestEvent.Type.ON_EXCEPTION) {
            logger.warn("Request " + event.getUriInfo().getRequestUri() + " failed: " + event.getException());
         }
         if (trace != null) {
            trace.onEvent(event);
         }
      };
   }
}
