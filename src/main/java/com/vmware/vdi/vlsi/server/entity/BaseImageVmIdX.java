/*
 * Identifies a base image VM with its moid as the internal id, under a two-part hierarchy of
 * virtual center id then VM path. parseEntityTypeHierarchy reads that same order back into the
 * fields.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageVmId;

import java.util.Arrays;
import java.util.List;

public class BaseImageVmIdX extends LocalEntityIdX implements BaseImageVmId {

   private static final long serialVersionUID = 1L;

   private VirtualCenterIdX virtualCenterId;
   private String vmPath;

   @Override
   protected String getEntityType() {
      return "BaseImageVm";
   }

   public BaseImageVmIdX(VirtualCenterIdX virtualCenterId, String vmPath, String vmMoid) {

      // The moid becomes the internal id, which is why getVmMoid simply returns getInternalId.
      super(Arrays.asList(virtualCenterId.getInternalId(), vmPath), vmMoid);

      this.virtualCenterId = virtualCenterId;
      this.vmPath = vmPath;
   }

   public BaseImageVmIdX(BaseImageVmId id) {
      super(id);
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {

      // Any length other than two is rejected, including an empty list.
      if (typeHierarchy.size() != 2) {
         throw new IllegalArgumentException("Malformed id: " + typeHierarchy);
      }

      this.virtualCenterId = new VirtualCenterIdX(typeHierarchy.get(0));
      this.vmPath = typeHierarchy.get(1);
   }

   public VirtualCenterIdX getVirtualCenterId() {
      return virtualCenterId;
   }

   public String getVmMoid() {
      return getInternalId();
   }

   public String getVmPath() {
      return vmPath;
   }
}
