package com.vmware.vim.sms.provider;

import com.vmware.vim.binding.sms.fault.InvalidUrl;
import com.vmware.vim.binding.sms.fault.ProviderRegistrationFault;
import com.vmware.vim.binding.sms.fault.ProviderUnregistrationFault;
import com.vmware.vim.binding.sms.provider.ProviderSpec;
import com.vmware.vim.binding.sms.provider.VasaProviderInfo;
import com.vmware.vim.binding.sms.provider.VasaProviderSpec;
import com.vmware.vim.binding.sms.provider.EvdatixVasaProviderCredentialSpec;
import com.vmware.vim.binding.sms.provider.EvdatixVasaProviderSpec;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.StorageManagerImpl;
import com.vmware.vim.sms.client.VasaClient;
import com.vmware.vim.sms.data.ProviderInfoEx;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.provider.failover.LoadProviderScheduler;
import com.vmware.vim.sms.provider.failover.RegistrationProviderScheduler;
import com.vmware.vim.sms.provider.vasa.ProviderUpdateNotifier;
import com.vmware.vim.sms.provider.vasa.VasaClientRetryProxy;
import com.vmware.vim.sms.provider.vasa.VasaInfoUpdater;
import com.vmware.vim.sms.provider.vasa.VasaProviderImpl;
import com.vmware.vim.sms.provider.vasa.VasaProviderInt;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.sms.provider.vasa.VersionHandler;
import com.vmware.vim.sms.provider.vasa.VersionInfo;
import com.vmware.vim.sms.provider.vasa.cert.CertificateManager;
import com.vmware.vim.sms.provider.vasa.cert.CertificateUtil;
import com.vmware.vim.sms.provider.vasa.doc.DocumentConstants;
import com.vmware.vim.sms.qs.ContainerUpdateManager;
import com.vmware.vim.sms.query.QueryManager;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.sms.util.SmsLocalService;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.storage.common.util.Features;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.net.ssl.SSLHandshakeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VASA Provider factory. This class creates/registers Vasa providers and
 * creates proxies managed objects for VASA services.
 */
public class ProviderFactory {

   private static final Logger log = LoggerFactory.getLogger(ProviderFactory.class);

   private static final int MAX_PROVIDER_NAME_LENGTH = 80;
   private static final int MAX_USERNAME_LENGTH = 255;
   private static final int MAX_PASSWORD_LENGTH = 255;
   private static final int CONNECTION_TIMEOUT = 10000;

   // Shared scheduled thread pool for polling VASA providers
   private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(5);

   // MoID 'counter'
   private int highestMoId = 0;
   /**
    * The counter is shared by all factories. incrementAndGet pre-increments, so a counter at 0
    * yields "vasaProvider-1". After loading, it is set to the highest persisted number, so
    * persisted "vasaProvider-7" makes the next new provider "vasaProvider-8".
    */
   private static AtomicInteger providerMoIdCounter = new AtomicInteger(0);
   private static final String VASA_PROVIDER = "vasaProvider";

   //Offline Providers that need to start Polling after DB is loaded
   private final List<VasaProviderImpl> offlineProvidersAlreadyLoaded = new ArrayList<VasaProviderImpl>();

   // fields injected by Spring
   private VasaInfoUpdater vasaInfoUpdater;
   private ProviderUpdateNotifier providerUpdateNotifier = null;
   /**
    * A fair lock, so waiting threads acquire it roughly in arrival order. removeProvider holds the
    * write lock for both the lookup and the removal, which excludes read-lock holders for that
    * whole span.
    */
   public final ReentrantReadWriteLock unregisterVPlock = new ReentrantReadWriteLock(true);
   private ProviderCache providerCache;
   private AdapterServer adapterServer;
   private CertificateManager certManager;
   private ContainerUpdateManager containerUpdateManager;

   public void setAdapterServer(AdapterServer adapterServer) {
      this.adapterServer = adapterServer;
   }

   public void setVasaInfoUpdater(VasaInfoUpdater vasaInfoUpdater) {
      this.vasaInfoUpdater = vasaInfoUpdater;
   }

   public void setProviderUpdateNotifier(ProviderUpdateNotifier providerUpdateNotifier) {
      this.providerUpdateNotifier = providerUpdateNotifier;
   }

   public void setProviderCache(ProviderCache providerCache) {
      this.providerCache = providerCache;
   }

   public void setCertificateManager(CertificateManager certManager) {
      this.certManager = certManager;
   }

   public void setContainerUpdateManager(ContainerUpdateManager containerUpdateManager) {
      this.containerUpdateManager = containerUpdateManager;
   }

   /**
    * A public method for vCenter to create and register a Vasa Provider.
    * vCenter provides a Document spec containing the vasa provider
    * information.
    *
    * @param providerSpec
    * @return a VasaProvider object
    * @throws AlreadyExists
    * @throws ProviderRegistrationFault
    */
   public synchronized VasaProviderInt createProvider(ProviderSpec providerSpec) throws AlreadyExists, ProviderRegistrationFault {
      // InvalidArgument is not declared by this method, so it is unchecked and reaches the caller
      // as is.
      if (providerSpec == null) {
         log.error("ProviderSpec is null");
         throw new InvalidArgument("providerSpec");
      }

      // If Thick client sends EVDATIX based VASA spec while the switch is off
      // Tell the client its a bad request
      if (VasaProviderUtils.isEvdatixVasaProviderSpec(providerSpec)) {
         if (!Features.isEnabled("evdatixVasaProvider")) {
            log.error("[createProvider] Feature switch evdatixVasaProvider is not enabled!");
            throw new InvalidArgument("providerSpec");
         }

         return createEvdatixVasaProvider((EvdatixVasaProviderSpec) providerSpec);
      } else {
         // Every spec that is not EVDATIX is cast to VasaProviderSpec. Any other ProviderSpec
         // subtype fails with a ClassCastException.
         return createVasaProvider((VasaProviderSpec) providerSpec);
      }
   }

   /**
    * Runs only for non-EVDATIX specs. Validation, which includes a live connection to the URL and
    * the duplicate-URL check, happens before any certificate or cache state is touched, so a
    * rejected spec leaves nothing to undo.
    */
   private VasaProviderImpl createVasaProvider(VasaProviderSpec spec) throws AlreadyExists, ProviderRegistrationFault {

      VasaProviderImpl provider = null;

      if (log.isDebugEnabled()) {
         log.debug("[createVasaProvider] Creating VASA provider with the spec : "
               + "username - " + spec.getUsername()
               + " URL - " + spec.getUrl()
               + " certificate - " + spec.getCertificate());
      }

      // validate spec
      validateVasaSpec(spec);

      // Only ProviderRegistrationFault triggers the cleanup in the catch below, and it is rethrown
      // unchanged afterwards. The SSL map entry and the trusted certificate for this URL are
      // removed so a later attempt with the same URL starts fresh.
      try {
         // trust the VASA provider's certificate in the SSL provider
         String encodedVpCert = certManager.trustProviderCertificate(
               spec.getCertificate(), spec.getUrl());

         // check if vasa version is VASA3, we should confirm the 3.0 switch is enable.
         VersionInfo versionInfo = VersionHandler.retrieveProviderVersionInfo(spec.getUrl());
         // Registration is refused unless the "vasa3Provider" feature switch is on, but only when
         // the highest common version is version4.
         if (versionInfo.getMaxCommonVASAVersionSupported() == VasaClient.Version.version4) {
            checkVasa3ProviderSwitch();
         }

         // The SSL map entry is added as NOTPROPAGATED before the provider is built. Loaded
         // providers are added as PROPAGATED instead.
         providerCache.addSSLMapEntry(spec.getUrl(), versionInfo.getMaxCommonVASAVersionSupported(), DocumentConstants.TrustedCertPropagationState.NOTPROPAGATED);
         // A null result here makes the factory reuse the certificate already stored for this URL.
         if (encodedVpCert == null) {
            //use previous VP certificate
            encodedVpCert = certManager.getProviderCertificate(spec.getUrl());
         }
         String pemEncodedVpCert = CertificateUtil.formatCertificate(encodedVpCert);

         provider = constructVasaProvider(versionInfo, null);
         // init the provider
         provider.init(spec, pemEncodedVpCert, versionInfo);

         // export provider to VIM
         adapterServer.registerManagedObject(provider);

         // add provider to the cache
         providerCache.addEntry(provider, RegistrationProviderScheduler.getInstance());

         // sync with VC and add to the updates list for notification to VC
         // we should sync after we add to cache so that queryIfc can find provider
         // during the sync.
         provider.syncProvider();
      } catch (ProviderRegistrationFault e) {
         providerCache.removeSSLMapEntry(spec.getUrl());
         certManager.removeCertificate(spec.getUrl());
         throw e;
      }

      // returns the provider ref
      return provider;
   }
      /**
    * If for vasa 3.0, we should check if switch been turned on.
    *
    * @throws ProviderRegistrationFault
    */
   private void checkVasa3ProviderSwitch() throws ProviderRegistrationFault {
       boolean vasa3Enablement = Features.isEnabled("vasa3Provider");
       if (!vasa3Enablement) {   // Turn off the switch
           log.warn("The VASA3 feature switch is not enabled!");
           ProviderRegistrationFault fault = new ProviderRegistrationFault();
           fault.setMessage("The VASA3 feature switch is not enabled!");
           throw fault;
       }
   }

   /**
    * This path trusts no certificate and adds no SSL map entry, so a failure has nothing to roll
    * back here.
    */
   private VasaProviderImpl createEvdatixVasaProvider(EvdatixVasaProviderSpec spec) throws AlreadyExists, ProviderRegistrationFault {
      if (VasaProviderUtils.isEvdatixVasaProviderCredentialSpec(spec)) {
         log.debug("[createEvdatixVasaProvider] Creating EVDATIX VASA provider with the spec : " +
               "Username - " + ((EvdatixVasaProviderCredentialSpec) spec).getUsername() +
               " URL - " + spec.getUrl());
      } else {
         log.debug("[createEvdatixVasaProvider] Creating EVDATIX VASA provider with the spec : " +
               "URL - " + spec.getUrl());
      }
      // validate spec
      validateEvdatixVasaSpec(spec);

      VasaProviderImpl provider = null;
      // The version info comes from the spec rather than from a probe of a URL like the one in
      // createVasaProvider.
      VersionInfo versionInfo = VersionHandler.retrieveEvdatixProviderVersionInfo(spec);
      provider = constructVasaProvider(versionInfo, null);
      // Init the provider
      provider.init(spec, null, versionInfo);
      // export provider to VIM
      adapterServer.registerManagedObject(provider);
      // add provider to the cache
      providerCache.addEntry(provider, RegistrationProviderScheduler.getInstance());
      // Sync with VC and add to the updates list for notification to VC
      provider.syncProvider();
      // returns the provider ref
      return provider;
   }

   private VasaProviderImpl constructVasaProvider(VersionInfo versionInfo, String providerMoId) {
      if (log.isDebugEnabled()) {
         log.debug("[constructVasaProvider] Constructing VASA provider.  Version - " + versionInfo.getMaxCommonVASAVersionSupported()
               + " incoming providerMoId - " + providerMoId);
      }
      if (providerMoId == null) {
         // A MoId is generated only for new registrations. Loaded providers keep their persisted
         // MoId.
         providerMoId = new String(VASA_PROVIDER + "-" + providerMoIdCounter.incrementAndGet());
         if (log.isDebugEnabled()) {
            log.debug("[constructVasaProvider] Assigned providerMoId - " + providerMoId);
         }
      }
      return new VasaProviderImpl(providerMoId);
   }

   /**
    * Replaces the whole counter instance, so the next generated MoId is i + 1.
    */
   private static synchronized void setProviderMoIdCounter(int i) {
      if (log.isDebugEnabled()) {
         log.debug("[setProviderMoIdCounter] Setting the providerMoIdCounter to " + i);
      }
      // Atomic in operation. We don't want 2 threads overwriting the counter variable and _one_ lost the ability to assign moid
      providerMoIdCounter = new AtomicInteger(i);
   }

   /**
    * Remove the specified VASA provider. If a provider cannot be stopped, a ProviderUnregistrationFault should be thrown.
    *
    * @param providerId
    * @throws ProviderUnregistrationFault
    * @throws NotFound
    */
   public synchronized void removeProvider(String providerId) throws ProviderUnregistrationFault, NotFound {
      if (log.isDebugEnabled()) {
         log.debug("[removeProvider] Removing provider - " + providerId);
      }

      try {
         unregisterVPlock.writeLock().lock();

         VasaProviderInt provider = getProvider(providerId);
         // An unknown id throws NotFound from getProvider. A provider that is not a
         // VasaProviderImpl is left in place without any error.
         if (provider instanceof VasaProviderImpl) {
            removeVasaProvider((VasaProviderImpl) provider);
         }
      } finally {
         // Release the lock in finally block
         unregisterVPlock.writeLock().unlock();
      }
   }

   /**
    * Return the VASA provider with the specified uid.
    *
    * @param providerUid
    * @return
    * @throws NotFound
    */
   public VasaProviderInt getProvider(String providerUid) throws NotFound {
      try {
         return providerCache.getProvider(providerUid);
      } catch (NotFoundException e) {
         // The cache's NotFoundException becomes the VIM NotFound fault without a message or
         // cause.
         throw new NotFound();
      }
   }

   /**
    * Returns a VasaClient proxy which retries and fails over when the VP is not accessible.
    *
    * @param containerId
    * @return
    * @throws Exception
    */
   public VasaClient getVasaClientRetryProxy(String containerId) throws Exception {
      StorageManagerImpl.checkInitializationStatus();
      VasaProviderImpl provider = getActiveProvider(containerId); // throws NotFound
      VasaClient client = provider.getVasaClient();
      VasaClientRetryProxy handler = new VasaClientRetryProxy(this, containerId);
      // The proxy gets this factory and the container id rather than the provider. That lets it
      // fetch the active provider again after a failover. The client bound here is from the
      // provider active at this moment.
      return (VasaClient) handler.bind(client);
   }

   /**
    * Get an active provider for a container
    *
    * @param containerId Id of the container
    * @return Active provider for this container
    * @throws Exception when failed for retrieve the provider after failover
    */
   public VasaProviderImpl getActiveProvider(String containerId)
         throws Exception {
      QueryManager queryManager = SmsSpringUtil.getQueryManager();
      int retryCount = 0;

      // Only NotFound is retried. A failed cast or any other exception from the query propagates
      // at once. With a retry limit of 3 and an interval of 5 s, there are up to 4 lookups and 15
      // s of sleeping before NotFound is rethrown.
      while (true) {
         try {
            String providerId = queryManager.queryProviderId(containerId);
            VasaProviderImpl vasaProvider = (VasaProviderImpl) getProvider(providerId); // throws NotFound and cast
            if (log.isDebugEnabled()) {
               log.debug("[getActiveProvider] Successfully retrieved the provider");
            }
            return vasaProvider;
         } catch (NotFound e) {
            log.error("[getActiveProvider] Failed to retrieve the provider!", e);
            if (retryCount >= ServiceConfig.getOngoingFailoverGetActiveProviderRetryLimit()) {
               log.error("[getActiveProvider] "
                     + "Retried " + retryCount + " times, but still failed to retrieve the provider."
                     + " Not retrying anymore!");
               throw e;
            } else {
               // The provider may become available after failover, so wait and retry
               retryCount++;
               sleepForRetryInterval("getActiveProvider");
               if (Thread.currentThread().isInterrupted()) {
                  throw e;
               }
               if (log.isDebugEnabled()) {
                  log.debug("[getActiveProvider] "
                        + "Retry for the " + VasaProviderUtils.addSuffix(retryCount)
                        + " time...");
               }
            }
         }
      }
   }

   private void removeVasaProvider(VasaProviderImpl provider) throws ProviderUnregistrationFault {
      // The provider is removed from the cache first so lookups stop returning it. Only then is it
      // unexported, destroyed, and reported as removed.
      providerCache.removeEntry(provider);

      // unexport provider from VIM
      adapterServer.unregisterManagedObject(provider);

      // Cleanup provider specific resources
      provider.destroy();

      // notify VC
      vasaInfoUpdater.notifyRemovedVp(provider);
      providerUpdateNotifier.notifyRemoveProvider(provider);

      // Notify VCenter about vvol remove in vp
      if (provider.isVvolProfileSupported()) {
         // The VC is told about vvol changes only for providers that support the vvol profile.
         containerUpdateManager.notifyVvolChangesToVc();
      }
   }

   private void validateVasaSpec(VasaProviderSpec providerSpec) throws AlreadyExists, ProviderRegistrationFault {
      log.debug("Validating Provider Spec...");
      String name = providerSpec.getName();
      if (null == name || name.isEmpty()) {
         log.error("Provider name cannot be null or empty");
         throw new InvalidArgument("providerSpec.name");
      }

      String username = providerSpec.getUsername();
      if (null == username || username.isEmpty()) {
         log.error("Username cannot be null or empty");
         throw new InvalidArgument("providerSpec.username");
      }

      String password = providerSpec.getPassword();
      if (null == password || password.isEmpty()) {
         log.error("Password cannot be null or empty");
         throw new InvalidArgument("providerSpec.password");
      }

      String providerUrl = providerSpec.getUrl();
      if (null == providerUrl || providerUrl.isEmpty()) {
         log.error("URL cannot be null or empty");
         throw new InvalidArgument("providerSpec.url");
      }

      // The length limits are checked only after every field passed its null and empty checks, so
      // length() is never called on null. The limits count UTF-16 characters: 80 for the name and
      // 255 for username and password.
      if (name.length() > MAX_PROVIDER_NAME_LENGTH) {
         log.error("Provider name too long");
         throw new InvalidArgument("providerSpec.name");
      }

      if (username.length() > MAX_USERNAME_LENGTH) {
         log.error("Username too long");
         throw new InvalidArgument("providerSpec.username");
      }

      if (password.length() > MAX_PASSWORD_LENGTH) {
         log.error("password too long");
         throw new InvalidArgument("providerSpec.password");
      }

      // validate the URL by attempting a connection to it
      if (!validateUrl(providerUrl, false)) {
         // This connection attempt runs before certificate validation and the duplicate check, so
         // an unreachable URL is reported as InvalidUrl even when it is already registered.
         throw new InvalidUrl(providerUrl);
      }

      // Check if the certificate is valid
      String cert = providerSpec.getCertificate();
      // The certificate is optional. A null certificate skips validation.
      if (cert != null) {
         certManager.validateCertificate(cert);
      }

      // check if a provider with the same URL has already been registered
      checkIfProviderAlreadyRegistered(providerUrl);
   }

   private boolean validateUrl(String providerUrl, boolean isEvdatixVasaProvider) {
      if (log.isDebugEnabled()) {
         log.debug("Validating the provider URL - " + providerUrl);
      }
      HttpURLConnection conn = null;
      try {
         URL url = new URL(providerUrl);
         // http url validation for EVDATIX VPs would be done separately
         if (isEvdatixVasaProvider) {
            log.debug("Allowing http URL for EVDATIX VPs!");
         } else if (url.getProtocol().toLowerCase().equals("http")
               && !ServiceConfig.getAllowHttpUrlForVasaProviders()) {
            log.error("VP with http URL cannot be registered with vCenter.");
            return false;
         }
         conn = (HttpURLConnection) url.openConnection();
         // The connect and read timeouts are both 10 s, so an unresponsive host fails validation
         // after about 10 s.
         conn.setConnectTimeout(1000 * 10); // set the connect timeout to 10 seconds
         conn.setReadTimeout(1000 * 10); // set the read timeout to 10 seconds
         // For https the TLS handshake happens here. That is where the SSLHandshakeException below
         // can come from.
         conn.connect();
      } catch (SocketTimeoutException e) {
         // A timeout and any other failure both make the URL invalid. A handshake failure alone
         // lets validation pass.
         log.error("Error during the validation of the provider URL", e);
         return false;
      } catch (SSLHandshakeException e) {
         // An exception will be thrown if we try to validate the URL of a VP which already has a certificate imported
         // We are catching the SSLHandshakeException here and continuing so that certificate validation also gets performed
         // A better way to do this would be to use a VASA client to validate the URL
      } catch (Exception e) {
         log.error("Error during the validation of the provider URL", e);
         return false;
      } finally {
         if (conn != null) {
            conn.disconnect();
         }
      }

      if (log.isDebugEnabled()) {
         log.debug("provider URL is valid");
      }
      return true;
   }

   private void validateEvdatixVasaSpec(EvdatixVasaProviderSpec providerSpec) throws AlreadyExists, ProviderRegistrationFault {
      log.debug("Validating Evdatix Vasa Provider Spec...");
      String name = providerSpec.getName();
      if (name == null || name.isEmpty()) {
         log.error("Provider name cannot be null or empty");
         throw new InvalidArgument("providerSpec.name");
      }

      String providerUrl = providerSpec.getUrl();
      if (providerUrl == null || providerUrl.isEmpty()) {
         log.error("URL cannot be null or empty");
         throw new InvalidArgument("providerSpec.url");
      }

      if (name.length() > MAX_PROVIDER_NAME_LENGTH) {
         log.error("Provider name too long");
         throw new InvalidArgument("providerSpec.name");
      }

      // if username and pwd is provided, validate them
      if (VasaProviderUtils.isEvdatixVasaProviderCredentialSpec(providerSpec)) {
         validateEvdatixCredentialSpec((EvdatixVasaProviderCredentialSpec) providerSpec);
      }

      // evdatix vasa provider's URL can be https or http
      if (!validateUrl(providerUrl, true)) {
         throw new InvalidUrl(providerUrl);
      }

      // Check if a provider with the same URL has already been registered
      checkIfProviderAlreadyRegistered(providerUrl);
   }

   private void validateEvdatixCredentialSpec(EvdatixVasaProviderCredentialSpec providerSpec) {
      String username = providerSpec.getUsername();
      if (username == null || username.isEmpty()) {
         log.error("Username cannot be null or empty");
         throw new InvalidArgument("providerSpec.username");
      }

      String password = providerSpec.getPassword();
      if (password == null || password.isEmpty()) {
         log.error("Password cannot be null or empty");
         throw new InvalidArgument("providerSpec.password");
      }

      if (username.length() > MAX_USERNAME_LENGTH) {
         log.error("Username too long");
         throw new InvalidArgument("providerSpec.username");
      }

      if (password.length() > MAX_PASSWORD_LENGTH) {
         log.error("password too long");
         throw new InvalidArgument("providerSpec.password");
      }
   }

   private void checkIfProviderAlreadyRegistered(String providerUrl) throws AlreadyExists {
      if (providerCache.isProviderUrlAlreadyRegistered(providerUrl)) {
         log.error("Provider with url " + providerUrl + " already exists.");
         throw new AlreadyExists("providerSpec.url");
      }
   }

   /**
    * Create and register VASA Providers that were registered in a prior invocation of SMS. Part of startup processing.
    */
   public synchronized void loadVasaProviders() throws Exception {

      if (log.isDebugEnabled()) {
         log.debug("[loadVasaProviders] Loading previously registered providers");
      }

      int providerCtr;
      QueryManager queryManager = SmsLocalService.getInstance().getBean("queryManager", QueryManager.class);
      Object objList[] = queryManager.retrieveVendorProviderInfo();
      if (objList != null) {
         if (log.isDebugEnabled()) {
            log.debug("[loadVasaProviders] found " + objList.length + " provider(s)!");
         }
         // SSLSocketMap is enabled for custom sslsocketfactory before the providers are loaded
         SmsSpringUtil.getCustomSslSocketFactory().enableSocketMap();

         for (Object obj : objList) {
            VasaProviderInfo info = (VasaProviderInfo) obj;
            // Persisted Boolean flags may be null. They are defaulted to false before load() sees
            // them.
            if (info.getNeedsExplicitActivation() == null) {
               info.setNeedsExplicitActivation(false);
            }
            if (info.getRetainVasaProviderCertificate() == null) {
               info.setRetainVasaProviderCertificate(false);
            }
            String providerUid = info.getUid();
            String providerMoId = (String) queryManager.retrieveProviderMoId(providerUid);
            if (null == providerMoId) {
               log.warn("[loadVasaProviders] No providerMoId found for the provider with url "
                     + info.getUrl()
                     + " in persistence store");
            } else {
               // Setting the moId counter to the highest moId of a provider
               // present in persistence store
               providerCtr = Integer.parseInt(providerMoId.split("-")[1]);
               // highestMoId only grows. It is updated before the version lookup, so a provider
               // skipped below still reserves its number and new providers never reuse it.
               if (providerCtr > highestMoId) {
                  highestMoId = providerCtr;
                  if (log.isDebugEnabled()) {
                     log.debug("[loadVasaProviders] Loading provider with moId : " + providerMoId
                           + " Updated highest moId : " + highestMoId);
                  }
               }

               // get the version info
               VersionInfo versionInfo = null;
               ProviderInfoEx providerInfoEx = queryManager.retrieveProviderInfoEx(providerUid);
               try {
                  // A failure here skips only this provider. It is not registered, cached or
                  // synced, and loading continues with the next one.
                  versionInfo = retrieveProviderVersionInfo(info, providerInfoEx);
               } catch (Exception e) {
                  log.error("Exception while retrieving version info. Skipping loading of provider!!!", e);
                  continue;
               }

               // No need to add cert map and distribute cert file for evdatix VASA provider
               if (!VasaProviderUtils.isEvdatixVasaProviderInfo(providerInfoEx)) {
                  // add the provider to the ssl truststore map
                  providerCache.addSSLMapEntry(info.getUrl(),
                        versionInfo.getMaxCommonVASAVersionSupported(),
                        DocumentConstants.TrustedCertPropagationState.PROPAGATED);

                  // Load the SSL context again after adding the provider
                  SmsSpringUtil.getCustomSslSocketFactory().load();
               }

               VasaProviderImpl vasaProvider = constructVasaProvider(versionInfo, providerMoId);

               vasaProvider.load(info, providerInfoEx, versionInfo);

               // If provider status is offline, add to the list, which will be used in
               // startOfflineProviderEventAlarmPollers to start polling for offline Providers
               if (vasaProvider.getProviderInfo().getStatus().equals(
                     VasaProviderInfo.VasaProviderStatus.offline.name())) {
                  offlineProvidersAlreadyLoaded.add(vasaProvider);
               }
               adapterServer.registerManagedObject(vasaProvider);

               if (log.isDebugEnabled()) {
                  log.debug("[loadVasaProviders] Loaded provider with moRef - " + vasaProvider._getRef());
               }

               // Loaded providers are cached with LoadProviderScheduler. New registrations use
               // RegistrationProviderScheduler.
               providerCache.addEntry(vasaProvider, LoadProviderScheduler.getInstance());

               //If one of the arrays related to the provider has changed, skip sync.
               if (vasaProvider.relatedArrayChanged()) {
                  log.warn("[loadVasaProviders] Skip sync for provider " + info.getUrl() + " due to array change!");
               } else {
                  vasaProvider.syncProvider();
               }
            }
         }

         // SSL socketmap is disabled in the end.
         SmsSpringUtil.getCustomSslSocketFactory().disableSocketMap();

         // The providerMoIdCounter has to be updated with the highest moId of the providers
         // to avoid assigning same moId to providers those are subsequently created
         setProviderMoIdCounter(highestMoId);

         if (log.isDebugEnabled()) {
            log.debug("[loadVasaProviders] Provider loading is complete!");
         }
      } else {
         if (log.isDebugEnabled()) {
            log.debug("[loadVasaProviders] No providers found!");
         }
      }
   }

   /**
    * Retrieves the version info of a loaded provider.
    * For evdatix providers and providers with a persisted service location the
    * stored info is used. Otherwise the service location and version info are
    * retrieved from the provider URL and the service location is set into the info.
    * 
    * @param info
    * @param providerInfoEx
    * @return
    * @throws ProviderRegistrationFault
    */
   private VersionInfo retrieveProviderVersionInfo(VasaProviderInfo info, ProviderInfoEx providerInfoEx) throws ProviderRegistrationFault {
      VersionInfo versionInfo = null;
      if (VasaProviderUtils.isEvdatixVasaProviderInfo(providerInfoEx)) {
         versionInfo = VersionHandler.retrieveProviderVersionInfo(info, providerInfoEx);
      } else {
         // A stored service location of the literal text "null" counts as absent, the same as a
         // real null.
         if (null == info.getServiceLocation()
               || info.getServiceLocation().equals("null")) {
            // No service location persisted for this provider
            versionInfo = VersionHandler.retrieveProviderVersionInfo(info.getUrl());
            // will populate the serviceLocation into the info
            info.setServiceLocation(versionInfo.getProviderServiceLocation());
         } else {
            versionInfo = VersionHandler.retrieveProviderVersionInfo(info, providerInfoEx);
         }
      }
      return versionInfo;
   }

   /**
    * This method start Polling for all the Providers that were not active at
    * the startup.
    */
   public synchronized void startOfflineProviderEventAlarmPollers() {
      // Returns early when there is nothing to start. The list is cleared after a run, so a second
      // call does nothing.
      if (offlineProvidersAlreadyLoaded.isEmpty()) {
         if (log.isDebugEnabled()) {
            log.debug("[startProviderEventAlarmPollers] offlineProvidersAlreadyLoaded is empty");
         }
         return;
      }
      for (VasaProviderImpl provider : offlineProvidersAlreadyLoaded) {
         if (log.isDebugEnabled()) {
            log.debug("Start polling for offline provider " + provider.getProviderUid());
         }
         // Event and alarm managers are initialized before polling starts.
         provider.initEventAndAlarmManagers();
         provider.startPolling();
      }
      offlineProvidersAlreadyLoaded.clear();
   }

   /**
    * Returns a shared scheduled ThreadPool executor service for VP-event polling services
    *
    * @return shared service
    */
   public static synchronized ScheduledExecutorService getSharedScheduler() {
      return scheduler;
   }

   public Map<VasaProviderImpl, List<String>> getProviderToContainerMap(List<String> containerIds, Set<String> notFound) {

      // A null or empty list is rejected. notFound must be non-null whenever a lookup can fail.
      if (null == containerIds || containerIds.size() < 1) {
         log.error("[getValidActiveProvider] containerIds cannot be null or empty.");
         throw new InvalidArgument("containerIds");
      }
      Map<VasaProviderImpl, List<String>> providerMap = new HashMap<VasaProviderImpl, List<String>>();
      VasaProviderImpl provider = null;
      for (String containerId : containerIds) {
         try {
            // Each container may sleep through the full retry cycle of getActiveProvider, so the
            // total time grows with the number of unresolved containers. Any exception, not just
            // NotFound, sends the container to notFound.
            provider = getActiveProvider(containerId);
            log.trace("[getProviderToContainerMap] Found provider {} for container {}", provider.getProviderUid(), containerId);
            // Containers are grouped by provider instance, in the order given, under the
            // provider's own equals and hashCode.
            if (providerMap.containsKey(provider)) {
               List<String> containerList = providerMap.get(provider);
               containerList.add(containerId);

            } else {
               List<String> containerList = new LinkedList<String>();
               containerList.add(containerId);
               providerMap.put(provider, containerList);
            }
         } catch (Exception e) {
            log.debug("[getProviderToContainerMap] No provider found for container {}", containerId);
            notFound.add(containerId);
         }
      }

      return providerMap;
   }

   private void sleepForRetryInterval(final String methodName) {
      // The configured interval is in seconds, so 5 becomes 5000 ms.
      Integer timeInMillis = ServiceConfig.getVasaClientRetryInterval() * 1000;
      try {
         Thread.sleep(timeInMillis);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
         log.warn("[sleepForRetryInterval] Thread interrupted for method {}, while sleeping between retries for {} seconds.",
               methodName, timeInMillis);
      }
   }

   /**
    * Return the VASA provider which is responsible for the fault domain with the given ID.
    *
    * @param faultDomainId id of the fault domain
    * @return the VasaProviderImpl which is responsible for the given fault domain
    * @throws NotFoundException if no providerId was registered for the given fault domain
    */
   public VasaProviderImpl getProviderForFaultDomain(String faultDomainId) throws NotFoundException {
      // Both a missing fault-domain mapping and a mapped id that is no longer cached end as
      // NotFoundException.
      String providerId = providerCache.getProviderIdForFaultDomain(faultDomainId);
      if (providerId == null) {
         log.error("[getProviderForFaultDomain] Failed for find providerId for faultDomainId {}. "
               + "Not mapping found for this providerId.", faultDomainId);
         throw new NotFoundException();
      }

      try {
         return (VasaProviderImpl) getProvider(providerId);
      } catch (NotFound e) {
         throw new NotFoundException();
      }
   }

}
