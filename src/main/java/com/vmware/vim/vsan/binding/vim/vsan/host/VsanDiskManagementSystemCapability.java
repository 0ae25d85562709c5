package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes the Vsan Disk Management System Capability.
 **/
@versionClass(version10.class)
@wsdlName("VimVsanHostVsanDiskManagementSystemCapability")
@data
@propertyOrder("version")
public interface VsanDiskManagementSystemCapability extends DynamicData {
   /**
    * Version of VDMS
    **/
   @versionClass(version10.class)
   String
   getVersion();

   /**
    * Version of VDMS
    **/
   @versionClass(version10.class)
   void
   setVersion(String version);
}
