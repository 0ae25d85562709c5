package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Hub Capacity Information.
 */
@versionClass(version1.class)
@wsdlName("PbmPlacementHubCapacityInfo")
@data
@propertyOrder({"capacityCategory",
    "percentageRemaining"
})
public interface HubCapacityInfo extends DynamicData
{
   /** 
    * The category of capacity about which information is reported.
    *
    */
   @versionClass(version1.class)
   String getCapacityCategory();

   // Names which capacity category the percentage below refers to. One hub can report several
   // categories.
   @versionClass(version1.class)
   void setCapacityCategory(String capacityCategory);

   /** 
    * Percentage of capacity remaining after allocation.
    *
    * The value may be rounded down to an integer value that may be 0
    * but is positive.
    */
   @versionClass(version1.class)
   long getPercentageRemaining();

   // A primitive long, so it is always present. Rounding down means 0 can still mean some capacity
   // is left, for example 0.6% is reported as 0. Treat 0 as "nearly full", not as "full".
   @versionClass(version1.class)
   void setPercentageRemaining(long percentageRemaining);
}
