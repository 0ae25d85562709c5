package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version13;

/**
 * The MountPrecheckNetworkResult data object is a subtype of
 * MountPrecheckItem. It describes mount precheck result related to network
 * issues.
 */
@versionClass(version13.class)
@wsdlName("VsanMountPrecheckNetworkResult")
@data
@propertyOrder("details")
public interface MountPrecheckNetworkResult extends MountPrecheckItem {
   /**
    * Network check result for cluster level.
    *
    * @return
    */
   @list
   @versionClass(version13.class)
   MountPrecheckNetworkDetail[] getDetails();


   /**
    * Network check result for cluster level.
    *
    * @param details
    */
   @list
   @versionClass(version13.class)
   void setDetails(MountPrecheckNetworkDetail[] details);
}
