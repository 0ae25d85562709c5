package com.vmware.vdi.vcsupport25;

/**
 * Provides a method for receiving service status change events
 */
public interface ServiceStatusListener {
   /**
    * The declaration order fixes ordinal() and compareTo, so new constants should go at the end.
    */
   public enum Status {
      /** Service is satisfactorily up */
      STATUS_UP,
      /** Service is down */
      STATUS_DOWN,
      /** Credentials are invalid */
      STATUS_INVALIDCREDENTIALS,
      /** Cannot establish an API connection */
      STATUS_CANNOTLOGIN,
      /** Service is being asked to reconnect */
      STATUS_RECONNECTING,
      /** Service state is unknown */
      STATUS_UNKNOWN,
      /** Service has not yet been contacted */
      STATUS_NOT_YET_CONNECTED,
   };

   /**
    * final on interface parameters binds no implementation.
    */
   public void setStatus(String description, final Status s, final String report, final Object cookie);
}
