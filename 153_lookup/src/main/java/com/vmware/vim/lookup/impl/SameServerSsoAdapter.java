package com.vmware.vim.lookup.impl;

import com.vmware.vim.lookup.SsoServerAdapter;
import com.vmware.vim.lookup.exception.ServiceException;
import com.vmware.vim.sso.admin.DomainManagement;
import com.vmware.vim.sso.admin.ServerConfigurator;

import java.lang.management.ManagementFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of SsoServerAdapter. It retrieves the certificates and the SSO domain by looking
 * for the SSO MBeans. Once they are retrieved, it uses the API directly.
 */
public final class SameServerSsoAdapter implements SsoServerAdapter {
   private static final Log _log = LogFactory.getLog(SameServerSsoAdapter.class);

   /**
    * Used on each call while the SSO MBean is not registered, so this adapter switches to the
    * MBeans once they appear without being recreated.
    */
   private final SsoServerAdapter _fallbackAdapter;

   /**
    * @param fallbackAdapter
    *           SSO adapter used when the SSO MBeans are not available.
    */
   public SameServerSsoAdapter(SsoServerAdapter fallbackAdapter) {
      _log.info("SameServerSsoAdapter created.");
      _fallbackAdapter = fallbackAdapter;
   }

   @Override
   public List<X509Certificate> getStsCertificateChain() throws ServiceException {
      _log.debug("getStsCertificateChain");

      ServerConfigurator serverConfigurator = retrieveApiProvider(ServerConfigurator.class);

      if (serverConfigurator != null) {
        // Copied into a new list so the caller holds a list of its own, apart from the one the
        // proxy returned.
        return new ArrayList<X509Certificate>(serverConfigurator.getTrustedCertificates());
      }
      else {
         return _fallbackAdapter.getStsCertificateChain();
      }
   }

   @Override
   public String getSystemDomainName() throws ServiceException {
      _log.debug("getSystemDomainName");

      DomainManagement domainMgmt = retrieveApiProvider(DomainManagement.class);

      if (domainMgmt != null) {
         return domainMgmt.getSystemDomainName();
      }
      else {
         return _fallbackAdapter.getSystemDomainName();
      }
   }

   /**
    * Retrieves the API provider from the MBean server if it is accessible. Otherwise, returns null.
    */
   private <T> T retrieveApiProvider(Class<T> apiInterface) {
      ObjectName objectName = getStandardName(apiInterface);
      MBeanServer mBeanServer = ManagementFactory.getPlatformMBeanServer();
      // Checked on every call, not cached, because the SSO MBeans may be registered after this
      // adapter is created.
      if (!mBeanServer.isRegistered(objectName)) {
         _log.warn(objectName + " MBean is not yet available. Using fallback SSO Adapter.");
         return null;
      }
      return JMX.newMBeanProxy(mBeanServer, objectName, apiInterface);
   }

   /**
    * Return the {@code ObjectName} of the MBean for the given interface, built from its
    * package and simple name.
    */
   private <T> ObjectName getStandardName(Class<T> iface) {
      try {
         // E.g. ServerConfigurator in package com.vmware.vim.sso.admin gives
         // "com.vmware.vim.sso.admin:type=ServerConfigurator".
         ObjectName mBeanName = new ObjectName(String.format("%s:type=%s",
                                                             iface.getPackage().getName(),
                                                             iface.getSimpleName()));
         return mBeanName;
      }
      catch (MalformedObjectNameException e) {
         // The name is built from a class name, not runtime input, so a malformed one is reported
         // as an illegal state.
         throw new IllegalStateException(e);
      }
   }
}
