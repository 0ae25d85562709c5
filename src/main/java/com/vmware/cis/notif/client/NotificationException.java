package com.vmware.cis.notif.client;

/**
 * Failure of the notification client: a subscription could not be made or read.
 */
public class NotificationException extends Exception {

   private static final long serialVersionUID = 1L;

   public NotificationException(String message, Throwable t) {
      super(message, t);
   }

   public NotificationException(String message) {
      super(message);
   }

   public NotificationException(Throwable t) {
      super(t);
   }
}
