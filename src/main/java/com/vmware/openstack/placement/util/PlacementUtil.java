package com.vmware.openstack.placement.util;

import com.vmware.openstack.apitypes.NodeGroupDeployment.NodeGroupRole;
import com.vmware.openstack.utils.CommonUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.TreeSet;

/**
 * Helpers of the placement of a cluster's nodes.
 */
public final class PlacementUtil {

   /** The VM indices of a node group: 0 to this, excluded. */
   public static final int MAX_NODE_INDEX = 1000;

   private PlacementUtil() {
   }

   /**
    * Whether the nodes of a group with these roles differ one from another (each compute node has
    * its own management server and cluster), so that a node's index names it for good.
    */
   public static boolean isAsymmetricGroup(List<String> roles) {
      return roles != null && roles.contains(NodeGroupRole.Compute.name());
   }

   /**
    * The free VM indices of a group whose VMs have these names ("...-N"), in order: with reuse, the
    * unused indices below the largest in use first; then those above it.
    */
   public static Queue<Integer> getIndexSpace(List<String> existingNodeNames, boolean reuse) {
      Set<Integer> used = new TreeSet<Integer>();
      for (String name : existingNodeNames) {
         used.add((int) CommonUtil.getVmIndex(name));
      }
      int max = used.isEmpty() ? -1 : ((TreeSet<Integer>) used).last();
      Queue<Integer> space = new LinkedList<Integer>();
      for (int index = reuse ? 0 : max + 1; index < MAX_NODE_INDEX; index++) {
         if (!used.contains(index)) {
            space.add(index);
         }
      }
      return space;
   }
}
