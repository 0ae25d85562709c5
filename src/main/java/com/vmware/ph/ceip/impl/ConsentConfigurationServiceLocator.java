/*
 * Resolves and caches the URI of the consent configuration service by querying a lookup service's
 * ServiceRegistration stub. getConsentConfigServiceUrl is the single entry point: it asks
 * isRefreshNeeded whether the cached value is stale, and if it is, refreshPhServiceUri opens a
 * short-lived client, searches for the consent service endpoint type, then falls back to the
 * licensing endpoint type and rewrites its path. The cached _phServiceUrl and _lookupServiceUrl
 * are state shared across calls and guarded by the synchronized entry point. Lookup clients trust
 * only the keystore's trust store and route through a site affinity endpoint provider.
 */
package com.vmware.ph.ceip.impl;

import com.vmware.ph.exceptions.Bug;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.version.version2;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.ext.ServerEndpointProvider;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vise.util.net.ssl.SSLConfigurationProvider;
import com.vmware.vise.vim.commons.ssl.KeystoreService;
import com.vmware.vise.vim.commons.vmomi.OpIdAwareClientFactory;
import com.vmware.vise.vim.commons.vmomi.VmomiClientHelper;
import com.vmware.vise.vim.connections.SiteAffinityServerEndpointProvider;
import com.vmware.vise.vim.lookup.LookupService;
import com.vmware.vsphere.client.ceip.util.VlsiUtil;

import java.net.URI;
import java.net.URISyntaxException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Locates the consent configuration service URL via LookupService
 */
public class ConsentConfigurationServiceLocator {
   private static final Logger logger = LoggerFactory.getLogger(ConsentConfigurationServiceLocator.class);

   /**
    * Path put into the licensing endpoint's URI to form the consent service URI when no consent
    * endpoint is registered.
    */
   static final String CCS_SDK_PATH = "/ls/ph/sdk";
   /**
    * Path the licensing endpoint must have; any other path makes the fallback throw rather than
    * guess a consent service path.
    */
   static final String LICENSING_SDK_PATH = "/ls/sdk";

   /**
    * Endpoint type IDs passed to getEndpointUriByEndpointType; the first is always searched before
    * the second.
    */
   static final String PH_SERVICE_ENDPOINT_TYPE = "com.vmware.ph.globalconfig.consentservice";
   static final String LICENSEING_SERVICE_ENDPOINT_TYPE = "com.vmware.cis.cs.license.sdk";

   /**
    * Shared stateless instance; UserSessionVlsiStubsFactory also installs it in its own client
    * configuration.
    */
   static final DisallowAllThumbprintVerifier disallowAllVerifier = new DisallowAllThumbprintVerifier();

   private final LookupService _lookupService;

   private final EvdatixContext _evdatixContext;
   private final KeystoreService _keystoreService;
   private final SSLConfigurationProvider _sslConfigProvider;
   private final AffinityEndpointProviderFactory _affinityEpProviderFactory;

   /**
    * Cached result; while it is null, isRefreshNeeded always reports that a lookup is needed.
    */
   private URI _phServiceUrl;
   /**
    * Lookup service URL recorded at the last refresh attempt; when LookupService later returns a
    * different value, the next call looks the service up again.
    */
   private String _lookupServiceUrl;

   public ConsentConfigurationServiceLocator(LookupService lookupService,
                                                      KeystoreService keystoreService,
                                                      EvdatixContext evdatixContext,
                                                      SSLConfigurationProvider sslConfigProvider) {
      this(lookupService,
            keystoreService,
            evdatixContext,
            new AffinityEndpointProviderFactory(),
            sslConfigProvider);
   }

   /**
    * Package-private constructor that lets the affinity provider factory be supplied instead of
    * the default one.
    */
   ConsentConfigurationServiceLocator(LookupService lookupService,
                                      KeystoreService keystoreService,
                                      EvdatixContext evdatixContext,
                                      AffinityEndpointProviderFactory affinityEpProviderFactory,
                                      SSLConfigurationProvider sslConfigProvider) {
      _lookupService = lookupService;
      _keystoreService = keystoreService;
      _sslConfigProvider = sslConfigProvider;
      _evdatixContext = evdatixContext;
      _affinityEpProviderFactory = affinityEpProviderFactory;
   }

   /**
    * Synchronized because the refresh reads and writes both cached fields. IllegalStateException
    * or Bug from the refresh reaches the caller, and _phServiceUrl then keeps its previous value.
    */
   public synchronized URI getConsentConfigServiceUrl() {
      refreshPhServiceUri();

      logger.debug("phUrl is: {}", _phServiceUrl);
      return _phServiceUrl;
   }

   private void refreshPhServiceUri() {
      if (!isRefreshNeeded()) {
         return;
      }

      // Recorded before the lookup so later staleness checks compare against the URL this lookup
      // actually used.
      _lookupServiceUrl = _lookupService.getServiceUrl();
      URI licensingServiceUrl = null;
      // try-with-resources closes the lookup client whether the search returns early, falls
      // through or throws.
      try (ClosableStubWrapper<ServiceRegistration> srWrapper
            = initializeLookupServiceVlsiClient(_lookupServiceUrl)) {
         ServiceRegistration serviceRegistration = srWrapper.getStub();
         URI newPhServiceUri =
                  getEndpointUriByEndpointType(serviceRegistration, PH_SERVICE_ENDPOINT_TYPE);

         // A directly registered consent endpoint wins; the licensing fallback below runs only
         // when none is found for the site.
         if (newPhServiceUri != null) {
            _phServiceUrl = newPhServiceUri;
            logger.debug("Found endpoint of type {} with URL {}.", PH_SERVICE_ENDPOINT_TYPE, _phServiceUrl);
            return;
         }

         logger.debug("LookupService does not contain endpoints of type {}. "
               + "Will look for endpoints of type {} and construct the URL "
               + "as relative to the found one.",
               PH_SERVICE_ENDPOINT_TYPE, LICENSEING_SERVICE_ENDPOINT_TYPE);

         // Assigned to a variable declared outside the try so the client is already closed when
         // the checks and the URI rewrite below run.
         licensingServiceUrl = getEndpointUriByEndpointType(serviceRegistration, LICENSEING_SERVICE_ENDPOINT_TYPE);
      }

      if (licensingServiceUrl == null) {
         throw new IllegalStateException(
               "Cannot initialize ConsentConfigService because LookupService does not contain registration neither "
               + "of endpoint type " + PH_SERVICE_ENDPOINT_TYPE + "nor of endpoint type "
               + LICENSEING_SERVICE_ENDPOINT_TYPE + ".");
      }

      if (!LICENSING_SDK_PATH.equals(licensingServiceUrl.getPath())) {
         throw new IllegalStateException("Found URI of the Licensing service: " + licensingServiceUrl +
               "Its path " + licensingServiceUrl.getPath() +
               " is not equal to the expected " + LICENSING_SDK_PATH + ". " +
               "Changing CEIP status through UI will not work properly because of this fact.");
      }

      try {
         _phServiceUrl = new URI(licensingServiceUrl.getScheme(),
               licensingServiceUrl.getUserInfo(),
               licensingServiceUrl.getHost(),
               licensingServiceUrl.getPort(),
               CCS_SDK_PATH,
               licensingServiceUrl.getQuery(),
               licensingServiceUrl.getFragment());
      } catch (URISyntaxException e) {
         // Not expected in practice, since every component comes from an already parsed URI and
         // the path is a fixed absolute value.
         throw new Bug("Cannot construct URI.", e);
      }
   }

   // Ensures that the lookup service URL still points to the affinity endpoint; if the affinity
   // provider routes to a different node (e.g. after an HA failover), the cached URL is refreshed.
   private boolean isRefreshNeeded() {
      // A missing cache entry or a changed lookup service URL forces a refresh without consulting
      // the affinity provider.
      if (_phServiceUrl == null || _lookupServiceUrl == null || !(_lookupServiceUrl.equals(_lookupService.getServiceUrl()))) {
         return true;
      }

      String lsUrl = _lookupService.getServiceUrl();
      URI lookupServiceUrl = toUri(lsUrl);
      // A new affinity provider is built on every check, and the endpoint it currently selects is
      // compared with the registered lookup service URL.
      URI affinityPhServiceUri = _affinityEpProviderFactory.create(lookupServiceUrl).getServerEndpoint();
      if (lookupServiceUrl.equals(affinityPhServiceUri)) {
         logger.trace("Skipping PhServiceUri refresh - no need to refresh it. phUrl is: {}", _phServiceUrl);
         return false;
      }

      logger.debug("PhServiceUri will be refreshed since there is difference between the one in the lookup service "
            + "(LS URL = '{}') and the comming from the affinity provider (affinity URL = '{}'). "
            + "This is probably due to broken primary PSC HA node all requests are now routed to a working PSC HA node",
            lookupServiceUrl, affinityPhServiceUri);

      return true;
   }

   /**
    * Gets the endpoint URI for the specified endpoint type.
    * @param endpointTypeId Type ID that references an appropriate EvdatixType describing an
    *                       interface that the requested endpoint implements
    * @return The URI of endpoint type specified by {@code endpointTypeId } if such an endpoint is
    *         available or {@code null} otherwise.
    */
   private URI getEndpointUriByEndpointType(ServiceRegistration serviceRegistration, String endpointTypeId) {
      logger.debug("Searching LookupService for service with endpointType: {}", endpointTypeId);

      // The null protocol leaves the type ID as the only endpoint criterion, and the
      // registration's own site ID limits the search to that site.
      ServiceRegistration.EndpointType endpointType = new ServiceRegistration.EndpointType(null, endpointTypeId);
      ServiceRegistration.Filter filterCriteria =
            new ServiceRegistration.Filter(serviceRegistration.getSiteId(), null, null, endpointType);
      ServiceRegistration.Info[] serviceList = serviceRegistration.list(filterCriteria);

      logger.trace("serviceList: {}", serviceList);

      if (serviceList == null || serviceList.length <= 0) {
         logger.debug("LookupService list() for endpoint of types {} resulted in empty array.",
               endpointTypeId);
         return null;
      }

      // Although list() is filtered, each endpoint's type is checked again. The first match in
      // array order is returned and any later matches are ignored.
      for (ServiceRegistration.Info service : serviceList) {
         for (ServiceRegistration.Endpoint endpoint : service.getServiceEndpoints()) {
            if (endpointTypeId.equals(endpoint.getEndpointType().getType())) {
               return endpoint.getUrl();
            }
         }
      }

      logger.debug("No service from the array returned by list() contains endpoint of type {}.",
            endpointTypeId);
      return null;
   }

   /**
    * Returns an open wrapper that the caller must close. The client is created with a null URI, so
    * requests go to whatever server the site affinity provider in the HTTP configuration selects.
    */
   private ClosableStubWrapper<ServiceRegistration> initializeLookupServiceVlsiClient(String lookupServiceUrl) {
      SiteAffinityServerEndpointProvider lookupServiceUrlProvider =
            _affinityEpProviderFactory.create(toUri(lookupServiceUrl));

      HttpClientConfiguration httpClientConfig = createHttpClientConfiguration(lookupServiceUrlProvider);
      Client client = OpIdAwareClientFactory.createClient(null, version2.class, _evdatixContext, httpClientConfig);

      // The stub addresses the managed object named ServiceRegistration.
      ServiceRegistration svcReg = VmomiClientHelper.createStub(client, ServiceRegistration.class,
            "ServiceRegistration", ConsentConfigurationServiceLocator.class.getClassLoader());
      return new ClosableStubWrapper<>(client, svcReg);
   }

   /**
    * Trust rests on the keystore's trust store alone, because the installed verifier rejects every
    * thumbprint; the protocol list is optional and a response timeout is applied.
    */
   private HttpClientConfiguration createHttpClientConfiguration(ServerEndpointProvider provider) {
      HttpClientConfiguration httpClientConfig = HttpClientConfiguration.Factory.newInstance();
      HttpConfiguration httpConfig = httpClientConfig.getHttpConfiguration();
      httpConfig.setTrustStore(_keystoreService.getKeyStore());
      httpConfig.setThumbprintVerifier(disallowAllVerifier);
      // When the provider returns null, the client keeps its default protocols.
      if (_sslConfigProvider.getEnabledProtocols() != null) {
         httpConfig.setEnabledProtocols(_sslConfigProvider.getEnabledProtocols());
      }

      VlsiUtil.setHttpResponseTimeout(httpClientConfig);

      httpClientConfig.setServerEndpointProvider(provider);

      return httpClientConfig;
   }

   /**
    * Wraps URISyntaxException in Bug, so a malformed lookup service URL surfaces as an unchecked
    * error.
    */
   private URI toUri(String lookupServiceUrl) {
      try {
         URI uri = new URI(lookupServiceUrl);
         return uri;
      } catch (URISyntaxException e) {
         throw new Bug("Not possible URISyntaxException happend while "
               + "trying to initialize lookup service client.", e);
      }
   }

   /**
    * Seam for creating SiteAffinityServerEndpointProvider; used both by the lookup client and by
    * the staleness check.
    */
   static class AffinityEndpointProviderFactory {
      public SiteAffinityServerEndpointProvider create(URI serverUri) {
         // adding support for site aware HA
         return new SiteAffinityServerEndpointProvider(serverUri);
      }
   }
}
