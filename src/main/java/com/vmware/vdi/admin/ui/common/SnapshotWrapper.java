package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.be.vcwrapper.InventorySnapshotNode;

/** A snapshot of a parent virtual machine, as the console lists it for a pool. */
public class SnapshotWrapper {
   private final InventorySnapshotNode node;

   public SnapshotWrapper(InventorySnapshotNode node) {
      this.node = node;
   }

   public String getId() {
      return node.getId();
   }

   public String getName() {
      return node.getName();
   }

   public String getPath() {
      return node.getPath();
   }

   /** The virtual hardware version of the snapshot's configuration, such as "vmx-13". */
   public String getHardwareVersion() {
      return node.getConfig() == null ? null : node.getConfig().getVersion();
   }
}
