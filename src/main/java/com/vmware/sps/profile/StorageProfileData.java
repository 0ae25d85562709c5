package com.vmware.sps.profile;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.sps.profile.StorageProfile_Impl;
import com.vmware.vim.binding.impl.sps.profile.VirtualMachineDiskImpl;

import java.util.Calendar;
import java.util.List;

/**
 * A storage profile of the label-based kind as the inventory keeps it: its configuration, the
 * system and custom labels it asks for, its times and the virtual machines and disks it is
 * associated with.
 */
public class StorageProfileData {
   private final String moId;
   private final StorageProfile_Impl.ConfigInfoImpl configInfo;
   private final String[] systemLabel;
   private final String[] customLabel;
   private final Calendar createdTime;
   private final Calendar modifiedTime;
   private final List<ManagedObjectReference> vms;
   private final List<VirtualMachineDiskImpl> disks;

   public StorageProfileData(String moId, StorageProfile_Impl.ConfigInfoImpl configInfo, String[] systemLabel,
         String[] customLabel, Calendar createdTime, Calendar modifiedTime,
         List<ManagedObjectReference> vms, List<VirtualMachineDiskImpl> disks) {
      this.moId = moId;
      this.configInfo = configInfo;
      this.systemLabel = systemLabel;
      this.customLabel = customLabel;
      this.createdTime = createdTime;
      this.modifiedTime = modifiedTime;
      this.vms = vms;
      this.disks = disks;
   }

   /** The managed object id under which the profile is served. */
   public String getMoId() {
      return moId;
   }

   public StorageProfile_Impl.ConfigInfoImpl getConfigInfoImpl() {
      return configInfo;
   }

   public String[] getSystemLabel() {
      return systemLabel;
   }

   public String[] getCustomLabel() {
      return customLabel;
   }

   public Calendar getCreatedTime() {
      return createdTime;
   }

   public Calendar getModifiedTime() {
      return modifiedTime;
   }

   /** The associated virtual machines, or null when there are none. */
   public List<ManagedObjectReference> getAllVM() {
      return vms.isEmpty() ? null : vms;
   }

   /** The associated virtual disks, or null when there are none. */
   public VirtualMachineDiskImpl[] getAllDiskAsArray() {
      return disks.isEmpty() ? null : disks.toArray(new VirtualMachineDiskImpl[disks.size()]);
   }
}
