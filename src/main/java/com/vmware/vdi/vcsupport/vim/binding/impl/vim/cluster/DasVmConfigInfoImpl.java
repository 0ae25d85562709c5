package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasVmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DasVmSettings;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 *
 * DasVmConfigInfo specifies HA Agent configuration on a per-VM basis.
 */
public class DasVmConfigInfoImpl extends DasVmConfigInfo {
   /**
    * Part of the serialized form; changing it stops previously serialized instances from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference key;
   /**
    * Typed as the Priority enum, while DasVmSettingsImpl keeps its restartPriority as a plain
    * String.
    */
   private DasVmConfigInfo.Priority restartPriority;
   /**
    * Boxed, so it has three states: true, false and null for unset. Code that unboxes it must
    * check for null first.
    */
   private Boolean powerOffOnIsolation;
   private DasVmSettings dasSettings;

   /**
    * Default constructor.
    */
   public DasVmConfigInfoImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public DasVmConfigInfoImpl(ManagedObjectReference key,
                              DasVmConfigInfo.Priority restartPriority,
                              Boolean powerOffOnIsolation,
                              DasVmSettings dasSettings) {
      this.key = key;
      this.restartPriority = restartPriority;
      this.powerOffOnIsolation = powerOffOnIsolation;
      this.dasSettings = dasSettings;
   }

   /**
    * <p>The virtual machine's reference.</p>
    *
    */
   @Override
   public ManagedObjectReference getKey() {
      return key;
   }

   @Override
   public void setKey(ManagedObjectReference key) {
      this.key = key;
   }

   /**
    * <p>The restart priority ordering for this virtual machine.</p>
    *
    */
   @Override
   public DasVmConfigInfo.Priority getRestartPriority() {
      return restartPriority;
   }

   @Override
   public void setRestartPriority(DasVmConfigInfo.Priority restartPriority) {
      this.restartPriority = restartPriority;
   }

   /**
    * <p>This indicates if the VM should be powered off when HA detects a
    * network isolation from other hosts in the cluster.</p>
    *
    */
   @Override
   public Boolean isPowerOffOnIsolation() {
      return powerOffOnIsolation;
   }

   /**
    * Returns the same field as isPowerOffOnIsolation. Keep the two accessors in step if either
    * changes.
    */
   @Override
   public Boolean getPowerOffOnIsolation() {
      return powerOffOnIsolation;
   }

   @Override
   public void setPowerOffOnIsolation(Boolean powerOffOnIsolation) {
      this.powerOffOnIsolation = powerOffOnIsolation;
   }

   /**
    * <p>Per-VM settings.</p>
    *
    */
   @Override
   public DasVmSettings getDasSettings() {
      return dasSettings;
   }

   @Override
   public void setDasSettings(DasVmSettings dasSettings) {
      this.dasSettings = dasSettings;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasVmConfigInfoImpl").append(":\n");
      buf.append("key = ");
      if (this.key == null) {
         buf.append("null");
      } else {
         // Only the key's class name and hex hash code are printed, never its contents.
         buf.append(this.key.getClass().getName()).append("@").append(Integer.toHexString(this.key.hashCode()));
      }
      buf.append(",\n");
      buf.append("restartPriority = ").append(this.restartPriority).append(",\n");
      buf.append("powerOffOnIsolation = ").append(this.powerOffOnIsolation).append(",\n");
      buf.append("dasSettings = ");
      if (this.dasSettings == null) {
         buf.append("null");
      } else {
         // Nested settings are printed as class name and hash in the same way, so their fields do
         // not appear.
         buf.append(this.dasSettings.getClass().getName()).append("@").append(Integer.toHexString(this.dasSettings.hashCode()));
      }
      // The superclass output always comes last, after a newline.
      buf.append("\n").append("inherited from ").append(super.toString());
      return buf.toString();
   }

}
