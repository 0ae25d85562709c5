/*
 * Runs a backup of the local LDAP instance as an operation. prepare builds the backup data through
 * RecoveryHelper, and doIt either dumps those files to the log or writes them to the database;
 * post-run validation does nothing.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;

public class Backup extends AbstractOperation
{
   private LdapInstanceManager _instanceMgr;
   private RecoveryHelper.BackupInfo backupInfo;
   private boolean _ldifOnly;
   
   /**
    * @param ldifOnly - dump backup LDIF files to log only, do not write to the DB
    */
   public Backup(boolean ldifOnly) throws LdapInstanceManagerException
   {
      _instanceMgr = PlatformFactory.createLdapInstanceManager();
      _ldifOnly = ldifOnly;
   }
   
   public void prepare() throws OperationException
   {
      try
      {
      // Sets the state doIt relies on; execute only reaches doIt after this succeeds.
      backupInfo = RecoveryHelper.createBackup(_instanceMgr);
      }
      catch (ActionException e)
      {
         throw new OperationException(OperationException.BACKUP_LDIF_TO_DB, e);
      }
   }

   public void doIt() throws OperationException
   {
      try
      {
         if (_ldifOnly)
         {
            RecoveryHelper.dumpBackupFilesToLog(backupInfo);
         }
         else
         {
            RecoveryHelper.backupInstanceToDatabase(backupInfo, true);
         }
      }
      catch (ActionException e)
      {
         throw new OperationException(OperationException.BACKUP_LDIF_TO_DB, e);
      }
      finally
      {
         // Because it is in finally, cleanup runs even when the database write throws, but only on
         // the database path; a log-only run leaves the backup data in place.
         if (! _ldifOnly)
         {
            backupInfo.cleanup();
         }
      }
   }

   public void doPostOpValidation()
      throws OperationException
   {
      // Nothing to do
   }

   @Override
   public String toString()
   {
      return "Backup";
   }

}
