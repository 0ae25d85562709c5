/*
 * Deletes what is stored for one endpoint key in the local LDAP service. doIt first confirms that
 * the application base, its OU=Instances container and the key entry exist. It then destroys the
 * key's containers under the instances, licensing and health trees. doPostOpValidation reconnects
 * and passes only if the key is gone from OU=Instances. validateAndFetchBaseContext hands the base
 * context to doIt, which closes it; every other context is closed in the method that opens it.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.LdapUtil;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DeleteEndpoint extends AbstractOperation
{
   private static final Log _log = LogFactory.getLog(DeleteEndpoint.class);
   
   private LdapInstanceManager _instanceMgr;
   private int _ldapPort;
   private String _appBaseDN;
   private String _key;
   private String _ldapHost;
   
   public DeleteEndpoint(int ldapPort, String appBaseDN, String key)
         throws LdapInstanceManagerException
   {
      _instanceMgr = PlatformFactory.createLdapInstanceManager();
      _ldapPort = ldapPort;
      _appBaseDN = appBaseDN;
      // The key is kept as a relative DN: a key of abc becomes CN=abc, which doIt joins into names
      // such as CN=abc,OU=Instances.
      _key = "CN=" + key;
      
      // Connection target for both doIt and doPostOpValidation.
      _ldapHost = _instanceMgr.getLocalHostAddresses(); 
   }

   @Override
   public void prepare()
         throws OperationException
   {
      // Nothing to do
   }

   /**
    * Delete endpoint specific containers/entries under each of the following trees
    * - OU=Instances
    * - OU=LicenseEntities,OU=Licensing
    * - OU=ComponentSpecs,OU=Health
    * @throws OperationException 
    */
   @Override
   public void doIt()
         throws OperationException
   {
      DirContext context = null;
      try
      {
         // A missing base, container or key raises OperationException with KEY_NOT_FOUND, which
         // the catch below wraps again under DELETE_EP.
         context = validateAndFetchBaseContext();
         
         String[] contextDNs = new String[] {
                 _key + "," + "OU=Instances",
                 _key + "," + "OU=LicenseEntities,OU=Licensing",
                 _key + "," + "OU=ComponentSpecs,OU=Health"
         };
             
         for (String contextDN : contextDNs)
         {
            // Each subtree is optional and absent ones are skipped, so an endpoint with only an
            // instances entry still completes without error.
            if (exists(context, contextDN)) 
            {
               if (_log.isInfoEnabled()) 
               {
                  _log.info("Deleting: " + contextDN);
               }
               LdapUtil.destroyContainer(context, contextDN);
            }
         }
         
         if (_log.isInfoEnabled()) 
         {
            _log.info("Key " + _key + " deleted");
         }
      } 
      catch(Exception e)
      {
         // Every Exception, including NamingException and runtime errors, leaves as an
         // OperationException with DELETE_EP.
         throw new OperationException(OperationException.DELETE_EP, e);
      }
      finally
      {
         closeQuietly(context);
      }
   }

   private static void closeQuietly(DirContext context)
   {
      if (context != null)
      {
         try
         {
            context.close();
         }
         catch (NamingException e)
         {
            // ignore
         }
      }
   }
   
   /**
    * Only NameNotFoundException means absent; any other NamingException propagates to doIt.
    */
   private boolean exists(DirContext context, String contextDN)
         throws NamingException
   {
       try
       {
          context.lookup(contextDN);
          return true;
       } 
       catch (NameNotFoundException e)
       {
          return false;
       }
   }
   
   private DirContext validateAndFetchBaseContext()
         throws NamingException, OperationException
   {
      DirContext context = LdapUtil.getConnection(_ldapHost, _ldapPort, _appBaseDN);
      // JNDI lookup normally reports a missing name by throwing NameNotFoundException, which
      // propagates to doIt; these null checks cover a connection or lookup that returns null
      // instead.
      if (context == null)
      {
         if (_log.isInfoEnabled())
         {
            _log.info(_appBaseDN + " does not exist");
         }
         throw new OperationException(
               OperationException.DELETE_EP, OperationException.KEY_NOT_FOUND, _key);
      }

      DirContext instancesContext = null;
      // In finally, valid decides whether the base context is closed: it stays open only on the
      // successful return, when the caller owns it.
      boolean valid = false;
      try
      {
         instancesContext = (DirContext) context.lookup("OU=Instances");
         if (instancesContext == null)
         {
            if (_log.isInfoEnabled())
            {
               _log.info("OU=Instances does not exist");
            }
            throw new OperationException(
                  OperationException.DELETE_EP, OperationException.KEY_NOT_FOUND, _key);
         }

         if (instancesContext.lookup(_key) == null)
         {
            if (_log.isInfoEnabled()) 
            {
               _log.info(_key + " does not exist");
            }
            throw new OperationException(
                  OperationException.DELETE_EP, OperationException.KEY_NOT_FOUND, _key);
         }

         valid = true;
         return context;
      }
      finally
      {
         // The OU=Instances context is only needed for the check and is always closed.
         closeQuietly(instancesContext);
         if (!valid)
         {
            closeQuietly(context);
         }
      }
   }

   @Override
   public void doPostOpValidation()
         throws OperationException
   {
      DirContext context = null;
      try 
      {
         try 
         {
            // A fresh connection is rooted at OU=Instances so the key can be looked up directly;
            // if it comes back null, lookup throws NullPointerException, which the
            // RuntimeException catch turns into DELETE_EP_PO.
            context = LdapUtil.getConnection(_ldapHost, _ldapPort, 
                  "OU=Instances," + _appBaseDN);
            context.lookup(_key);
         } 
         catch (NameNotFoundException e) 
         {
            /**
             * Deletion of key was successful and key does not exist in Instances container anymore.
             * NameNotFoundException is thrown when _key is not found in lookup.
             */
            return;
         }
         
         /**
          * The deletion failed because this method did not see the standard exception of NameNotFoundException
          * during the try call above. Therefore the _key still exists.
          */
         if (_log.isInfoEnabled()) 
         {
            _log.info("Deletion failed: " + _key + " still exists"); 
         }
         // Reached only when lookup found the key, meaning the deletion did not take effect.
         throw new OperationException(OperationException.DELETE_EP_PO,
            OperationException.KEY_NOT_DELETED, _key);
   
      } 
      catch (NamingException e)
      {
         throw new OperationException(OperationException.DELETE_EP_PO, e);
      }
      catch (RuntimeException e)
      {
         throw new OperationException(OperationException.DELETE_EP_PO, e);
      }
      finally
      {
         closeQuietly(context);
      }
      
   }

   @Override
   public String toString()
   {
      // Appears in AbstractOperation's messages, for example: Operation "DeleteEndpoints" failed:
      // .
      return "DeleteEndpoints";
   }

}
