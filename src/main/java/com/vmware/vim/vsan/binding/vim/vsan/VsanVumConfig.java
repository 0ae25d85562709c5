package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * Configuration data object type for VUM baseline preference
 */
@wsdlName("VsanVumConfig")
@propertyOrder("baselinePreferenceType")
@versionClass(version10.class)
@data
public interface VsanVumConfig extends DynamicData
{

   /**
    * baseline preference type
    */
   @versionClass(version10.class)
   String getBaselinePreferenceType();

   /**
    * baseline preference type
    */
   @versionClass(version10.class)
   void setBaselinePreferenceType(String baselinePreferenceType);

}
