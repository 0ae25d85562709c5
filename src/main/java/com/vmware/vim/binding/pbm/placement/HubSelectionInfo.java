/*
 * Data object that pairs a placement hub with its capacity figures. PlacementSolution holds an
 * array of these as the cost of a solution. Its properties are sent in the order hub, then
 * capacityInfo.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Hub Selection Information.
 */
@versionClass(version1.class)
@wsdlName("PbmPlacementHubSelectionInfo")
@data
@propertyOrder({"hub",
    "capacityInfo"
})
public interface HubSelectionInfo extends DynamicData
{
   /** 
    * The hub for which the information is reported.
    *
    */
   @versionClass(version1.class)
   PlacementHub getHub();

   // Sets the hub that the capacityInfo entries refer to. Each HubCapacityInfo gives one capacity
   // category of this hub.
   @versionClass(version1.class)
   void setHub(PlacementHub hub);

   /** 
    * Capacity properties of the hub.
    *
    */
   @optional
   @list
   @versionClass(version1.class)
   HubCapacityInfo[] getCapacityInfo();

   // Marked optional and list, so this array may be unset. Code that reads a solution's cost
   // should allow for that.
   @optional
   @list
   @versionClass(version1.class)
   void setCapacityInfo(HubCapacityInfo[] capacityInfo);
}
