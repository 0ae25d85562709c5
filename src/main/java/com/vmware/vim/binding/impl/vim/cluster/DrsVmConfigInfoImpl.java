package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Per-VM setting keyed by a managed object reference. Key, enabled and behavior may each be null,
 * and no setter checks its argument.
 */
public class DrsVmConfigInfoImpl extends DrsVmConfigInfo {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference key;
   private Boolean enabled;
   private DrsConfigInfo.DrsBehavior behavior;

   public DrsVmConfigInfoImpl() {
   }

   public DrsVmConfigInfoImpl(ManagedObjectReference key, Boolean enabled,
         DrsConfigInfo.DrsBehavior behavior) {
      this.key = key;
      this.enabled = enabled;
      this.behavior = behavior;
   }

   @Override public ManagedObjectReference getKey() {
      return this.key;
   }

   @Override public void setKey(ManagedObjectReference key) {
      this.key = key;
   }

   /**
    * Reads the same field as getEnabled. Unboxing a null result into a boolean throws
    * NullPointerException.
    */
   @Override public Boolean isEnabled() {
      return this.enabled;
   }

   @Override public Boolean getEnabled() {
      return this.enabled;
   }

   @Override public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   @Override public DrsConfigInfo.DrsBehavior getBehavior() {
      return this.behavior;
   }

   @Override public void setBehavior(DrsConfigInfo.DrsBehavior behavior) {
      this.behavior = behavior;
   }

   @Override public String toString() {
      StringBuilder buffer;
      buffer = new StringBuilder(120);
      buffer.append("com.vmware.vim.binding.impl.vim.cluster.DrsVmConfigInfoImpl").append(":\n");
      // The key prints as class name and hex hash rather than its own text. A null key prints as
      // null.
      buffer.append("key = ").append((key == null ? "null" : (key.getClass().getName() + "@" + Integer.toHexString(key.hashCode())))).append(",\n");
      buffer.append("enabled = ").append(enabled).append(",\n");
      buffer.append("behavior = ").append(behavior);
      buffer.append("\n").append("inherited from ").append(super.toString());
      return buffer.toString();
   }
}
