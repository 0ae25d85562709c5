package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Archival accessibility result for a specific archival target
 */
@versionClass(version20.class)
@wsdlName("VsanArchivalAccessibilityStatus")
@data
@propertyOrder({"archivalUrl", "healthState", "error"})
public interface VsanArchivalAccessibilityStatus extends DynamicData {

   /**
    * Archival accessibility result status object url
    */
   @versionClass(version20.class)
   public String getArchivalUrl();
   @versionClass(version20.class)
   public void setArchivalUrl(String archivalUrl);

   /**
    * Archival accessibility result status Object's health state
    */
   @versionClass(version20.class)
   public String getHealthState();
   // Typed as String, not VsanArchivalAccessibilityHealthState, so values are not checked against
   // that enum here.
   @versionClass(version20.class)
   public void setHealthState(String healthState);

   /**
    * Error if any while performing archival accessibility check
    */
   @optional
   @versionClass(version20.class)
   public Exception getError();
   // Only error is optional. A status with no error still carries a required URL and health state.
   @optional
   @versionClass(version20.class)
   public void setError(Exception error);
}
