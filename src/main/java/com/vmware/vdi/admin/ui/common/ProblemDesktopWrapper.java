package com.vmware.vdi.admin.ui.common;

import java.io.Serializable;

/** A machine in a problem state as the dashboard's problem list shows it. */
public class ProblemDesktopWrapper implements Serializable {
   private static final long serialVersionUID = 1L;

   private String description;
   private String desktop;
   private String desktopId;
   private String pool;
   private boolean cloudManaged;
   private String user;
   private String userId;

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public String getDesktop() {
      return desktop;
   }

   public void setDesktop(String desktop) {
      this.desktop = desktop;
   }

   public String getDesktopId() {
      return desktopId;
   }

   public void setDesktopId(String desktopId) {
      this.desktopId = desktopId;
   }

   public String getPool() {
      return pool;
   }

   public void setPool(String pool) {
      this.pool = pool;
   }

   public boolean isCloudManaged() {
      return cloudManaged;
   }

   public void setCloudManaged(boolean cloudManaged) {
      this.cloudManaged = cloudManaged;
   }

   public String getUser() {
      return user;
   }

   public void setUser(String user) {
      this.user = user;
   }

   public String getUserId() {
      return userId;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }
}
