package com.vmware.vdi.admin.ui.applications;

import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;

/**
 * An application of a farm that an RDS host does not have installed.
 */
public class MissingApplicationInfoWrapper {
   private ApplicationId applicationId;
   private String name;
   private String executablePath;

   public ApplicationId getApplicationId() {
      return applicationId;
   }

   public void setApplicationId(ApplicationId applicationId) {
      this.applicationId = applicationId;
   }

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getExecutablePath() {
      return executablePath;
   }

   public void setExecutablePath(String executablePath) {
      this.executablePath = executablePath;
   }
}
