/*
 * Supplies STS root certificates for VAPI signature checks from a cache filled through SsoManager.
 * The cache is refreshed when it is more than a day old, or when refreshStsCertChain is called
 * directly, as RetryOnSignatureExceptionProcessor does after a signature error. Refreshes are
 * synchronized and keep the previous chain when SSO returns an empty list or throws SsoException.
 * Until the first successful fetch the chain is an empty array.
 */
package com.vmware.vim.storage.common.security.vapi;

import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.identity.SsoException;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;

import java.security.cert.X509Certificate;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;

public class VapiStsTrustChain implements StsTrustChain
{

   private static final Logger log = SPSLoggerFactory.getLogger(
            VapiStsTrustChain.class);

   /**
    * 1000 * 60 * 60 * 24 = 86,400,000 ms, or 24 hours; the l suffix makes the product a long.
    */
   private static final long DEFAULT_CACHE_TIMEOUT_MS = 1000 * 60 * 60 * 24l;

   private final SsoManager ssoManager;

   /**
    * 0 means never fetched, so the first getStsTrustChain call sees the cache as expired.
    */
   private long _lastAccessed = 0;
   /**
    * Volatile so readers that skip the lock see the most recently published array.
    */
   private volatile X509Certificate[] _currentCertChain = new
            X509Certificate[0];

   public VapiStsTrustChain(final SsoManager ssoManager_) {
      this.ssoManager = ssoManager_;
   }

   @Override
   public X509Certificate[] getStsTrustChain()
   {
      // cached result is returned if it haven't expired
      if (expired())
         //if the cert chain has expired, we re-poll for a new cert chain
         refetchStsCertChainIfExpired();
      // Returns the cached array itself, so all callers share the same instance.
      return _currentCertChain;
   }

   private boolean expired()
   {
      return (System.currentTimeMillis() - _lastAccessed > DEFAULT_CACHE_TIMEOUT_MS);
   }

   private synchronized void refetchStsCertChainIfExpired()
   {
      // Checked again under the lock so threads that waited here do not refetch after another
      // thread has already refreshed.
      if (expired())
         refreshStsCertChain();
   }

   public synchronized void refreshStsCertChain()
   {
      log.info("Refreshing STS root certificates for VAPI cert chain");
      try {
         final List<X509Certificate> rootCerts = ssoManager
            .getStsRootCertificates();
         // A null or empty list keeps the old chain and leaves _lastAccessed unchanged, so the
         // next lookup tries again.
         if (CollectionUtils.isNotEmpty(rootCerts))
         {
            _currentCertChain = rootCerts.toArray(new X509Certificate[rootCerts
               .size()]);
            _lastAccessed = System.currentTimeMillis();
            log.info("Updated STS root certificates for VAPI cert chain");
         } else
         {
            log.warn("STS root certificates were not refreshed since SSO "
               + "returns empty list");
         }
      } catch (SsoException ex)
      {
         // SsoException is logged and swallowed with the old chain kept; other exceptions
         // propagate to the caller.
         log.error("Failed to get STS root certificates", ex);
      }
   }
}
