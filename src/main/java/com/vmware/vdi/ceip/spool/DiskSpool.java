package com.vmware.vdi.ceip.spool;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonStreamParser;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.JsonUtil;
import com.vmware.vdi.ceip.VectorRecordList;
import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.config.IConfiguration;
import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * An in-memory buffer of Records that writes to disk when a buffer size is reached.
 *
 * The spool directory has the sub-directories new, cur, tmp and del. A batch file is created
 * in new and then moved to cur. When batches are read, files in cur are moved to tmp and read
 * from there. Committed batch files are moved to del and deleted.
 */
public class DiskSpool implements ISpool {

   static final Logger logger = Logger.getLogger(DiskSpool.class);

   /**
    * Records not yet written to a batch. The list is replaced, not cleared, whenever its contents
    * move to a batch, and it is only touched under the spool's monitor.
    */
   IRecordList pending = new VectorRecordList();

   /**
    * Starts false, so a new spool accepts records even before makeReady is called.
    */
   boolean done = false;

   static final String[] stateDirs = {"new", "cur", "tmp", "del"};
   private File spoolDir;
   private File newDir;
   private File curDir;
   private File tmpDir;
   private File delDir;

   // The cleaner and its thread; null while no cleaner is running.
   private DiskSpoolCleaner cleaner = null;
   private Thread cleanerThread = null;


   /**
    * Fails with an IOException when the base directory or any state directory cannot be created or
    * written.
    */
   public DiskSpool() throws IOException {
      spoolDir = ensureSpoolDirs();
      if (null == spoolDir) {
         throw new IOException();
      }
      newDir = new File(spoolDir, "new");
      curDir = new File(spoolDir, "cur");
      tmpDir = new File(spoolDir, "tmp");
      delDir = new File(spoolDir, "del");
   }

   // A batch comes from either a file or from memory.
   private interface Batch {
      boolean prepare();

      void commit();

      void abort();

      IRecordList getRecords();
   }

   /**
    * Holds records that never reached disk, so commit has nothing to remove.
    */
   private class MemoryBatch implements Batch {
      private IRecordList records;

      @Override
      public boolean prepare() {
         if (pending.size() == 0) {
            return false;
         }
         // pending is swapped out so that records enqueued during the batch go to a fresh list.
         records = pending;
         pending = new VectorRecordList();
         return true;
      }

      @Override
      public void commit() {
      }

      @Override
      public void abort() {
         // Aborted records are appended after any enqueued since prepare, so their order relative
         // to newer records changes.
         pending.addAll(records);
      }

      @Override
      public IRecordList getRecords() {
         return records;
      }
   }

   private class FileBatch implements Batch {
      private File file;
      private IRecordList records;

      /**
       * Takes whichever file listFiles returns first, and that order is unspecified. A file that
       * cannot be read yields an empty batch, which commit then deletes.
       */
      private boolean loadNextFile() {
         File[] files = tmpDir.listFiles();

         int nFiles = files.length;
         if (nFiles == 0) {
            return false;
         }

         records = readFromFile(files[0]);

         // If the read failed, there is no batch.
         if (null == records) {
            return false;
         }

         file = files[0];
         return true;
      }

      private void moveCurrentToTmp() {
         for (File f : curDir.listFiles()) {
            // A file that cannot be moved stays in cur and is retried on the next move.
            if (!f.renameTo(new File(tmpDir, f.getName()))) {
               if (logger.isTraceEnabled()) {
                  logger.trace("failed to move " + f.getAbsoluteFile() + "  it will not get processed.");
               }
            }
         }
      }

      /**
       * Files already in tmp, including one left by an aborted batch, are drained before more are
       * moved from cur.
       */
      @Override
      public boolean prepare() {
         if (loadNextFile()) {
            return true;
         }

         moveCurrentToTmp();

         if (loadNextFile()) {
            return true;
         }
         return false;
      }

      @Override
      public void commit() {
         if (file == null) {
            return;
         }

         // Moving the file to del first takes it out of tmp, so a failed delete never causes it to
         // be read again.
         File out = new File(delDir, file.getName());
         if (!file.renameTo(out)) {
            logger.error("Couldn't rename file " + file.getAbsoluteFile() + " to " + out.getAbsoluteFile()
                  + " prior to deletion.");
            return;
         }

         if (!out.delete()) {
            logger.error("Couldn't delete file " + file.getAbsoluteFile());
         }
      }

      /**
       * The file stays in tmp, so the next prepare loads it again.
       */
      @Override
      public void abort() {
      }

      @Override
      public IRecordList getRecords() {
         return records;
      }
   }

   Batch currentBatch = null;

   /**
    * Ensures that the directory structure needed for the disk spool exists to the extent possible.
    */
   private static File ensureSpoolDirs() {
      // A spool is a base directory with four sub-directories:
      // baseDirectoryPath/new
      // baseDirectoryPath/cur
      // baseDirectoryPath/tmp
      // baseDirectoryPath/del
      File baseDirectory = DiskSpoolUtil.getSpoolBaseDirectory();
      if (null == baseDirectory) {
         logger.error("Cannot query spool base directory");
         return null;
      }

      // Make the base directory but do not proceed if there was some error handling it.
      else if (!baseDirectory.exists() && !DiskSpoolUtil.createDirectory(baseDirectory)) {
         logger.error("Spool folder " + baseDirectory.getAbsoluteFile()
               + " doesn't exist and cannot be created.");
         return null;
      }

      for (String dir : stateDirs) {
         File stateDir = new File(baseDirectory, dir);
         if (!stateDir.exists() && !DiskSpoolUtil.createDirectory(stateDir)) {
            logger.error("Spool folder " + stateDir.getAbsoluteFile()
                  + " doesn't exist and cannot be created.");
            return null;
         }
      }
      return baseDirectory;
   };

   /**
    * Returns the cur directory of the spool.
    */
   public File getCurrentDirectory() {
      return curDir;
   }

   /**
    * Returns the del directory of the spool.
    */
   public File getDeleteDirectory() {
      return delDir;
   }

   private boolean flushIfNeeded() {
      return flush(false);
   }

   /**
    * Without force, this writes only once 100 or more records are pending. With force, any
    * non-empty list is written.
    */
   private boolean flush(boolean force) {
      // Unless forced, flush only once enough records are pending.
      if (!force) {
         if (pending.size() < 100) {
            return true;
         }
      }
      // no records to write.
      if (pending.size() == 0) {
         return true;
      }
      IRecordList out = pending;
      pending = new VectorRecordList();

      if (!writeBatchFile(out)) {
         pending = out;
         return false;
      }
      return true;
   }

   /**
    * Write one batch of records to a temporary file in the 'new' directory, then rename it to
    * the 'cur' directory.
    */
   private boolean writeBatchFile(IRecordList out) {
      File file = null;

      // write to a temporary file in the new directory
      try {
         // The batch is written under new and renamed into cur only when complete, so cur holds
         // only finished batch files.
         file = File.createTempFile("batch-", ".json", newDir);
         try (FileWriter wr = new FileWriter(file)) {
            wr.append(out.toString());
         }
      } catch (IOException ex) {
         if (null == file) {
            logger.error("IO error creating file in the directory '"
                  + newDir.getAbsolutePath() + "'.");
         } else {
            logger.error("IO error writing to file '"
                  + file.getAbsolutePath() + "'.");
            if (logger.isDebugEnabled()) {
               logger.debug("IO error writing to file '"
                     + file.getAbsolutePath()
                     + "':", ex);

            }
         }
         return false;
      }

      // move it to the cur directory
      File curFile = new File(curDir, file.getName());
      if (!file.renameTo(curFile)) {
         logger.error("failed to rename " + file.getAbsolutePath() + " to " + curFile.getAbsolutePath() + ".");
         return false;
      }
      return true;
   }

   /**
    * A file may hold several JSON documents one after another. Each is decoded separately, and one
    * that fails is skipped. A missing or unreadable file gives an empty list, never null.
    */
   public static IRecordList readFromFile(File file) {
      IRecordList records = new VectorRecordList();

      String absolutePath = file.getAbsolutePath();
      try (FileReader reader = new FileReader(file)) {

         JsonStreamParser parser = new JsonStreamParser(reader);

         while (parser.hasNext()) {
            JsonElement jsonElement = parser.next();
            IRecordList nextList = JsonUtil.fromJson(jsonElement, IRecordList.class);
            if (nextList == null) {
               logger.error("Failed to de-serialize JSON.  Skipping.");
               if (logger.isDebugEnabled()) {
                  logger.debug("Failed to de-serialize: " + jsonElement + ".  Skipping.");
               }
            } else {
               records.addAll(nextList);
            }
         }
      } catch (FileNotFoundException ex) {
         if (logger.isTraceEnabled()) {
            logger.trace("Could not open '" + absolutePath + "'. File not found.");
         }
      } catch (IOException ex) {
         logger.error("IO error reading from file '" + absolutePath + "'.");
      } catch (JsonParseException ex) {
         logger.error("Malformed JSON in file '" + absolutePath + "'.");
      }
      return records;
   }

   @Override
   public synchronized boolean enqueue(IRecord record) {
      if (done) {
         logger.debug("Unable to enqueue record as the spool is marked as done");
         return false;
      }
      pending.add(record);
      // Wakes threads blocked in startBatch.
      notifyAll();
      if (!flushIfNeeded()) {
         return false;
      }
      return true;
   }

   @Override
   public synchronized boolean enqueueAll(IRecordList list) {
      if (done) {
         logger.debug("Unable to enqueue records as the spool is marked as done");
         return false;
      }
      pending.addAll(list);
      notifyAll();
      if (!flushIfNeeded()) {
         return false;
      }
      return true;
   }

   /**
    * Only one batch is outstanding at a time: until commitBatch or abortBatch, the same records
    * are returned again. Disk batches come before memory so older spooled records go first.
    */
   @Override
   public synchronized IRecordList startBatch(long timeout) {
      if (currentBatch != null) {
         return currentBatch.getRecords();
      }
      while (!done) {
         Batch fb = new FileBatch();
         if (fb.prepare()) {
            currentBatch = fb;
            return currentBatch.getRecords();
         }
         Batch mb = new MemoryBatch();
         if (mb.prepare()) {
            currentBatch = mb;
            return currentBatch.getRecords();
         }
         // A timeout of 0 returns at once, and -1 waits until notified. Any other value waits
         // once, then makes one more pass and returns empty if there is still nothing. wait
         // releases the monitor so enqueue can run meanwhile.
         if (timeout == 0L) {
            IRecordList empty = new VectorRecordList();
            return empty;
         }
         try {
            if (timeout == -1L) {
               wait();
            } else {
               wait(timeout);
               timeout = 0L;
            }
         } catch (InterruptedException exp) {
            Thread.currentThread().interrupt();
            IRecordList empty = new VectorRecordList();
            return empty;
         }
      }
      IRecordList e = new VectorRecordList();
      return e;
   }

   @Override
   public synchronized void commitBatch() {
      if (currentBatch != null) {
         currentBatch.commit();
         currentBatch = null;
      }
   }

   @Override
   public synchronized void abortBatch() {
      if (currentBatch != null) {
         currentBatch.abort();
         currentBatch = null;
      }
   }

   /**
    * Starts the disk spool cleaner thread if it is not running and accepts records again.
    */
   @Override
   public synchronized void makeReady() {
      IConfiguration config = ConfigurationFactory.getInstance().getConfiguration();
      // Configured values are in seconds and are turned into milliseconds: 691200 s is 8 days and
      // 3600 s is 1 hour. The size default is 100 * 1024 * 1024.
      long maxSpoolAge = config.getInt("ceipMaxSpoolAge", 691200) * 1000L;
      long maxSpoolSize = config.getInt("ceipMaxSpoolSize", 104857600);
      long cleanupSleep = config.getInt("ceipDiskCleanupSleep", 3600) * 1000;

      if (cleanerThread == null) {
         cleaner = new DiskSpoolCleaner(this, maxSpoolAge, maxSpoolSize, cleanupSleep);
         cleanerThread = new Thread(cleaner, "DiskSpoolCleanerThread");
         cleanerThread.start();
      } else {
         logger.trace("DiskSpoolCleaner already running.");
      }
      done = false;
   }

   /**
    * Stops the cleaner thread, marks the spool as done and writes out pending records.
    */
   @Override
   public synchronized void makeDone() {
      // The cleaner is stopped and joined before done is set and the remaining records are written
      // out.
      if (null != cleaner) {
         cleaner.stop();
         cleanerThread.interrupt();
         try {
            cleanerThread.join();
         } catch (InterruptedException e) {
            logger.error("Interrupted while waiting for the disk spool cleaner thread");
         }
         cleaner = null;
         cleanerThread = null;
      }
      done = true;
      notifyAll();
      // Forced so that fewer than 100 pending records still reach disk.
      flush(true);
   }

   /**
    * Remove all records from the memory buffer, and removes all record files from the folders.
    */
   @Override
   public synchronized void emptySpool() {
      for (String dir : stateDirs) {
         File subdir = new File(spoolDir, dir);
         for (File f : subdir.listFiles()) {
            try {
               f.delete();
            } catch (SecurityException ex) {
            }
         }
      }
      pending.clear();
      // The current batch is dropped without commit or abort, and a memory batch's records are
      // lost with it.
      currentBatch = null;
   }

   public synchronized DiskSpoolCleaner getCleaner() {
      return cleaner;
   }
}
