/*
 * Data object that reports a placement hub together with a hub type. It is serialised in the order
 * hub, then hubType.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Hub Information.
 */
@versionClass(version1.class)
@wsdlName("PbmPlacementHubInfo")
@data
@propertyOrder({"hub",
    "hubType"
})
public interface PlacementHubInfo extends DynamicData
{
   /** 
    * The hub for which the information is reported.
    *
    */
   @versionClass(version1.class)
   PlacementHub getHub();

   // Hub being reported. PlacementHub itself also carries a hubType.
   @versionClass(version1.class)
   void setHub(PlacementHub hub);

   /** 
    * The type of the hub.
    *
    */
   @versionClass(version1.class)
   String getHubType();

   // Set apart from the nested hub's hubType. The two are set on their own, and nothing here keeps
   // them equal.
   @versionClass(version1.class)
   void setHubType(String hubType);
}
