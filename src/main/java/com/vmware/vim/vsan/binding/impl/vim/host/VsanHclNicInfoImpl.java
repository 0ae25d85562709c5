package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vsan.binding.vim.host.VsanHclNicInfo;
import com.vmware.vim.vsan.binding.vim.host.*;

/**
 * The implementation of the VsanHclNicInfo data type: it holds each property in a field.
 */
public class VsanHclNicInfoImpl extends VsanHclCommonDeviceInfoImpl implements VsanHclNicInfo {
   private static final long serialVersionUID = 1L;

   private Boolean useByVsan;
   private String vmknic;
   private VsanNicRdmaInfo rdmaConfig;

   public VsanHclNicInfoImpl() {
   }

   public Boolean isUseByVsan() {
      return this.useByVsan;
   }

   public String getVmknic() {
      return this.vmknic;
   }

   public void setVmknic(String vmknic) {
      this.vmknic = vmknic;
   }

   public Boolean getUseByVsan() {
      return this.useByVsan;
   }

   public void setUseByVsan(Boolean useByVsan) {
      this.useByVsan = useByVsan;
   }

   public VsanNicRdmaInfo getRdmaConfig() {
      return this.rdmaConfig;
   }

   public void setRdmaConfig(VsanNicRdmaInfo rdmaConfig) {
      this.rdmaConfig = rdmaConfig;
   }
}
