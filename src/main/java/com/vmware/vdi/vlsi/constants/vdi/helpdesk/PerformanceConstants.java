package com.vmware.vdi.vlsi.constants.vdi.helpdesk;

public class PerformanceConstants {

   /**
    * The second filter covers all the processes of the first plus the system processes.
    */
   public static class ProcessSessionFilter {

      /**
       * Filter for receiving the processes running in the desktop session of current user
       */
      public static final String CURRENT_USER_SESSION                = "CURRENT_USER_SESSION";

      /**
       * Filter for receiving all processes running in system plus the desktop session of current user
       */
      public static final String SYSTEM_AND_CURRENT_USER_SESSION     = "SYSTEM_AND_CURRENT_USER_SESSION";
   }

   /**
    * UNKNOWN is distinct from NOT_RESPONDING; any status text outside these three has no constant.
    */
   public static class RemoteApplicationStatus {

      /**
       * The status of the remote application is RUNNING
       */
      public static final String RUNNING            = "RUNNING";

      /**
       * The status of the remote application is NOT_RESPONDING
       */
      public static final String NOT_RESPONDING     = "NOT_RESPONDING";

      /**
       * The status of the remote application is UNKNOWN
       */
      public static final String UNKNOWN            = "UNKNOWN";
   }
}
