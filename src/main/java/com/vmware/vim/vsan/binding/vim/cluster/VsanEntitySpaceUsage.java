/*
 * Reports space usage for one vSAN entity named by entityId: a breakdown by object type, total and
 * free capacity, and data efficiency state. Every property carries @optional, so any getter may
 * return null, and the property order annotation fixes their serialized order.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.DataEfficiencyCapacityState;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * This is space usage information about a vSAN entity.
 */
@versionClass(version12.class)
@wsdlName("VsanEntitySpaceUsage")
@data
@propertyOrder({
   "entityId",
   "spaceUsageByObjectType",
   "totalCapacityB",
   "freeCapacityB",
   "efficientCapacity"
})
public interface VsanEntitySpaceUsage
      extends DynamicData {
   /**
    * Entity id
    */
   @optional
   @versionClass(version12.class)
   String getEntityId();

   // Pairs with getEntityId; null is allowed since the property is optional.
   @optional
   @versionClass(version12.class)
   void setEntityId(String entityId);

   /**
    * This space usage breakdown by object type
    */
   @list
   @optional
   @versionClass(version12.class)
   VsanObjectSpaceSummary[] getSpaceUsageByObjectType();

   // The @list annotation marks this array as list-valued; it may be null.
   @list
   @optional
   @versionClass(version12.class)
   void setSpaceUsageByObjectType(VsanObjectSpaceSummary[] spaceUsageByObjectType);

   /**
    * Total entity capacity
    */
   @optional
   @versionClass(version12.class)
   Long getTotalCapacityB();

   // Long rather than long so an absent capacity is null; unboxing it without a check throws
   // NullPointerException.
   @optional
   @versionClass(version12.class)
   void setTotalCapacityB(Long totalCapacityB);

   /**
    * Free entity capacity
    */
   @optional
   @versionClass(version12.class)
   Long getFreeCapacityB();

   // Nothing here ties free capacity to total capacity; each is set on its own.
   @optional
   @versionClass(version12.class)
   void setFreeCapacityB(Long freeCapacityB);

   /**
    * Space efficiency info on this entity
    */
   @optional
   @versionClass(version12.class)
   DataEfficiencyCapacityState getEfficientCapacity();

   @optional
   @versionClass(version12.class)
   void setEfficientCapacity(DataEfficiencyCapacityState efficientCapacity);

}
