/*
 * Backs up a local LDAP instance into the vpx_binary_data database table and recovers that
 * material from the table or from loose files. createBackup writes instance.cfg (with the current
 * remote peers added), exports instance.ldif and copies the QS endpoint XML into the working
 * directory, then returns a BackupInfo. backupInstanceToDatabase zips those files into one new row
 * and can delete older LDIF rows afterwards. The getRecoveryInfo* methods pick a row through a
 * RecoveryPolicy query, unpack its zip into a LdapBackup-<changeId>-<id> directory and wrap the
 * files in a RecoveryInfo, whose updateQsEndpoint and cleanup then act on the extracted files.
 * Each database step takes its own connection from DatabaseConnectionFactory and closes it before
 * returning.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.common.DecryptionException;
import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.Logger;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.ExportHelper;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.LdapUtil.LdapInstance;
import com.vmware.vim.jointool.util.UtilException;
import com.vmware.vim.jointool.util.db.DatabaseConnectionFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import javax.naming.NamingException;

/**
 * Holds only static members and nested types; callers work with the RecoveryInfo and BackupInfo
 * objects it returns.
 */
public class RecoveryHelper
{
   /**
    * data_type value of LDIF zip backup rows; new backups are inserted with it, and every
    * RecoveryPolicy query hard-codes the same literal.
    */
   private static final String VPX_LDAP_BACKUP_DATA_TYPE_LDIF  = "Ldap.BackupLdif";
   /**
    * data_type of the database-style backup rows; here they are only deleted or used as a floor
    * for new ids, never restored.
    */
   private static final String VPX_LDAP_BACKUP_DATA_TYPE_DB    = "Ldap.BackupData";
   /**
    * Table holding both backup kinds; inserts supply five values in column order id, data_type,
    * bin_data, created_time, change_id.
    */
   private static final String BACKUP_TABLE                    = "vpx_binary_data";
   /**
    * The two file names inside a backup zip; getRecoveryInfo requires both after extraction, and
    * createBackup writes them into the working directory under these names.
    */
   private static final String INSTANCE_CFG_BACKUP_FILE_NAME   = "instance.cfg";
   private static final String INSTANCE_LDIF_BACKUP_FILE_NAME  = "instance.ldif";
   /**
    * Config property holding the peer list, encoded by getInstanceSetAsString and decoded by
    * getInstanceSetFromString.
    */
   private static final String REMOTE_PEER_HOST_PROPERTY       = "remotePeerHosts";

   /**
    * Separates peer entries; PORT_DELIMITER separates host, port and SSL port within one entry.
    */
   private static final String HOST_DELIMITER                  = " ";
   private static final String PORT_DELIMITER                  = ":";
   
   /**
    * Prefix of the per-backup extraction directories in the working directory;
    * RecoveryInfo.cleanup removes everything whose name starts with it.
    */
   private static final String BACKUP_DIR_PREFIX               = "LdapBackup-";

   /**
    * Resolved once at class load from the platform install path.
    */
   private static final String VC_EP_PATH                      = PlatformFactory.getVCInstallPath() + File.separator + "endpoints";
   private static final String QS_EP_XML                       = "qs-endpoint.xml";

   
   /**
    * 
    * Class encapsulating parameters required for the recovery process.
    *
    */
   public static class RecoveryInfo
   {
      /**
       * Parsed instance.cfg; its peer property, when present, is decoded into _peers during
       * construction.
       */
      private Properties _instanceCfg;
      private File _instanceLdif;
      private File _qsEpXml;
      private int  _id;
      private String _changeId;
      private String _creationTime;
      
      /**
       * Set from the config at construction; _peers stays null when this is false, so check
       * isRemote before using getRemotePeers.
       */
      private boolean _isRemoteSet = false;
      private Set<LdapInstance> _peers;
      
      /**
       * 
       * private constructor: instances are created by {@link RecoveryHelper}
       * 
       * @param id
       * @param changeId
       * @param creationTime
       * @param instanceLdif
       * @param instanceCfg
       * @param qsEpXml
       */
      
      private RecoveryInfo(int id, String changeId, String creationTime, File instanceLdif, Properties instanceCfg, File qsEpXml)
      {
         _id = id;
         _changeId = changeId;
         _creationTime = creationTime;
         _instanceLdif = instanceLdif;
         _instanceCfg = instanceCfg;
         _qsEpXml = qsEpXml;
         // Peers are decoded only here; later setInstanceCfg or setRemote calls don't refresh
         // _peers.
         if(_instanceCfg.containsKey(REMOTE_PEER_HOST_PROPERTY)) 
         {
            _isRemoteSet = true;
            String remoteHosts = _instanceCfg.getProperty(REMOTE_PEER_HOST_PROPERTY);
            _peers = getInstanceSetFromString(remoteHosts);
         }
      }

      /**
       * Moves the extracted qs-endpoint.xml into the VC endpoints directory, replacing any file
       * already there. Because renameTo moves rather than copies, a second call finds no source
       * file and logs a failure at the rename step.
       */
      public void updateQsEndpoint()
      {
         if (_qsEpXml == null)
         {
            Logger.info("No QS endpoint file found - not fixing local endpoint");
            return;
         }
         // Creates the endpoints directory when it's missing; mkdirs also builds any missing
         // parent directories.
         File qsEp = new File(VC_EP_PATH + File.separator);
         if (!qsEp.exists() && !qsEp.mkdirs())
         {
            Logger.severe("Unable to create " + VC_EP_PATH + " to place endpoint file");
            return;
         }

         File qsEpXml = new File(qsEp, QS_EP_XML);
         // An existing target is deleted first, since File.renameTo onto an existing file behaves
         // differently across platforms.
         if (qsEpXml.exists() && !qsEpXml.delete())
         {
            Logger.severe("Unable to delete existing file at " + VC_EP_PATH);
            return;
         }
         else
            if (!_qsEpXml.renameTo(qsEpXml))
            {
               Logger.severe("Unable to overwrite " + qsEpXml.getAbsolutePath() + " to place endpoint file");
               return;
            }
            else
            {
               Logger.info("Updated QS endpoint file at " + qsEpXml.getAbsolutePath());
            }
      }

      
      /**
       * Decodes the peer property into LdapInstance objects; malformed entries are logged and
       * skipped, so the result can be empty but never null.
       */
      private static Set<LdapInstance> getInstanceSetFromString(String instanceSet)
      {
         Set<LdapInstance> instances = new HashSet<LdapInstance>();
         // Instance sets are encoded as:  hostname:port:sslport hostname:port:sslport ...
         
         for(String host : instanceSet.split(HOST_DELIMITER))
         {
            // Empty tokens come from the leading space getInstanceSetAsString writes and from
            // repeated spaces.
            if(host == null || host.equals("")) continue;
            // The negative limit keeps trailing empty fields, so "h:389:" yields three parts and
            // is then dropped by port parsing; an entry with extra colons gives more than three
            // parts and is dropped by the length check.
            String[] hostInfo = host.split(PORT_DELIMITER, -2);
            if(hostInfo.length != 3)
            {
               Logger.severe("\nRecoveryHelper: getInstanceSetFromString : Invalid host info length : " + hostInfo.length);
               continue;
            }
            String hostName = hostInfo[0];
            try 
            {
               // Example: "ldap1:389:636" gives host ldap1, port 389 and SSL port 636.
               int port = Integer.parseInt(hostInfo[1]);
               int sslPort = Integer.parseInt(hostInfo[2]);
               LdapInstance instance = new LdapInstance(hostName, port, sslPort);
               instances.add(instance);
            } 
            catch(NumberFormatException e)
            {
               Logger.severe("\nRecoveryHelper: getInstanceSetFromString : Ports could not be parsed:\n" + 
                     "port (string): " + hostInfo[1] + " sslPort (string): " + hostInfo[2]);
               continue;
            }
         }
         return instances;
      }
      
      public String getCreationTime()
      {
         return _creationTime;
      }

      public void setCreationTime(String creationTime)
      {
         _creationTime = creationTime;
      }
      
      public String getChangeId()
      {
         return _changeId;
      }

      public void setChangeId(String changeId)
      {
         _changeId = changeId;
      }

      public int getId()
      {
         return _id;
      }

      public void setId(int id)
      {
         _id = id;
      }
      
      public boolean isRemote()
      {
         return _isRemoteSet;
      }
      
      public void setRemote(boolean isRemote)
      {
         _isRemoteSet = isRemote;
      }

      public Properties getInstanceCfg()
      {
         return _instanceCfg;
      }
      
      public void setInstanceCfg(Properties instanceCfg)
      {
         _instanceCfg = instanceCfg;
      }
      
      public File getInstanceLdif()
      {
         return _instanceLdif;
      }
      
      public File getQsEndpoint()
      {
         return _qsEpXml;
      }
      
      public void setInstanceLdif(File instanceLdif)
      {
         _instanceLdif = instanceLdif;
      }
      
      /**
       * Null unless the config carried the peer property at construction.
       */
      public Set<LdapInstance> getRemotePeers()
      {
         return _peers;
      }
      
      @Override
      public String toString()
      {
         return "ID : " + _id + " Date : " + _creationTime + " Change Id : " + _changeId;
      }
      
      /**
       * Deletes every LdapBackup-* entry in the working directory, not only this instance's own
       * directory; directories are emptied one level deep and then removed, and failures are only
       * logged.
       */
      public void cleanup()
      {
         File localDir = new File(".");
         for(File file : localDir.listFiles(new FilenameFilter(){
            public boolean accept(File dir, String name)
            {
               return name.startsWith(BACKUP_DIR_PREFIX);
            }
         }))
         {
            // remove a stray file directly
            if(file.isFile())
            {
               if(!file.delete())
               {
                  Logger.info("Unable to delete temporary file : " + file);
               }
               continue;
            }
            
            // delete files in dir and then directory itself
            for(File childFile : file.listFiles()) 
            {
               if(!childFile.delete())
               {
                  Logger.info("Unable to delete temporary file : " + childFile);
               }
            }
            // Deleting the directory fails while it still holds anything, such as a nested
            // directory the loop above couldn't remove.
            if(!file.delete()) 
            {
               Logger.info("Unable to delete temporary directory : " + file);
            }
         }
      }
   }
   
   /**
    * Absolute paths of the files to store plus the LDAP change id read during createBackup, which
    * is the only place instances are made.
    */
   public static class BackupInfo
   {
      private String[] _files;
      private String _ldapChangeId;
      
      private BackupInfo(String[] files, String ldapChangeId)
      {
         _files = files;
         _ldapChangeId = ldapChangeId;
      }
      
      /**
       * Deletes each listed working-directory file; a file that can't be deleted is just logged.
       */
      public void cleanup()
      {
         for(String file : _files)
         {
            if(!new File(file).delete())
            {
               Logger.info("\nCleanup: Unable to delete : " + file);
            }
         }
      }
      
      private String[] getFiles()
      {
         return _files;
      }
      
      private String getLdapChangeId()
      {
         return _ldapChangeId;
      }
   }
   
   /**
    * Each constant carries a query over LDIF backup rows; the BY_ constants have a %1$s slot
    * filled by setParams. Parameters live on the shared enum constant, so setParams must run right
    * before getSql, and a value stays until it is replaced.
    */
   private enum RecoveryPolicy
   {
      /**
       * Rows come newest first and getRecoveryInfo reads only the first one.
       */
      MOST_RECENT                  ("select id, change_id, created_time, bin_data from vpx_binary_data " +
                                       "where data_type ='Ldap.BackupLdif' " +
                                       "order by created_time desc"),
      /**
       * The change id is substituted inside quotes and compared as text.
       */
      BY_CHANGE_NUMBER          ("select id, change_id, created_time, bin_data from vpx_binary_data " +
                                       "where data_type ='Ldap.BackupLdif' AND " +
                                       "change_id ='%1$s'"),
      /**
       * The id is substituted without quotes, so the parameter must be a numeric string.
       */
      BY_ID_NUMBER             ("select id, change_id, created_time, bin_data from vpx_binary_data " +
                                       "where data_type ='Ldap.BackupLdif' AND " +
                                       "id =%1$s");
      
      private String _sql;
      /**
       * Empty by default, so MOST_RECENT, which has no placeholder, formats unchanged.
       */
      private Object[] _params = new Object[0];
      
      RecoveryPolicy(String sql)
      {
         _sql = sql;
      }
      
      /**
       * Example: BY_ID_NUMBER after setParams("42") ends with "id =42"; a null parameter is
       * formatted as the text null.
       */
      private String getSql()
      {
         return String.format(_sql, _params);
      }
      
      private void setParams(String... param)
      {
         _params = param;
      }
   }
   
   /**
    * Deletes every Ldap.BackupData row; errors are logged, not thrown, so the caller continues
    * either way.
    */
   public static void 
   cleanoutExistingLdapDbBackups()
   {
      try
      {
         // clean out only DB based backups
         cleanoutExistingLdapDbBackupsInt(VPX_LDAP_BACKUP_DATA_TYPE_DB, null);
      } 
      catch (ActionException e)
      {
         Logger.severe("Unable to clean out existing ADAM DB backups in the database.\n" +
         		" You might need to do this manually to successfully allow recovery from file system errors.\n" + 
                        e.toString());
      } 
   }
   
   public static RecoveryInfo
   getRecoveryInfoMostRecent()
      throws ActionException
   {
      return getRecoveryInfo(RecoveryPolicy.MOST_RECENT);
   }
   
   public static RecoveryInfo
   getRecoveryInfoByChange(String change) 
      throws ActionException
   {
      // Example: a change value of 12'3 is passed as 12''3, which the database reads back as 12'3.
      RecoveryPolicy policy = RecoveryPolicy.BY_CHANGE_NUMBER;
      // the value is placed inside a SQL string literal, so quotes are escaped
      policy.setParams(change == null ? null : change.replace("'", "''"));
      return getRecoveryInfo(policy);
   }
   
   public static RecoveryInfo
   getRecoveryInfoById(int id) 
      throws ActionException
   {
      RecoveryPolicy policy = RecoveryPolicy.BY_ID_NUMBER;
      // The int is rendered as decimal text, a negative id keeping its minus sign.
      policy.setParams(Integer.toString(id));
      return getRecoveryInfo(policy);
   }
   
   /**
    * Runs the policy query, reads only the first row and unpacks its zip blob into a per-backup
    * directory under the working directory. Throws ActionException when no row matches, the
    * directory can't be created, or the zip lacks instance.cfg or instance.ldif; extracted files
    * stay in place for the returned RecoveryInfo until RecoveryInfo.cleanup removes them.
    */
   private static RecoveryInfo 
   getRecoveryInfo(RecoveryPolicy policy)
      throws ActionException
   {
      Connection conn = null;
      Statement stmt = null;
      ResultSet resultSet = null;

      try 
      {
         conn = getDbConnection();
         stmt = conn.createStatement();
                  
         Logger.info("Recovery info : Connection to DB succeeded");
         resultSet = stmt.executeQuery(policy.getSql());
         
         if (!resultSet.next())
         {
            throw new ActionException(ActionException.GET_RECOVERY_INFO_FROM_DB,
                  ActionException.NO_RECOVERY_RECORDS_IN_DB, policy.toString());
         }

         int id = resultSet.getInt(1);
         // Columns are read by position in the select list's order: id, change_id, created_time,
         // bin_data.
         String changeId = resultSet.getString(2).trim();
         Timestamp creationTime = resultSet.getTimestamp(3);
         InputStream blobStream = resultSet.getBinaryStream(4);
         
         // unique directory to extract files into
         String backupDirStr = BACKUP_DIR_PREFIX + changeId + "-" + Integer.toString(id).trim();
         // Example: change id 5120 and id 7 give LdapBackup-5120-7; an existing directory is
         // reused, and files extracted into it replace same-named ones.
         File backupDir = new File(backupDirStr);
         if(backupDir.exists() == false)
         {
            if(backupDir.mkdir() == false)
            {
               throw new ActionException(ActionException.GET_RECOVERY_INFO_FROM_DB,
                     ActionException.BACKUP_DIR_CREATION_FAILED, backupDir.getAbsolutePath());
            }
         }
         
         // The blob is copied into a uniquely named backup*.zip in that directory, and the copy
         // closes the blob stream; it finishes before the result set is closed in finally.
         File zipFile = writeFileFromBlob(blobStream, "backup", ".zip", backupDir);
         
         // extract contents of zip file
         unzip(zipFile);
         
         File instCfg = new File(backupDirStr + File.separator + INSTANCE_CFG_BACKUP_FILE_NAME);
         File instLdif = new File(backupDirStr + File.separator + INSTANCE_LDIF_BACKUP_FILE_NAME);
         // The endpoint file is optional; a backup made without it yields null here, and
         // RecoveryInfo then skips the endpoint update.
         File qsEpXml = new File(backupDirStr + File.separator + QS_EP_XML);
         if (!qsEpXml.exists())
         {
            qsEpXml = null;
         }

         // The zip is judged only by these two files being present, not by their contents.
         if(!instLdif.exists() || !instCfg.exists())
         {
            throw new ActionException(ActionException.GET_RECOVERY_INFO_FROM_DB,
                  ActionException.ZIP_FILE_BAD);
         }
         
         Properties instCfgProps = parseConfigFileIntoProperties(instCfg);
                  
         // Timestamp.toString gives the JDBC escape form yyyy-mm-dd hh:mm:ss.fffffffff.
         RecoveryInfo recoveryInfo = new RecoveryInfo(id, changeId, creationTime.toString(), 
               instLdif, instCfgProps, qsEpXml);
         Logger.info("Recovery info : " + recoveryInfo);
         return recoveryInfo;
      } 
      catch (SQLException e)
      {
         throw new ActionException(ActionException.GET_RECOVERY_INFO_FROM_DB, e);
      } 
      catch (IOException e)
      {
         throw new ActionException(ActionException.GET_RECOVERY_INFO_FROM_DB, e);
      } 
      finally
      {
         // Closes result set, statement, then connection; an SQLException from one close skips the
         // remaining closes and is only logged.
         try 
         {
            if (resultSet != null) resultSet.close();
            if (stmt != null) stmt.close();
            if (conn != null) conn.close();
         } 
         catch (SQLException e)
         {
            Logger.severe("Error cleaning up sql query execution :" + e.toString());
         }
      }      
   }
   
   /**
    * Folds the factory's three checked failures into one ActionException kind.
    */
   private static final Connection getDbConnection() 
      throws ActionException
   {
      try 
      {
         return DatabaseConnectionFactory.getConnection();
      } 
      catch (java.sql.SQLException e)
      {
         throw new ActionException(ActionException.GET_DB_CONNECTION, e);
      } 
      catch (ClassNotFoundException e)
      {
         throw new ActionException(ActionException.GET_DB_CONNECTION, e);
      } 
      catch (DecryptionException e)
      {
         throw new ActionException(ActionException.GET_DB_CONNECTION, e);
      }
   }
   
   /**
    * Zips the BackupInfo files into a temp file, stores them as one new Ldap.BackupLdif row, then
    * deletes the temp zip. With removeOldBackups it then deletes every other LDIF row, keeping
    * only the new id; failures in that step are logged and the insert stands.
    */
   public static void 
   backupInstanceToDatabase(BackupInfo backup, boolean removeOldBackups)
         throws ActionException
   {
      try
      {
         // The zip goes to the system temp directory, separate from the working-directory files it
         // contains.
         File zipFile = File.createTempFile("backup", ".zip");
         zip(zipFile.getAbsolutePath(), backup.getFiles());
         
         Connection conn = getDbConnection();
         PreparedStatement stmt = null;
         FileInputStream zipIn = null;

         int nextId;
         String dataType = VPX_LDAP_BACKUP_DATA_TYPE_LDIF;
         // The timestamp is stored in the db in GMT +0.
         Timestamp createdTime = new Timestamp(Calendar.getInstance(TimeZone.getTimeZone("GMT+0")).getTimeInMillis());

         try 
         {
            nextId = getNextRecordId(conn);
            Logger.info("Creating new record with data:\n" + 
                  formatAsString(nextId, dataType, zipFile.getAbsolutePath(), 
                        createdTime, backup.getLdapChangeId()));
            // No column list is given, so the five parameters must match the table's column order.
            stmt = conn.prepareStatement(
               "insert into " + BACKUP_TABLE + " values " +
                               "(?,?,?,?,?)");
            stmt.setInt(1, nextId);
            stmt.setString(2, dataType);
            zipIn = new FileInputStream(zipFile);
            // The length is passed as an int, so it only covers zip files under 2 GiB.
            stmt.setBinaryStream(3, zipIn, (int)zipFile.length());
            stmt.setTimestamp(4, createdTime);
            stmt.setString(5, backup.getLdapChangeId());
            stmt.execute();
         }
         finally
         {
            if (zipIn != null)
            {
               zipIn.close();
            }
            if (stmt != null)
            {
               stmt.close();
            }
            if (conn != null)
            {
               conn.close();
            }

            // Runs after the connection is closed, whether or not the insert succeeded.
            if(!zipFile.delete()) 
            {
               Logger.info("Cleanup: Unable to delete generated zip file : " + zipFile);
            }
         }
         
         if(removeOldBackups)
         {
            try 
            {
               // clean out only LDIF based backups
               cleanoutExistingLdapDbBackupsInt(VPX_LDAP_BACKUP_DATA_TYPE_LDIF, nextId);
               // Reached only when the delete above left the temp zip behind; it then sweeps every
               // backup*.zip in that zip's directory.
               if(zipFile.exists()) 
               {
                  removeBackupFiles(zipFile);
               }
            } 
            catch (ActionException e)
            {
               Logger.info("Issue deleting existing LDIF backups: " + e.toString());
            }
         }
      } 
      catch (java.io.IOException e)
      {
         throw new ActionException(ActionException.PUT_RECOVERY_INFO_INTO_DB, e);
      } 
      catch (java.sql.SQLException e)
      {
         throw new ActionException(ActionException.PUT_RECOVERY_INFO_INTO_DB, e);
      }
      catch (ClassNotFoundException e)
      {
         throw new ActionException(ActionException.PUT_RECOVERY_INFO_INTO_DB, e);
      } 
      catch (DecryptionException e)
      {
         throw new ActionException(ActionException.PUT_RECOVERY_INFO_INTO_DB, e);
      }
   }

   /**
    * Picks an id above both backup kinds: Integer.MAX_VALUE/2 (1073741823) plus the highest
    * BackupData id, or the highest LDIF id plus one if that is larger. Example: with no rows both
    * maxima read as 0, giving 1073741823 versus 1, so 1073741823; a later call with LDIF max
    * 1073741823 returns 1073741824.
    */
   private static int getNextRecordId(Connection conn) 
      throws SQLException,  ClassNotFoundException, DecryptionException
   {
      PreparedStatement stmt = null;
      ResultSet result = null;
      int nextId = Integer.MAX_VALUE/2;
      try
      {
         // Both queries use a connection taken from the factory here, which the finally block
         // closes; the caller closes its own connection separately.
         conn = DatabaseConnectionFactory.getConnection();

         stmt = conn.prepareStatement(
         "select " + "max" +  "(id)" + " from " + BACKUP_TABLE + " " +
                 "where data_type=" + "'" + VPX_LDAP_BACKUP_DATA_TYPE_DB + "'");
           result = stmt.executeQuery();

         // An aggregate query returns one row even when nothing matches, and JDBC reads a NULL max
         // as 0.
         if (result.next())
         {
            nextId += result.getInt(1);
         }
         
         // The first result and statement are closed here because both variables are reused for
         // the second query.
         if (result != null)
         {
            result.close();
         }
         if (stmt != null)
         {
            stmt.close();
         }
         
         stmt = conn.prepareStatement(
         "select " + "max" +  "(id)" + " from " + BACKUP_TABLE + " " +
                 "where data_type=" + "'" + VPX_LDAP_BACKUP_DATA_TYPE_LDIF + "'");
            result = stmt.executeQuery();

         if (result.next())
         {
            nextId = Math.max(result.getInt(1) + 1, nextId);
         }
         
         return nextId;
      } 
      finally 
      {
         if (result != null)
         {
            result.close();
         }

         if (stmt != null)
         {
            stmt.close();
         }

         if (conn != null)
         {
            conn.close();
         }
      }
   }

   //Method to remove backup files.
   private static void 
   removeBackupFiles(File zipFile)
   {
      //Get file object for the folder holding the zip file.
      if(zipFile != null)
      {
         // Works on the zip's parent directory, which for a createTempFile zip is the system temp
         // directory, so backup*.zip files from other runs there are removed too.
         File f = new File(zipFile.getParent());
         
         if(f.isDirectory())
         {
            //Get list of all backup files.
            for(File F : f.listFiles())
            {
               String fileName = F.getName();
               if(fileName.startsWith("backup") && fileName.endsWith(".zip"))
               {
                  F.delete();
               }
            }
         
            Logger.info("Backupfiles deleted successfully.");
         }
      }
   }
   
   /**
    * Gathers the files of a backup into the working directory: the config rewritten with the
    * current peers as instance.cfg, an LDIF export of the instance as instance.ldif, and a copy of
    * the QS endpoint XML when one exists. The LDAP change id is read after the export has
    * finished.
    */
   public static BackupInfo 
   createBackup(LdapInstanceManager instanceMgr)
      throws ActionException
   {
      File qsEpXml = null;
      File instanceCfg = new File(PlatformFactory.getConfigFile());
      
      // Requires a regular file at the platform config path; a directory there is rejected as
      // well.
      if(instanceCfg.exists() == false || instanceCfg.isFile() == false)
      {
         throw new ActionException(ActionException.GET_FILES_TO_BACKUP, 
               ActionException.INSTANCE_CFG_NOT_FOUND);
      }
 
      Properties instCfgProps = parseConfigFileIntoProperties(instanceCfg);
      String appBaseDN = instCfgProps.getProperty("applicationDN");
      String portStr = instCfgProps.getProperty("ldapPort");
      String instanceGuid = instCfgProps.getProperty("instanceUuid");     

      // All three properties are checked before any file is written.
      if(portStr == null)
      {
         throw new ActionException(ActionException.GET_FILES_TO_BACKUP, 
               ActionException.INSTANCE_CFG_PROP_NOT_FOUND, "ldapPort");
      }
      if(appBaseDN == null)
      {
         throw new ActionException(ActionException.GET_FILES_TO_BACKUP, 
               ActionException.INSTANCE_CFG_PROP_NOT_FOUND, "applicationDN");
      }
      if(instanceGuid == null)
      {
         throw new ActionException(ActionException.GET_FILES_TO_BACKUP, 
               ActionException.INSTANCE_CFG_PROP_NOT_FOUND, "instanceUuid");
      }
      
      // A non-numeric ldapPort throws NumberFormatException here rather than ActionException.
      int port = Integer.parseInt(portStr);
      
      String host = instanceMgr.getLocalHostAddresses();  // the backup must be FROM the local host
      
      // Replaces the reference to the platform config with the rewritten copy in the working
      // directory, which is the file that gets backed up.
      instanceCfg = addRemoteHostsToConfig(instanceMgr, port, instCfgProps);
      Logger.info("Backup instance config : " + instanceCfg.getAbsolutePath());
      
      // Uses the local host addresses and the configured port, with an empty base DN.
      String ldapUrl = LdapUtil.getLdapURL(host, port, "");
      String ldapChangeId;

      File qsEpXmlOrig = new File(VC_EP_PATH + File.separator + QS_EP_XML);
      Logger.info("Backing up QS endpoint xml from " + qsEpXmlOrig.getAbsolutePath());

      File instanceLdif;
      try
      {
         instanceLdif = new File(INSTANCE_LDIF_BACKUP_FILE_NAME);
         // createNewFile returns false when the file exists, so a stale instance.ldif from an
         // earlier run is deleted and recreated empty.
         if(!instanceLdif.createNewFile())
         {
            instanceLdif.delete();
            instanceLdif.createNewFile();
         }

         // The writer is closed in finally so the export reaches the file before it is zipped.
         PrintWriter pw = new PrintWriter(instanceLdif);
         try
         {
            ExportHelper.doExportForIsolate(instanceGuid, ldapUrl, pw);
            Logger.info("Backup instance ldif : " + instanceLdif.getAbsolutePath());
         }
         finally
         {
            pw.close();
         }
         
         // Uses the same local address and port as the export URL.
         ldapChangeId = instanceMgr.getLatestChangeIdentifier(instanceMgr.getLocalHostAddresses(), port);
         if (qsEpXmlOrig.exists())
         {
            // Copied to qs-endpoint.xml in the working directory, so the zip entry has the name
            // getRecoveryInfo looks for.
            FileOutputStream fos = new FileOutputStream(QS_EP_XML);
            FileInputStream fis = new FileInputStream(qsEpXmlOrig);
            copyStreams(fis, fos);
            fis.close();
            fos.close();
            qsEpXml = new File(QS_EP_XML);
         }
      } 
      catch (NamingException e)
      {
         throw new ActionException(ActionException.GET_FILES_TO_BACKUP, e);
      } 
      catch (UtilException e)
      {
         throw new ActionException(ActionException.GET_FILES_TO_BACKUP, e);
      } 
      catch (IOException e)
      {
         throw new ActionException(ActionException.GET_FILES_TO_BACKUP, e);
      }

      // The endpoint file is listed only when the copy exists; otherwise the backup holds just the
      // LDIF and the config.
      if (qsEpXml != null && qsEpXml.exists())
      {
         return new BackupInfo(new String[] {
               instanceLdif.getAbsolutePath(),
               instanceCfg.getAbsolutePath(),
               qsEpXml.getAbsolutePath() },
               ldapChangeId);
      }
      else
      {
         Logger.info("Backup: QS endpoints xml file not found");
         return new BackupInfo(new String[] {
                  instanceLdif.getAbsolutePath(),
                  instanceCfg.getAbsolutePath() },
                  ldapChangeId);
      }
   }
   
   /**
    * Logs the backed-up paths with their change id and the command line for importing them from
    * files.
    */
   public static void dumpBackupFilesToLog(BackupInfo backupInfo)
   {
      Logger.info("\n\n---------------------------------------\n" +
            "Backed up files (for recovery), at LDAP Change : " + backupInfo.getLdapChangeId() + "\n");
      for(String file : backupInfo.getFiles()) 
      {
         Logger.info(file + "\n");
      }
      Logger.info("To import run jointool as: \n");
      Logger.info("java -jar jointool.jar recover --ldifOnly --instanceCfg instance.cfg --instanceLdif instance.ldif");
      Logger.info("\n\n---------------------------------------\n");
   }

   /**
    * Builds recovery input from loose files instead of a database row: id 0, change id "File", the
    * LDIF's modification time as creation time, and no endpoint file, so updateQsEndpoint only
    * logs. The LDIF is checked before the config, so a missing LDIF is reported first.
    */
   public static RecoveryInfo
   createRecoveryInfo(File instCfg, File instLdif)
      throws ActionException
   {
      if(instLdif.exists() == false || instLdif.isFile() == false)
      {
         throw new ActionException(ActionException.GET_RECOVERY_INFO_FROM_FILES, 
               ActionException.INSTANCE_LDIF_NOT_FOUND);
      }
      
      if(instCfg.exists() == false || instCfg.isFile() == false)
      {
         throw new ActionException(ActionException.GET_RECOVERY_INFO_FROM_FILES, 
               ActionException.INSTANCE_CFG_NOT_FOUND);
      }
      
      Properties instCfgProps = parseConfigFileIntoProperties(instCfg);
      // Same text form as the creation time of database-based recovery info.
      String generationTime = new Timestamp(instLdif.lastModified()).toString();
      RecoveryInfo info = new RecoveryInfo(0, "File", generationTime, instLdif, instCfgProps, null);
      Logger.info("Recovery info : \n" + info.toString());
      return info;
   }
   
   /**
    * Writes the instance config, with the peers of the local instance, to a
    * new config file in the working directory.
    */
   private static File 
   addRemoteHostsToConfig(LdapInstanceManager instanceMgr, int port, Properties instCfgProps)
      throws ActionException
   {
      Set<LdapInstance> instances;
      try 
      {
         // Peers are looked up live through LDAP; a NamingException aborts the backup as an
         // ActionException.
         instances = LdapUtil.findAllPeersForLocalInstance(instanceMgr, port);
         if(instances == null || instances.size() == 0)
         {
            Logger.info("\nNo remote peer found. Not setting remote host property in backup.");
            // drop any existing property when there are no remote peers
            instCfgProps.remove(REMOTE_PEER_HOST_PROPERTY);
         }
         else // we found some remote peers
         {
            // Example: peers a:389:636 and b:389:636 become " a:389:636 b:389:636", leading space
            // included, in set iteration order.
            String instancesStr = getInstanceSetAsString(instances);
            Logger.info("\nSetting peer hosts property:" + instancesStr);
            instCfgProps.setProperty(REMOTE_PEER_HOST_PROPERTY, instancesStr);
         }
         
         // Written to instance.cfg in the working directory, replacing any earlier copy; only the
         // in-memory properties change, not the platform config file.
         File newConfigFile = new File(INSTANCE_CFG_BACKUP_FILE_NAME);
         writeOutConfigFile(instCfgProps, newConfigFile);  
         return newConfigFile;
      } 
      catch (NamingException e)
      {
         throw new ActionException(ActionException.GET_FILES_TO_BACKUP, e);
      } 
      catch (IOException e)
      {
         throw new ActionException(ActionException.GET_FILES_TO_BACKUP, e);
      }
   }
   
   /**
    * Inverse of getInstanceSetFromString: each peer is written as host:port:sslport preceded by a
    * space.
    */
   private static String 
   getInstanceSetAsString(Set<LdapInstance> instances)
   {
      StringBuilder sb = new StringBuilder();
      
      for(LdapInstance inst : instances) {
         sb.append(HOST_DELIMITER).
            append(inst.getHostName()).
            append(PORT_DELIMITER).append(Integer.toString(inst.getPort())).
            append(PORT_DELIMITER).append(Integer.toString(inst.getSslport()));
      }
      
      return sb.toString();
   }
   
   /**
    * Formats the fields of an inserted record for logging.
    */
   private static String 
   formatAsString(int id, String dataType, String binDataFile, Timestamp createdTime, String changeId)
   {
      return new StringBuilder().append("id: '").append(Integer.toString(id)).append("'\n").
          append("data_type: '").append(dataType).append("'\n").
          append("bin_data: '").append(binDataFile).append("'\n").
          append("created_time: '").append(createdTime).append("'\n").
          append("changeId: '").append(changeId).append("'").toString();
   }
   
   ////////////////////////////////////////////////////////////////////////////////
   ///                                                                         ///
   ///                    Helpful IO functions                                 ///
   ///                                                                         ///
   ////////////////////////////////////////////////////////////////////////////////
   
   private static File
   writeFileFromBlob(InputStream blobStream, String prefix, String suffix, File dir)
      throws IOException, SQLException
   {
      // Created in dir with a generated middle part, so repeated calls yield distinct new files.
      File file = File.createTempFile(prefix, suffix, dir);
      FileOutputStream fos = new FileOutputStream(file);
      // copyStreams closes both the blob stream and the file stream once the copy ends.
      copyStreams(blobStream, new BufferedOutputStream(fos));
      return file;
   }


   /**
    * Unzips the contents of the specified file to the directory in which the
    * file resides.
    * 
    * @param file to unzip
    * @throws ZipException
    * @throws IOException
    */
   private static final void 
   unzip(File file)
      throws ZipException, IOException
   {
      ZipFile zipFile = null;
      try
      {
         zipFile = new ZipFile(file);
         Enumeration zipEntries = zipFile.entries();
         while (zipEntries.hasMoreElements())
         {
            ZipEntry entry = (ZipEntry) zipEntries.nextElement();
            if (entry.isDirectory())
            {
               new File(entry.getName()).mkdir();
            }
            else
            {
               // file
               String targetFileName = file.getParent() + File.separator + entry.getName();
               // Each file entry is written beside the zip under its entry name; an existing file
               // of that name is truncated and replaced.
               copyStreams(zipFile.getInputStream(entry), new BufferedOutputStream(
                  new FileOutputStream(targetFileName)));
            }
         }
      } 
      finally //make sure the zip file gets closed
      {
         if (zipFile != null)
         {
            zipFile.close();
         }

      }

   }

   private static final void 
   zip(String zipFilePath, String[] files)
      throws FileNotFoundException, IOException
   {
      // Writes one entry per listed path, in the given order, named by the last part of the path.
      FileOutputStream fo = new FileOutputStream(zipFilePath);
      ZipOutputStream zipFile = new ZipOutputStream(new BufferedOutputStream(fo));
      try
      {
         for(String file : files) 
         {
            String entryName;
            if(file.contains(File.separator)) 
            {
               // Example: "/work/instance.cfg" gives the entry name "/instance.cfg", since the
               // substring starts at the separator itself.
               entryName = file.substring(file.lastIndexOf(File.separator));
            }
            else
            {
               entryName = file;
            }
            
            ZipEntry entry = new ZipEntry(entryName);
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
            try
            {
               zipFile.putNextEntry(entry);
               // The non-closing copy is used because closing here would close the whole
               // ZipOutputStream, not just this entry.
               copyStreamsWithoutClosing(bis, zipFile);
            }
            finally
            {
               bis.close();
               // closeEntry runs even when the copy fails, and the outer finally then closes the
               // archive.
               zipFile.closeEntry();
            }
         }
      } 
      finally // make sure all streams are closed, exceptions or not
      {
         zipFile.close();
      }
   }


   /**
    * Copy contents from input stream to output stream, (doesn't close streams)
    * 
    * @param in
    * @param out
    * @throws IOException
    */
   private static final void 
   copyStreamsWithoutClosing(InputStream in, OutputStream out)
      throws IOException
   {
     byte[] buffer = new byte[1024];
     int len;

     // read returns -1 at end of stream, which ends the loop; each pass writes at most 1024 bytes.
     while((len = in.read(buffer)) > 0)
     {
       out.write(buffer, 0, len);
     }
   }
   
   /**
    * Copy contents from input stream to output stream, and then closes both
    * streams
    * 
    * @param in
    * @param out
    * @throws IOException
    */
   private static final void 
   copyStreams(InputStream in, OutputStream out) 
      throws IOException
   {
      // Both streams are closed even when the copy throws, so callers must not use either one
      // afterwards.
      try 
      {
         copyStreamsWithoutClosing(in, out);
      } 
      finally // make sure the streams get closed
      {
         in.close();
         out.close();
      }
   }
   
   /**
    * Loads a Java properties file into a new Properties object; a missing file or a read error
    * becomes an ActionException tagged PARSE_CONFIG_FILE.
    */
   public static final Properties 
   parseConfigFileIntoProperties(File instanceCfgFile)
         throws ActionException
   {
      Properties instanceCfg = new Properties();
      InputStream is = null;
      try
      {
         is = new FileInputStream(instanceCfgFile.getAbsolutePath());
      }
      catch (FileNotFoundException e)
      {
         throw new ActionException(ActionException.PARSE_CONFIG_FILE, e);
      }
      try
      {
         if (is == null)
         {
            throw new ActionException(ActionException.PARSE_CONFIG_FILE,
                  ActionException.INPUTSTREAM_NULL_ON_READING_CFG_FILE);
         }
         instanceCfg.load(is);
         is.close();
         return instanceCfg;
      }
      catch (IOException e)
      {
         throw new ActionException(ActionException.PARSE_CONFIG_FILE, e);
      }
   }

   private static final void 
   writeOutConfigFile(Properties props, File outputFile) 
      throws FileNotFoundException, IOException
   {
      FileOutputStream fos = new FileOutputStream(outputFile);
      // With a null comment, store writes only its date comment line before the entries.
      props.store(fos, null);
      fos.close();
   }

   /**
    * Deletes the rows of one data_type, keeping the row whose id equals saveId when it is given;
    * null keeps none. A null connection only logs and returns, while an SQL failure throws.
    */
   private static void 
   cleanoutExistingLdapDbBackupsInt(String type, Integer saveId)
         throws ActionException
   {
      Connection conn = getDbConnection();
      if (conn == null)
      {
         Logger
               .severe("Cleaning out existing backups failed: connection handle to DB was null");
         return;
      }
      Statement stmt = null;
      try
      {
         Logger.info("Attempting to clean out LDAP backups in table : "
               + BACKUP_TABLE + " for data_type : " + type);
         stmt = conn.createStatement();
         // The type is placed inside a quoted literal; both callers pass one of the class's own
         // type constants.
         String sqlString = "delete from " + BACKUP_TABLE + " where data_type='"
               + type + "'";
         if (saveId != null)
         {
            sqlString += ("AND id<>"+saveId.toString());
         }
         stmt.execute(sqlString);
         Logger.info("Successfully cleaned out existing LDAP backups.");
      }
      catch (SQLException e)
      {
         throw new ActionException(
               ActionException.REMOVE_VC_BACKUP_RECOVERY_INFO_FROM_DB, e);
      }
      finally
      {
         // The statement closes before the connection; a failure closing either is only logged.
         try
         {
            if (stmt != null)
            {
               stmt.close();
            }
            if (conn != null)
            {
               conn.close();
            }
         }
         catch (SQLException e)
         {
            Logger.severe("Error cleaning up sql query execution :" + e.toString());
         }
      }
   }
}
