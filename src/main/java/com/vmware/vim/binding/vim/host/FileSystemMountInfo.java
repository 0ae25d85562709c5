package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The class belongs to version1, but vStorageSupport and its enum belong to version6. That
 * property is the only one here marked optional.
 */
@versionClass(version1.class)
@wsdlName("HostFileSystemMountInfo")
@data
@propertyOrder({ "mountInfo", "volume", "vStorageSupport" })
public class FileSystemMountInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   // Changing this value makes Java serialization reject instances that were written with the old
   // value.
   private static final long serialVersionUID = 1L;

   /**
    * Determine the capability of the host to perform
    * vStorage operations on the underlying file system volume.
    */
   @versionClass(version6.class)
   @wsdlName("FileSystemMountInfoVStorageSupportStatus")
   public static enum VStorageSupportStatus {
      /**
       * vStorage is supported on the file system volume.
       */
      vStorageSupported,
      /** 
       * vStorage is not supported on the file system volume.
       */
      vStorageUnsupported,
      /**
       * The vStorage capability of the file system volume is unknown.
       */
      vStorageUnknown,
   }

   /**
    * State about the mount of this volume on this host.
    */
   public MountInfo mountInfo;

   /**
    * The volume object.  The details of the volume.
    */
   public FileSystemVolume volume;
   
   /**
    * Determine the capability of the host to perform
    * vStorage operations on the underlying file system volume.
    */
   public String vStorageSupport;

   // All three properties start null.
   public FileSystemMountInfo() {
   }

   // vStorageSupport is a plain String. Nothing checks that it names a VStorageSupportStatus
   // constant.
   public FileSystemMountInfo(
         final MountInfo mountInfo,
         final FileSystemVolume volume,
         final String vStorageSupport) {
      this.mountInfo = mountInfo;
      this.volume = volume;
      this.vStorageSupport = vStorageSupport;
   }

   @versionClass(version1.class)
   public MountInfo getMountInfo() {
      return this.mountInfo;
   }

   @versionClass(version1.class)
   public void setMountInfo(final MountInfo mountInfo) {
      this.mountInfo = mountInfo;
   }

   /**
    * The volume object.  The details of the volume.
    */
   @versionClass(version1.class)
   public FileSystemVolume getVolume() {
      return this.volume;
   }

   /**
    * The volume object.  The details of the volume.
    */
   @versionClass(version1.class)
   public void setVolume(final FileSystemVolume volume) {
      this.volume = volume;
   }
   
   /**
    * Determine the capability of the host to perform
    * vStorage operations on the underlying file system volume.
    */
   @optional
   @versionClass(version6.class)
   public String getVStorageSupport() {
      // Returns the raw string. Compare it with a constant's name(), since the enum value itself
      // never equals the string.
      return vStorageSupport;
   }
   
   /**
    * Determine the capability of the host to perform
    * vStorage operations on the underlying file system volume.
    */
   @optional
   @versionClass(version6.class)
   public void setVStorageSupport(String vStorageSupport) {
      this.vStorageSupport = vStorageSupport;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.FileSystemMountInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil
                  .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("mountInfo = ");
      // A null mountInfo or volume prints as null and is not passed to indent.
      if (getMountInfo() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getMountInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("volume = ");
      if (getVolume() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + getVolume(), false));
      }
      objString.append(",\n");
      // An absent vStorageSupport prints as null.
      objString.append("   ").append("vStorageSupport = ")
            .append(getVStorageSupport()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
