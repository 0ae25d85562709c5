package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vsan.binding.vim.host.VsanHclFirmwareUpdateSpec;
import com.vmware.vim.vsan.binding.vim.host.*;

/**
 * The implementation of the VsanHclFirmwareUpdateSpec data type: it holds each property in a field.
 */
public class VsanHclFirmwareUpdateSpecImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements VsanHclFirmwareUpdateSpec {
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   private String hbaDevice;
   private VsanHclFirmwareFile[] fwFiles;
   private Boolean allowDowngrade;
   private VsanHostFwComponent[] firmwareComponent;

   public VsanHclFirmwareUpdateSpecImpl() {
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   public String getHbaDevice() {
      return this.hbaDevice;
   }

   public void setHbaDevice(String hbaDevice) {
      this.hbaDevice = hbaDevice;
   }

   public VsanHclFirmwareFile[] getFwFiles() {
      return this.fwFiles;
   }

   public void setFwFiles(VsanHclFirmwareFile[] fwFiles) {
      this.fwFiles = fwFiles;
   }

   public Boolean isAllowDowngrade() {
      return this.allowDowngrade;
   }

   public Boolean getAllowDowngrade() {
      return this.allowDowngrade;
   }

   public void setAllowDowngrade(Boolean allowDowngrade) {
      this.allowDowngrade = allowDowngrade;
   }

   public VsanHostFwComponent[] getFirmwareComponent() {
      return this.firmwareComponent;
   }

   public void setFirmwareComponent(VsanHostFwComponent[] firmwareComponent) {
      this.firmwareComponent = firmwareComponent;
   }
}
