package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.ui.applications.MissingApplicationInfoWrapper;
import java.util.List;

/**
 * An RDS host of a farm as the dashboard shows it, with the applications it lacks.
 */
public class RDSServer {
   private String id;
   private String name;
   private String status;
   private String statusInfo;
   private boolean privileged;
   private DashboardActionType eventType;
   private List<MissingApplicationInfoWrapper> missingApplications;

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

   public List<MissingApplicationInfoWrapper> getMissingApplications() {
      return missingApplications;
   }

   public void setMissingApplications(List<MissingApplicationInfoWrapper> missingApplications) {
      this.missingApplications = missingApplications;
   }
}
