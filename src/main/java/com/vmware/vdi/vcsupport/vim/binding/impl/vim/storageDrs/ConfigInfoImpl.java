package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.ConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.PodConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;

/**
 * Pairs one PodConfigInfo with a VmConfigInfo array. Either may be null, and an empty array is
 * stored as given.
 */
public class ConfigInfoImpl extends ConfigInfo {
   public ConfigInfoImpl()
   {
      super();
   }

   public ConfigInfoImpl(PodConfigInfo podConfig, VmConfigInfo[] vmConfig)
   {
      super();
      this.podConfig = podConfig;
      this.vmConfig = vmConfig;
   }

   private static final long serialVersionUID = 1L;

   public PodConfigInfo getPodConfig()
   {
      return podConfig;
   }

   public void setPodConfig(PodConfigInfo podConfig)
   {
      this.podConfig = podConfig;
   }

   /**
    * Returns the stored array itself, not a copy, so writing into it changes this object.
    */
   public VmConfigInfo[] getVmConfig()
   {
      return vmConfig;
   }

   public void setVmConfig(VmConfigInfo[] vmConfig)
   {
      this.vmConfig = vmConfig;
   }

   private PodConfigInfo podConfig;
   private VmConfigInfo[] vmConfig;

   @Override
   public String toString()
   {
      StringBuilder buffer = new StringBuilder(80);
      buffer.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.ConfigInfoImpl:\n");
      buffer.append("podConfig = ");
      if (podConfig == null)
         buffer.append("null");
      else
      {
         buffer.append(podConfig.getClass().getName());
         buffer.append("@");
         buffer.append(Integer.toHexString(podConfig.hashCode()));
      }
      buffer.append(",\n");
      // An array appended this way prints its type and identity hash, such as
      // "[L...VmConfigInfo;@1b6d3586", not its elements. A null array prints "null".
      buffer.append("vmConfig = "); buffer.append(vmConfig); buffer.append("\n");
      buffer.append("inherited from "); buffer.append(super.toString());
      return buffer.toString();
   }
}
