package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Per-host entry. key holds a managed object reference, and enabled and behavior are nullable
 * wrappers with no defaults.
 */
@SuppressWarnings("all")
public class DpmHostConfigInfoImpl extends DpmHostConfigInfo {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference key;
   private Boolean enabled;
   private DpmConfigInfo.DpmBehavior behavior;

   public DpmHostConfigInfoImpl() {
      super();
   }

   public DpmHostConfigInfoImpl(ManagedObjectReference key, Boolean enabled, DpmConfigInfo.DpmBehavior behavior) {
      super();
      this.key = key;
      this.enabled = enabled;
      this.behavior = behavior;
   }

   public ManagedObjectReference getKey() {
      return key;
   }

   public void setKey(ManagedObjectReference key) {
      this.key = key;
   }

   /**
    * Reads the same field as getEnabled. A null value throws NullPointerException if it is unboxed
    * to boolean.
    */
   public Boolean isEnabled() {
      return enabled;
   }

   public Boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   public DpmConfigInfo.DpmBehavior getBehavior() {
      return behavior;
   }

   public void setBehavior(DpmConfigInfo.DpmBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.DpmHostConfigInfoImpl");
      objString.append(":\n");
      objString.append("key = ");
      // The key prints as class name and hex hash code, not its contents; null prints as null.
      if (this.key == null) {
         objString.append("null");
      } else {
         objString.append(this.key.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.key.hashCode()));
      }
      objString.append(",\n");

      objString.append("enabled = ");
      objString.append(this.enabled);
      objString.append(",\n");

      objString.append("behavior = ");
      // behavior is appended through its own toString, or as null when unset.
      objString.append(this.behavior);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
