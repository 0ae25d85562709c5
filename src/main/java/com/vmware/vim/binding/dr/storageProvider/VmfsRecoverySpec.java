/*
 * Describes recovery of a datastore by adding device-level data to the protected-datastore fields
 * inherited from DatastoreRecoverySpec. It carries device names, a device group name, a list of
 * VmfsExtent entries that each pair a device with a partition number, and StringIds pairs for each
 * device and for the group. The eleven-argument constructor passes the first six values to the
 * superclass and stores the last five here, keeping arrays by reference. toString walks every
 * field in a fixed order, inherited ones first, printing null for unset references and bracketed
 * lists for arrays.
 */
package com.vmware.vim.binding.dr.storageProvider;

import com.vmware.vim.binding.dr.storage.ProtectedDatastoreInfo;
import com.vmware.vim.binding.dr.storage.ResourcePoolInfo;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.dr.version.version19;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * EVDATIX Data Object type dr.storageProvider.VmfsRecoverySpec.
 *
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderVmfsRecoverySpec")
@data
@propertyOrder({
   "device",
   "deviceGroup",
   "extent",
   "devicesIds",
   "deviceGroupIds"
})
public class VmfsRecoverySpec
      extends DatastoreRecoverySpec
      {
    private static final long serialVersionUID = 1L;
   // One extent of the datastore: a device name, a partition number and an optional NVMe flag.
   // Instances are collected in the outer extent array.
   @versionClass(version0.class)
   @wsdlName("DrStorageProviderVmfsRecoverySpecVmfsExtent")
   @data
   @propertyOrder({
      "device",
      "partition",
      "nvmeDevice"
   })
   public static class VmfsExtent
         extends DynamicDataImpl
         {
    private static final long serialVersionUID = 1L;

      public String device;
      // A primitive int, so an extent made with the no-argument constructor reports partition 0
      // rather than an unset value, while device and nvmeDevice stay null.
      public int partition;
      public Boolean nvmeDevice;


      public VmfsExtent() {
      }

      public VmfsExtent(
         String device,
         int partition,
         Boolean nvmeDevice)
      {
         // All three values are stored unchecked; a negative partition or a null device is kept as
         // given.
         this.device = device;
         this.partition = partition;
         this.nvmeDevice = nvmeDevice;
      }


      @versionClass(version0.class)
      public String getDevice() {
         return this.device;
      }

      @versionClass(version0.class)
      public void setDevice(String device) {
         this.device = device;
      }

      @versionClass(version0.class)
      public int getPartition() {
         return this.partition;
      }

      @versionClass(version0.class)
      public void setPartition(int partition) {
         this.partition = partition;
      }

      // isNvmeDevice and getNvmeDevice both return the same field; isNvmeDevice is marked
      // @Deprecated, yet toString still reads through it.
      @optional
      @versionClass(version19.class)
      @Deprecated
      public Boolean isNvmeDevice() {
         return this.nvmeDevice;
      }

      @optional
      @versionClass(version19.class)
      public Boolean getNvmeDevice() {
         return this.nvmeDevice;
      }

      @optional
      @versionClass(version19.class)
      public void setNvmeDevice(Boolean nvmeDevice) {
         this.nvmeDevice = nvmeDevice;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         // The header prints the short name dr.storageProvider.VmfsExtent, which is also the
         // element label the outer toString uses for the extent list.
         objString.append("(dr.storageProvider.VmfsExtent) {" + "\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",");
         objString.append("\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [" + "\n");
            // Dynamic properties are printed one per line, each indented, with commas between
            // them, matching the outer class layout.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",");
         objString.append("\n");
         objString.append("   ");
         objString.append("device = ");
         objString.append(getDevice());
         objString.append(",");
         objString.append("\n");
         objString.append("   ");
         objString.append("partition = ");
         objString.append(getPartition());
         objString.append(",");
         objString.append("\n");
         objString.append("   ");
         objString.append("nvmeDevice = ");
         // A null flag prints as null; true and false print as themselves.
         objString.append(isNvmeDevice());
         objString.append("\n" + "}");
         return objString.toString();
      }
   }

   // The device and deviceGroup accessors are marked @Deprecated. devicesIds is an array of
   // StringIds pairs and deviceGroupIds is a single pair.
   public String [] device;
   public String deviceGroup;
   public VmfsExtent [] extent;
   public StringIds [] devicesIds;
   // A single StringIds pair, unlike devicesIds; it stays null when unset, and toString then
   // prints null without calling StringIds.toString.
   public StringIds deviceGroupIds;


   // Leaves every field declared in this class null, so its getters return null until a setter
   // runs.
   public VmfsRecoverySpec() {
   }

   public VmfsRecoverySpec(
      ManagedObjectReference [] protectedDatastore,
      String protectedUrl,
      String protectedName,
      String protectedMountPath,
      ProtectedDatastoreInfo [] protectedDsInfos,
      ResourcePoolInfo [] rootResourcePoolInfos,
      String [] device,
      String deviceGroup,
      VmfsExtent [] extent,
      StringIds [] devicesIds,
      StringIds deviceGroupIds)
   {
      // Callers pass protectedUrl, protectedName and protectedMountPath as three adjacent Strings,
      // so the compiler does not check their order.
      super(
         protectedDatastore,
         protectedUrl,
         protectedName,
         protectedMountPath,
         protectedDsInfos,
         rootResourcePoolInfos);
      // Arrays are stored as given, so the caller and this object share them; changing an element
      // afterwards changes what the getters and toString see.
      this.device = device;
      this.deviceGroup = deviceGroup;
      this.extent = extent;
      this.devicesIds = devicesIds;
      this.deviceGroupIds = deviceGroupIds;
   }


   // Tagged @map rather than @list, unlike the other array properties here.
   @map
   @optional
   @versionClass(version0.class)
   @Deprecated
   public String [] getDevice() {
      return this.device;
   }

   @map
   @optional
   @versionClass(version0.class)
   @Deprecated
   public void setDevice(String [] device) {
      this.device = device;
   }

   @optional
   @versionClass(version0.class)
   @Deprecated
   public String getDeviceGroup() {
      return this.deviceGroup;
   }

   @optional
   @versionClass(version0.class)
   @Deprecated
   public void setDeviceGroup(String deviceGroup) {
      this.deviceGroup = deviceGroup;
   }

   // extent, devicesIds and deviceGroupIds carry no @Deprecated mark. None of the setters validate
   // lengths or cross-check device against extent entries.
   @list
   @optional
   @versionClass(version0.class)
   public VmfsExtent [] getExtent() {
      return this.extent;
   }

   @list
   @optional
   @versionClass(version0.class)
   public void setExtent(VmfsExtent [] extent) {
      this.extent = extent;
   }

   @list
   @optional
   @versionClass(version0.class)
   public StringIds [] getDevicesIds() {
      return this.devicesIds;
   }

   @list
   @optional
   @versionClass(version0.class)
   public void setDevicesIds(StringIds [] devicesIds) {
      this.devicesIds = devicesIds;
   }

   @optional
   @versionClass(version0.class)
   public StringIds getDeviceGroupIds() {
      return this.deviceGroupIds;
   }

   @optional
   @versionClass(version0.class)
   public void setDeviceGroupIds(StringIds deviceGroupIds) {
      this.deviceGroupIds = deviceGroupIds;
   }

   public String toString() {
      // 520 is a starting capacity; the builder grows as needed for long lists.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(dr.storageProvider.VmfsRecoverySpec) {" + "\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [" + "\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      // Inherited fields are read through superclass getters, so any override of those getters
      // changes this output.
      objString.append("protectedDatastore = ");
      if (getProtectedDatastore() == null) {
         objString.append("null");
      } else {
         // Datastore references are labelled vim.Datastore, and each one is indented like a nested
         // object.
         objString.append("(vim.Datastore) [" + "\n");
         for (int i = 0; i < getProtectedDatastore().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProtectedDatastore()[i], true));
            if (i < getProtectedDatastore().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      // Plain string fields are appended directly; null becomes the text null.
      objString.append("protectedUrl = ");
      objString.append(getProtectedUrl());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("protectedName = ");
      objString.append(getProtectedName());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("protectedMountPath = ");
      objString.append(getProtectedMountPath());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("protectedDsInfos = ");
      if (getProtectedDsInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.ProtectedDatastoreInfo) [" + "\n");
         for (int i = 0; i < getProtectedDsInfos().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getProtectedDsInfos()[i], true));
            if (i < getProtectedDsInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("rootResourcePoolInfos = ");
      if (getRootResourcePoolInfos() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storage.ResourcePoolInfo) [" + "\n");
         for (int i = 0; i < getRootResourcePoolInfos().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getRootResourcePoolInfos()[i], true));
            if (i < getRootResourcePoolInfos().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("device = ");
      if (getDevice() == null) {
         objString.append("null");
      } else {
         // device elements are appended directly without StringUtil.indent, so a string that
         // contains line breaks is printed without indenting its later lines.
         objString.append("(STRING) [" + "\n");
         for (int i = 0; i < getDevice().length; i++) {
            objString.append("      ");
            objString.append(getDevice()[i]);
            if (i < getDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("deviceGroup = ");
      objString.append(getDeviceGroup());
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("extent = ");
      if (getExtent() == null) {
         objString.append("null");
      } else {
         // With two extents, the output shows the label, two indented blocks separated by one
         // comma, and then a closing bracket on its own line.
         objString.append("(dr.storageProvider.VmfsExtent) [" + "\n");
         for (int i = 0; i < getExtent().length; i++) {
            objString.append("      ");
            // Each extent's own toString produces a multi-line block, which StringUtil.indent
            // nests under the list; a null element prints as null.
            objString.append(StringUtil.indent("" + getExtent()[i], true));
            if (i < getExtent().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("devicesIds = ");
      if (getDevicesIds() == null) {
         objString.append("null");
      } else {
         objString.append("(dr.storageProvider.StringIds) [" + "\n");
         for (int i = 0; i < getDevicesIds().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDevicesIds()[i], true));
            if (i < getDevicesIds().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",");
      objString.append("\n");
      objString.append("   ");
      objString.append("deviceGroupIds = ");
      if (getDeviceGroupIds() == null) {
         objString.append("null");
      } else {
         // The single StringIds object is passed to StringUtil.indent with false, whereas list
         // elements use true; it follows the label on the same line.
         objString.append(StringUtil.indent("" + getDeviceGroupIds(), false));
      }
      // The closing brace ends the object; deviceGroupIds is the last entry, so it takes no comma.
      objString.append("\n" + "}");
      return objString.toString();
   }
}
