package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vsan.binding.vim.host.VsanNetworkDiagnosticsHealthInfo;
import com.vmware.vim.vsan.binding.vim.host.*;

/**
 * The implementation of the VsanNetworkDiagnosticsHealthInfo data type: it holds each property in a field.
 */
public class VsanNetworkDiagnosticsHealthInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements VsanNetworkDiagnosticsHealthInfo {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.host.VirtualNic[] vnicInfo;
   private com.vmware.vim.vsan.binding.vim.host.PnicTSOInfo[] pnicTSOInfo;
   private com.vmware.vim.vsan.binding.vim.host.LACPInfo[] LACPInfo;

   public VsanNetworkDiagnosticsHealthInfoImpl() {
   }

   public com.vmware.vim.binding.vim.host.VirtualNic[] getVnicInfo() {
      return this.vnicInfo;
   }

   public void setVnicInfo(com.vmware.vim.binding.vim.host.VirtualNic[] newValue) {
      this.vnicInfo = newValue;
   }

   public com.vmware.vim.vsan.binding.vim.host.PnicTSOInfo[] getPnicTSOInfo() {
      return this.pnicTSOInfo;
   }

   public void setPnicTSOInfo(com.vmware.vim.vsan.binding.vim.host.PnicTSOInfo[] newValue) {
      this.pnicTSOInfo = newValue;
   }

   public com.vmware.vim.vsan.binding.vim.host.LACPInfo[] getLACPInfo() {
      return this.LACPInfo;
   }

   public void setLACPInfo(com.vmware.vim.vsan.binding.vim.host.LACPInfo[] newValue) {
      this.LACPInfo = newValue;
   }
}
