package com.vmware.vim.sms.domain;

/**
 * Mirrors the VASA data type of the same name.
 */
public class FileSystemInfo {
   private String fileServerName;
   private String fileSystemPath;
   private String ipAddress;

   public String getFileServerName() {
      return fileServerName;
   }

   public void setFileServerName(String fileServerName) {
      this.fileServerName = fileServerName;
   }

   public String getFileSystemPath() {
      return fileSystemPath;
   }

   public void setFileSystemPath(String fileSystemPath) {
      this.fileSystemPath = fileSystemPath;
   }

   public String getIpAddress() {
      return ipAddress;
   }

   public void setIpAddress(String ipAddress) {
      this.ipAddress = ipAddress;
   }

   @Override
   public String toString() {
      return "FileSystemInfo ["
            + "fileServerName=" + fileServerName
            + ", fileSystemPath=" + fileSystemPath
            + ", ipAddress=" + ipAddress
            + "]";
   }
}
