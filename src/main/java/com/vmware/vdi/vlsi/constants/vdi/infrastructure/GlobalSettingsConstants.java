package com.vmware.vdi.vlsi.constants.vdi.infrastructure;

/**
 * The two session timeout policy classes share the texts NEVER and TIMEOUT_AFTER, declared in
 * opposite order, so a value from either class equals the other's.
 */
public class GlobalSettingsConstants {

   /**
    * DISABLE_AFTER is only a name; the string carries no period.
    */
   public static class SingleSignOnSettings {
      public static final String DISABLED         = "DISABLED";
      public static final String ALWAYS_ENABLED   = "ALWAYS_ENABLED";
      public static final String DISABLE_AFTER    = "DISABLE_AFTER";
   }

   /**
    * ENHANCED also appears inside three MessageSecurityStatus texts.
    */
   public static class MessageSecurityMode {
      public static final String DISABLED         = "DISABLED";
      public static final String MIXED            = "MIXED";
      public static final String ENABLED          = "ENABLED";
      public static final String ENHANCED         = "ENHANCED";
   }

   /*
    * Stores the status of the message security mode of the Connection Server
    */
   public static class MessageSecurityStatus {
      /**
       * READY is the only value without ENHANCED in it; the other three name a move into or out of
       * ENHANCED mode.
       */
      public static final String READY                  = "READY";
      public static final String INITIALIZING_ENHANCED  = "INITIALIZING_ENHANCED";
      public static final String PENDING_ENHANCED       = "PENDING_ENHANCED";
      public static final String LEAVING_ENHANCED       = "LEAVING_ENHANCED";
   }

   /**
    * Timeout policy values for the maximum session time
    */
   public static class ClientMaxSessionTimePolicy {

      //@formatter:off
      /*
       * Automatically disconnect after specified number of hours
       */
      public static final String TIMEOUT_AFTER    = "TIMEOUT_AFTER";

      //@formatter:on
      /*
       * Never disconnect the sessions timing out
       */
      public static final String NEVER            = "NEVER";
   }

   /**
    * Timeout policy values for idle sessions
    */
   public static class ClientIdleSessionTimeoutPolicy {

      // @formatter:off
      /*
       * Never disconnect the sessions timing out
       */
      public static final String NEVER             = "NEVER";

      // @formatter:on
      /*
       * Automatically disconnect after specified number of hours
       */
      public static final String TIMEOUT_AFTER     = "TIMEOUT_AFTER";
   }

}
