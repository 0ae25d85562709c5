package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DpmConfigInfo;
import com.vmware.vim.binding.vim.cluster.DpmHostConfigInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 *
 * DpmHostConfigInfo contains information about the DPM settings for a host.
 */
public class DpmHostConfigInfoImpl extends DpmHostConfigInfo {
   private static final long serialVersionUID = 1L;
   /**
    * Reference to the host this per-host setting applies to. Printed in toString only as class
    * name and hash.
    */
   private ManagedObjectReference key;
   /**
    * Boxed, so it has a third state, null, besides true and false. isEnabled and getEnabled both
    * return it unchanged.
    */
   private Boolean enabled;
   /**
    * Uses the same DpmBehavior type as DpmConfigInfoImpl.defaultDpmBehavior.
    */
   private DpmConfigInfo.DpmBehavior behavior;

   /**
    * Default constructor.
    */
   public DpmHostConfigInfoImpl() {
   }

   /**
    * Fully initializing constructor.
    */
   public DpmHostConfigInfoImpl(ManagedObjectReference key, Boolean enabled,
                                DpmConfigInfo.DpmBehavior behavior) {
      this.key = key;
      this.enabled = enabled;
      this.behavior = behavior;
   }

   /**
    * <p>The host's reference.
    * </p>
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
    * <p>Per-host override of the cluster wide DPM enabled setting.</p>
    *
    */
   @Override
   public Boolean isEnabled() {
      return enabled;
   }

   @Override
   public Boolean getEnabled() {
      return enabled;
   }

   @Override
   public void setEnabled(Boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * <p>The automation level for a host that overrides the cluster
    * wide automation level.</p>
    *
    */
   @Override
   public DpmConfigInfo.DpmBehavior getBehavior() {
      return behavior;
   }

   @Override
   public void setBehavior(DpmConfigInfo.DpmBehavior behavior) {
      this.behavior = behavior;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DpmHostConfigInfoImpl").append(":\n");
      buf.append("key = ");
      if (this.key == null) {
         buf.append("null");
      } else {
         // The key's contents are never printed, only its class name and hex hash code.
         buf.append(this.key.getClass().getName()).append("@").append(Integer.toHexString(this.key.hashCode()));
      }
      buf.append(",\n");
      buf.append("enabled = ").append(this.enabled).append(",\n");
      // Printed through the enum's own toString. A null behavior prints as "null".
      buf.append("behavior = ").append(this.behavior);
      // Superclass output is always appended last.
      buf.append("\n").append("inherited from ").append(super.toString());
      return buf.toString();
   }

}
