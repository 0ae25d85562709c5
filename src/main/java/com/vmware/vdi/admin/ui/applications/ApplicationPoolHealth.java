package com.vmware.vdi.admin.ui.applications;

import java.util.Collections;
import java.util.Set;

/**
 * The health of an application pool: its status and the RDS hosts on which the application is
 * missing.
 */
public class ApplicationPoolHealth {
   /**
    * Health state of an application pool. ApplicationPoolWrapper.getStatus returns the constant's
    * name.
    */
   public enum Status {
      AVAILABLE, MISSING, UNAVAILABLE,FARM_DISABLED, 
      DESKTOP_DISABLED
   }

   private final Status status;
   private final Set rdsHosts;

   public ApplicationPoolHealth(Status status) {
      this(status, Collections.emptySet());
   }

   public ApplicationPoolHealth(Status status, Set rdsHosts) {
      this.status = status;
      this.rdsHosts = rdsHosts;
   }

   public Status getStatus() {
      return status;
   }

   /** The names of the RDS hosts that lack the application. */
   public Set getRdsHosts() {
      return rdsHosts;
   }
}
