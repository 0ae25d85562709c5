/*
 * Pushes the trusted root certificates from a CertificateProvider into an AdapterServer as its STS
 * certificates, retrying in the background until this succeeds. init or updateTrustedCertificates
 * runs one attempt on the calling thread. On failure the same task reschedules itself on a
 * single-thread scheduler, once per retry interval, until an attempt succeeds or destroy shuts the
 * scheduler down. The adapter server and certificate provider must be set before init.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.authentication.CertificateInjector;
import com.vmware.cis.server.ssoauthentication.CertificateProvider;
import com.vmware.cis.server.ssoauthentication.exception.ServiceCommunicationException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceFaultException;
import com.vmware.cis.server.ssoauthentication.exception.ServiceNotFoundException;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Injects SAML token STS signature validation certificates into {@link AdapterServer}.
 */
public class AdapterServerCertificateInjector implements CertificateInjector {

   private static final Log       _log                   = LogFactory.getLog(AdapterServerCertificateInjector.class);

   /** Default retry interval for failed operations */
   private static final int DEFAULT_RETRY_INTERVAL_S = 10;

   private AdapterServer _adapterServer;
   private CertificateProvider _certProvider;
   /**
    * Delay before each retry; a failed attempt reads the current value when it reschedules, so
    * setRetryIntervalSeconds also affects retries already running.
    */
   private int _retryIntervalSeconds = DEFAULT_RETRY_INTERVAL_S;
   /** Runs the retries of failed certificate injections in the background */
   private final ScheduledExecutorService _scheduler = Executors
           .newScheduledThreadPool(1);

   @Override
   public void setAdapterServer(AdapterServer adapterServer) {
      _adapterServer = adapterServer;
   }

   @Override
   public List<X509Certificate> updateTrustedCertificates() {
      // The first attempt runs synchronously; retries are scheduled.
      List<X509Certificate> retCerts = new CertificateInjectionTask().call();
      // retCerts is null when the synchronous attempt failed, even if a later background retry
      // succeeds, so callers only ever see the first attempt's result.
      print(retCerts);
      return retCerts;
   }

   /**
    * Configures the certificate provider used as a source for updated
    * certs.
    */
   public void setCertificateProvider(CertificateProvider certProvider) {
      _certProvider = certProvider;
   }

   /**
    * Configures the retry interval for failed operations.
    */
   public void setRetryIntervalSeconds(int retryIntervalSeconds) {
      _retryIntervalSeconds = retryIntervalSeconds;
   }

   /**
    * Injects the trusted certificates on initialization.
    */
   public void init() {
      updateTrustedCertificates();
   }

   /**
    * Stops the background retry scheduler.
    */
   public void destroy() {
      // shutdownNow() also discards delayed retries that are already queued.
      _scheduler.shutdownNow();
   }

   private class CertificateInjectionTask implements Callable<List<X509Certificate>> {
      /**
       * Returns true only when the certificates were fetched and set; communication, lookup, fault
       * and runtime failures are logged and turned into false instead of propagating.
       */
      private boolean injectCertificates() {
         try {
            List<X509Certificate> trustedCerts = Arrays.asList(_certProvider
                    .getTrustedRootCertificates());
            _adapterServer.setSTSCertificates(trustedCerts);

            if (_log.isInfoEnabled()) {
               _log.info("Successfully injected STS certificates into adapter server");
            }

            return true;
         } catch (ServiceCommunicationException | ServiceNotFoundException e) {
            if (_log.isWarnEnabled()) {
               _log.warn("Could not inject STS certificates into adapter server"
                             + e);
            }
         } catch (ServiceFaultException e) {
            if (_log.isErrorEnabled()) {
               _log.error(
                       "Could not inject STS certificates into adapter server", e);
            }
         } catch (RuntimeException e) {
            if (_log.isErrorEnabled()) {
               _log.error(
                       "Could not inject STS certificates into adapter server", e);
            }
         }

         return false;
      }


      /**
       * Injects trusted certs into {@link AdapterServer}. On failure, schedules
       * itself for a later retry.
       * Returns trusted certs on success, null on error.
       */
      @Override
      public List<X509Certificate> call() {
         if (!injectCertificates()) {
            // After destroy the scheduler rejects new tasks, so the chain of retries ends here
            // instead of scheduling again.
            if (_scheduler.isShutdown()) {
               return null;
            }
            if (_log.isInfoEnabled()) {
               _log.info("Failed to fetch trusted certs - Next trusted certs retrieval attempt to happen in "
                            + _retryIntervalSeconds + "s");
            }
            // Reschedules this same task instance, so each failed attempt queues exactly one
            // follow-up; the returned ScheduledFuture is not kept, so a retry's result is never
            // read.
            _scheduler.schedule(this, _retryIntervalSeconds,
                    TimeUnit.SECONDS);
            return null;
         } else {
            // Returns the list the adapter server now reports rather than the provider's list.
            return _adapterServer.getSTSCertificates();
         }
      }
   }
   /**
    * Logs each certificate at debug level only; a null list from a failed attempt is reported
    * instead of iterated.
    */
   private void print(List<X509Certificate> x509Certificates) {
      if (!_log.isDebugEnabled()) {
         return;
      }
      if (x509Certificates == null) {
         _log.debug("No trust certificates retrieved/found to print");
         return;
      }
      _log.debug("Printing refreshed certs (found total=" + x509Certificates.size() + ")");
      for (X509Certificate cert : x509Certificates) {
         _log.debug("Refreshed trust cert: " + cert);
      }
      _log.debug("End printing refreshed certs");
   }

}
