/*
 * Validates a configuration map and keeps the result for every file system handle this factory
 * creates. init runs four extractors in turn: the root directory (mandatory, created if absent),
 * the backup directory (optional), the maximum file size (optional, null meaning no limit) and the
 * Java locking flag (default false). Each invalid value raises CRInvalidConfigurationException.
 * The fields are assigned only after all four pass, so a failed init leaves any earlier
 * configuration in place, though directories created before the failure stay on disk. init must
 * run before newFileSystemHandle, or handles receive null configuration.
 */
package com.vmware.vim.zeppelin.cr.fs.impl;

import com.vmware.vim.zeppelin.cr.auth.CRAuthManager;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystem;
import com.vmware.vim.zeppelin.cr.fs.CRFileSystemFactory;
import com.vmware.vim.zeppelin.cr.fs.impl.exception.CRInvalidConfigurationException;
import com.vmware.vim.zeppelin.cr.fs.util.StringUtils;

import java.io.File;
import java.util.Map;

public class FSFileSystemFactory implements CRFileSystemFactory
{
   public static String FS_DIR = "FS_DIR";
   public static String FS_BACKUP_DIR = "FS_BACKUP_DIR";
   public static String FS_MAX_FILE_SIZE = "FS_MAX_FILE_SIZE";
   public static String FS_USE_JAVA_LOCKING = "FS_JAVA_LOCKING";
   
   /**
    * Volatile so that values written by init on one thread are seen by newFileSystemHandle and the
    * getters on other threads.
    */
   private volatile FSConfig _config;
   private volatile CRAuthManager _authManager;
   
   @SuppressWarnings("boxing")
   public void init(Map<String, Object> configParams, CRAuthManager authManager)
   {
      // Validation
      if (configParams == null)
      {
         throw new CRInvalidConfigurationException("The configuration cannot be null.");
      }
      
      // Validate and extract the configuration parameters
      File rootDir = getRootDirFromConfigParams(configParams);
      // The backup directory is extracted even when the root directory is valid but unused; null
      // here means no backup directory was configured or the value was blank.
      File backupDir = getBackupDirFromConfigParams(configParams);
      Long maxFileSize = getMaxFileSizeFromConfigParams(configParams);
      boolean useJavaLocking = getUseJavaLockingFromConfigParams(configParams);
      _config = new FSConfig(rootDir, backupDir, maxFileSize, useJavaLocking);
      _authManager = authManager;
   }

   private File getRootDirFromConfigParams(Map<String, Object> configParams)
   {
      Object oRootDir = configParams.get(FS_DIR);
      if (oRootDir == null)
      {
         throw new CRInvalidConfigurationException("The configuration doesn't contain the mandatory '" + FS_DIR + "' configuration parameter.");
      }
      if (!(oRootDir instanceof String)) 
      {
         throw new CRInvalidConfigurationException(new StringBuilder().append("The '").append(FS_DIR).append("' configuration parameter must be a String containing ")
                                                                         .append("the name of the root directory. The type specified in ")
                                                                         .append("the configuration is: ").append(oRootDir.getClass().getName()).toString()); 
      }
      String sRootDir = (String) oRootDir;
      
      if (StringUtils.isBlank(sRootDir))
      {
         throw new CRInvalidConfigurationException("The configuration contains a blank '" + FS_DIR + "' configuration parameter.");
      }
      
      // A relative path is resolved against the process working directory by java.io.File.
      File rootDir = new File(sRootDir);
      if (rootDir.exists())
      {
         if (!rootDir.isDirectory())
         {
            throw new CRInvalidConfigurationException("The specified '" + FS_DIR + "' configuration parameter " +
                                                      "points to a file, not a directory: " + sRootDir);
         }
      }
      else
      {
         // mkdir creates only the last path element, so it fails if the parent is missing; the
         // isDirectory recheck accepts the case where another process created the directory
         // between the exists check and mkdir.
         if (!rootDir.mkdir() && !rootDir.isDirectory())
         {
            throw new CRInvalidConfigurationException("The directory specified by the '" + FS_DIR + "' configuration parameter " +
                                                      "does not exist and could not be created: " + sRootDir);
         }
      }
      
      return rootDir;
   }
   
   private File getBackupDirFromConfigParams(Map<String, Object> configParams)
   {
      Object oBackupDir = configParams.get(FS_BACKUP_DIR);
      if (oBackupDir == null)
      {
         return null; //backup path is optional, so it's allowed not to be set
      }
      
      if (!(oBackupDir instanceof String)) 
      {
         throw new CRInvalidConfigurationException(new StringBuilder().append("The '").append(FS_BACKUP_DIR).append("' configuration parameter must be a String containing ")
                                                                         .append("the name of the backup directory. The type specified in ")
                                                                         .append("the configuration is: ").append(oBackupDir.getClass().getName()).toString()); 
      }
      String sBackupDir = (String) oBackupDir;
      
      // Unlike the root directory, a blank backup path is treated the same as an absent one rather
      // than rejected.
      if (StringUtils.isBlank(sBackupDir))
      {
         return null;
      }
      
      File backupDir = new File(sBackupDir);
      if (backupDir.exists())
      {
         if (!backupDir.isDirectory())
         {
            throw new CRInvalidConfigurationException("The specified '" + FS_BACKUP_DIR + "' configuration parameter " +
                                                      "points to a file, not a directory: " + sBackupDir);
         }
      }
      else
      {
         if (!backupDir.mkdir() && !backupDir.isDirectory())
         {
            throw new CRInvalidConfigurationException("The directory specified by the '" + FS_BACKUP_DIR + "' configuration parameter " +
                                                      "does not exist and could not be created: " + sBackupDir);
         }
      }
      
      return backupDir;
   }
   
   @SuppressWarnings("boxing")
   private Long getMaxFileSizeFromConfigParams(Map<String, Object> configParams)
   {
      Long maxFileSize = null; //no limit at all, when 'null'

      Object oMaxFileSize = configParams.get(FS_MAX_FILE_SIZE);
      if (oMaxFileSize != null)
      {
         if (oMaxFileSize instanceof Number)
         {
            // Any Number is accepted and truncated by longValue, so a Double of 2.7 becomes 2.
            maxFileSize = ((Number)oMaxFileSize).longValue();
         }
         else if (oMaxFileSize instanceof String)
         {
            try
            {
               // Only plain decimal text parses: "1048576" gives 1048576, while "10MB" throws
               // NumberFormatException and is reported as a configuration error.
               maxFileSize = Long.valueOf((String)oMaxFileSize);
            }
            catch (Exception e)
            {
               throw new CRInvalidConfigurationException("The '" + FS_MAX_FILE_SIZE + "' configuration parameter is not a valid number:  " + oMaxFileSize);
            }
         }
         else
         {
            throw new CRInvalidConfigurationException(new StringBuilder().append("The '").append(FS_MAX_FILE_SIZE).append("' configuration parameter must be a number containing the ")
                                                                                  .append("maximum file size. The type specified in the configuration is: ")
                                                                                  .append(oMaxFileSize.getClass().getName()).toString());
         }
      }
      
      return maxFileSize;
   }
   
   private boolean getUseJavaLockingFromConfigParams(Map<String, Object> configParams)
   {
      boolean javaLocking = false; //disabled, when not set

      Object oJavaLocking = configParams.get(FS_USE_JAVA_LOCKING);
      if (oJavaLocking != null)
      {
         if (oJavaLocking instanceof Boolean)
         {
            // Unboxing is safe here because the instanceof check already ruled out null.
            javaLocking = (Boolean) oJavaLocking;
         }
         else if (oJavaLocking instanceof String)
         {
            try
            {
               // The strict parser is used instead of Boolean.parseBoolean, which would silently
               // turn a typo such as "ture" into false; here "TRUE" gives true and "yes" is
               // rejected.
               javaLocking = parseStringToBoolean((String) oJavaLocking);
            }
            catch (Exception e)
            {
               throw new CRInvalidConfigurationException("The '" + FS_USE_JAVA_LOCKING + "' configuration parameter is not a valid boolean value: " + oJavaLocking + ".\n" +
                                                         "Expected 'true' or 'false' (case-insensitive').");
            }
         }
         else
         {
            throw new CRInvalidConfigurationException(new StringBuilder().append("The '").append(FS_USE_JAVA_LOCKING).append("' configuration parameter must be parseable to a boolean value.")
                                                                            .append(" The type specified in the configuration is: ").append(oJavaLocking.getClass().getName()).toString());
         }
      }
      
      return javaLocking;
   }
   
   private boolean parseStringToBoolean(String text)
   {
      // Assertions run only with -ea; the sole caller passes a value already known to be a String,
      // so it is never null there.
      assert text != null;
      
      if ("true".equalsIgnoreCase(text))
      {
         return true;
      }
      if ("false".equalsIgnoreCase(text))
      {
         return false;
      }
      
      throw new IllegalArgumentException("Cannot parse to boolean: " + text);
   }
   
   public CRFileSystem newFileSystemHandle()
   {
      // Each call builds a new handle sharing the same FSConfig and auth manager instances.
      return new FSFileSystemImpl(_config, _authManager);
   }

   /**
    * The factory holds no open resources of its own, so closing it does nothing.
    */
   public void close()
   {
      // Nothing to release
   }
   
   /**
    * Package-private accessors; both return null until init has completed successfully.
    */
   FSConfig getConfig()
   {
      return _config;
   }
   
   CRAuthManager getAuthManager()
   {
      return _authManager;
   }
}
