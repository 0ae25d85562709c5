package com.vmware.vdi.events.server.forwarders.database.connectors.exceptions;

/**
 * An event forwarder could not be set up.
 */
public class EventForwarderException extends Exception {
   private static final long serialVersionUID = 1L;

   public EventForwarderException(String message) {
      super(message);
   }

   public EventForwarderException(String message, Throwable cause) {
      super(message, cause);
   }
}
