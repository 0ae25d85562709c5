/*
 * Subtype of MatchingResources that adds replication groups to the inherited compatible hosts. A
 * CompatibilityResult's matchingResources array can hold these next to plain entries. Its one
 * property, replicationGroup, comes after the inherited ones.
 */
package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.version.version11;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * MatchingReplicationResources
 *
 * Parameters for getting replication matching resources
 */
@versionClass(version11.class)
@wsdlName("PbmPlacementMatchingReplicationResources")
@data
@propertyOrder({"replicationGroup"})
public interface MatchingReplicationResources extends MatchingResources {
  /**
    * List of replication groups.
    *
    */
   @optional
   @list
   @versionClass(version11.class)
   ReplicationGroupId[] getReplicationGroup();

   // Optional list setter. Both accessors carry version11, the same version class as the type.
   @optional
   @list
   @versionClass(version11.class)
   void setReplicationGroup(ReplicationGroupId[] replicationGroup);
}
