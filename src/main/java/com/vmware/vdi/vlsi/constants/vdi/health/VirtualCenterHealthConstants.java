package com.vmware.vdi.vlsi.constants.vdi.health;

/**
 * VirtualCenterHealthConstants class defines the constants for the different
 * health status of VirtualCenter.
 */
public class VirtualCenterHealthConstants {

   /**
    * Host state values are bare words, while every connection state value below carries a STATUS_
    * prefix in the string itself.
    */
   public static class VirtualCenterHostState {

      /**
       * Virtual Center Host state is connected
       */
      public static final String CONNECTED       = "CONNECTED";

      /**
       * Virtual Center Host state is disconnected
       */
      public static final String DISCONNECTED    = "DISCONNECTED";

      /**
       * Virtual Center Host state is not responding
       */
      public static final String NOT_RESPONDING = "NOT_RESPONDING";
   }

   /**
    * Besides STATUS_DOWN, both STATUS_INVALIDCREDENTIALS and STATUS_CANNOTLOGIN are failure
    * values; STATUS_NOT_YET_CONNECTED is a separate state from STATUS_DOWN and STATUS_UNKNOWN.
    */
   public static class VirtualCenterConnectionState {
      /**
       * Virtual Center connection status is up
       */
      public static final String STATUS_UP                  = "STATUS_UP";
      /**
       * Virtual Center connection status is down
       */
      public static final String STATUS_DOWN                = "STATUS_DOWN";
      /**
       * Virtual Center connection status is reconnecting
       */
      public static final String STATUS_RECONNECTING        = "STATUS_RECONNECTING";
      /**
       * Virtual Center connection status is unknown
       */
      public static final String STATUS_UNKNOWN             = "STATUS_UNKNOWN";
      /**
       * Virtual Center connection status is invalid credentials
       */
      public static final String STATUS_INVALIDCREDENTIALS  = "STATUS_INVALIDCREDENTIALS";
      /**
       * Virtual Center connection status is error while connecting
       */
      public static final String STATUS_CANNOTLOGIN         = "STATUS_CANNOTLOGIN";
      /**
       * Virtual Center connection has not been established yet
       */
      public static final String STATUS_NOT_YET_CONNECTED   = "STATUS_NOT_YET_CONNECTED";
   }

}
