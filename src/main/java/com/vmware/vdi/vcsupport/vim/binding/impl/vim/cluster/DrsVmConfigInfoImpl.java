package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vim.binding.vim.cluster.DrsVmConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Per-VM settings keyed by a VM reference. Every field may be null after the no-argument
 * constructor.
 */
public class DrsVmConfigInfoImpl extends DrsVmConfigInfo {

   private static final long    serialVersionUID = 1L;
   private ManagedObjectReference     key;
   /**
    * A Boolean wrapper, so an unset value (null) stays distinct from false.
    */
   private java.lang.Boolean    enabled;
   private DrsConfigInfo.DrsBehavior behavior;

   public DrsVmConfigInfoImpl() {
   }

   public DrsVmConfigInfoImpl(ManagedObjectReference key, java.lang.Boolean enabled, DrsConfigInfo.DrsBehavior behavior) {

      this.key      = key;
      this.enabled  = enabled;
      this.behavior = behavior;
   }

   public ManagedObjectReference getKey() {
      return this.key;
   }

   public void setKey(ManagedObjectReference key) {
      this.key = key;
   }

   /**
    * isEnabled and getEnabled return the same field. Both may yield null, and assigning that to a
    * boolean throws NullPointerException.
    */
   @Override
   public java.lang.Boolean isEnabled()
   {
      return enabled;
   }

   public java.lang.Boolean getEnabled() {
      return this.enabled;
   }

   public void setEnabled(java.lang.Boolean enabled) {
      this.enabled = enabled;
   }

   public DrsConfigInfo.DrsBehavior getBehavior() {
      return this.behavior;
   }

   public void setBehavior(DrsConfigInfo.DrsBehavior behavior) {
      this.behavior = behavior;
   }


   public java.lang.String toString() {
      final StringBuilder sb = new StringBuilder(120);
      sb.append(DrsVmConfigInfoImpl.class.getCanonicalName() + ":\n");
      sb.append("key = ");
      if (null == this.key) {
         sb.append("null");
      } else {
         // Only the class name and hashCode of the key are printed, never its own toString.
         sb.append(this.key.getClass().getName()).append("@").append(Integer.toHexString(this.key.hashCode()));
      }
      sb.append(",\n");
      sb.append("enabled = ").append(this.enabled).append(",\n");
      sb.append("behavior = ").append(this.behavior).append('\n');
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }


}
