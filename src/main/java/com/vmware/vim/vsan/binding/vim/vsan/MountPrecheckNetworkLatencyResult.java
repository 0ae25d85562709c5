/*
 * Mount precheck item that reports network latency as an array of per-host
 * MountPrecheckNetworkLatencyDetail entries. Because it extends MountPrecheckItem, it can sit in
 * the result array of MountPrecheckResult.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkLatencyResult")
@data
@propertyOrder({
   "details",
})
public interface MountPrecheckNetworkLatencyResult extends MountPrecheckItem {

   // Tagged list but not optional, unlike the details of the connectivity result.
   @versionClass(version15.class)
   @list MountPrecheckNetworkLatencyDetail [] getDetails();

   @versionClass(version15.class)
   @list void setDetails(MountPrecheckNetworkLatencyDetail [] details);

}
