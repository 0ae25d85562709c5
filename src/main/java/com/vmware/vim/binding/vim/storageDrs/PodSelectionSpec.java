/*
 * Models a storage pod selection request: an optional array of per-VM placement entries plus an
 * optional pod reference, with two nested data types that fill out each entry. Each VmPodConfig
 * pairs a pod reference with the DiskLocator entries for its disks, a VM configuration and
 * inter-VM rules, so a request nests as PodSelectionSpec, then VmPodConfig[], then DiskLocator[].
 * All three classes extend DynamicDataImpl and expose every property both as a public field and as
 * a getter/setter pair that only reads or writes that same field, with no validation or copying.
 * Their toString methods print the inherited dynamic members first and then each property in the
 * order listed by @propertyOrder, pulling in each nested object's own toString.
 */
package com.vmware.vim.binding.vim.storageDrs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Storage DRS specification for selecting a storage pod for virtual machines.
 */
@versionClass(version7.class)
@wsdlName("StorageDrsPodSelectionSpec")
@data
@propertyOrder({"initialVmConfig","storagePod"})
public class PodSelectionSpec extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   // One VM's placement input, gathered into PodSelectionSpec.initialVmConfig; its toString is
   // what the outer toString calls for each array element.
   @versionClass(version7.class)
   @wsdlName("VmPodConfigForPlacement")
   @data
   @propertyOrder({"storagePod","disk","vmConfig","interVmRule"})
   public static class VmPodConfig extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public VmPodConfig() {
      }

      // Stores each argument exactly as passed; the arrays are kept by reference, not copied, so
      // later changes a caller makes to a passed disk or interVmRule array show through this
      // object.
      public VmPodConfig(
         ManagedObjectReference storagePod,
         DiskLocator[] disk,
         VmConfigInfo vmConfig,
         RuleInfo[] interVmRule
      ) {
         this.storagePod = storagePod;
         this.disk = disk;
         this.vmConfig = vmConfig;
         this.interVmRule = interVmRule;
      }

      /**
       * Reference to the storage pod.
       */
      public ManagedObjectReference storagePod;

      // Unlike the outer PodSelectionSpec storagePod accessors, this pair carries no @optional
      // annotation, though nothing in the code rejects a null reference.
      @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
      @versionClass(version7.class)
      public ManagedObjectReference getStoragePod() {
         return this.storagePod;
      }

      @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
      @versionClass(version7.class)
      public void setStoragePod(ManagedObjectReference storagePod) {
         this.storagePod = storagePod;
      }

      /**
       * Disks to place.
       */
      public DiskLocator[] disk;

      // The getter hands back the stored array itself, so writing into the returned array changes
      // this object's contents.
      @list
      @optional
      @versionClass(version7.class)
      public DiskLocator[] getDisk() {
         return this.disk;
      }

      @list
      @optional
      @versionClass(version7.class)
      public void setDisk(DiskLocator[] disk) {
         this.disk = disk;
      }

      /**
       * Configuration of the virtual machine.
       */
      public VmConfigInfo vmConfig;

      @optional
      @versionClass(version7.class)
      public VmConfigInfo getVmConfig() {
         return this.vmConfig;
      }

      @optional
      @versionClass(version7.class)
      public void setVmConfig(VmConfigInfo vmConfig) {
         this.vmConfig = vmConfig;
      }

      /**
       * The <code>vim.cluster.RuleInfo</code> objects that are used to store rules that apply between the VM to be placed and other VMs.
       */
      public RuleInfo[] interVmRule;

      // Marked @map, whereas the other array properties in this file are marked @list.
      @map
      @optional
      @versionClass(version7.class)
      public RuleInfo[] getInterVmRule() {
         return this.interVmRule;
      }

      @map
      @optional
      @versionClass(version7.class)
      public void setInterVmRule(RuleInfo[] interVmRule) {
         this.interVmRule = interVmRule;
      }

      @Override
      public String toString() {
         // 240 is only the starting capacity; the builder grows as nested objects are appended.
         StringBuilder dataObject = new StringBuilder(240);
         dataObject.append("(vim.storageDrs.VmPodConfig) {\n");
         dataObject.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataObject.append("   ").append("dynamicProperty = ");
         // A null array prints as the word null; an empty array prints its type header and newline
         // followed directly by the indented closing bracket, with no element lines between.
         if (getDynamicProperty() == null) {
            dataObject.append("null");
         } else {
            dataObject.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               // Concatenating with an empty string calls the element's toString, and turns a null
               // element into the text null instead of throwing.
               dataObject.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               // A comma follows every element but the last: with two elements the output is
               // element0 and a comma on one line, element1 on the next, then the closing bracket.
               if (i < getDynamicProperty().length - 1) {
                  dataObject.append(",");
               }
               dataObject.append("\n");
            }
            dataObject.append("   ").append("]");
         }
         dataObject.append(",\n");
         dataObject.append("   ").append("storagePod = ");
         if (getStoragePod() == null) {
            dataObject.append("null");
         } else {
            // A nested reference goes through the same StringUtil.indent call as array elements
            // but with false as the flag instead of true.
            dataObject.append(StringUtil.indent(getStoragePod() + "", false));
         }
         dataObject.append(",\n");
         dataObject.append("   ").append("disk = ");
         if (getDisk() == null) {
            dataObject.append("null");
         } else {
            dataObject.append("(vim.storageDrs.DiskLocator) [\n");
            for (int i = 0; i < getDisk().length; i++) {
               dataObject.append("      ").append(StringUtil.indent(getDisk()[i] + "", true));
               if (i < getDisk().length - 1) {
                  dataObject.append(",");
               }
               dataObject.append("\n");
            }
            dataObject.append("   ").append("]");
         }
         dataObject.append(",\n");
         dataObject.append("   ").append("vmConfig = ");
         if (getVmConfig() == null) {
            dataObject.append("null");
         } else {
            dataObject.append(StringUtil.indent(getVmConfig() + "", false));
         }
         dataObject.append(",\n");
         dataObject.append("   ").append("interVmRule = ");
         if (getInterVmRule() == null) {
            dataObject.append("null");
         } else {
            dataObject.append("(vim.cluster.RuleInfo) [\n");
            // The getter is called again on every iteration, so the loop always reads the current
            // field.
            for (int i = 0; i < getInterVmRule().length; i++) {
               dataObject.append("      ").append(StringUtil.indent(getInterVmRule()[i] + "", true));
               if (i < getInterVmRule().length - 1) {
                  dataObject.append(",");
               }
               dataObject.append("\n");
            }
            dataObject.append("   ").append("]");
         }
         // The final property gets no trailing comma; the block ends with a newline and closing
         // brace.
         dataObject.append("\n}");
         return dataObject.toString();
      }
   }

   // One disk entry inside VmPodConfig.disk; diskId is the only primitive property, so it reads 0
   // rather than null when the no-argument constructor is used and it is never set.
   @versionClass(version7.class)
   @wsdlName("PodDiskLocator")
   @data
   @propertyOrder({"diskId","diskMoveType","diskBackingInfo","profile"})
   public static class DiskLocator extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public DiskLocator() {
      }

      // As in VmPodConfig, the profile array is stored by reference without a copy, and nothing
      // checks diskId for uniqueness.
      public DiskLocator(
         int diskId,
         String diskMoveType,
         VirtualDevice.BackingInfo diskBackingInfo,
         ProfileSpec[] profile
      ) {
         this.diskId = diskId;
         this.diskMoveType = diskMoveType;
         this.diskBackingInfo = diskBackingInfo;
         this.profile = profile;
      }

      /**
       * Unique identifier for this disk in this set of selection requests.
       */
      public int diskId;

      @versionClass(version7.class)
      public int getDiskId() {
         return this.diskId;
      }

      @versionClass(version7.class)
      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }

      /**
       * Disk move type.
       */
      public String diskMoveType;

      // diskMoveType is a plain String, so the setter accepts any text, including null.
      @optional
      @versionClass(version7.class)
      public String getDiskMoveType() {
         return this.diskMoveType;
      }

      @optional
      @versionClass(version7.class)
      public void setDiskMoveType(String diskMoveType) {
         this.diskMoveType = diskMoveType;
      }

      /**
       * Backing info for the disk.
       */
      public VirtualDevice.BackingInfo diskBackingInfo;

      @optional
      @versionClass(version7.class)
      public VirtualDevice.BackingInfo getDiskBackingInfo() {
         return this.diskBackingInfo;
      }

      @optional
      @versionClass(version7.class)
      public void setDiskBackingInfo(VirtualDevice.BackingInfo diskBackingInfo) {
         this.diskBackingInfo = diskBackingInfo;
      }

      /**
       * Profile to be used for the specific disk.
       */
      public ProfileSpec[] profile;

      // The profile accessors are tagged version9, whereas every other member of DiskLocator is
      // tagged version7.
      @list
      @optional
      @versionClass(version9.class)
      public ProfileSpec[] getProfile() {
         return this.profile;
      }

      @list
      @optional
      @versionClass(version9.class)
      public void setProfile(ProfileSpec[] profile) {
         this.profile = profile;
      }

      @Override
      public String toString() {
         StringBuilder dataObject = new StringBuilder(240);
         dataObject.append("(vim.storageDrs.DiskLocator) {\n");
         dataObject.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         dataObject.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            dataObject.append("null");
         } else {
            dataObject.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               dataObject.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  dataObject.append(",");
               }
               dataObject.append("\n");
            }
            dataObject.append("   ").append("]");
         }
         dataObject.append(",\n");
         // diskId always prints as a number; diskMoveType is appended as a String, so a null value
         // prints as null.
         dataObject.append("   ").append("diskId = ").append(getDiskId()).append(",\n");
         dataObject.append("   ").append("diskMoveType = ").append(getDiskMoveType()).append(",\n");
         dataObject.append("   ").append("diskBackingInfo = ");
         if (getDiskBackingInfo() == null) {
            dataObject.append("null");
         } else {
            // Backing info is rendered through its own toString, so the output depth follows
            // whatever that object prints.
            dataObject.append(StringUtil.indent(getDiskBackingInfo() + "", false));
         }
         dataObject.append(",\n");
         dataObject.append("   ").append("profile = ");
         if (getProfile() == null) {
            dataObject.append("null");
         } else {
            dataObject.append("(vim.vm.ProfileSpec) [\n");
            for (int i = 0; i < getProfile().length; i++) {
               dataObject.append("      ").append(StringUtil.indent(getProfile()[i] + "", true));
               if (i < getProfile().length - 1) {
                  dataObject.append(",");
               }
               dataObject.append("\n");
            }
            dataObject.append("   ").append("]");
         }
         dataObject.append("\n}");
         return dataObject.toString();
      }
   }

   public PodSelectionSpec() {
   }

   // The constructor performs no checks, so either argument may be null; the array is kept by
   // reference.
   public PodSelectionSpec(
      VmPodConfig[] initialVmConfig,
      ManagedObjectReference storagePod
   ) {
      this.initialVmConfig = initialVmConfig;
      this.storagePod = storagePod;
   }

   /**
    * Initial virtual machine configuration for the requested pod selection.
    */
   public VmPodConfig[] initialVmConfig;

   @list
   @optional
   @versionClass(version7.class)
   public VmPodConfig[] getInitialVmConfig() {
      return this.initialVmConfig;
   }

   @list
   @optional
   @versionClass(version7.class)
   public void setInitialVmConfig(VmPodConfig[] initialVmConfig) {
      this.initialVmConfig = initialVmConfig;
   }

   /**
    * The <code>vim.StoragePod</code> to use.
    */
   public ManagedObjectReference storagePod;

   // This top-level pod reference is marked @optional, unlike the per-VM VmPodConfig.storagePod
   // accessors.
   @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
   @optional
   @versionClass(version7.class)
   public ManagedObjectReference getStoragePod() {
      return this.storagePod;
   }

   @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
   @optional
   @versionClass(version7.class)
   public void setStoragePod(ManagedObjectReference storagePod) {
      this.storagePod = storagePod;
   }

   @Override
   public String toString() {
      // Starts at 160 characters rather than the 240 used by the nested classes; the builder grows
      // on demand either way.
      StringBuilder dataObject = new StringBuilder(160);
      dataObject.append("(vim.storageDrs.PodSelectionSpec) {\n");
      dataObject.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      dataObject.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         dataObject.append("null");
      } else {
         dataObject.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            dataObject.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               dataObject.append(",");
            }
            dataObject.append("\n");
         }
         dataObject.append("   ").append("]");
      }
      dataObject.append(",\n");
      dataObject.append("   ").append("initialVmConfig = ");
      if (getInitialVmConfig() == null) {
         dataObject.append("null");
      } else {
         dataObject.append("(vim.storageDrs.VmPodConfig) [\n");
         for (int i = 0; i < getInitialVmConfig().length; i++) {
            // Each VmPodConfig element renders through its own toString, which in turn nests its
            // DiskLocator entries, so a request with one VM and two disks prints three levels of
            // brackets and braces.
            dataObject.append("      ").append(StringUtil.indent(getInitialVmConfig()[i] + "", true));
            if (i < getInitialVmConfig().length - 1) {
               dataObject.append(",");
            }
            dataObject.append("\n");
         }
         dataObject.append("   ").append("]");
      }
      dataObject.append(",\n");
      dataObject.append("   ").append("storagePod = ");
      if (getStoragePod() == null) {
         dataObject.append("null");
      } else {
         dataObject.append(StringUtil.indent(getStoragePod() + "", false));
      }
      dataObject.append("\n}");
      return dataObject.toString();
   }
}
