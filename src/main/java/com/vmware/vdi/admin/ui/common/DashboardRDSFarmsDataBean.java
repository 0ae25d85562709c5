package com.vmware.vdi.admin.ui.common;

import java.util.List;

/**
 * A farm with its RDS hosts as the dashboard's health list shows it.
 */
public class DashboardRDSFarmsDataBean {
   private String name;
   private String status;
   private String farmId;
   private String refId;
   private String statusInfo;
   private boolean privileged;
   private DashboardActionType eventType;
   private List<RDSServer> servers;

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

   public String getFarmId() {
      return farmId;
   }

   public void setFarmId(String farmId) {
      this.farmId = farmId;
   }

   public String getRefId() {
      return refId;
   }

   public void setRefId(String refId) {
      this.refId = refId;
   }

   public String getStatusInfo() {
      return statusInfo;
   }

   public void setStatusInfo(String statusInfo) {
      this.statusInfo = statusInfo;
   }

   public boolean isPrivileged() {
      return privileged;
   }

   public void setPrivileged(boolean privileged) {
      this.privileged = privileged;
   }

   public DashboardActionType getEventType() {
      return eventType;
   }

   public void setEventType(DashboardActionType eventType) {
      this.eventType = eventType;
   }

   public List<RDSServer> getServers() {
      return servers;
   }

   public void setServers(List<RDSServer> servers) {
      this.servers = servers;
   }
}
