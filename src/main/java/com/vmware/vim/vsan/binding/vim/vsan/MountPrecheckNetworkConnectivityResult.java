/*
 * Declares a mount precheck item that carries connectivity details; it extends MountPrecheckItem
 * and adds one array-valued property, details, read and written through a getter and setter pair.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("VsanMountPrecheckNetworkConnectivityResult")
@data
@propertyOrder({
   "details",
})
public interface MountPrecheckNetworkConnectivityResult extends MountPrecheckItem {

   // Tagged both list and optional, unlike the details of MountPrecheckNetworkLatencyResult, so
   // this array may be left unset.
   @versionClass(version15.class)
   @list @optional MountPrecheckNetworkConnectivityDetail [] getDetails();

   @versionClass(version15.class)
   @list @optional void setDetails(MountPrecheckNetworkConnectivityDetail [] details);

}
