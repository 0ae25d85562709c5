package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Hub representing an object to perform Placement Compatibility checks.
 */
@versionClass(version1.class)
@wsdlName("PbmPlacementHub")
@data
@propertyOrder({"hubType",
    "hubId"
})
public interface PlacementHub extends DynamicData
{
   /** 
    * The type of the hub.
    *
    */
   @versionClass(version1.class)
   String getHubType();

   // The hub type sets the namespace in which hubId is interpreted.
   @versionClass(version1.class)
   void setHubType(String hubType);

   /** 
    * Specific identifier for subject (within the hub's type).
    *
    */
   @versionClass(version1.class)
   String getHubId();

   // Unique only within hubType. Compare hubs by the pair, not by hubId alone.
   @versionClass(version1.class)
   void setHubId(String hubId);
}
