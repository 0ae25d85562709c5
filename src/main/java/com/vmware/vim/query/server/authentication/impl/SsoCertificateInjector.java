package com.vmware.vim.query.server.authentication.impl;

import com.vmware.cis.common.sso.AdminClientUtil;
import com.vmware.vim.query.server.authentication.CertificateInjector;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sets the certificates the single sign-on server trusts for its tokens (asked of its admin
 * server) as the adapter server's token-service certificates, against which the signatures of the
 * SAML tokens of logins are verified. Without an admin URL nothing is trusted and SAML logins fail.
 */
public class SsoCertificateInjector implements CertificateInjector {

   private static final Log _log = LogFactory.getLog(SsoCertificateInjector.class);

   private AdapterServer _adapterServer;
   private String _ssoAdminUrl;
   private String _trustStorePath;
   private String _trustStorePassword;

   public void setAdapterServer(AdapterServer adapterServer) {
      _adapterServer = adapterServer;
   }

   /** The admin server's SOAP URL, e.g. https://127.0.0.1:port/sso-adminserver/sdk; empty: none. */
   public void setSsoAdminUrl(String ssoAdminUrl) {
      _ssoAdminUrl = ssoAdminUrl;
   }

   /** A key store file (PKCS12) holding the admin server's TLS certificate; empty: the JDK's. */
   public void setTrustStorePath(String trustStorePath) {
      _trustStorePath = trustStorePath;
   }

   public void setTrustStorePassword(String trustStorePassword) {
      _trustStorePassword = trustStorePassword;
   }

   /** Reads the certificates once at start. */
   public void init() {
      updateTrustedCertificates();
   }

   /**
    * A failure is logged and leaves the certificates as they were: the login that asked fails,
    * and the next one that finds no trusted signature asks again.
    */
   @Override
   public void updateTrustedCertificates() {
      if (_ssoAdminUrl == null || _ssoAdminUrl.isEmpty()) {
         _log.warn("No single sign-on admin URL set: no token-service certificate is trusted");
         return;
      }
      AdminClient admin = null;
      try {
         admin = AdminClientUtil.createAdminClientAnonymous(URI.create(_ssoAdminUrl), trustStore(),
               null, null);
         _adapterServer.setSTSCertificates(new ArrayList<X509Certificate>(
               admin.getServerConfigurator().getTrustedCertificates()));
         if (_log.isInfoEnabled()) {
            _log.info("Token-service certificates read from " + _ssoAdminUrl);
         }
      } catch (Exception e) {
         _log.warn("Token-service certificates not read from " + _ssoAdminUrl, e);
      } finally {
         if (admin != null) {
            admin.dispose();
         }
      }
   }

   private KeyStore trustStore() throws Exception {
      if (_trustStorePath == null || _trustStorePath.isEmpty()) {
         return null;
      }
      char[] password = _trustStorePassword == null ? null : _trustStorePassword.toCharArray();
      KeyStore store = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(_trustStorePath)) {
         store.load(in, password);
      }
      return store;
   }
}
