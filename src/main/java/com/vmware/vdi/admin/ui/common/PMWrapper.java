package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.adamwrapper.objects.PM;

/** A registered physical machine (or terminal server), as the console shows it. */
public class PMWrapper {
   private final PM pm;

   public PMWrapper(PM pm) {
      this.pm = pm;
   }

   public PM getPM() {
      return pm;
   }

   public String getId() {
      return pm.getId();
   }

   public String getDisplayName() {
      return pm.getDisplayName();
   }

   public String getDescription() {
      return pm.getDescription();
   }

   /** The machine's DNS name, under which it registered. */
   public String getFqdn() {
      return pm.getDisplayName();
   }

   public String getSid() {
      return pm.getSid();
   }

   public String getState() {
      return Util.getLocalizedPmState(pm, null);
   }

   public String getOs() {
      return Util.getOSDisplayName(pm.getOs());
   }
}
