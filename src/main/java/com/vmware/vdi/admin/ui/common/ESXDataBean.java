package com.vmware.vdi.admin.ui.common;

import java.util.List;

/**
 * A host as the dashboard shows it.
 */
public class ESXDataBean {
   private String id;
   private String name;
   private String status;
   private String vcId;
   private String version;
   private String apiVersion;
   private String clusterName;
   private int desktopCount;
   private List<String> supportedGRIDvGPUTypes;
   private String virtualCenterName;
   private String message;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public String getVcId() {
      return vcId;
   }

   public void setVcId(String vcId) {
      this.vcId = vcId;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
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

   public String getVirtualCenterName() {
      return virtualCenterName;
   }

   public void setVirtualCenterName(String virtualCenterName) {
      this.virtualCenterName = virtualCenterName;
   }

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }
}
