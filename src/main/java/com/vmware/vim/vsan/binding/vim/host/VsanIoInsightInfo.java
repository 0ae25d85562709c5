/*
 * Holds what the monitor reports: an optional state string and an optional array of references to
 * the VMs being monitored, serialized in that order under version14. VsanHostIoInsightInfo carries
 * it as its nested ioinsightInfo payload.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version14;

/**
 * Monitoring information reported by ioinsight world let.
 */
@data()
@propertyOrder({
 "state",
 "monitoredVMs"
})
@versionClass(version14.class)
@wsdlName("VsanIoInsightInfo")
public interface VsanIoInsightInfo extends
   DynamicData
{
   /**
    * The monitoring state reported by ioInsightWorld.
    */
   @optional()
   @versionClass(version14.class)
   java.lang.String getState();

   // State is a free String here, not an enum type, so whatever value is reported is kept as is.
   @optional()
   @versionClass(version14.class)
   void setState(java.lang.String toSet);

   /**
    * List of VMs actively being monitored.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map()
   @optional()
   @versionClass(version14.class)
   com.vmware.vim.binding.evdatix.ManagedObjectReference [] getMonitoredVMs();

   // Each reference in the monitored list is typed as a VirtualMachine through managedObjectType,
   // and because the list is optional the array may be null.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @map()
   @optional()
   @versionClass(version14.class)
   void setMonitoredVMs(com.vmware.vim.binding.evdatix.ManagedObjectReference [] toSet);
}
