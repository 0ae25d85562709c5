/*
 * Identifies a VM folder by its folder path, with its VirtualCenter's internal id as the only
 * parent id.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.VmFolderId;

import java.util.Arrays;
import java.util.List;

public class VmFolderIdX extends LocalEntityIdX implements VmFolderId {
   private static final long serialVersionUID = 1L;

   private VirtualCenterIdX virtualCenterId;

   @Override
   protected String getEntityType() {
      return "VmFolder";
   }

   /**
    * The parent list holds only the VirtualCenter's internal id, and moid becomes the internal id
    * that getFolderPath returns.
    */
   public VmFolderIdX(VirtualCenterIdX vcId, String moid) {
      super(Arrays.asList(vcId.getInternalId()), moid);
      this.virtualCenterId = vcId;
   }

   public VmFolderIdX(VmFolderId entityId) {
      super(entityId);
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> ids) {
      // A parent list must hold exactly one entry, which is taken as the VirtualCenter id.
      if (ids.size() != 1) {
         throw new IllegalArgumentException("Malformed id: " + ids);
      }
      virtualCenterId = new VirtualCenterIdX(ids.get(0));
   }

   public VirtualCenterIdX getVirtualCenterId() {
      return virtualCenterId;
   }

   public String getFolderPath() {
      return getInternalId();
   }
}
