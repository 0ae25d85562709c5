package com.vmware.vdi.admin.ui.dashboard;

import java.util.List;

/**
 * Health of the pod federation: the local pod's name and the pods that report endpoints.
 */
public class FederationHealthTO {
   private String localPodName;
   private List<PodHealthTO> remotePodList;

   public String getLocalPodName() {
      return localPodName;
   }

   public void setLocalPodName(String localPodName) {
      this.localPodName = localPodName;
   }

   public List<PodHealthTO> getRemotePodList() {
      return remotePodList;
   }

   public void setRemotePodList(List<PodHealthTO> remotePodList) {
      this.remotePodList = remotePodList;
   }
}
