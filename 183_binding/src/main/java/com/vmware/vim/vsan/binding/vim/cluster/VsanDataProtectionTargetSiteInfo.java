package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Data protection target site which VM is protected against
 */
@wsdlName("VsanDataProtectionTargetSiteInfo")
@versionClass(version11.class)
@data
@propertyOrder("targetType")
public interface VsanDataProtectionTargetSiteInfo extends DynamicData {
   /**
    * Target site type
    */
   @versionClass(version11.class)
   String getTargetType();

   /**
    * Target site type
    */
   @versionClass(version11.class)
   void setTargetType(String _value);
}
