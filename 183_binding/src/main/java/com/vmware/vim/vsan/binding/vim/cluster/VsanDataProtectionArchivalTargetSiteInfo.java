package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Remote target info when targetType = vSAN_ARCHIVE
 */
@wsdlName("VsanDataProtectionArchivalTargetSiteInfo")
@versionClass(version12.class)
@data
@propertyOrder("datastoreUrl")
public interface VsanDataProtectionArchivalTargetSiteInfo extends VsanDataProtectionTargetSiteInfo {
   /**
    * Archive target type only: The backing datastore url
    */
   @versionClass(version12.class)
   String getDatastoreUrl();

   /**
    * Archive target type only: The backing datastore url
    */
   @versionClass(version12.class)
   void setDatastoreUrl(String _value);
}
