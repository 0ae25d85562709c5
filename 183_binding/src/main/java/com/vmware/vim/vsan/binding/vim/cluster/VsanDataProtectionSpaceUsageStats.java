package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Represents data protection space usage stats
 */
@wsdlName("VsanDataProtectionSpaceUsageStats")
@versionClass(version11.class)
@data
@propertyOrder({ "overheadB", "fragmentationOverheadB",
   "raidPolicyOverheadB" })
public interface VsanDataProtectionSpaceUsageStats extends DynamicData {
   /**
    * Data protection space overhead bytes
    */
   @versionClass(version11.class)
   long getOverheadB();

   /**
    * Data protection space overhead bytes
    */
   @versionClass(version11.class)
   void setOverheadB(long _value);

   /**
    * Data protection space fragmentation overhead bytes
    */
   @versionClass(version11.class)
   long getFragmentationOverheadB();

   /**
    * Data protection space fragmentation overhead bytes
    */
   @versionClass(version11.class)
   void setFragmentationOverheadB(long _value);

   /**
    * Data protection space raid policy overhead bytes
    */
   @versionClass(version11.class)
   long getRaidPolicyOverheadB();

   /**
    * Data protection space raid policy overhead bytes
    */
   @versionClass(version11.class)
   void setRaidPolicyOverheadB(long _value);
}
