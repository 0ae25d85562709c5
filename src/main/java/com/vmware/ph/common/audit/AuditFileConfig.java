package com.vmware.ph.common.audit;

/**
 * Where the phone-home client keeps its audit trail of the data it sends: the file, whether
 * auditing is on, the size at which the file rolls over (bytes) and how many rolled files are kept.
 */
public final class AuditFileConfig {

   private final String filePath;
   private final boolean enabled;
   private final long maxFileSize;
   private final int maxBackupFiles;

   public AuditFileConfig(String filePath, boolean enabled, long maxFileSize, int maxBackupFiles) {
      this.filePath = filePath;
      this.enabled = enabled;
      this.maxFileSize = maxFileSize;
      this.maxBackupFiles = maxBackupFiles;
   }

   public String getFilePath() {
      return filePath;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public long getMaxFileSize() {
      return maxFileSize;
   }

   public int getMaxBackupFiles() {
      return maxBackupFiles;
   }
}
