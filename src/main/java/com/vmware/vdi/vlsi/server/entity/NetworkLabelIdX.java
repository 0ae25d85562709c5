/*
 * Identifies a network label by object id within a virtual center, storing the virtual center's
 * internal id as the single hierarchy element.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkLabelId;

import java.util.Arrays;
import java.util.List;

public class NetworkLabelIdX extends LocalEntityIdX implements NetworkLabelId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() { return "NetworkLabel"; }

   private VirtualCenterIdX virtualCenterId;

   /**
    * virtualCenterId must be non-null, since its internal id is read before the field is set.
    */
   public NetworkLabelIdX(VirtualCenterIdX virtualCenterId, String internalId) {
      super(Arrays.asList(virtualCenterId.getInternalId()), internalId /*object id*/);
      this.virtualCenterId = virtualCenterId;
   }

   public NetworkLabelIdX(NetworkLabelId id) {
      super(id);
   }

   /**
    * Requires exactly one element, e.g. ["vc1"] yields a VirtualCenterIdX built from "vc1"; zero
    * or two elements throw.
    */
   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      if ( typeHierarchy.size() != 1 ) {
         throw new IllegalArgumentException("Malformed id: " + typeHierarchy);
      }
      this.virtualCenterId = new VirtualCenterIdX(typeHierarchy.get(0));
   }

   public VirtualCenterIdX getVirtualCenterId() { return virtualCenterId; }
}
