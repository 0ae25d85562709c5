/*
 * Storage entity that adds file system details to BaseStorageEntity: an array of file system info
 * records, a native snapshot flag, a thin provisioning status string, a file system name and
 * version, and a backing config. All values arrive through setters with no validation. toString
 * reports only these fields and none of the inherited ones.
 */
package com.vmware.vim.sms.domain.storage;

import com.vmware.vim.sms.domain.BackingConfig;
import com.vmware.vim.sms.domain.BaseStorageEntity;
import com.vmware.vim.sms.domain.FileSystemInfo;

import java.util.Arrays;

public class StorageFileSystem extends BaseStorageEntity {
   /**
    * Kept by reference. toString prints null when it is unset and [] when it is empty.
    */
   private FileSystemInfo[] fileSystemInfo;
   /**
    * Primitive that stays false until set, so an unset value looks the same as a real false.
    */
   private boolean nativeSnapshotSupported;
   /**
    * Free-form text that stays null until set. Nothing checks it against a fixed set of values.
    */
   private String thinProvisioningStatus;
   private String fileSystem;
   private String fileSystemVersion;
   private BackingConfig backingConfig;

   public FileSystemInfo[] getFileSystemInfo() {
      return fileSystemInfo;
   }

   public void setFileSystemInfo(FileSystemInfo[] fileSystemInfo) {
      this.fileSystemInfo = fileSystemInfo;
   }

   public boolean getNativeSnapshotSupported() {
      return nativeSnapshotSupported;
   }

   public void setNativeSnapshotSupported(boolean nativeSnapshotSupported) {
      this.nativeSnapshotSupported = nativeSnapshotSupported;
   }

   public String getThinProvisioningStatus() {
      return thinProvisioningStatus;
   }

   public void setThinProvisioningStatus(String thinProvisioningStatus) {
      this.thinProvisioningStatus = thinProvisioningStatus;
   }

   public String getFileSystem() {
      return fileSystem;
   }

   public void setFileSystem(String fileSystem) {
      this.fileSystem = fileSystem;
   }

   public String getFileSystemVersion() {
      return fileSystemVersion;
   }

   public void setFileSystemVersion(String fileSystemVersion) {
      this.fileSystemVersion = fileSystemVersion;
   }

   public BackingConfig getBackingConfig() {
      return backingConfig;
   }

   public void setBackingConfig(BackingConfig backingConfig) {
      this.backingConfig = backingConfig;
   }
   
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // With nothing set, this begins StorageFileSystem [fileSystemInfo=null,
      // nativeSnapshotSupported=false, thinProvisioningStatus=null, and each remaining field
      // follows as null.
      builder.append("StorageFileSystem [fileSystemInfo=");
      builder.append(Arrays.toString(fileSystemInfo));
      builder.append(", nativeSnapshotSupported=");
      builder.append(nativeSnapshotSupported);
      builder.append(", thinProvisioningStatus=");
      builder.append(thinProvisioningStatus);
      builder.append(", fileSystem=");
      builder.append(fileSystem);
      builder.append(", fileSystemVersion=");
      builder.append(fileSystemVersion);
      builder.append(", backingConfig=");
      builder.append(backingConfig);
      builder.append("]");
      return builder.toString();
   }
}
