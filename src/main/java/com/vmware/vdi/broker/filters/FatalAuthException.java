package com.vmware.vdi.broker.filters;

/**
 * Represents a fatal authentication error
 */
public class FatalAuthException extends Exception {

   private static final long serialVersionUID = 1L;

   /**
    * Kept apart from the log message so the user is shown a message chosen by key, not the logged
    * detail.
    */
   private String userMsgKey = null;

   /**
    *
    * @param logMessage - message to be logged
    * @param userMsgKey - key of the message to be displayed to user
    */
   public FatalAuthException(String logMessage, String userMsgKey) {
      super(logMessage);
      this.userMsgKey = userMsgKey;
   }

   public String getUserMsgKey() {
      return userMsgKey;
   }
}
