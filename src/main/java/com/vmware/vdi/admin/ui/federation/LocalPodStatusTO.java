package com.vmware.vdi.admin.ui.federation;

import com.vmware.vdi.vlsi.binding.vdi.federation.PodFederation.LocalPodStatus;

/**
 * Transfer object of the local pod's federation status, as the console shows it.
 */
public class LocalPodStatusTO {
   private String status;

   public LocalPodStatusTO(LocalPodStatus localPodStatus) {
      // No status known yet reads as a null status.
      this.status = localPodStatus == null ? null : localPodStatus.getStatus();
   }

   public String getStatus() {
      return status;
   }

   @Override
   public String toString() {
      return "LocalPodStatusTO [status=" + status + "]";
   }
}
