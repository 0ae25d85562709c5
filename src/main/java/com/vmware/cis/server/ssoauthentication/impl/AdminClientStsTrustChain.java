/*
 * Serves the STS trusted certificates fetched from SSO through a short-lived admin client, caching
 * them for thirty minutes. getStsTrustChain returns the cached array and, once the cache has
 * expired, first triggers a synchronized refetch that replaces both the array and its timestamp.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.ssoauthentication.AdminClientFactoryWrapper;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vim.sso.admin.client.AdminClient;

import java.security.cert.X509Certificate;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class used to obtain the STS trust root certificates from SSO
 * 
 * 
 */
public class AdminClientStsTrustChain implements StsTrustChain {

   private static final Log               _log                          = LogFactory.getLog(AdminClientStsTrustChain.class);
   private static final long              DEFAULT_CACHE_TIMEOUT_MS   = 30 * 60 * 1000; // 30
                                                                                       // minutes
                                                                                       // in
                                                                                       // millis
   private final AdminClientFactoryWrapper _acf;
   /**
    * Holds the time of the last successful fetch; starting at 0 makes the very first
    * getStsTrustChain call fetch.
    */
   private volatile long                  _lastAccessed                = 0;
   private volatile X509Certificate[]            _currentCertChain             = new X509Certificate[0];

   public AdminClientStsTrustChain(AdminClientFactoryWrapper acf) {
      super();
      this._acf = acf;
   }

   @Override
   public X509Certificate[] getStsTrustChain() {
      if (expired()) {
         refetchStsCertChain();
      }
      return _currentCertChain;
   }

   private boolean expired() {
      return System.currentTimeMillis() - _lastAccessed > DEFAULT_CACHE_TIMEOUT_MS;
   }

   /**
    * Obtain the STS root certificate using the admin client. This method
    * is synchronized in order to make sure only one thread will
    * re-initialize the certificate
    */
   private synchronized void refetchStsCertChain() {
      // Re-checked under the lock so threads that queued behind a running refetch return without
      // fetching again.
      if (expired()) {
         AdminClient adminClient = null;
         Set<X509Certificate> certs;
         try {
            adminClient = _acf.createAdminClient();
            certs = adminClient.getServerConfigurator()
                    .getTrustedCertificates();

         } catch (ServiceNotFoundException e) {
            // A missing service aborts with IllegalStateException; the cached chain and timestamp
            // stay as they were, so the next call tries again.
            throw new IllegalStateException("SSO service not found: ", e);
         } finally {
            // The admin client is disposed whether or not the fetch succeeded.
            if (adminClient != null) {
               adminClient.dispose();
            }
         }
         // The array is written before the timestamp, so a reader that sees the new timestamp also
         // sees the new chain.
         _currentCertChain = certs.toArray(new X509Certificate[certs.size()]);
         _lastAccessed = System.currentTimeMillis();
         _log.info("Updated STS trusted certs for VAPI cert chain");
      }
   }
}
