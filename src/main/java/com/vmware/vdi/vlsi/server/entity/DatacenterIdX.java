/*
 * Identifies a datacenter by its path within one virtual center, with the virtual center's
 * internal id as the only hierarchy segment.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;

import java.util.Arrays;
import java.util.List;

public class DatacenterIdX extends LocalEntityIdX implements DatacenterId {
   private static final long serialVersionUID = 1L;

   private VirtualCenterIdX virtualCenterId;

   @Override
   protected String getEntityType() {
      return "Datacenter";
   }

   public DatacenterIdX(VirtualCenterIdX virtualCenterId, String datacenterPath) {
      super(Arrays.asList(virtualCenterId.getInternalId()), datacenterPath);
      this.virtualCenterId = virtualCenterId;
   }

   public DatacenterIdX(DatacenterId id) {
      super(id);
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {
      // Any other segment count, such as an id with no virtual center segment, is rejected;
      // EntityIdX turns the exception into an entity-not-found fault.
      if (typeHierarchy.size() != 1) {
         throw new IllegalArgumentException("Malformed id: " + typeHierarchy);
      }
      virtualCenterId = new VirtualCenterIdX(typeHierarchy.get(0));
   }

   public VirtualCenterIdX getVirtualCenterId() {
      return virtualCenterId;
   }
}
