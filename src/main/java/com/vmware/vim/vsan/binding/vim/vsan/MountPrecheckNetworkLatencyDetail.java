/*
 * Groups latency entries by host for a mount precheck: one host reference plus an array of
 * MountPrecheckNetworkLatency entries, each naming its own host, latency and status.
 * MountPrecheckNetworkLatencyResult holds an array of these details, which gives a result, detail,
 * latency nesting.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkLatencyDetail")
@data
@propertyOrder({
   "host",
   "networkLatencies",
})
public interface MountPrecheckNetworkLatencyDetail extends DynamicData {

   // Both accessors carry the HostSystem managed-type tag, matching the host property of each
   // nested latency entry.
   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version15.class)
   ManagedObjectReference getHost();

   @managedObjectType(value = "com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version15.class)
   void setHost(ManagedObjectReference host);

   // Optional list, so a detail may carry no latency entries at all.
   @versionClass(version15.class)
   @list @optional MountPrecheckNetworkLatency [] getNetworkLatencies();

   @versionClass(version15.class)
   @list @optional void setNetworkLatencies(MountPrecheckNetworkLatency [] networkLatencies);

}
