package com.vmware.vdi.events.server.exception;

/**
 * Events could not be handed on to a forwarder's destination.
 */
public class ForwardingException extends Exception {
   private static final long serialVersionUID = 1L;

   public ForwardingException(Throwable cause) {
      super(cause);
   }

   public ForwardingException(String message) {
      super(message);
   }
}
