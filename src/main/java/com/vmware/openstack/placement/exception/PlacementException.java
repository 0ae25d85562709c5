package com.vmware.openstack.placement.exception;

import com.vmware.openstack.exception.BddException;

/**
 * The nodes of a cluster cannot be placed.
 */
public class PlacementException extends BddException {
   private static final long serialVersionUID = 1L;

   public PlacementException(Throwable cause, String errorId, Object... detail) {
      super(cause, "PLACEMENT", errorId, detail);
   }

   /** The node group has no free VM index left for its new nodes. */
   public static PlacementException NODE_GROUP_INDEX_EXHAUSTED(String groupName) {
      return new PlacementException(null, "NODE_GROUP_INDEX_EXHAUSTED", groupName);
   }
}
