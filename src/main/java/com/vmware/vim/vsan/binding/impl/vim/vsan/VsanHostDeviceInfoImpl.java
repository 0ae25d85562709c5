package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.host.VsanBasicDeviceInfo;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHostDeviceInfo;
import com.vmware.vim.vsan.binding.vim.vsan.*;

/**
 * The implementation of the VsanHostDeviceInfo data type: it holds each property in a field.
 */
public class VsanHostDeviceInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements VsanHostDeviceInfo {
   private static final long serialVersionUID = 1L;

   private String hostname;
   private VsanBasicDeviceInfo[] devices;

   public VsanHostDeviceInfoImpl() {
   }

   public String getHostname() {
      return this.hostname;
   }

   public void setHostname(String vsanHostDeviceInfoHostname) {
      this.hostname = vsanHostDeviceInfoHostname;
   }

   public VsanBasicDeviceInfo[] getDevices() {
      return this.devices;
   }

   public void setDevices(VsanBasicDeviceInfo[] vsanHostDeviceInfoDevices) {
      this.devices = vsanHostDeviceInfoDevices;
   }
}
