/*
 * Holds four per-VM protection settings, two action strings, a delay in seconds and a reset flag,
 * as a mutable DynamicDataImpl record. The values come either from the full constructor or from
 * the setters, and every field may be null. toString lists all four fields, then the parent's
 * text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.VmComponentProtectionSettings;

/**
 * Contains the VM Component Protection settings.
 */
public class VmComponentProtectionSettingsImpl
      extends DynamicDataImpl
      implements VmComponentProtectionSettings {

   private static final long serialVersionUID = 1L;

   private String vmStorageProtectionForAPD;
   /**
    * Boxed types let the delay and the flag stay null, which is the starting value after the
    * no-argument constructor.
    */
   private Integer vmTerminateDelayForAPDSec;
   private Boolean resetVmIfAPDCleared;
   private String vmStorageProtectionForPDL;

   public VmComponentProtectionSettingsImpl() {
   }

   public VmComponentProtectionSettingsImpl(
      String vmStorageProtectionForAPD,
      Integer vmTerminateDelayForAPDSec,
      Boolean resetVmIfAPDCleared,
      String vmStorageProtectionForPDL
   ) {
      // Arguments are stored unchecked. A negative delay or a null action string is accepted.
      this.vmStorageProtectionForAPD = vmStorageProtectionForAPD;
      this.vmTerminateDelayForAPDSec = vmTerminateDelayForAPDSec;
      this.resetVmIfAPDCleared = resetVmIfAPDCleared;
      this.vmStorageProtectionForPDL = vmStorageProtectionForPDL;
   }

   /**
    * Action performed on VMs affected by Storage APD.
    */
   public String getVmStorageProtectionForAPD() {
      return this.vmStorageProtectionForAPD;
   }

   public void setVmStorageProtectionForAPD(
      String vmStorageProtectionForAPD
   ) {
      this.vmStorageProtectionForAPD = vmStorageProtectionForAPD;
   }

   /**
    * Delay in seconds after an APD begins until action on the VM is performed.
    */
   public Integer getVmTerminateDelayForAPDSec() {
      // Returns the boxed value. Unboxing it into an int while it is null throws
      // NullPointerException.
      return this.vmTerminateDelayForAPDSec;
   }

   public void setVmTerminateDelayForAPDSec(
      Integer vmTerminateDelayForAPDSec
   ) {
      this.vmTerminateDelayForAPDSec = vmTerminateDelayForAPDSec;
   }

   /**
    * Whether to reset the VM after an APD condition is cleared.
    */
   public Boolean isResetVmIfAPDCleared() {
      // Returns the same field as getResetVmIfAPDCleared. Both getters return null while the flag
      // is unset, so unboxing the result into a boolean would throw.
      return this.resetVmIfAPDCleared;
   }

   /**
    * Has the same result as isResetVmIfAPDCleared. This gives the property both the "is" and the
    * "get" style of accessor.
    */
   public Boolean getResetVmIfAPDCleared() {
      return this.resetVmIfAPDCleared;
   }

   public void setResetVmIfAPDCleared(Boolean resetVmIfAPDCleared) {
      this.resetVmIfAPDCleared = resetVmIfAPDCleared;
   }

   /**
    * Action performed on VMs affected by Storage PDL.
    */
   public String getVmStorageProtectionForPDL() {
      return this.vmStorageProtectionForPDL;
   }

   public void setVmStorageProtectionForPDL(
      String vmStorageProtectionForPDL
   ) {
      this.vmStorageProtectionForPDL = vmStorageProtectionForPDL;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.VmComponentProtectionSettingsImpl");
      objString.append(":\n");
      objString.append("vmStorageProtectionForAPD = ");
      objString.append(this.vmStorageProtectionForAPD);
      objString.append(",\n");
      objString.append("vmTerminateDelayForAPDSec = ");
      // An unset delay or flag prints as "null".
      objString.append(this.vmTerminateDelayForAPDSec);
      objString.append(",\n");
      objString.append("resetVmIfAPDCleared = ");
      objString.append(this.resetVmIfAPDCleared);
      objString.append(",\n");
      objString.append("vmStorageProtectionForPDL = ");
      objString.append(this.vmStorageProtectionForPDL);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
