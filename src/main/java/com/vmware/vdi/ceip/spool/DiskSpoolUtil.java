package com.vmware.vdi.ceip.spool;

import com.vmware.vdi.ceip.config.ConfigurationFactory;
import com.vmware.vdi.ceip.config.IConfiguration;
import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.io.IOException;

/**
 * Helpers for locating and creating the disk spool's directories and files.
 */
public class DiskSpoolUtil {
   private static final Logger logger = Logger.getLogger(DiskSpoolUtil.class);

   private DiskSpoolUtil() {
      // this class should not be instantiated
   }

   /**
    * Returns the root directory of the spool: the configured spool directory, or the system
    * temporary directory by default, with "spool" appended.
    *
    * @return A File that represents the path to the spool dir.
    */
   public static File getSpoolBaseDirectory() {
      // Always returns a File, never null. An empty java.io.tmpdir falls back to the relative path
      // "tmp", which resolves against the working directory to give tmp/spool.
      final IConfiguration configuration = ConfigurationFactory.getInstance().getConfiguration();
      String defaultBasePath = System.getProperty("java.io.tmpdir");
      if (defaultBasePath == null || defaultBasePath.length() == 0) {
         defaultBasePath = "tmp";
      }
      // A configured directory replaces the default base, and "spool" is appended either way.
      final String basePath = configuration.get("ceipSpoolDirectory", defaultBasePath);
      return new File(basePath, "spool");
   }

   /**
    * Ensure a directory. If the path doesn't exist, it is created; it is an error if the path exists
    * but it is not a directory. Verify that the directory is writable.
    *
    * @param path The path to verify.
    *
    * @return True if the path is a writable directory, False otherwise.
    */
   public static boolean createDirectory(File path) {
      if (path == null) {
         return false;
      }
      try {
         if (!path.exists()) {
            logger.trace("Creating folder '" + path.getAbsolutePath() + "'.");
            // mkdirs also creates any missing parent directories.
            if (!path.mkdirs()) {
               logger.error("Spool folder '" + path.getAbsolutePath()
                     + "' doesn't exist and cannot be created.");
               return false;
            }
         }
         // An existing path that is not a directory falls through to the error at the end.
         if (path.isDirectory()) {
            if (path.canWrite()) {
               return true;
            } else {
               logger.error("Spool folder '" + path.getAbsolutePath()
                     + "' is not writable.");
               return false;
            }
         }
      } catch (SecurityException ex) {
         // mkdirs, isDirectory and canWrite may throw SecurityException under a security manager,
         // and that case is reported as failure.
         logger.error("Security error creating/accessing directory '"
               + path.getAbsolutePath() + "' for write.");
         if (logger.isDebugEnabled()) {
            logger.debug("Security error creating/accessing directory '"
                  + path.getAbsolutePath() + "' for write:", ex);
         }
         return false;
      }
      logger.error("Spool folder '" + path.getAbsolutePath()
            + "' is not a directory.");
      return false;
   }

   /**
    * Gets the file name/path of the dump file for the spool.
    *
    * @return A File that represents the path to the dump file for the spool. NULL iff the
    *         spool base directory is null.
    */
   public static File getSpoolDumpFile() {
      File baseDir = getSpoolBaseDirectory();
      File dumpFile = null;
      if (baseDir != null) {
         dumpFile = new File(baseDir, "dumponly.json");
      }
      return dumpFile;
   }

   /**
    * Ensure a file. If the path doesn't exist, it is created. It is an error if the path
    * exists but it is not a file. Verify that the file is writable.
    *
    * @param path The path to verify.
    *
    * @return True if the path is a writable file, False otherwise.
    */
   public static boolean createFile(File path) {
      if (path == null) {
         return false;
      }
      File parent = path.getParentFile();
      if (parent != null) {
         // The parent must already be a writable directory, or be created as one, before the file
         // is attempted.
         if (!createDirectory(parent)) {
            logger.error("Spool folder '" + parent.getAbsolutePath()
                  + "' doesn't exist and cannot be created.");
            return false;
         }
      }
      try {
         if (!path.exists()) {
            logger.trace("Creating file '" + path.getAbsolutePath() + "'.");
            // createNewFile returns false if the file appeared after the exists check, and that is
            // treated as failure here.
            if (!path.createNewFile()) {
               logger.error("Spool file '" + path.getAbsolutePath()
                     + "' doesn't exist and cannot be created.");
               return false;
            }
         }
         // An existing directory at this path falls through to the "not a file" error.
         if (path.isFile()) {
            if (path.canWrite()) {
               return true;
            } else {
               logger.error("Spool file '" + path.getAbsolutePath()
                     + "' is not writable.");
               return false;
            }
         }
      } catch (IOException ex) {
         logger.error("I/O error creating/accessing file '"
               + path.getAbsolutePath() + "' for write.");
         if (logger.isDebugEnabled()) {
            logger.debug("I/O error creating/accessing file '"
                  + path.getAbsolutePath() + "' for write:", ex);
         }
         return false;
      }
      logger.error("Spool file '" + path.getAbsolutePath()
            + "' is not a file.");
      return false;
   }
}
