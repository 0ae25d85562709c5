package com.vmware.vdi.vcwrapper;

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
 * Wrapper class for Snapshot node.
 *
 */
public class InventorySnapshotNode extends InventoryNode {

   /**
    * Uses this class's own IncompatibleReason enum, not the one in InventoryNetworkNode.
    */
   private List<IncompatibleReason> incompatibleReasons = new ArrayList<IncompatibleReason>();
   
   private VirtualMachineSnapshotTree tree = null;
   /**
    * Not validated and may be null.
    */
   private VirtualMachineConfigInfo config = null;
   private String vGPUType = null; // optionally set if the snapshot VM uses vGPU

   /**
    * The base name gets the escaped snapshot name, while getName() below returns the tree's raw
    * name.
    */
   protected InventorySnapshotNode(
         final VirtualMachineSnapshotTree snapshot, final VirtualMachineConfigInfo config) {

      // The node is keyed by the snapshot MOR, not its name, since sibling
      // snapshots can share the same name.

      super(snapshot.getSnapshot(), Utility.escapeVCEntityName(snapshot.getName()), new HashMap<String, Object>());

      Utility.validateNotNull(snapshot, "The snapshot is null");

      this.tree = snapshot;
      this.config = config;

      // getMor() is the snapshot MOR taken from the tree, so this checks the tree's snapshot
      // reference.
      Utility.validateArgument(MoConstants.isSnapshotType(getMor().getType()),
            "Unexpected snapshot type: " + getMor().getType());
   }

   public String getDescription() {
      return tree.getDescription();
   }

   public Date getCreateTime() {
      // Converts the tree's XML calendar to a Date. Throws NullPointerException if the tree has no
      // create time.
      return tree.getCreateTime().toGregorianCalendar().getTime();
   }

   /**
    * @return the moref to the VM to which this snapshot pertains.
    */
   public ManagedObjectReference getVMRef() {
      return tree.getVm();
   }

   /**
    * @return the state of the VM (power state) at the time when the snapshot was created
    */
   public VirtualMachinePowerState getState() {
      return tree.getState();
   }
   
   /**
    * @return the id of this snapshot.
    */
   public int getSnapshotId() {
      return tree.getId();
   }

   /**
    * @return the config info passed in when this node was created.
    */
   public VirtualMachineConfigInfo getConfig() {
      return config;
   }
   
   /**
    * @return the name of the snapshot as held by the snapshot tree.
    */
   @Override
   public String getName() {
      // Reads straight from the tree and bypasses the base class's unescape of the stored escaped
      // name.
      return tree.getName();
   }

   /**
    * @return the moref to the snapshot, which serves as a unique id within the tree.
    */
   public ManagedObjectReference getSnapshot() {
      return tree.getSnapshot();
   }

   /**
    * Compatible when the reasons list is null or empty.
    */
   public boolean isCompatible() { return incompatibleReasons == null || incompatibleReasons.size() == 0; }
   public void setCompatible(boolean isCompatible) { }
   
   public List<IncompatibleReason> getIncompatibleReasons() { return incompatibleReasons; }
   /**
    * Keeps the caller's list as given, without copying it.
    */
   public void setIncompatibleReasons(List<IncompatibleReason> incompatibleReasons) { this.incompatibleReasons = incompatibleReasons; }

   public String getGRIDvGPUType() { return vGPUType; }
   public void setGRIDvGPUType(String vGPUType) { this.vGPUType = vGPUType; }

   /**
    * Reasons a snapshot cannot be used.
    */
   public static enum IncompatibleReason {
      NOT_POWERED_OFF,
      INSTANT_CLONE_INCOMPATIBLE_VM_HW_VER
   }   
}
