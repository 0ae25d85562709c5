/*
 * Identifies a snapshot of a base image VM by an internal id under a four-part hierarchy: virtual
 * center id, VM path, VM moid and snapshot path. parseEntityTypeHierarchy rebuilds the parent VM
 * id and the snapshot path from that same order, so the constructor and the parser must stay in
 * step.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageSnapshotId;

import java.util.Arrays;
import java.util.List;

public class BaseImageSnapshotIdX extends LocalEntityIdX implements
      BaseImageSnapshotId {

   private static final long serialVersionUID = 1L;

   private BaseImageVmIdX baseImageVmId;
   private String snapshotPath;

   @Override
   protected String getEntityType() {
      return "BaseImageSnapshot";
   }

   public BaseImageSnapshotIdX(BaseImageVmIdX baseImageVmId, String snapshotPath, String internalId) {

      // The first three elements repeat the parent VM id's parts, so the VM id can be rebuilt from
      // this hierarchy alone.
      super(Arrays.asList(baseImageVmId.getVirtualCenterId()
                                       .getInternalId(), baseImageVmId.getVmPath(), baseImageVmId.getVmMoid(), snapshotPath),
            internalId);

      this.baseImageVmId = baseImageVmId;
      this.snapshotPath = snapshotPath;
   }

   public BaseImageSnapshotIdX(BaseImageSnapshotId id) {
      super(id);
   }

   @Override
   protected void parseEntityTypeHierarchy(List<String> typeHierarchy) {

      // Exactly four parts are required; any other length is rejected with the list in the
      // message.
      if (typeHierarchy.size() != 4) {
         throw new IllegalArgumentException("Malformed id: " + typeHierarchy);
      }

      VirtualCenterIdX virtualCenterId = new VirtualCenterIdX(
            typeHierarchy.get(0));
      String vmPath = typeHierarchy.get(1);
      String vmInternalId = typeHierarchy.get(2);

      this.baseImageVmId = new BaseImageVmIdX(virtualCenterId, vmPath,
            vmInternalId);
      this.snapshotPath = typeHierarchy.get(3);
   }

   public VirtualCenterIdX getVirtualCenterId() {
      // Delegates to the parent VM id, so baseImageVmId must already be set.
      return this.baseImageVmId.getVirtualCenterId();
   }

   public BaseImageVmIdX getBaseImageVmId() {
      return baseImageVmId;
   }

   public String getSnapshotPath() {
      return snapshotPath;
   }
}
