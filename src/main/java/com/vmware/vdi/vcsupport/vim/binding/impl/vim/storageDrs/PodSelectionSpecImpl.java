/*
 * Describes a storage pod selection request as a tree of plain mutable holders. The outer spec
 * keeps a target storage pod reference and an array of per-VM configs. Each VmPodConfigImpl keeps
 * its own pod reference, VM config, inter-VM rules and an array of disk locators, and each
 * DiskLocatorImpl describes one disk by id, move type and backing. Every level is filled through a
 * full constructor or setters and read through getters that return the stored references without
 * copying or checking. The outer and per-VM storagePod fields are separate, and each toString
 * lists its own fields before appending the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.storageDrs.PodSelectionSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public
class PodSelectionSpecImpl extends PodSelectionSpec {

   private static final long  serialVersionUID = 1;
   
   /**
    * The element type is the inherited nested VmPodConfig, so VmPodConfigImpl instances from below
    * can be stored here; the array is kept by reference.
    */
   private          VmPodConfig []            initialVmConfig;
   private          ManagedObjectReference    storagePod;

   public
   PodSelectionSpecImpl() {
   }

   /**
    * Stores both arguments as given; null is allowed for either and prints as null in toString.
    */
   public
   PodSelectionSpecImpl(
      final VmPodConfig []                 initialVmConfig,
      final ManagedObjectReference         storagePod) {

      super();
      this.initialVmConfig = initialVmConfig;
      this.storagePod      = storagePod;
   }

   @Override
   public VmPodConfig [ ] getInitialVmConfig() {
      return initialVmConfig;
   }

   @Override
   public void setInitialVmConfig(
      final VmPodConfig [ ]                initialVmConfig) {

      this.initialVmConfig = initialVmConfig;
   }

   @Override
   public ManagedObjectReference getStoragePod() {
      return storagePod;
   }

   @Override
   public void setStoragePod(
      final ManagedObjectReference         storagePod) {

      this.storagePod = storagePod;
   }

   @Override
   public String
   toString() {
      // 80 is just the starting capacity of the builder, which grows as needed.
      final StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.PodSelectionSpecImpl");
      str.append(":\n");
      str.append("initialVmConfig = ");
      // The array is appended through its default Object.toString, giving its type and identity
      // hash rather than the per-VM configs; a null array prints as null.
      str.append(this.initialVmConfig);
      str.append(",\n");
      str.append("storagePod = ");
      // The pod reference is printed as class name, "@" and hex hash code, not through its own
      // toString.
      if (this.storagePod == null) {
         str.append("null");
      } else {
         str.append(this.storagePod.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.storagePod.hashCode()));
      }
      str.append("\n");
      str.append("inherited from ");
      str.append(super.toString());
      return str.toString();
   }

   /**
    * Static nested, so a disk locator can be created without an enclosing PodSelectionSpecImpl.
    */
   static public
   class DiskLocatorImpl extends PodSelectionSpec.DiskLocator {

      private static final long  serialVersionUID = 1;
      
      /**
       * Primitive int, so the no-argument constructor leaves it at 0 and there is no unset state,
       * unlike the reference fields, which start null.
       */
      private          int                       diskId;
      private          String                    diskMoveType;
      private          VirtualDevice.BackingInfo diskBackingInfo;

      public
      DiskLocatorImpl() {
      }

      public
      DiskLocatorImpl(
         final int                            diskId,
         final String                         diskMoveType,
         final VirtualDevice.BackingInfo      diskBackingInfo) {

         super();
         this.diskId          = diskId;
         this.diskMoveType    = diskMoveType;
         this.diskBackingInfo = diskBackingInfo;
      }

      @Override
      public int getDiskId() {
         return diskId;
      }

      @Override
      public void setDiskId(
         final int                            diskId) {

         this.diskId = diskId;
      }

      @Override
      public String getDiskMoveType() {
         return diskMoveType;
      }

      @Override
      public void setDiskMoveType(
         final String                         diskMoveType) {

         this.diskMoveType = diskMoveType;
      }

      @Override
      public VirtualDevice.BackingInfo getDiskBackingInfo() {
         return diskBackingInfo;
      }

      @Override
      public void setDiskBackingInfo(
         final VirtualDevice.BackingInfo      diskBackingInfo) {

         this.diskBackingInfo = diskBackingInfo;
      }

      @Override
      public String
      toString() {
         // Starts at 120 characters and grows if the text runs longer.
         final StringBuilder str = new StringBuilder(120);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.PodSelectionSpecImpl.DiskLocatorImpl");
         str.append(":\n");
         str.append("diskId = ");
         str.append(this.diskId);
         str.append(",\n");
         str.append("diskMoveType = ");
         str.append(this.diskMoveType);
         str.append(",\n");
         str.append("diskBackingInfo = ");
         // A null backing prints as null; otherwise only its class name and hex hash code appear,
         // so a hashCode of 4096 gives @1000.
         if (this.diskBackingInfo == null) {
            str.append("null");
         } else {
            str.append(this.diskBackingInfo.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.diskBackingInfo.hashCode()));
         }
         str.append("\n");
         str.append("inherited from ");
         str.append(super.toString());
         return str.toString();
      }
   }

   /**
    * Static nested holder for one VM's placement inputs; its disk array may hold DiskLocatorImpl
    * instances or any other DiskLocator.
    */
   static public
   class VmPodConfigImpl extends PodSelectionSpec.VmPodConfig {

      private static final long  serialVersionUID = 1;
      
      /**
       * Independent of the outer spec's storagePod; nothing in this class reads or copies that
       * one.
       */
      private          ManagedObjectReference    storagePod;
      private          DiskLocator [ ]           disk;
      private          VmConfigInfo              vmConfig;
      private          RuleInfo [ ]              interVmRule;

      public
      VmPodConfigImpl() {
      }

      /**
       * Assigns all four references unchecked, and both arrays stay shared with the caller.
       */
      public
      VmPodConfigImpl(
         final ManagedObjectReference         storagePod,
         final DiskLocator [ ]                disk,
         final VmConfigInfo                   vmConfig,
         final RuleInfo [ ]                   interVmRule) {

         super();
         this.storagePod  = storagePod;
         this.disk        = disk;
         this.vmConfig    = vmConfig;
         this.interVmRule = interVmRule;
      }

      @Override
      public ManagedObjectReference getStoragePod() {
         return storagePod;
      }

      @Override
      public void setStoragePod(
         final ManagedObjectReference         storagePod) {

         this.storagePod = storagePod;
      }

      @Override
      public DiskLocator [ ] getDisk() {
         return disk;
      }

      @Override
      public void setDisk(
         final DiskLocator [ ]                disk) {

         this.disk = disk;
      }

      @Override
      public VmConfigInfo getVmConfig() {
         return vmConfig;
      }

      @Override
      public void setVmConfig(
         final VmConfigInfo                   vmConfig) {

         this.vmConfig = vmConfig;
      }

      @Override
      public RuleInfo [ ] getInterVmRule() {
         return interVmRule;
      }

      @Override
      public void setInterVmRule(
         final RuleInfo [ ]                   interVmRule) {

         this.interVmRule = interVmRule;
      }

      @Override
      public String
      toString() {
         // Output follows the order storagePod, disk, vmConfig, interVmRule; the two arrays print
         // by identity, and the two objects print by class name and hash.
         final StringBuilder str = new StringBuilder(160);
         str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.storageDrs.PodSelectionSpecImpl.VmPodConfigImpl");
         str.append(":\n");
         str.append("storagePod = ");
         if (this.storagePod == null) {
            str.append("null");
         } else {
            str.append(this.storagePod.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.storagePod.hashCode()));
         }
         str.append(",\n");
         str.append("disk = ");
         str.append(this.disk);
         str.append(",\n");
         str.append("vmConfig = ");
         if (this.vmConfig == null) {
            str.append("null");
         } else {
            str.append(this.vmConfig.getClass().getName());
            str.append("@");
            str.append(Integer.toHexString(this.vmConfig.hashCode()));
         }
         str.append(",\n");
         str.append("interVmRule = ");
         str.append(this.interVmRule);
         str.append("\n");
         str.append("inherited from ");
         str.append(super.toString());
         return str.toString();
      }
   }
}
