package com.vmware.vdi.admin.ui.common;

/**
 * A transfer server as the dashboard lists it.
 */
public class DashboardTransferDataBean {
   private String id;
   private String name;
   private String status;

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
}
