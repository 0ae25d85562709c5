/*
 * Clears certificates from every VC instance listed under an application base DN on the local LDAP
 * host. The constructor resolves the host once. doIt fetches the instance set through
 * LdapUtil.getVcInstances and unsets each instance's certificates. doPostOpValidation fetches the
 * set again and checks each instance. Because the list is queried afresh each time, validation
 * covers the instances present when it runs.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.OperationException;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.UtilException;

import java.util.Set;

import javax.naming.NamingException;

/**
 * Operation: Unset certificates in VC instances
 */
public class UnsetCertsOperation extends AbstractOperation {
   private LdapInstanceManager _instanceManager = PlatformFactory.createLdapInstanceManager();
   private int _ldapPort;
   private String _appBaseDN;
   private String _host;

   @Override
   public void prepare() {
   }

   public UnsetCertsOperation(int port, String appBaseDN) throws LdapInstanceManagerException {
      _appBaseDN = appBaseDN;
      _ldapPort = port;
      // getLocalHostAddresses may throw LdapInstanceManagerException, which propagates out of the
      // constructor.
      _host = _instanceManager.getLocalHostAddresses();
   }

   @Override
   public void doIt() throws OperationException {
      try {
         Set<String> instancesToFix = LdapUtil.getVcInstances(_host, _ldapPort, _appBaseDN);
         // An empty set does nothing and raises no error. An exception on one instance ends the
         // loop, and instances earlier in the iteration stay unset.
         for (String instance : instancesToFix) {
            LdapUtil.unsetVcCertificates(_host, _ldapPort, instance, _appBaseDN);
         }
      } catch (NamingException e) {
         // NamingException and UtilException are wrapped alike under UNSET_CERTS_ACTION.
         throw new OperationException(OperationException.UNSET_CERTS_ACTION, e);
      } catch (UtilException e) {
         throw new OperationException(OperationException.UNSET_CERTS_ACTION, e);
      }
   }

   @Override
   public void doPostOpValidation() throws OperationException {
      try {
         Set<String> instancesToFix = LdapUtil.getVcInstances(_host, _ldapPort, _appBaseDN);
         for (String instance : instancesToFix) {
            // Exceptions here are wrapped under UNSET_CERTS_VALIDATION, which keeps validation
            // failures apart from doIt failures.
            LdapUtil.checkCertificateNotSet(_host, _ldapPort, instance, _appBaseDN);
         }
      } catch (NamingException e) {
         throw new OperationException(OperationException.UNSET_CERTS_VALIDATION, e);
      } catch (UtilException e) {
         throw new OperationException(OperationException.UNSET_CERTS_VALIDATION, e);
      }
   }

   public String toString() {
      return "Unsetting certs for vCenter Server instances";
   }
}
