package com.vmware.h4.common.api;

/**
 * The space of the file system that holds a service's files: total and free bytes.
 */
public class DiskUsage {

   public final String path;
   public final long totalBytes;
   public final long freeBytes;

   public DiskUsage(String path, long totalBytes, long freeBytes) {
      this.path = path;
      this.totalBytes = totalBytes;
      this.freeBytes = freeBytes;
   }
}
