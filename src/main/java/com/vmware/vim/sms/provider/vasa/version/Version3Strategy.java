/*
 * Carries out registration, certificate life cycle, array topology and connection state work for
 * one VASA provider, mostly by calling into the provider object or VersionStrategyHelper.
 * Certificate provisioning decides what to do by opening a connection with the provider's entry
 * taken out of the SMS trust store, so that success means some other trusted root accepts the
 * certificate. Refresh, revoke, reconnect and disconnect each pair a public method, which
 * schedules a task on the provider's task manager by passing a process method's name as a string,
 * with that process method, which does the work. The refresh, revoke and reconnect process methods
 * return early when retainVasaProviderCertificate is set; reconnect and disconnect check provider
 * status while holding a shared lock.
 */
package com.vmware.vim.sms.provider.vasa.version;

import com.vmware.vim.binding.sms.Task;
import com.vmware.vim.binding.sms.fault.CertificateNotImported;
import com.vmware.vim.binding.sms.fault.CertificateRefreshFailed;
import com.vmware.vim.binding.sms.fault.CertificateRevocationFailed;
import com.vmware.vim.binding.sms.fault.IncorrectUsernamePassword;
import com.vmware.vim.binding.sms.fault.InvalidCertificate;
import com.vmware.vim.binding.sms.fault.ProviderConnectionFailed;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo.VasaProviderStatus;
import com.vmware.vim.binding.sms.provider.VasaProviderSpec;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.domain.ActivationSpec;
import com.vmware.vim.sms.domain.TaskInfo;
import com.vmware.vim.sms.domain.UsageContext;
import com.vmware.vim.sms.domain.VasaProviderInfo;
import com.vmware.vim.sms.domain.enums.EventType;
import com.vmware.vim.sms.domain.storage.StorageArray;
import com.vmware.vim.sms.fault.ProviderActivationException;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.ProviderFactory;
import com.vmware.vim.sms.provider.failover.RegistrationProviderScheduler;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.VasaTaskManager;
import com.vmware.vim.sms.provider.vasa.cert.CertificateUtil;
import com.vmware.vim.sms.provider.vasa.task.SyncUtil;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.sms.util.SmsLocalService;
import com.vmware.vim.vasa.InvalidLogin;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Strategy for non-EVDATIX providers whose highest common VASA version is 3 or 4. Certificate
 * handling branches on retainVasaProviderCertificate.
 */
public class Version3Strategy extends VersionStrategySkeleton {

   private static final Logger log = LoggerFactory.getLogger(Version3Strategy.class);

   /**
    * Held by processReconnect and processDisconnect so that reading the status and changing it
    * happen as one step against each other; the lock belongs to this strategy instance, so other
    * instances do not share it.
    */
   private Object reconnectLock = new Object();

   @Override
   public void checkIfAlreadyRegistered(VasaProviderImpl provider) throws AlreadyExists {
      VersionStrategyHelper.checkIfAlreadyRegistered(provider);
   }

   /**
    * Four outcomes. With the retain flag set: a self-signed certificate is moved to the roots
    * store, a trusted one is left as is, and any other throws CertificateNotImported. With the
    * flag clear: a trusted certificate is left alone, otherwise provisionCertificate(true) runs
    * and the SMS store entry for the URL is removed.
    */
   @Override
   public void provisionCASignedCertificate(VasaProviderImpl provider)
         throws InvalidCertificate, CertificateNotImported {
      log.debug("[provisionCASignedCertificate] provider url: {}", provider.getUrl());
      if (provider.getProviderInfoRef().getRetainVasaProviderCertificate()) {
         String vpCert = provider.getProviderInfoRef().getCertificate();
         // The self-signed case is checked before isVPCertTrusted, so no trust probe runs for it
         // and its SMS store entry is moved rather than re-added.
         if (CertificateUtil.isSelfSignedCert(vpCert)) {
            log.debug("[provisionCASignedCertificate] VP's certificate is self-signed and "
                  + "retainVasaProviderCertificate is true. Skipping VMCA provisioning "
                  + "and Certificate life cycle will not be managed.");
            moveProviderCertFromSmsToRootsStore(provider);
            return;
         }
         // isVPCertTrusted removes the SMS store entry for this URL and puts it back only when
         // validation fails, so after a true result the entry is gone.
         if (isVPCertTrusted(provider)) {
            log.debug("[provisionCASignedCertificate] VP's certificate is trusted and "
                  + "retainVasaProviderCertificate is true. Skipping VMCA provisioning "
                  + "and Certificate life cycle will not be managed.");
            return;
         }
         log.error("Certificate that signed VP's certificate is not imported to "
               + "VECS truststore");
         // isVPCertTrusted has already restored the SMS store entry by this point, so the
         // certificate stays trusted there even though registration is refused.
         throw new CertificateNotImported();
      }

      if (isVPCertTrusted(provider)) {
         log.debug("[provisionCASignedCertificate] Provider's certificate is trusted and "
               + "retainVasaProviderCertificate is false."
               + " Skipping VMCA provisioning, but certificate life cycle can still be managed.");
      } else {
         // The false result from isVPCertTrusted re-added the SMS store entry; it is removed again
         // once provisioning returns.
         provider.provisionCertificate(true);
         provider.getCertificateManager().removeCertificate(provider.getUrl());
      }
   }

   /**
    * Removes the entry under the provider URL from the SMS store and then adds the parsed X509
    * form of the stored certificate under the same URL to the trusted roots store, so the
    * certificate is never held in both stores at once.
    */
   private void moveProviderCertFromSmsToRootsStore(VasaProviderImpl provider) {
      provider.getCertificateManager().removeCertificate(provider.getUrl());
      log.debug("[moveProviderCertFromSmsToRootsStore] VP's self signed certificate "
            + "is removed from sms truststore in VECS");
      String vpCert = provider.getProviderInfoRef().getCertificate();
      provider.getCertificateManager().addCertificateToRootsStore(provider.getUrl(),
            CertificateUtil.getX509Certificate(vpCert));
      log.debug("[moveProviderCertFromSmsToRootsStore] VP's self signed certificate "
            + "is added to trusted_roots truststore in VECS");
      log.debug("[moveProviderCertFromSmsToRootsStore] Done.");
   }

   /**
    * Removes the provider certificate from the SMS trust store and opens a connection
    * to the provider to check whether its certificate is trusted.
    *
    * On a validation failure the provider certificate is trusted again and false is
    * returned; any other failure raises InvalidCertificate.
    */
   private boolean isVPCertTrusted(VasaProviderImpl provider) throws InvalidCertificate {
      HttpURLConnection connection = null;
      InputStream inputStream = null;
      try {
         // The entry is removed first so that the connection attempt below cannot be accepted
         // because of this provider's own SMS entry.
         provider.getCertificateManager().removeCertificate(provider.getUrl());
         connection = VasaProviderUtils.createConnection(provider.getUrl(),
               provider.getVersionInfo());
         // Getting the input stream makes HttpURLConnection actually connect, which is what
         // triggers certificate validation; the stream itself is never read.
         inputStream = connection.getInputStream();
      } catch (Exception e) {
         if (VasaProviderUtils.isValidatorException(e)) {
            log.warn("[isVPCertTrusted] validation exception:  " + e.getMessage());
            provider.getCertificateManager().trustProviderCertificate(
                  provider.getProviderInfoRef().getCertificate(), provider.getUrl());
            return false;
         }
         // Any non-validation failure, including plain I/O errors, becomes InvalidCertificate
         // carrying the stored certificate, and the SMS entry is not put back on this path.
         throw new InvalidCertificate(provider.getProviderInfoRef().getCertificate());
      } finally {
         // Close and disconnect errors are swallowed so they cannot replace the true result or the
         // exception already in flight.
         try {
            if (inputStream != null) {
               inputStream.close();
            }
         } catch (Exception ignored) {
         }
         try {
            if (connection != null) {
               connection.disconnect();
            }
         } catch (Exception ignored) {
         }
      }
      return true;
   }

   /**
    * Sends the spec's username and password together with the current CA root certificates and
    * CRLs; the returned info is the result. A VASA InvalidCertificate maps to
    * InvalidArgument("certificate"), InvalidLogin maps to IncorrectUsernamePassword, and any other
    * exception maps to ProviderRegistrationFault.
    */
   @Override
   public VasaProviderInfo queryVasaProviderInfo(VasaProviderImpl provider) throws ProviderRegistrationFault {
      log.debug("[queryVasaProviderInfo] Invoking registerCACertificatesAndCRLs API to get " + "VasaProviderInfo for provider: {}",
         provider.getUrl());
      VasaProviderInfo info = null;
      // The cast sits outside the try, so a spec of another type fails with ClassCastException
      // rather than ProviderRegistrationFault.
      final VasaProviderSpec providerSpec = (VasaProviderSpec) provider.getProviderSpec();
      try {
         info = provider.getVasaClient().registerCACertificatesAndCRLs(providerSpec.getUsername(), providerSpec.getPassword(),
            provider.getCertificateManager().queryCARootCertificate(), provider.getCertificateManager().queryCACRLs());
         // The propagation status is recorded only after the register call returns without an
         // exception.
         provider.getProviderCache().setProviderTrustedCertPropagationStatus(provider.getUrl());
      } catch (com.vmware.vim.vasa.InvalidCertificate e) {
         log.error("Error in queryVasaProviderInfo", e);
         throw new InvalidArgument("certificate");
      } catch (InvalidLogin e) {
         log.error("Error in queryVasaProviderInfo", e);
         throw new IncorrectUsernamePassword();
      } catch (Exception e) {
         log.error("Error in queryVasaProviderInfo", e);
         throw new ProviderRegistrationFault();
      }
      return info;
   }

   /**
    * Retries only on VasaServiceException; other exceptions escape at once. With 3 attempts
    * configured, failures 1 and 2 each sleep for the polling interval, and failure 3 rethrows.
    * With 0 or fewer attempts the loop never calls provider.setContext.
    */
   @Override
   public void setContext(VasaProviderImpl provider) {
      for (int i = 1; i <= ServiceConfig.getCaRetryAttempts(); i++) {
         log.debug("[setContext] setContext attempt #{}", i);
         try {
            provider.setContext();
            log.debug("[setContext] setContext attempt #{} is successful!", i);
            break;
         } catch (VasaServiceException e) {
            if (i < ServiceConfig.getCaRetryAttempts()) {
               log.warn("[setContext] setContext attempt #{} failed: {}", i,
                     e.getMessage());
               try {
                  // If the sleep is interrupted, the error is logged and the next attempt starts
                  // without waiting; the interrupted status is cleared by the exception and not
                  // restored.
                  TimeUnit.MILLISECONDS.sleep(ServiceConfig.getCaPollingInterval());
               } catch (Exception ex) {
                  log.error("Error while issuing sleep", ex);
               }
            } else {
               log.error("[setContext] setContext attempt #" + i + " failed!", e);
               throw e;
            }
         }
      }
   }

   @Override
   public void setSubscribeEvent(UsageContext context) {
      // Subscribes to exactly three event types: Config, System and Policy.
      context.setSubscribeEvent(
            new String[] { EventType.Config.toString(), EventType.System.toString(), EventType.Policy.toString() });
   }

   @Override
   public void updateProviderRelatedArrayInfo(VasaProviderImpl provider) {
      VersionStrategyHelper.updateProviderRelatedArrayInfo(provider);
   }

   @Override
   public com.vmware.vim.binding.sms.provider.VasaProviderInfo.RelatedStorageArray populateRelatedStorageArray(
         VasaProviderImpl provider, String arrayId) {
      return VersionStrategyHelper.populateRelatedStorageArray(provider, arrayId);
   }

   @Override
   public void removeArray(VasaProviderImpl provider, String arrayId) {
      VersionStrategyHelper.removeArray(provider, arrayId);
   }

   @Override
   public boolean detectRelatedArrayChanges(VasaProviderImpl provider) {
      return VersionStrategyHelper.detectRelatedArrayChanges(provider);
   }

   @Override
   public void discoverLatestArrayTopology(VasaProviderImpl provider) {
      // The profile is rebuilt from a fresh array query before change detection runs, so the
      // detection sees the new topology; its boolean result only affects logging.
      provider.getVasaProfile().init(provider.queryArray());
      if (detectRelatedArrayChanges(provider)) {
         log.debug("Topology change detected and processed");
      }
   }

   @Override
   public void addStorageArray(VasaProviderImpl provider, StorageArray array) {
      VersionStrategyHelper.addStorageArray(provider, array);
   }

   /**
    * Order matters: components are initialized if needed, then topology is discovered, then
    * failback runs, then the provider syncs, so failback and sync work on the current arrays.
    */
   @Override
   public void processOnline(VasaProviderImpl provider) {
      if (!provider.isInitialized()) {
         provider.initializeComponents();
      }

      log.debug("[processOnline] Calling discoverLatestArrayTopology");
      discoverLatestArrayTopology(provider);

      log.debug("[processOnline] Triggering failback...");
      provider.getFailoverHandler().failback(provider);
      provider.syncProvider();
   }

   @Override
   public void processOffline(VasaProviderImpl provider) {
      VersionStrategyHelper.processOffline(provider);
   }

   @Override
   public void activateProvider(VasaProviderImpl provider, String arrayId, VasaProviderImpl currentActiveProvider) {
      log.debug("[activateProvider] arrayId - {}, current active provider - {}", arrayId, currentActiveProvider);
      try {
         // The incoming id carries the provider namespace; the provider expects the raw id.
         String rawArrayId = SyncUtil.getIdFromVasaEntityId(arrayId, provider.getProviderInfoRef().getNamespace());
         final ActivationSpec activationSpec = new ActivationSpec();
         activationSpec.setEntityId(rawArrayId);
         // With no current active provider, the spec is sent without a current active URL.
         if (currentActiveProvider != null) {
            activationSpec.setCurrentActiveProviderUrl(currentActiveProvider.getProviderInfo().getUrl());
         }
         TaskInfo taskInfo = provider.getVasaClient().activateProviderEx(activationSpec);
         // Blocks until the provider's activation task finishes. A failure from the task wait is
         // wrapped in ProviderActivationException just like a failure of the call itself.
         VasaTaskManager.waitForTask(provider.getVasaClient(), taskInfo);
      } catch (Exception e) {
         log.error("[activateProvider] Failed for array " + arrayId + " on provider " + provider.getProviderUid(), e);
         throw new ProviderActivationException(e);
      }
   }

   @Override
   public boolean isVvolProfileSupported(VasaProviderImpl provider) {
      return provider.getVasaProfile().isVvolSupported();
   }

   @Override
   public Task refreshCertificate(VasaProviderImpl provider) {
      return provider.getTaskManager().scheduleTask(provider, "processRefreshCertificate");
   }

   @Override
   public void processRefreshCertificate(VasaProviderImpl provider) throws CertificateRefreshFailed {
      // With the retain flag set, the method logs at error level but returns normally, so the task
      // does not fail.
      if (provider.getProviderInfoRef().getRetainVasaProviderCertificate()) {
         log.error("[processRefreshCertificate] not applicable, as the provider wants to "
               + "retain its certificate.");
         return;
      }

      String providerStatus = provider.getProviderInfoRef().getStatus();
      // A null status throws NullPointerException here, outside the try that maps errors to
      // CertificateRefreshFailed.
      if (providerStatus.equals(VasaProviderStatus.disconnected.toString())) {
         log.debug("[processRefreshCertificate] Provider is in disconnected state - ignore "
               + "refreshCertificate request.");
         return;
      }

      try {
         provider.provisionCertificate(true);
      } catch (Exception e) {
         log.error("[processRefreshCertificate] Failed to refresh provider certificate", e);
         // The cause is logged but not attached to the thrown fault.
         throw new CertificateRefreshFailed();
      }
      log.debug("[processRefreshCertificate] Refresh provider certificate successfully!");
   }

   @Override
   public Task revokeCertificate(VasaProviderImpl provider) {
      return provider.getTaskManager().scheduleTask(provider, "processRevokeCertificate");
   }

   @Override
   public void processRevokeCertificate(VasaProviderImpl provider) throws CertificateRevocationFailed {
      // As with refresh, retaining the certificate makes this a logged no-op rather than a
      // failure.
      if (provider.getProviderInfoRef().getRetainVasaProviderCertificate()) {
         log.error("[processRevokeCertificate] not applicable, as the provider wants to " + "retain its certificate.");
         return;
      }
      try {
         String certificate = provider.getProviderInfoRef().getCertificate();
         // Revocation comes first; if it throws, the provider is not removed from the factory.
         provider.getCertificateManager().revokeCertificate(certificate);
         log.debug("VMCA revoked certificate {}", certificate);
         ProviderFactory providerFactory = SmsLocalService.getInstance().getBean(
               "providerFactory", ProviderFactory.class);
         // The factory is looked up from the local service context on each call; removing the
         // provider unregisters it after its certificate is revoked.
         providerFactory.removeProvider(provider.getProviderUid());
         log.debug("Provider with id {} was unregistered due to its certificate being" +
                                 " revoked", provider.getProviderUid());
      } catch (Exception e) {
         log.error("[processRevokeCertificate] Failed to revoke provider certificate", e);
         throw new CertificateRevocationFailed();
      }
      log.debug("[processRevokeCertificate] Revoke provider certificate successfully!");
   }

   @Override
   public void propagateCACertificatesAndCRLs(VasaProviderImpl provider) throws CertificateRefreshFailed {
      try {
         // Pushes the current CA root certificates and CRLs to an already registered provider,
         // unlike queryVasaProviderInfo, which sends them with credentials during registration.
         provider.getVasaClient().refreshCACertificatesAndCRLs(
               provider.getCertificateManager().queryCARootCertificate(),
               provider.getCertificateManager().queryCACRLs());
         log.debug("[propagateCACertificatesAndCRLs]" +
               " root certificates and CRL succesfully refreshed for provider: {}", provider.getProviderUid());
      } catch (Exception e) {
         log.error("[propagateCACertificatesAndCRLs]" +
               " root certificates and CRL refresh failed for provider: {}", provider.getProviderUid());
         CertificateRefreshFailed fault = new CertificateRefreshFailed();
         // The fault names the one provider that failed, so a caller can tell which provider's
         // refresh failed.
         fault.setProviderId(new String[] { provider.getProviderUid() });
         throw fault;
      }
   }

   @Override
   public Task reconnect(VasaProviderImpl provider) {
      return provider.getTaskManager().scheduleTask(provider, "processReconnect");
   }

   @Override
   public void processReconnect(VasaProviderImpl provider) throws InvalidCertificate, ProviderConnectionFailed {
      // The retain check runs before the lock is taken, so such providers never wait on it.
      if (provider.getProviderInfoRef().getRetainVasaProviderCertificate()) {
         log.error("[processReconnect] Not applicable, as the provider wants to "
               + "retain its certificate.");
         return;
      }
      synchronized (reconnectLock) {
         String providerStatus = provider.getProviderInfoRef().getStatus();
         // Reconnect acts only on a provider whose status is disconnected; any other status
         // returns without connecting.
         if (!providerStatus.equals(VasaProviderStatus.disconnected.toString())) {
            log.debug("[processReconnect] Provider is in {} state - ignore reconnect request.", providerStatus);
            return;
         }

         try {
            // Connect, then re-register with the failover handler through the scheduler singleton,
            // then sync. If connect throws, the failover handler and sync steps are skipped.
            provider.connect();
            provider.getFailoverHandler()
                  .addProvider(provider, RegistrationProviderScheduler.getInstance());
            provider.syncProvider();
         } catch (Exception e) {
            log.error("[processReconnect] Failed to reconnect to the provider", e);
            // Certificate problems report the certificate taken from the exception; every other
            // failure becomes ProviderConnectionFailed.
            if (VasaProviderUtils.isCertificateException(e)) {
               throw new InvalidCertificate(VasaProviderUtils.getCertificate(e));
            }
            throw new ProviderConnectionFailed();
         }
      }
      log.debug("[processReconnect] Reconnect to the provider successfully!");
   }

   @Override
   public Task disconnect(VasaProviderImpl provider) {
      return provider.getTaskManager().scheduleTask(provider, "processDisconnect");
   }

   @Override
   public void processDisconnect(VasaProviderImpl provider) {
      synchronized (reconnectLock) {
         String providerStatus = provider.getProviderInfoRef().getStatus();
         // Returning here makes repeated disconnect requests harmless.
         if (providerStatus.equals(VasaProviderStatus.disconnected.toString())) {
            log.debug("[processDisconnect] Provider is in disconnected state - ignore " + "disconnect request.");
            return;
         }

         // Stop polling for the provider
         provider.stopPolling(true);

         // Mark the provider as disconnected
         provider.setStatus(VasaProviderStatus.disconnected);

         // Runs while the lock is still held, so a waiting processReconnect sees the disconnected
         // status only after the failover task has been scheduled.
         provider.scheduleProviderFailoverTask();
      }
      log.debug("[processDisconnect] Disconnect from provider successfully!");
   }
}
