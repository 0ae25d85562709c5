package com.vmware.openstack.specpolicy;

import com.vmware.openstack.apitypes.Datastore.DatastoreType;
import com.vmware.openstack.entity.NodeGroupEntity;

import java.util.ArrayList;
import java.util.Set;

/**
 * Completes a node group of a cluster specification from the datastores at hand.
 */
public final class CommonClusterExpandPolicy {

   private CommonClusterExpandPolicy() {
   }

   /**
    * A group given no storage type takes shared storage when there are shared datastores, else local
    * when there are local ones; a group given no datastores takes those of its type.
    */
   public static void expandGroupInstanceType(NodeGroupEntity group, Set<String> sharedPattern,
         Set<String> localPattern) {
      if (group.getStorageType() == null) {
         if (!sharedPattern.isEmpty()) {
            group.setStorageType(DatastoreType.SHARED);
         } else if (!localPattern.isEmpty()) {
            group.setStorageType(DatastoreType.LOCAL);
         }
      }
      if (group.getVcDatastoreNames() == null && group.getStorageType() != null) {
         group.setVcDatastoreNames(new ArrayList<String>(
               group.getStorageType() == DatastoreType.SHARED ? sharedPattern : localPattern));
      }
   }
}
