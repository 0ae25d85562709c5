package com.vmware.vdi.rest.helpdesk.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

/**
 * Container interface for help desk performance enums
 */
public interface PerformanceEnums {

   /**
    * Which processes of the machine a process listing covers.
    */
   public static enum ProcessSessionFilter {
      @ApiEnum("Processes of the given session only.")
      CURRENT_SESSION,
      @ApiEnum("Processes of every session of the machine.")
      ALL_SESSIONS
   }

   /**
    * The status the agent reports for a remote application.
    */
   public static enum RemoteApplicationStatus {
      @ApiEnum("The application is running.")
      RUNNING,
      @ApiEnum("The application is not responding.")
      NOT_RESPONDING
   }
}
