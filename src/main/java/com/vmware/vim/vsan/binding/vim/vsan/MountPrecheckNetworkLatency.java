/*
 * Describes one network latency entry: a host reference, a latency value and a status string, held
 * in that property order. MountPrecheckNetworkLatencyDetail holds an array of these, so one detail
 * lists several entries.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkLatency")
@data
@propertyOrder({
   "host",
   "networkLatency",
   "status",
})
public interface MountPrecheckNetworkLatency extends DynamicData {

   // The annotation ties this reference to the HostSystem managed type; the setter carries the
   // same tag so both accessors agree.
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version15.class)
   ManagedObjectReference getHost();

   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version15.class)
   void setHost(ManagedObjectReference host);

   // A primitive long, so this property cannot hold null and is not marked optional.
   @versionClass(version15.class)
   long getNetworkLatency();

   @versionClass(version15.class)
   void setNetworkLatency(long networkLatency);

   // Status is free text rather than an enum type.
   @versionClass(version15.class)
   String getStatus();

   @versionClass(version15.class)
   void setStatus(String status);

}
