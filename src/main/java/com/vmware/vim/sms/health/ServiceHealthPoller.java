package com.vmware.vim.sms.health;

import com.vmware.af.VmAfClient;
import com.vmware.certificate.Client;
import com.vmware.certificate.VMCAException;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.storage.common.health.HealthState;
import com.vmware.vim.storage.common.health.HealthStatusManager;
import com.vmware.vim.storage.common.qs.QsClient;
import com.vmware.vim.storage.common.qs.QsClientImpl;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.storage.common.util.KeyStoreUtil;
import com.vmware.vim.storage.common.util.VpxdSSOConnectionFactory;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Runs one round of connectivity and certificate checks per run(). Each failed check adds its
 * HealthState to the manager and each passing check removes it.
 */
public class ServiceHealthPoller implements Runnable {
   private static final Logger log = LoggerFactory.getLogger(ServiceHealthPoller.class);
   /**
    * Days ahead of now at which the certificate must still be valid to avoid the nearing-expiry
    * state. It is read once, when the class loads.
    */
   private static final int CERT_CHECK_DURATION = ServiceConfig.getCertCheckDuration();

   private HealthStatusManager healthManager;
   private QsClient qsClient;
   private VmcaClientHelper vmcaClientHelper;
   private KeyStore smsStore;
   // store the listeners interested in Vpxd event
   private final Set<VpxdStatusListener> listeners = Collections
         .synchronizedSet(new HashSet<VpxdStatusListener>());
   // indicate whether the Vpxd is down
   private boolean isVpxdDown = false;

   public ServiceHealthPoller(final HealthStatusManager healthManager) {
      this.healthManager = healthManager;
      // qsClient is created only when RISE is off, matching pingServices, which calls
      // pingInventoryService only in that case.
      if (!Features.isEnabled("RISE")) {
         this.qsClient = new QsClientImpl();
      }
      vmcaClientHelper = new VmcaClientHelper("localhost");
   }

   private void pingServices() {
      pingVpxd();

      if (Features.isEnabled("RISE")) {
         log.trace("Skipping Inventory Service health status check!");
      } else {
         pingInventoryService();
      }

      pingVMCA();
   }

   private void pingVpxd() {
      try {
         log.trace("Checking VPXD connectivity...");
         VpxdSSOConnectionFactory.verifyAdminSSOConnection();
         log.trace("VPXD connectivity succeeded!");
         healthManager.removeHealthState(HealthState.VPXD_DOWN);
         // Listeners hear only transitions. The flag starts false, so a first successful ping
         // sends no ONLINE, and repeated successes send nothing.
         if (isVpxdDown) {
            isVpxdDown = false;
            notifyVpxdState(VpxdStatus.ONLINE);
         }
      } catch (Exception e) {
         log.error("VPXD connectivity failed!", e);
         log.debug("Adding bad health message for VPXD");
         // OFFLINE is sent once per outage, while the health state is added on every failed ping.
         if (!isVpxdDown) {
            isVpxdDown = true;
            notifyVpxdState(VpxdStatus.OFFLINE);
         }
         healthManager.addHealthState(HealthState.VPXD_DOWN);
      }
   }

   private void pingInventoryService() {
      try {
         log.debug("Checking Inventory Service connectivity...");
         qsClient.verifyISConnection();
         log.debug("Inventory Service connectivity succeeded!");
         healthManager.removeHealthState(HealthState.QS_DOWN);
      } catch (Exception e) {
         log.error("Inventory Service connectivity failed!", e);
         log.debug("Adding bad health message for Inventory Service");
         healthManager.addHealthState(HealthState.QS_DOWN);
      }
   }

   /**
    * Verify that the VMCA server is reachable, retrying once after a client refresh. The bad
    * health state is cleared on success and set on failure.
    */
   private void pingVMCA() {
      try {
         log.trace("Checking VMCA connectivity...");
         // A VMCAException triggers one refresh and retry inside ping(); a second failure, or any
         // other exception, lands in the catch below.
         vmcaClientHelper.ping();
         log.trace("VMCA connectivity succeeded!");
         healthManager.removeHealthState(HealthState.VMCA_DOWN);
      } catch (Exception e) {
         log.error("VMCA connectivity failed!", e);
         log.debug("Adding bad health message for VMCA");
         healthManager.addHealthState(HealthState.VMCA_DOWN);
      }
   }

   /**
    * Method to check ping status of the dependent services and the certificate validity.
    */
   @Override
   public void run() {
      try {
         log.trace("Verifying connectivity with dependent services...");
         // Each ping catches its own exceptions, so one unreachable service does not skip the
         // others or the certificate check.
         pingServices();
         log.trace("Connectivity with dependent services succeeded!");

         checkCertificateValidity();
         log.debug("Certificate expiry check succeeded!");
      } catch (Exception e) {
         // Nothing escapes run(); if it runs on a scheduled executor, a thrown exception would
         // stop later runs.
         log.error("Service health check failed!", e);
      }
   }

   /**
    * Method to check certificate expiry.
    */
   private void checkCertificateValidity() {
      try {
         // The store is loaded once and cached. If loading fails it stays null and the next run
         // tries again.
         if (smsStore == null) {
            smsStore = KeyStoreUtil.loadVecsStore(ServiceConfig.getSmsStoreName());
         }
         Certificate certificate = smsStore.getCertificate("sms_self_signed");

         // Throwing here sends a missing certificate to the catch below, so it is reported as
         // CERTIFICATE_EXPIRY_CHECK_FAILURE.
         if (certificate == null) {
            String msg = "No certificate found to validate certificate status.";
            log.error(msg);
            throw new RuntimeException(msg);
         }

         validateCertificateStatus(certificate);

         // removes bad health state if the certificate validation check succeeds
         healthManager.removeHealthState(HealthState.CERTIFICATE_EXPIRY_CHECK_FAILURE);
      } catch (Exception e) {
         log.error("Failed to check storage provider certificate expiry status", e);
         log.debug("Adding bad health message for failed certificate expiry check.");

         healthManager.addHealthState(HealthState.CERTIFICATE_EXPIRY_CHECK_FAILURE);
      }
   }

   private void validateCertificateStatus(Certificate certificate) {
      // A certificate that is not X.509 throws ClassCastException here, which the caller reports
      // as a failed check.
      X509Certificate x509Cert = (X509Certificate) certificate;
      try {
         x509Cert.checkValidity();
         healthManager.removeHealthState(HealthState.CERTIFICATE_EXPIRY);
         healthManager.removeHealthState(HealthState.CERTIFICATE_NOT_YET_VALID);
      } catch (CertificateExpiredException cere) {
         log.error("SMS certificate has expired", cere);
         setCertificateHealthState(x509Cert.getNotAfter(), HealthState.CERTIFICATE_EXPIRY);
         // Returning skips the nearing-expiry check, so CERTIFICATE_NEARING_EXPIRY keeps whatever
         // state it had.
         return;
      } catch (CertificateNotYetValidException cnyve) {
         log.error("SMS certificate is not yet valid", cnyve);
         setCertificateHealthState(x509Cert.getNotBefore(), HealthState.CERTIFICATE_NOT_YET_VALID);
         return;
      }

      // The second check is at now plus CERT_CHECK_DURATION days. With 30 days and notAfter 20
      // days away, the certificate counts as nearing expiry.
      Calendar cal = Calendar.getInstance();
      cal.add(Calendar.DAY_OF_YEAR, CERT_CHECK_DURATION);

      try {
         x509Cert.checkValidity(cal.getTime());
         healthManager.removeHealthState(HealthState.CERTIFICATE_NEARING_EXPIRY);
      } catch (CertificateExpiredException cee) {
         setCertificateHealthState(x509Cert.getNotAfter(), HealthState.CERTIFICATE_NEARING_EXPIRY);
      } catch (CertificateNotYetValidException ignored) {
         // ignored, since the check is only for nearing expiry date
      }
   }

   private void setCertificateHealthState(Date date, HealthState healthState) {
      HealthState certExpiryState = healthState;
      DateFormat formatter = DateFormat.getDateInstance(DateFormat.MEDIUM);
      // The date is formatted in the default locale's MEDIUM style and passed as the single
      // parameter of the state.
      certExpiryState.setParams(new String[] { formatter.format(date).toString() });
      log.debug("Adding bad health message for {}", healthState);
      healthManager.addHealthState(certExpiryState);
   }

   /**
    * Adds a new {@link VpxdStatusListener} to the set of listeners
    *
    * @param listener
    *           the listener to add
    */
   public void addListener(final VpxdStatusListener listener) {
      listeners.add(listener);
      log.debug("Added a VpxdStatusListener: {}", listener);
      log.debug("The number of listeners: {}", listeners.size());
   }

   /**
    * Remove a {@link VpxdStatusListener} from the set of listeners
    *
    * @param listener
    *           the listener to remove
    */
   public void removeListener(final VpxdStatusListener listener) {
      listeners.remove(listener);
      log.debug("Removed a VpxdStatusListener: {}", listener);
      log.debug("The number of listeners: {}", listeners.size());
   }

   /**
    * Notify the interested listeners of the VPXD event
    *
    * @param status
    *           the vpxd state
    */
   private void notifyVpxdState(final VpxdStatus status) {
      if (log.isDebugEnabled()) {
         log.debug("Notify that Vpxd is {}", status.toString().toLowerCase());
      }
      // Iterating a synchronizedSet requires holding its lock. Listeners are called under it, so
      // add or remove calls from other threads wait. A listener that changes the set from its own
      // callback can break the iteration.
      synchronized (listeners) {
         for (VpxdStatusListener listener : listeners) {
            listener.updateVpxdState(status);
         }
      }
   }

   /**
    * A class to encapsulate the logic for creating and refreshing the stubs on client errors
    */

   private static final class VmcaClientHelper {
      /**
       * The host address used to create the AFClient
       */
      private final String hostAddr;
      /**
       * The AFClient to use
       */
      private volatile VmAfClient vmAfClient;
      /**
       * The reference of the stub.
       */
      private volatile Client vmcaClient;

      private VmcaClientHelper(final String hostAddr) {
         this.hostAddr = hostAddr;
      }

      /**
       * Check whether it's initialized, if not, initialize it.
       */
      private void checkInit() {
         // Double-checked initialization. Both fields are volatile and vmAfClient is set before
         // vmcaClient, so a thread that sees vmcaClient non-null also sees vmAfClient.
         if (vmcaClient == null) {
            synchronized (this) {
               if (vmcaClient == null) {
                  vmAfClient = new VmAfClient(hostAddr);
                  vmcaClient = new Client(vmAfClient.getDomainController());
               }
            }
         }
      }

      /**
       * Points the client at the current domain controller.
       *
       * @return always true
       * @throws VMCAException
       */
      private synchronized boolean refreshVmcaClient(final VMCAException ex) throws VMCAException {
         // TODO: is it necessary to check the domain controller is changed here?
         vmcaClient.setServerName(vmAfClient.getDomainController());
         return true;
      }

      /**
       * Ping vmca server and will retry with a refresh on a VMCAException
       *
       * @throws VMCAException
       */
      public void ping() throws Exception {
         checkInit();
         try {
            vmcaClient.getServerVersion();
         } catch (VMCAException e) {
            // refreshVmcaClient always returns true, so exactly one retry follows. An exception
            // from the retry propagates to pingVMCA.
            if (refreshVmcaClient(e)) {
               log.info("Retrying after client refresh, after caught exception: ", e);
               vmcaClient.getServerVersion();
            }
         }
      }
   }
}
