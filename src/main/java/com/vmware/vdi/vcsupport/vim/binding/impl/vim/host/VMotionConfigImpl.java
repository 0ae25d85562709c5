package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.VMotionConfig;

/**
 * Plain data holder. After the no-arg constructor, vmotionNicKey is null and enabled is false.
 */
public class VMotionConfigImpl extends VMotionConfig {
   private static final long serialVersionUID = 1L;
   private String vmotionNicKey;
   private boolean enabled;

   public VMotionConfigImpl()
   {
   }

   public VMotionConfigImpl(String vmotionNicKey, boolean enabled)
   {
      this.vmotionNicKey = vmotionNicKey;
      this.enabled = enabled;
   }

   @Override
   public String getVmotionNicKey()
   {
      return vmotionNicKey;
   }

   @Override
   public void setVmotionNicKey(String vmotionNicKey)
   {
      this.vmotionNicKey = vmotionNicKey;
   }

   @Override
   public boolean isEnabled()
   {
      return enabled;
   }

   @Override
   public void setEnabled(boolean enabled)
   {
      this.enabled = enabled;
   }

   @Override
   public String toString()
   {
      // 80 is only a starting capacity; a long NIC key makes the builder grow.
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.VMotionConfigImpl").append(":\n");
      str.append("vmotionNicKey = ").append(this.vmotionNicKey).append(",\n");
      // Last own field: bare newline, no comma, before the superclass text.
      str.append("enabled = ").append(this.enabled).append("\n");
      str.append("inherited from ").append(super.toString());
      return str.toString();
   }
}
