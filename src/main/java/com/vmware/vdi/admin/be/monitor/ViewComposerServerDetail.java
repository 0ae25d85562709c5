package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.adamwrapper.objects.VC;

/**
 * Monitoring detail of the clone-provisioning (composer) server of a management server: its API
 * version and the management server and host versions it supports.
 */
public class ViewComposerServerDetail extends AdminSecuredServiceDetail {
   private VC vc;
   private String apiVersion;
   private String minVcVersion;
   private String maxVcVersion;
   private String minEsxVersion;
   private String maxEsxVersion;

   public VC getVc() {
      return vc;
   }

   public void setVc(VC vc) {
      this.vc = vc;
   }

   public String getApiVersion() {
      return apiVersion;
   }

   public void setApiVersion(String apiVersion) {
      this.apiVersion = apiVersion;
   }

   public String getMinVcVersion() {
      return minVcVersion;
   }

   public void setMinVcVersion(String minVcVersion) {
      this.minVcVersion = minVcVersion;
   }

   public String getMaxVcVersion() {
      return maxVcVersion;
   }

   public void setMaxVcVersion(String maxVcVersion) {
      this.maxVcVersion = maxVcVersion;
   }

   public String getMinEsxVersion() {
      return minEsxVersion;
   }

   public void setMinEsxVersion(String minEsxVersion) {
      this.minEsxVersion = minEsxVersion;
   }

   public String getMaxEsxVersion() {
      return maxEsxVersion;
   }

   public void setMaxEsxVersion(String maxEsxVersion) {
      this.maxEsxVersion = maxEsxVersion;
   }

   private int linkedCloneCount;

   /** The linked clones the composer manages; 0 when not known. */
   public int getLinkedCloneCount() {
      return linkedCloneCount;
   }

   public void setLinkedCloneCount(int linkedCloneCount) {
      this.linkedCloneCount = linkedCloneCount;
   }
}
