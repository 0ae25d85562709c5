/*
 * Caches the trusted STS certificates fetched from an SsoService. getStsCertificates fetches
 * lazily the first time and then serves the cached list, while refetchStsCertificates asks the
 * service again on every call. Both go through downloadStsCertificates, which runs fetches one at
 * a time under a single lock. The volatile field lets readers see the latest list without taking
 * that lock.
 */
package com.vmware.ph.ceip.authentication;

import com.vmware.vise.vim.security.sso.SsoService;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

/**
 * Manages the trusted STS certificates.
 */
public final class StsCertificatesManagerImpl implements StsCertificatesManager {

   private final SsoService _ssoService;

   private final Lock _trustedStsCertificatesLock = new ReentrantLock();
   /**
    * Null until the first fetch that returns certificates. After that it is only ever replaced by
    * another unmodifiable list and never set back to null.
    */
   @GuardedBy("_trustedSsoCertificatesLock")
   private volatile List<X509Certificate> _trustedStsCertificates;

   public StsCertificatesManagerImpl(SsoService ssoService) {
      _ssoService = ssoService;
   }

   /* (non-Javadoc)
    * @see com.vmware.ph.ceip.authentication.StsCertificatesManager#getStsCertificates()
    */
   @Override
   public List<X509Certificate> getStsCertificates() {
      // This unlocked check is only a fast path. Two first callers can both get here, and
      // downloadStsCertificates checks again under the lock so that only one of them fetches.
      if (_trustedStsCertificates == null) {
         // fetch lazily if the certificates have not been loaded yet
         downloadStsCertificates(false);
      }

      return _trustedStsCertificates;
   }

   /* (non-Javadoc)
    * @see com.vmware.ph.ceip.authentication.StsCertificatesManager#refetchStsCertificates()
    */
   @Override
   public List<X509Certificate> refetchStsCertificates() {
      downloadStsCertificates(true);
      return _trustedStsCertificates;
   }

   private void downloadStsCertificates(boolean refetch) {

      try {
         // The lock is taken interruptibly so a waiting thread can be interrupted. The interrupt
         // flag is restored before the failure is turned into InitializationException.
         _trustedStsCertificatesLock.lockInterruptibly();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         throw new InitializationException("Interrupted while trying to fetch the "
               + "STS trusted certificates", e);
      }
      try {
         // A lazy caller that waited on the lock returns here if another thread filled the cache
         // in the meantime. A refetch skips this check.
         if (!refetch && _trustedStsCertificates != null) {
            // another thread has already fetched the trusted certs
            return;
         }

         X509Certificate[] certificates = _ssoService.getStsCertificates();

         // A null result is fatal only when nothing is cached yet. On a refetch with a cached
         // list, a null result keeps the old list, and refetchStsCertificates returns that list.
         if (certificates == null && _trustedStsCertificates == null) {
            throw new InitializationException(
                  "CIS DS service failed to retrieve the SSO trusted certificates. "
                  + "Please, check the log and see if the SsoService has initialized "
                  + "successfully and whether it crashed while fetching the certificates.");
         }

         if (certificates != null) {
            List<X509Certificate> certList = Arrays.asList(certificates);
            // The list is wrapped as unmodifiable so callers cannot change the shared cache
            // through the list they get back.
            certList = Collections.unmodifiableList(certList);
            _trustedStsCertificates = certList;
         }

      } finally {
         _trustedStsCertificatesLock.unlock();
      }
   }
}
