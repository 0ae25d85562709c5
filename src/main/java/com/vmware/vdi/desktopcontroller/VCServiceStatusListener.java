/*
 * Tracks one VC service URL's reported status and treats it as usable only after it has stayed UP
 * for a 90-second grace period. setStatus ignores other URLs and restarts the timer on each
 * transition into UP. Both methods synchronize on the instance, so the status and timestamp are
 * read and written together.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.ServiceStatusListener;

public class VCServiceStatusListener implements ServiceStatusListener {

   protected static final Logger log = Logger.getLogger(VCServiceStatusListener.class);

   // Require continuous UP for this number of milli-seconds.
   private final static long VC_STABILIZING_GRACE_PERIOD = 90000;

   private Status vcStatus = ServiceStatusListener.Status.STATUS_UNKNOWN;
   private long vcFirstUpTimestamp;
   private final String vcServiceUrl;

   public VCServiceStatusListener(String url) {
      vcServiceUrl = url;
   }

   @Override
   synchronized public void setStatus(String serviceURL, Status status, String description,
                                      Object context) {
      // URLs match case-insensitively.
      if (!(serviceURL.equalsIgnoreCase(vcServiceUrl))) {
         // should only care about VC here
         return;
      }
      // Repeated reports of the same status change nothing, so repeated UP reports never push the
      // timestamp forward.
      if (vcStatus != status) {
         if (vcStatus == Status.STATUS_UP || status == Status.STATUS_UP) {
            if (log.isDebugEnabled()) {
               log.debug("The VC service url: " + serviceURL + " changed its status from "
                         + vcStatus + " to " + status);
            }
         }
         if (status == Status.STATUS_UP) {
           vcFirstUpTimestamp = System.currentTimeMillis();
         }
         vcStatus = status;
      }
   }

   /**
    * Example: a transition to UP at time t keeps this false until t + 90000 ms. Any non-UP report
    * in between makes it false again and restarts the wait.
    */
   synchronized public boolean isVCServiceUp() {
      return vcStatus == Status.STATUS_UP
             && (System.currentTimeMillis() - vcFirstUpTimestamp >= VC_STABILIZING_GRACE_PERIOD);
   }

   @Override
   public String toString() {
      return "VCServiceStatusListener [vcServiceUrl=" + vcServiceUrl + ", vcStatus=" + vcStatus
             + "]";
   }
}
