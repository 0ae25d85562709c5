package com.vmware.cis.server.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.lang.SystemUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible for creating a scheduled task
 * that will schedule archiving/deletion of older access logs associated
 * with SVCS.
 * 
 */
public final class AccessLogCleaner
{

   private static final Log _log = LogFactory.getLog(AccessLogCleaner.class);

   private static final String DATE_FORMAT = "yyyy-MM-dd";
   /**
    * The constructor replaces DATE_FORMAT with a lazy capture group. A name like
    * vpxd-svcs-access-.<date>.log then matches whatever lies between the two literal dots.
    */
   private static final String ACCESS_LOG_STRING = "vpxd-svcs-access-\\."
      + DATE_FORMAT + "\\.log";
   private static final String ACCESS_LOG_GZIP_STRING = "vpxd-svcs-access-\\."
      + DATE_FORMAT + "\\.log" + ".gz";

   private static final String SERVICE_NAME = "vpxd-svcs";
   private static final String VMWARE_LOG_DIR_ENV = "VMWARE_LOG_DIR";

   /**
    * These statics are reassigned by every constructor call. Each call also schedules one more
    * task on the shared single-thread scheduler.
    */
   private static Pattern _accessLogGzipPattern;
   private static Pattern _accessLogPattern;
   /**
    * Read at each run, so setMaxFiles takes effect from the next cleanup.
    */
   private static int _maxFiles = 50;

   final private static ScheduledExecutorService _scheduler = Executors.newSingleThreadScheduledExecutor();

   public AccessLogCleaner() 
   {
      File logDirectory = getLogDirectory();

      _accessLogGzipPattern = Pattern
            .compile(ACCESS_LOG_GZIP_STRING.replace(DATE_FORMAT, "(.+?)"));
      _accessLogPattern = Pattern
            .compile(ACCESS_LOG_STRING.replace(DATE_FORMAT, "(.+?)"));

      // The first run is at 01:00 tomorrow, local time, then every 86400 s (24 h). Seconds and
      // milliseconds are kept from now, so construction at 15:30 gives a delay of 34200 s (9.5 h).
      Date d = new Date( System.currentTimeMillis() );
      Calendar cal = Calendar.getInstance();
      cal.setTime(d);
      cal.add( Calendar.DAY_OF_MONTH, 1 );
      cal.set(Calendar.HOUR_OF_DAY, 1);
      cal.set(Calendar.MINUTE, 00);

      long delay = (cal.getTime().getTime() - d.getTime())/1000;
      _scheduler.scheduleAtFixedRate(new AccessLogCleanerTask(logDirectory), delay, 86400, TimeUnit.SECONDS);

      // Stops further periodic runs once the JVM begins shutting down.
      Runtime.getRuntime().addShutdownHook(new Thread() {
           @Override
           public void run() {
               _scheduler.shutdown();
           }
       });
   }

   public void setMaxFiles(int maxFiles) {
      _maxFiles = maxFiles;
   }
   
   private File getLogDirectory() {
      File logDirectory = null;

      // If VMWARE_LOG_DIR is unset, getenv yields null and the path starts with "null". Listing
      // then finds nothing, and each run does nothing.
      if (SystemUtils.IS_OS_LINUX) {
         logDirectory = new File(System.getenv(VMWARE_LOG_DIR_ENV)
               + File.separator + "vmware" + File.separator + SERVICE_NAME);
      } else {
         logDirectory = new File(System.getenv(VMWARE_LOG_DIR_ENV)
               + File.separator + SERVICE_NAME);
      }
      return logDirectory;
   }

   class AccessLogCleanerTask implements Runnable 
   {
      private File accessLogDir;
      private Comparator<File> comparator = new Comparator<File>() {
         public int compare(File file1, File file2) {
            return Long.valueOf(file1.lastModified()).compareTo(
               file2.lastModified());
         }
      };

      // We expect the constructor to be called by an external class
      // with the access log directory.
      public AccessLogCleanerTask(File accessLogDir) 
      {
         this.accessLogDir = accessLogDir;
      }

      // This is the core function that does the archiving of the raw
      // files and the deletion of the old gzipped files.
      public void run() 
      {
         _log.debug("AccessLogCleanerTask: running log cleaner task");

         // Retrieve all the log files wildcarded by the pattern in the
         // directory.
         File[] accessLogFilesToCompress = retrieveLogFilesMatchingPattern(
            accessLogDir, _accessLogPattern);

         // The newest raw log is never compressed. With 4 raw logs, only the 3 oldest are gzipped.
         if (accessLogFilesToCompress.length > 1) {
            // Sort the files based on when they were last modified so we
            // can get the names of the log files in the order in which
            // they were created. We do not archive the last file in the
            // list since it is the most recent.
            Arrays.sort(accessLogFilesToCompress, comparator);

            for (int i = 0; i < accessLogFilesToCompress.length - 1; i++) {
               File file = accessLogFilesToCompress[i];
               try {

                  // Need to compress and then delete the original log
                  // file.
                  gzip(file);
                  // Reached only when gzip returned normally, so a raw log is deleted only after
                  // its archive is written. An existing .gz makes gzip throw, and the raw file
                  // stays.
                  file.delete();
               } catch (Exception e) {
                  _log.warn("unable to compress file "
                     + file.getAbsoluteFile(), e);
               }
            }
         }

         // Listed after compression so the new archives count. They carry the current time and
         // sort as newest. With 53 archives and the default of 50, the 3 oldest are deleted.
         File[] accessLogFilesOld = retrieveLogFilesMatchingPattern(
            accessLogDir, _accessLogGzipPattern);

         if (accessLogFilesOld.length > _maxFiles) {

            // Sorting by last modified date, which will basically be in
            // order of when that file was created.
            Arrays.sort(accessLogFilesOld, comparator);

            // Figure out how many files we need to delete, and then
            // iterate over that many.
            int filesToDelete = accessLogFilesOld.length - _maxFiles;

            for (int i = 0; i < filesToDelete; i++) {
               File file = accessLogFilesOld[i];
               file.delete();
            }
         }
      }

      private File[] retrieveLogFilesMatchingPattern(File directory,
         final Pattern filePattern) 
      {
         // Never returns null. A listing failure or an unreadable directory gives an empty array.
         File[] logFiles = null;
         try {
            logFiles = directory.listFiles(new FilenameFilter() 
            {
               public boolean accept(File dir, String file) 
               {
                  return filePattern.matcher(file).matches();
               }
            });
         } catch (Exception ex) {
            logFiles = new File[0];
         }
         // listFiles returns null when the directory cannot be read
         if (logFiles == null) {
            logFiles = new File[0];
         }
         return logFiles;
      }

      // Helper method for actually performing the GZipping of the
      // files.
      private void gzip(File file) throws Exception 
      {
         byte[] buffer = new byte[2048];
         GZIPOutputStream gzos = null;
         FileInputStream in = null;
         String gzipFileName = file.getAbsoluteFile() + ".gz";

         // Refuses to overwrite an existing archive, which FileOutputStream would truncate.
         if (new File(gzipFileName).exists()) {
            throw new Exception("File already exists: " + gzipFileName);
         }
         try {
            gzos = new GZIPOutputStream(new FileOutputStream(gzipFileName));

            in = new FileInputStream(file);
            int len;
            while ((len = in.read(buffer)) > 0) {
               gzos.write(buffer, 0, len);
            }
            gzos.finish();
         } finally {
            if (in != null) {
               in.close();
            }
            if (gzos != null) {
               gzos.close();
            }
         }

      }
   }

}
