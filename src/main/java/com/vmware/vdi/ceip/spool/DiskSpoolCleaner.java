package com.vmware.vdi.ceip.spool;

import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Keeps a disk spool within its bounds while it runs: every cleanup period it deletes what the
 * spool moved to its del directory, the batch files in cur older than the maximum age, and then the
 * oldest batch files while cur holds more than the maximum size.
 */
public class DiskSpoolCleaner implements Runnable {

   private static final Logger logger = Logger.getLogger(DiskSpoolCleaner.class);

   private final DiskSpool spool;
   private final long maxSpoolAge;
   private final long maxSpoolSize;
   private final long cleanupSleep;
   private volatile boolean stopped = false;

   public DiskSpoolCleaner(DiskSpool spool, long maxSpoolAge, long maxSpoolSize, long cleanupSleep) {
      this.spool = spool;
      this.maxSpoolAge = maxSpoolAge;
      this.maxSpoolSize = maxSpoolSize;
      this.cleanupSleep = cleanupSleep;
   }

   @Override
   public void run() {
      while (!stopped) {
         clean();
         try {
            Thread.sleep(cleanupSleep);
         } catch (InterruptedException e) {
            return;
         }
      }
   }

   public void stop() {
      stopped = true;
   }

   void clean() {
      File[] deleted = list(spool.getDeleteDirectory());
      for (File f : deleted) {
         delete(f);
      }
      File[] current = list(spool.getCurrentDirectory());
      Arrays.sort(current, Comparator.comparingLong(File::lastModified));
      long now = System.currentTimeMillis();
      long size = 0;
      for (File f : current) {
         size += f.length();
      }
      for (File f : current) {
         if (now - f.lastModified() > maxSpoolAge || size > maxSpoolSize) {
            size -= f.length();
            delete(f);
         }
      }
   }

   private static File[] list(File dir) {
      File[] files = dir == null ? null : dir.listFiles(File::isFile);
      return files == null ? new File[0] : files;
   }

   private static void delete(File f) {
      if (!f.delete()) {
         logger.warn("Could not delete spool file " + f.getAbsolutePath());
      }
   }
}
