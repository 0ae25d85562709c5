/*
 * Summarises a host's maintenance-mode and decom state as a DynamicData interface under the wire
 * name VsanHostEMMSummary, with all three properties optional and tagged version7.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version7;

@data
@wsdlName("VsanHostEMMSummary")
@propertyOrder( {
   "hostname",
   "inMaintenanceMode",
   "inDecomState"
})
@versionClass(version7.class)
public interface VsanHostEMMSummary extends DynamicData {
   @optional()
   @versionClass(version7.class)
   String           getHostname();

   @optional()
   @versionClass(version7.class)
   void              setHostname(String hostname);

   // Each of the two Boolean flags has a deprecated is- reader beside a get- reader and one
   // setter. Both readers return a boxed Boolean, so an unset flag can come back as null rather
   // than false, and unboxing it unchecked throws NullPointerException.
   @optional()
   @versionClass(version7.class)
   @Deprecated
   Boolean           isInMaintenanceMode();

   @optional()
   @versionClass(version7.class)
   Boolean           getInMaintenanceMode();

   @optional()
   @versionClass(version7.class)
   void              setInMaintenanceMode(Boolean inMaintenanceMode);

   @optional()
   @versionClass(version7.class)
   @Deprecated
   Boolean           isInDecomState();

   @optional()
   @versionClass(version7.class)
   Boolean           getInDecomState();

   @optional()
   @versionClass(version7.class)
   void              setInDecomState(Boolean inDecomState);
}
