/*
 * Base data object for resources that match a placement compatibility check. CompatibilityResult
 * holds an array of these, and MatchingReplicationResources extends it with replication groups.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.version.unstable;
import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Resources matching a placement compatibility check.
 */
@versionClass(version11.class)
@wsdlName("PbmPlacementMatchingResources")
@data
@propertyOrder({"compatibleHost"})
public interface MatchingResources extends DynamicData
{
   /** 
    * List of host which are compatible with the entity
    *
    */
   @optional
   @map
   @versionClass(unstable.class)
   ServerObjectRef[] getCompatibleHost();

   // These accessors are tagged with the unstable version, but the type is tagged version11. So
   // compatibleHost belongs to a different version class than its enclosing type.
   @optional
   @map
   @versionClass(unstable.class)
   void setCompatibleHost(ServerObjectRef[] compatibleHost);

}
