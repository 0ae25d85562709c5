package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Struct containing data protection target info.
 */
@versionClass(version20.class)
@wsdlName("VsanDataProtectionTargetSiteInfo")
@data
@propertyOrder({ "targetType" })
public interface VsanDataProtectionTargetSiteInfo extends DynamicData {
   /**
    * Enum type of the left protection target. Currently supports views for
    * archival and remote targets, as defined in VsanDataProtectionTargetSiteType
    */
   @versionClass(version20.class)
   public String getTargetType();
   // This is a plain String, so nothing here restricts it to VsanDataProtectionTargetSiteType
   // names. Keep it consistent with the concrete subtype, e.g. archiveprotectiontarget for
   // VsanDataProtectionArchivalTargetSiteInfo.
   @versionClass(version20.class)
   public void setTargetType(String targetType);
}
