package com.vmware.vdi.vlsi.constants.vdi.federation;

public class PodFederationConstants {

   /**
    * Each value equals its field name; compare with equals, since these are plain strings.
    */
   public static class PodEndPointStatus {
      public static final String ONLINE = "ONLINE";

      public static final String UNCHECKED = "UNCHECKED";

      public static final String OFFLINE = "OFFLINE";
   }

   /**
    * ENABLE_ERROR and DISABLE_ERROR are separate strings, so a check for any failure has to test
    * both.
    */
   public static class MultiDataCenterViewStatus {

      /***
       * Multi Data Center View Status : Enabled
       */
      public static final String ENABLED  = "ENABLED";

      /***
       * Multi Data Center View Status : Disabled
       */
      public static final String DISABLED = "DISABLED";

      /***
       * Multi Data Center View Status : Pending
       */
      public static final String PENDING  = "PENDING";

      /***
       * Multi Data Center View Status : Enable Error
       */
      public static final String ENABLE_ERROR = "ENABLE_ERROR";

      /***
       * Multi Data Center View Status : Disable Error
       */
      public static final String DISABLE_ERROR = "DISABLE_ERROR";
   }
}
