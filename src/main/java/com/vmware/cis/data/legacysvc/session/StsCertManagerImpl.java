/*
 * Fetches the token service's signing certificates from an SsoService on first request and caches
 * them as an unmodifiable list, which a refetch replaces with a fresh download. Downloads are
 * serialized by a lock, while the volatile field lets readers skip the lock once a list is cached.
 * A null result keeps any earlier list, but throws an InitializationException if none was ever
 * fetched.
 */
package com.vmware.cis.data.legacysvc.session;

import com.vmware.cis.data.legacysvc.exception.InitializationException;
import com.vmware.cis.services.common.sso.StsCertManager;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vise.vim.security.sso.SsoService;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

/**
 * Retrieves and keeps the STS certificates.
 */
public final class StsCertManagerImpl
        implements StsCertManager, StsTrustChain {

   private final SsoService _ssoService;
   private final Lock _trustedStsCertificatesLock = new ReentrantLock();

   @GuardedBy("_trustedSsoCertificatesLock")
   private volatile List<X509Certificate> _trustedStsCertificates;

   public StsCertManagerImpl(SsoService ssoService) {
      this._ssoService = ssoService;
   }

   /**
    * Reads the token service's signing certificates through an SSO admin client (the
    * performance-charts application's callers).
    */
   public StsCertManagerImpl(com.vmware.vim.sso.admin.client.AdminClient adminClient) {
      // Adapts the admin client to SsoService; only certificate reading does work, while the
      // server-info and private-key methods return null.
      this(new SsoService() {
         @Override
         public X509Certificate[] getStsCertificates() {
            try {
               return adminClient.getServerConfigurator().getTrustedCertificates()
                     .toArray(new X509Certificate[0]);
            } catch (Exception e) {
               // Any admin-client failure surfaces as an InitializationException, thrown out of
               // downloadStsCertificates after its finally block releases the lock.
               throw new InitializationException("Cannot read the STS certificates", e);
            }
         }

         @Override
         public com.vmware.vise.vim.security.sso.SsoServerInfo getServerInfo() {
            return null;
         }

         @Override
         public java.security.PrivateKey getHokPrivateKey() {
            return null;
         }
      });
   }

   @Override
   public X509Certificate[] getStsTrustChain() {
      List<X509Certificate> certList = getStsCertificates();
      // The array is sized to the list, so toArray fills it instead of allocating another.
      X509Certificate[] certArr = new X509Certificate[certList.size()];
      return certList.toArray(certArr);
   }

   @Override
   public List<X509Certificate> getStsCertificates() {
      // Unlocked fast path: several first callers may all reach the download, but the check
      // repeated under the lock lets only one of them fetch.
      if (_trustedStsCertificates == null) {
         downloadStsCertificates(false /* refetch */);
      }
      return _trustedStsCertificates;
   }

   public List<X509Certificate> refetchStsCertificates() {
      downloadStsCertificates(true /* refetch */);
      return _trustedStsCertificates;
   }

   public void refetchStsCertificates(CompletionCallback callback) {
      callback.onCompletion(refetchStsCertificates());
   }

   private void downloadStsCertificates(boolean refetch) {
      try {
         // Waiting is interruptible; on interrupt the thread's flag is restored before the
         // exception is thrown.
         _trustedStsCertificatesLock.lockInterruptibly();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new InitializationException(
                 "Interrupted while trying to fetch the STS trusted certificates", e);
      }

      try {
         if (!refetch && _trustedStsCertificates != null) {
            return;
         }

         X509Certificate[] certificates = _ssoService.getStsCertificates();
         // For example, a null first fetch throws, while a null refetch after a successful fetch
         // returns and keeps the cached list.
         if (certificates == null && _trustedStsCertificates == null) {
            throw new InitializationException(
                    "CIS DS service failed to retrieve"
                    + " the SSO trusted certificates. Please, check the log and see"
                    + " if the SsoService has initialized successfully and whether it crashed"
                    + " while fetching the certificates.");
         }
         if (certificates == null) {
            // keep the previously fetched certificates
            return;
         }
         List<X509Certificate> certList = Arrays.asList(certificates);
         certList = Collections.unmodifiableList(certList);
         // One volatile write publishes the complete list to unlocked readers.
         _trustedStsCertificates = certList;
      } finally {
         _trustedStsCertificatesLock.unlock();
      }
   }
}
