package com.vmware.vdi.admin.ui.common;

import com.vmware.vdi.admin.be.vcwrapper.InventoryNode;

/** A virtual machine of the management server's inventory, as the console lists it for a pool. */
public class VMWrapper {
   private final InventoryNode vm;
   private final StatusData compatible = new StatusData();
   private boolean compatibleFlag = true;
   private boolean on40Host;
   private boolean inUseByOtherVDM;

   public VMWrapper(InventoryNode vm) {
      this.vm = vm;
   }

   public InventoryNode getVm() {
      return vm;
   }

   public String getName() {
      return vm.getName();
   }

   /** The inventory path of the machine, as a pool stores it. */
   public String getPath() {
      return vm.getPath();
   }

   /** The inventory path that the console's selection ids carry. */
   public String getRealPath() {
      return vm.getPath();
   }

   public StatusData getCompatible() {
      return compatible;
   }

   public boolean isCompatibleFlag() {
      return compatibleFlag;
   }

   public void setCompatibleFlag(boolean compatibleFlag) {
      this.compatibleFlag = compatibleFlag;
   }

   public boolean isOn40Host() {
      return on40Host;
   }

   public void setOn40Host(boolean on40Host) {
      this.on40Host = on40Host;
   }

   public boolean isInUseByOtherVDM() {
      return inUseByOtherVDM;
   }

   public void setInUseByOtherVDM(boolean inUseByOtherVDM) {
      this.inUseByOtherVDM = inUseByOtherVDM;
   }
}
