package com.vmware.vdi.admin.be.monitor;

import com.vmware.vdi.adamwrapper.objects.VC;
import java.util.List;

/**
 * Monitoring detail of one host of a management server: the management server's entry, the host's
 * API version, its cluster, the machines on it and the shared GPU types it supports.
 */
public class EsxServerDetail extends AdminServiceDetail {
   private VC vc;
   private String apiVersion;
   private String clusterName;
   private int desktopCount;
   private List<String> supportedGRIDvGPUTypes;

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

   public String getClusterName() {
      return clusterName;
   }

   public void setClusterName(String clusterName) {
      this.clusterName = clusterName;
   }

   public int getDesktopCount() {
      return desktopCount;
   }

   public void setDesktopCount(int desktopCount) {
      this.desktopCount = desktopCount;
   }

   public List<String> getSupportedGRIDvGPUTypes() {
      return supportedGRIDvGPUTypes;
   }

   public void setSupportedGRIDvGPUTypes(List<String> supportedGRIDvGPUTypes) {
      this.supportedGRIDvGPUTypes = supportedGRIDvGPUTypes;
   }
}
