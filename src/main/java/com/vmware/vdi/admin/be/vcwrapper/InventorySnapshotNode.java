/*
 * Wraps one VirtualMachineSnapshotTree entry, together with a VirtualMachineConfigInfo, as an
 * inventory node. The node's reference and name come from the tree, and its property map is empty,
 * so inherited property lookups find nothing and the accessors read straight from the tree
 * instead. Callers record why the snapshot is unusable in the incompatible-reasons list, which
 * alone decides isCompatible, and may attach a GRID vGPU type.
 */
package com.vmware.vdi.admin.be.vcwrapper;

import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineSnapshotTree;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Representation of a snapshot node in the inventory tree.
 */
public class InventorySnapshotNode extends InventoryNode {
   private List incompatibleReasons = new ArrayList();
   private VirtualMachineSnapshotTree snapshotTree = null;
   private VirtualMachineConfigInfo configInfo = null;
   private String gridVgpuType = null;

   protected InventorySnapshotNode(
         final VirtualMachineSnapshotTree snapshotTree,
         final VirtualMachineConfigInfo configInfo) {
      // The name is escaped before it reaches the base node, so getUnescapedName returns that
      // escaped form.
      super(snapshotTree.getSnapshot(),
            Utility.escapeVCEntityName(snapshotTree.getName()),
            new HashMap());

      Utility.validateNotNull(snapshotTree, "The snapshot is null");
      this.snapshotTree = snapshotTree;
      this.configInfo = configInfo;

      Utility.validateArgument(MoConstants.isSnapshotType(getMor().getType()),
            "Unexpected snapshot type: " + snapshotTree.getVm().getType());
   }

   public String getDescription() {
      return this.snapshotTree.getDescription();
   }

   public Date getCreateTime() {
      return snapshotTree.getCreateTime().toGregorianCalendar().getTime();
   }

   public ManagedObjectReference getVMRef() {
      return this.snapshotTree.getVm();
   }

   public VirtualMachinePowerState getState() {
      return this.snapshotTree.getState();
   }

   public VirtualMachineConfigInfo getConfig() {
      return this.configInfo;
   }

   /**
    * Returns the tree's name as given, bypassing the base class's unescaping of the stored escaped
    * copy.
    */
   @Override
   public String getName() {
      return this.snapshotTree.getName();
   }

   public ManagedObjectReference getSnapshot() {
      return this.snapshotTree.getSnapshot();
   }

   /**
    * Compatible when there are no incompatible reasons.
    */
   public boolean isCompatible() {
      // A null list counts as compatible, the same as an empty one.
      return !(this.incompatibleReasons!=null && this.incompatibleReasons.size()!=0);
   }

   // No-op; compatibility is derived from the incompatible reasons.
   public void setCompatible(boolean isCompatible) {
   }

   public List getIncompatibleReasons() {
      return this.incompatibleReasons;
   }

   /**
    * Keeps the caller's list itself rather than a copy, so later additions to it turn isCompatible
    * false.
    */
   public void setIncompatibleReasons(List reasons) {
      this.incompatibleReasons = reasons;
   }

   public String getGRIDvGPUType() {
      return this.gridVgpuType;
   }

   public void setGRIDvGPUType(String vGPUType) {
      this.gridVgpuType = vGPUType;
   }

   /** Why a snapshot cannot serve as a pool's base image. */
   public static enum IncompatibleReason {
      NOT_POWERED_OFF, HW_7, CONFIG_NOT_AVAILABLE, GRID_UNSUPPORTED
   }
}
