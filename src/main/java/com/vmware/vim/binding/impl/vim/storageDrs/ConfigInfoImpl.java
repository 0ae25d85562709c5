package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.storageDrs.ConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.PodConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;

/**
 * Pairs one PodConfigInfo with an array of VmConfigInfo entries; either may be null.
 */
public class ConfigInfoImpl extends ConfigInfo {

private static final long serialVersionUID = 1L;

   private PodConfigInfo podConfig ;
   private VmConfigInfo [] vmConfig ;

   public ConfigInfoImpl() {
   }

   public ConfigInfoImpl(
      PodConfigInfo podConfig,
      VmConfigInfo [] vmConfig
   ) {

      this.podConfig = podConfig;
      // The array is kept by reference, so the caller and getVmConfig share it, and element
      // changes on either side show in both.
      this.vmConfig = vmConfig;
   }

   public PodConfigInfo getPodConfig() {
      return this.podConfig;
   }
   public void setPodConfig(PodConfigInfo podConfig) {
      this.podConfig = podConfig;
   }


   public VmConfigInfo [] getVmConfig() {
      return this.vmConfig;
   }
   public void setVmConfig(VmConfigInfo [] vmConfig) {
      this.vmConfig = vmConfig;
   }

   @Override
   public String toString() {
    StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.storageDrs.ConfigInfoImpl");
      objString.append(":\n");
      objString.append("podConfig");
      objString.append(" = ");
      if (this.podConfig == null) {
         objString.append("null");
      }
      else {
         objString.append(this.podConfig.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.podConfig.hashCode()));
      }
      objString.append(",\n");
      objString.append("vmConfig");
      objString.append(" = ");
      // An array prints through Object.toString, which gives its type code and hash rather than
      // its elements; a null array prints "null".
      objString.append(this.vmConfig);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
