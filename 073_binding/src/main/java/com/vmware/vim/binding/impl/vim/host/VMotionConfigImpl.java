/*
 * Holds a host's VMotion setting as a mutable pair of a string key and an on/off flag, each with a
 * plain getter and setter. Callers may build it empty and fill it through the setters, or set both
 * values at once with the two-argument constructor.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VMotionConfig;

/**
 * The VMotionConfig data object contains the configuration of VMotion on
 * the host.
 */
public class VMotionConfigImpl extends DynamicDataImpl implements VMotionConfig {
   private static final long serialVersionUID = 1L;
   private String vmotionNicKey;
   /**
    * Stays false until set when the no-argument constructor is used.
    */
   private boolean enabled;

   public VMotionConfigImpl() {
   }

   public VMotionConfigImpl(String vmotionNicKey, boolean enabled) {
      this.vmotionNicKey = vmotionNicKey;
      this.enabled = enabled;
   }

   public String getVmotionNicKey() {
      return this.vmotionNicKey;
   }

   public void setVmotionNicKey(String vmotionNicKey) {
      this.vmotionNicKey = vmotionNicKey;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vim.binding.impl.vim.host.VMotionConfigImpl");
      buf.append(":\n");
      buf.append("vmotionNicKey").append(" = ").append(this.vmotionNicKey).append(",\n");
      buf.append("enabled").append(" = ").append(this.enabled).append("\n");
      // A null key prints as the word null, and the superclass text follows the "inherited from "
      // label.
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
