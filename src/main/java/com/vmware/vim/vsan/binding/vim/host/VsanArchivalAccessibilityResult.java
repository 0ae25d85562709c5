/*
 * Declares a data object reporting archival accessibility for one cluster member host. It holds a
 * hostname and an array of VsanArchivalAccessibilityStatus entries, one for each archival target,
 * each with a URL, a health state string and any error. Both properties are tied to version20 and
 * marked @optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Archival accessibility result for a single cluster member host
 */
@versionClass(version20.class)
@wsdlName("VsanArchivalAccessibilityResult")
@data
@propertyOrder({"hostname", "archivalHealthStatus"})
public interface VsanArchivalAccessibilityResult extends DynamicData {

   /**
    * Archival accessibility result hostname
    */
   @optional
   @versionClass(version20.class)
   public String getHostname();
   // The hostname setter keeps @optional, like its getter.
   @optional
   @versionClass(version20.class)
   public void setHostname(String hostname);

   /**
    * Archival accessibility result status
    */
   @list
   @optional
   @versionClass(version20.class)
   public VsanArchivalAccessibilityStatus[] getArchivalHealthStatus();
   // Each entry in the array covers one archival target.
   @list
   @optional
   @versionClass(version20.class)
   public void setArchivalHealthStatus(VsanArchivalAccessibilityStatus[] archivalHealthStatus);
}
