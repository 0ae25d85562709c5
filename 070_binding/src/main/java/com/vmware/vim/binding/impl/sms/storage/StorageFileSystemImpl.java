/*
 * Holds the description of one storage file system as a mutable bean. Its six fields are filled by
 * the all-arguments constructor or by setters and read back unchanged by getters. The
 * FileSystemInfo[] field is kept by reference, so the caller and this object share one array.
 * toString lists the fields in declaration order, then the superclass text.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.FileSystemInfo;
import com.vmware.vim.binding.sms.storage.StorageFileSystem;

/**
 * Data object holding storage file system information.
 */
@SuppressWarnings("all")
public class StorageFileSystemImpl extends DynamicDataImpl
   implements StorageFileSystem {
   private static final long serialVersionUID = 1L;

   /**
    * With this constructor nativeSnapshotSupported starts as false, because a primitive boolean
    * cannot be null. An unset value therefore cannot be told apart from an explicit false. The
    * String and array fields start as null.
    */
   public StorageFileSystemImpl() {
   }

   /**
    * Arguments are stored as given, and the info array is not copied.
    */
   public StorageFileSystemImpl(
      String uuid,
      FileSystemInfo[] info,
      boolean nativeSnapshotSupported,
      String thinProvisioningStatus,
      String type,
      String version) {
      super();
      this.uuid = uuid;
      this.info = info;
      this.nativeSnapshotSupported = nativeSnapshotSupported;
      this.thinProvisioningStatus = thinProvisioningStatus;
      this.type = type;
      this.version = version;
   }

   private java.lang.String uuid;

   @Override
   public java.lang.String getUuid() {
      return this.uuid;
   }

   @Override
   public void setUuid(java.lang.String uuid) {
      this.uuid = uuid;
   }

   private FileSystemInfo[] info;

   @Override
   public FileSystemInfo[] getInfo() {
      return this.info;
   }

   @Override
   public void setInfo(FileSystemInfo[] info) {
      this.info = info;
   }

   private boolean nativeSnapshotSupported;

   @Override
   public boolean isNativeSnapshotSupported() {
      return this.nativeSnapshotSupported;
   }

   @Override
   public void setNativeSnapshotSupported(boolean nativeSnapshotSupported) {
      this.nativeSnapshotSupported = nativeSnapshotSupported;
   }

   private java.lang.String thinProvisioningStatus;

   @Override
   public java.lang.String getThinProvisioningStatus() {
      return this.thinProvisioningStatus;
   }

   @Override
   public void setThinProvisioningStatus(java.lang.String thinProvisioningStatus) {
      this.thinProvisioningStatus = thinProvisioningStatus;
   }

   private java.lang.String type;

   @Override
   public java.lang.String getType() {
      return this.type;
   }

   @Override
   public void setType(java.lang.String type) {
      this.type = type;
   }

   private java.lang.String version;

   @Override
   public java.lang.String getVersion() {
      return this.version;
   }

   @Override
   public void setVersion(java.lang.String version) {
      this.version = version;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.sms.storage.StorageFileSystemImpl");
      objString.append(":\n");
      objString.append("uuid = ");
      objString.append(uuid);
      objString.append(",\n");
      objString.append("info = ");
      // info is appended through append(Object), so the array prints as its type and identity
      // hash. The FileSystemInfo elements' own toString is not called, and a null array prints as
      // null.
      objString.append(info);
      objString.append(",\n");
      objString.append("nativeSnapshotSupported = ");
      objString.append(nativeSnapshotSupported);
      objString.append(",\n");
      objString.append("thinProvisioningStatus = ");
      objString.append(thinProvisioningStatus);
      objString.append(",\n");
      objString.append("type = ");
      objString.append(type);
      objString.append(",\n");
      objString.append("version = ");
      objString.append(version);
      // No comma follows the last field. The DynamicDataImpl text comes after the words "inherited
      // from".
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
