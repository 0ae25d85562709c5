/*
 * Destroys a subcontext under each of several LDAP container DNs as one journaled step. The step
 * is undone by importing an LDIF file through the instance manager, so recovery depends on the
 * given file holding the entries to restore.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.util.LdapUtil;

import java.io.File;

import javax.naming.NamingException;

public class DestroyLdapContext implements ActionPair
{
   private LdapInstanceManager _instanceMgr;
   private String _host;
   private int _port;
   private File _ldifFile;
   private String _subContextToDestroy;
   private String[] _contextDNs;
   
   public DestroyLdapContext(String host, int port, LdapInstanceManager instanceMgr, File ldifFile, String subContextToDestroy, String[] contextDNs)
   {
      _host = host;
      _port = port;
      _ldifFile = ldifFile;
      _instanceMgr = instanceMgr;
      _subContextToDestroy = subContextToDestroy;
      _contextDNs = contextDNs;
   }
   
   public void doAction() throws ActionException
   {
      try
      {
         String hostToConnectTo;
         // A null host falls back to the instance manager's local host addresses.
         if
            (_host == null)
         {
            hostToConnectTo = _instanceMgr.getLocalHostAddresses();
         }
         else
         {
            hostToConnectTo = _host;
         }
         // With an empty DN array nothing is destroyed and nothing is journaled; if the first DN
         // fails, the step is not journaled either, so recovery will not re-import the LDIF.
         for(int i=0; i<_contextDNs.length; i++)
         {
            // The entry is journaled once the first DN is destroyed, so a failure part way through
            // can still be undone.
            LdapUtil.destroyContainer(hostToConnectTo, _port, _contextDNs[i], _subContextToDestroy);
            if (i == 0)
            {
               Journal.getJournal().addEntry(this);
            }
         }
      }
      catch (NamingException e)
      {
         throw new ActionException(ActionException.DESTROY_LDAP_CONTAINER, e);
      }
   }

   public void undoAction() throws ActionException
   {
      // Recovery for this step
      try
      {
         // The whole LDIF file is imported, however many DNs were destroyed before a failure.
         _instanceMgr.importLDIF(_host, _port, _ldifFile.getPath(), 4);
      }
      catch (LdapInstanceManagerException e)
      {
         throw new ActionException(ActionException.UNDO_DESTROY_LDAP_CONTAINER, e);
      }
   }
}
