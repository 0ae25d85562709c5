package com.vmware.vdi.admin.ui.applications;

/**
 * Health state of an application pool. ApplicationPoolWrapper.getStatus returns the constant's
 * name.
 */
public enum ApplicationPoolHealth$Status {
      AVAILABLE, MISSING, UNAVAILABLE,FARM_DISABLED, 
      DESKTOP_DISABLED
   }
