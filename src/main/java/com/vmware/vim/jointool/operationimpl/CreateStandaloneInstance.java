/*
 * Creates a standalone LDAP instance on a given port and storage directory, as a journaled step
 * whose undo removes the instance by name.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;

import java.io.File;

public class CreateStandaloneInstance implements ActionPair
{
   private LdapInstanceManager _instanceMgr;
   private String _instanceName;
   private String _applicationDN;
   private int _port;
   private File _storageDir;
   
   public CreateStandaloneInstance(
         LdapInstanceManager instanceMgr, String instanceName, 
         int listenPort, String applicationPartitionDN, File storageDir)
   {
      _instanceMgr = instanceMgr;
      _instanceName = instanceName;
      _port = listenPort;
      _applicationDN = applicationPartitionDN;
      _storageDir = storageDir;
   }
   
   
   public void doAction()
         throws ActionException
   {
      try
      {
         _instanceMgr.createStandaloneInstance(
               _instanceName, _port, _applicationDN, _storageDir);
      }
      catch (LdapInstanceManagerException e)
      {
         throw new ActionException(ActionException.CREATE_STANDALONE_INSTANCE, e);
      }
      
      // Reached only if creation did not throw, so a failed create adds no journal entry and
      // recovery never tries to remove an instance that was not made.
      Journal.getJournal().addEntry(this);
   }

   public void undoAction()
         throws ActionException
   {
      try
      {
         // Undo uses only the instance name; the port, DN and storage directory play no part here.
         _instanceMgr.removeInstance(_instanceName);
      }
      catch (LdapInstanceManagerException e)
      {
         throw new ActionException(ActionException.UNDO_CREATE_STANDALONE_INSTANCE, e);
      }
   }

}
