/*
 * Writes a set of service URLs into one instance entry in an LDAP directory, as an operation whose
 * prepare and doPostOpValidation steps do nothing. The constructor captures the URLs, connection
 * details and credentials. doIt passes the credentials to LdapUtil, builds an LDAP URL from host,
 * port and application base DN, then hands that URL, the instance GUID and the base DN to
 * LdapUtil.setServiceUrls.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.Logger;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.LdapUtil;

import javax.naming.NamingException;

/** Operation: set VC service URLs in the VC instance */
public class SetServiceUrls extends AbstractOperation {
   private LdapInstanceManager _instanceManager = PlatformFactory.createLdapInstanceManager();
   private String _ldapHost;
   private int _ldapPort;
   private String _ldapInstanceName;
   private String _appBaseDN;
   private String _instanceGuid;
   private LdapUtil.ServiceUrls _serviceUrls;
   private String _ldapUserDn;
   private String _ldapPassword;

   public SetServiceUrls(LdapUtil.ServiceUrls updatedServiceUrls, String ldapHost, int ldapPort,
         String appBaseDN, String ldapInstanceName, String instanceGuid, String ldapUserDN,
         String ldapPassword) throws LdapInstanceManagerException {
      _serviceUrls = updatedServiceUrls;
      // A null host falls back to the instance manager's local host addresses, so the constructor
      // can throw LdapInstanceManagerException.
      _ldapHost = ldapHost == null ? _instanceManager.getLocalHostAddresses() : ldapHost;
      _ldapPort = ldapPort;
      _appBaseDN = appBaseDN;
      _ldapInstanceName = ldapInstanceName;
      _instanceGuid = instanceGuid;
      _ldapUserDn = ldapUserDN;
      _ldapPassword = ldapPassword;
   }

   @Override
   public void prepare() throws OperationException {
   }

   @Override
   public void doIt() throws OperationException {
      try {
         // With null URLs doIt makes no LDAP call and succeeds.
         if (_serviceUrls != null) {
            // Credentials are passed to LdapUtil before the URL is built and the write is made.
            LdapUtil.setLDAPCredentials(_ldapUserDn, _ldapPassword);
            String appBaseUrl = LdapUtil.getLdapURL(_ldapHost, _ldapPort, _appBaseDN);
            LdapUtil.setServiceUrls(appBaseUrl, _instanceGuid, _appBaseDN, _serviceUrls);
         }
      } catch (NamingException e) {
         // _serviceUrls cannot be null here, because the LdapUtil calls run only inside the null
         // check.
         Logger.severe("Error setting VC service urls to: " + _serviceUrls.toString()
               + "\nReason: " + e.toString());
         throw new OperationException(OperationException.SET_SERVICE_URLS, e);
      }
   }

   @Override
   public void doPostOpValidation() throws OperationException {
   }

   public String toString() {
      return "SetServiceUrls";
   }
}
