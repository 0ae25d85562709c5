package com.vmware.vim.sms.domain;

/**
 * Mirrors the VASA data type of the same name.
 */
public class MountInfo {
   private String filePath;
   private String serverName;

   public String getFilePath() {
      return filePath;
   }

   public void setFilePath(String filePath) {
      this.filePath = filePath;
   }

   public String getServerName() {
      return serverName;
   }

   public void setServerName(String serverName) {
      this.serverName = serverName;
   }

   @Override
   public String toString() {
      return "MountInfo ["
            + "filePath=" + filePath
            + ", serverName=" + serverName
            + "]";
   }
}
