package com.vmware.vdi.admin.ui.common;

import java.io.Serializable;

/** An application pool entry of the desktop list, as the console shows it. */
public class DesktopApplicationTO implements Serializable {
   private static final long serialVersionUID = 1L;
   private String id;
   private String name;
   private String clusterId;
   private String viewFolderName;
   private boolean enabled;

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

   public String getClusterId() {
      return clusterId;
   }

   public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
   }

   public String getViewFolderName() {
      return viewFolderName;
   }

   public void setViewFolderName(String viewFolderName) {
      this.viewFolderName = viewFolderName;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }
}
