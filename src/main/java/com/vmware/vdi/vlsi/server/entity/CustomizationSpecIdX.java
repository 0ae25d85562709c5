/*
 * Identifies a customization spec within one virtual center: the virtual center's internal id is
 * the single hierarchy segment of the id string and the spec's own id is the internal id, and
 * parsing rebuilds the virtual center id from that segment.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.CustomizationSpecId;

import java.util.Arrays;
import java.util.List;

public class CustomizationSpecIdX extends LocalEntityIdX implements CustomizationSpecId {
   private static final long serialVersionUID = 1L;

   private VirtualCenterIdX virtualCenterId;

   @Override
   protected String getEntityType() {
      return "CustomizationSpec";
   }

   public CustomizationSpecIdX(VirtualCenterIdX virtualCenterId, String internalId) {
      super(Arrays.asList(virtualCenterId.getInternalId()), internalId);
      this.virtualCenterId = virtualCenterId;
   }

   public CustomizationSpecIdX(CustomizationSpecId id) {
      super(id);
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      if (typeHierarchy.size() != 1) {
         throw new IllegalArgumentException("Malformed id: " + typeHierarchy);
      }
      // The field has no initializer, so the value set here during the superclass constructor
      // survives; adding one would reset it afterwards.
      virtualCenterId = new VirtualCenterIdX(typeHierarchy.get(0));
   }

   public VirtualCenterIdX getVirtualCenterId() {
      return virtualCenterId;
   }

}
