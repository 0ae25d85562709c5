/*
 * Defines a health agent that is initialized with a publish location and then tracks one State.
 * Each State carries a status colour, a message id, default message text and a message level.
 */
package com.vmware.vim.sms;

/**
 * The HealthService agent for SMS.
 */

public interface HealthAgent {

   public enum State {

      NOT_OPERATIONAL("red", "com.vmware.vim.sms.svcNotOperational",
            "Service not operational", "alert"),
      INIT_IN_PROGRESS("yellow", "com.vmware.vim.sms.svcInitInProgress",
            "Service initializing...", "warning"),
      INIT_FAILED("red", "com.vmware.vim.sms.svcInitFailed",
            "Service initialization failed", "alert"),
      PROVIDER_SYNC_FAILED("red", "com.vmware.vim.sms.provSyncFailed",
            "Provider sync failed", "alert"),
      /**
       * OPERATIONAL has no message text or level, so the published health contains only its status
       * and no message element.
       */
      OPERATIONAL("green", "com.vmware.vim.sms.svcOperational", null, null);

      private String status;
      private String msgId;
      private String defaultMsg;
      private String msgLevel;

      private State(String status, String msgId, String defaultMsg,
            String msgLevel) {
         this.status = status;
         this.msgId = msgId;
         this.defaultMsg = defaultMsg;
         this.msgLevel = msgLevel;
      }

      public String getStatus() {
         return status;
      }

      public String getMsgId() {
         return msgId;
      }

      public String getDefaultMsg() {
         return defaultMsg;
      }

      public String getMsgLevel() {
         return msgLevel;
      }
   }

   /**
    * Takes the location where the health output is written.
    */
   public void init(String publishLocation) throws Exception;

   public void setState(State newState);

   public State getState();
}
