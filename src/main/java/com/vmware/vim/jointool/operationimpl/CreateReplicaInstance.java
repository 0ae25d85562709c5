/*
 * Creates an LDAP replica instance that replicates from a remote host, as a journaled step that is
 * undone by removing that instance. Sync with the remote side is forced after creation and after
 * removal, but failures there are only logged.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.Logger;

import java.io.File;

public class CreateReplicaInstance implements ActionPair
{
   private LdapInstanceManager _instanceMgr;
   private String _instanceName;
   private String _applicationDN;
   private int _ldapPort;
   private String _remoteHost;
   private int _remotePort;
   private File _storageDir;
   
   /**
    * Package-private; listenPort is the third argument and applicationDN the fourth, while
    * remoteHost and remotePort come last.
    */
   CreateReplicaInstance (LdapInstanceManager instanceMgr, String instanceName, int listenPort, 
         String applicationDN, File storageDir, String remoteHost, int remotePort)
   {
      _instanceMgr = instanceMgr;
      _instanceName = instanceName;
      _ldapPort = listenPort;
      _remoteHost = remoteHost;
      _remotePort = remotePort;
      _storageDir = storageDir;
      _applicationDN = applicationDN;
   }
   
   
   public void doAction()
         throws ActionException
   {
      try
      {
         _instanceMgr.createReplicaInstance(
               _instanceName, _ldapPort, _applicationDN, _storageDir, _remoteHost, _remotePort);
         try
         {
            // A failed forced sync is logged and ignored, so the instance still counts as created
            // and is journaled.
            _instanceMgr.forceSyncAll(_ldapPort, _remoteHost, _remotePort, _applicationDN);
         }
         catch (LdapInstanceManagerException e)
         {
            Logger.info("Forcing syncAll threw error:" + e.getMessage());
         }
         // Journaling happens only after creation succeeds, so a failed create leaves nothing for
         // recovery to remove.
         Journal.getJournal().addEntry(this);
      }
      catch (LdapInstanceManagerException e)
      {
         throw new ActionException(ActionException.CREATE_REPLICA_INSTANCE, e);
      }
   }

   public void undoAction()
         throws ActionException
   {
      try
      {
         // Recovery of this instance
         _instanceMgr.removeInstance(_instanceName);
         try 
         {
            // Recalculation and sync share one try, so if recalculation fails the sync is skipped;
            // either failure is only logged and the undo still succeeds.
            _instanceMgr.forceTopologyRecalculation(_ldapPort, _remoteHost, _remotePort);
            _instanceMgr.forceSyncAll(_ldapPort, _remoteHost, _remotePort, _applicationDN);
         }
         catch (LdapInstanceManagerException e)
         {
            Logger.info("Error running KCC and force syncAll threw error:" + e.getMessage());
         }
      }
      catch (LdapInstanceManagerException e)
      {
         throw new ActionException(ActionException.UNDO_CREATE_REPLICA_INSTANCE, e);
      }
   }

}
