package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.adamwrapper.objects.VC;

/**
 * Monitoring detail of one management server: its entry, API version and the desktop pools and
 * machines it hosts.
 */
public class VirtualCenterServerDetail extends AdminSecuredServiceDetail {
   private VC vc;
   private String apiVersion;
   private int poolCount;
   private int desktopCount;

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

   public int getPoolCount() {
      return poolCount;
   }

   public void setPoolCount(int poolCount) {
      this.poolCount = poolCount;
   }

   public int getDesktopCount() {
      return desktopCount;
   }

   public void setDesktopCount(int desktopCount) {
      this.desktopCount = desktopCount;
   }
}
