/*
 * Pairs the host and VM targets of a prevented recommendation, both typed only as TargetNameData.
 * These are plain properties with no validation, and either may be null.
 */
package com.vmware.vsphere.client.clusterui.model.monitor.drs.faults;

import com.vmware.vsphere.client.clusterui.model.monitor.TargetNameData;

public class PreventedRecommendation {

   private TargetNameData targetHost;
   private TargetNameData targetVm;

   public TargetNameData getTargetHost() {
      return targetHost;
   }

   public void setTargetHost(TargetNameData targetHost) {
      this.targetHost = targetHost;
   }

   public TargetNameData getTargetVm() {
      return targetVm;
   }

   public void setTargetVm(TargetNameData targetVm) {
      this.targetVm = targetVm;
   }
}
