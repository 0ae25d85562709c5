/*
 * Identifies a network interface card by an object id scoped to a virtual center, whose internal
 * id is kept as the only hierarchy element and restored as a VirtualCenterIdX on parse.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.NetworkInterfaceCardId;

import java.util.Arrays;
import java.util.List;

public class NetworkInterfaceCardIdX extends LocalEntityIdX implements NetworkInterfaceCardId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() { return "NetworkInterfaceCard"; }

   private VirtualCenterIdX virtualCenterId;

   public NetworkInterfaceCardIdX(VirtualCenterIdX virtualCenterId, String internalId) {
      super(Arrays.asList(virtualCenterId.getInternalId()), internalId /*object id*/);
      this.virtualCenterId = virtualCenterId;
   }

   public NetworkInterfaceCardIdX(NetworkInterfaceCardId id) {
      super(id);
   }

   /**
    * Any list other than exactly one element is rejected; that element becomes the virtual center
    * id.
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
