/*
 * Reads the global consent configuration array from a Phone Home consent service endpoint over
 * VMOMI. Each readConsentConfigs call builds a fresh client for the given URI with the stored
 * trust store, thumbprint verifier and bindings context. It calls get() on the consent service
 * managed object and shuts the client down before returning. The bindings context is either built
 * from the Phone Home bindings package or supplied by the caller.
 */
package com.vmware.ph.sharedcfg.ceip.provider.impl;

import com.vmware.ph.sharedcfg.ceip.provider.ConsentConfigClient;
import com.vmware.vim.binding.phonehome.data.ConsentConfiguration;
import com.vmware.vim.binding.phonehome.data.ConsentConfigurationData;
import com.vmware.vim.binding.phonehome.service.ConsentConfigurationService;
import com.vmware.vim.binding.phonehome.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client for Phone Home service endpoint.
 */
public class ConsentConfigClientImpl implements ConsentConfigClient {

   private final KeyStore trustStore;
   private final ThumbprintVerifier thumbprintVerifier;

   private static final Logger log = LoggerFactory.getLogger(ConsentConfigClientImpl.class);
   private static final String PH_BINDINGS_PACKAGE_NAME = "com.vmware.vim.binding.phonehome";
   private static final String CC_SERVICE_MOID = "ccService";

   private final EvdatixContext evdatixContext;

   /**
    * Creates a context of its own with lazyInit false; the three-argument constructor lets callers
    * share one context instead.
    */
   public ConsentConfigClientImpl(KeyStore trustStore, ThumbprintVerifier thumbprintVerifier) {
      this.trustStore = trustStore;
      this.thumbprintVerifier = thumbprintVerifier;
      this.evdatixContext = createPhonehomeEvdatixContext(false);
   }

   /**
    * Constructor accepting an already created EvdatixContext.
    *
    * @param trustStore
    * @param thumbprintVerifier
    * @param evdatixContext
    */
   public ConsentConfigClientImpl(
         KeyStore trustStore,
         ThumbprintVerifier thumbprintVerifier,
         EvdatixContext evdatixContext) {
      this.trustStore = trustStore;
      this.thumbprintVerifier = thumbprintVerifier;
      // The supplied context must include the ConsentConfigurationService type, because
      // getPhServiceCCData looks up its WSDL name in this context's type map.
      this.evdatixContext = evdatixContext;
   }

   @Override
   public ConsentConfiguration[] readConsentConfigs(URI uri) {
      try {
         ConsentConfigurationData data = getPhServiceCCData(uri);
         // A null response is passed through as null, which CeipConfigProviderImpl treats as no
         // configuration on that endpoint.
         ConsentConfiguration[] cc = data == null ? null : data.getConsentConfigurations();
         return cc;
      } catch (URISyntaxException e) {
         // should never get here since lookup server finds a valid uri
         log.error(e.getMessage(), e);
         // This path returns an empty array, not null; a caller scanning for a consent id finds
         // nothing either way. Runtime exceptions from the remote call are not caught here and
         // reach the caller.
         return new ConsentConfiguration[0];
      }
   }

   private ConsentConfigurationData getPhServiceCCData(URI uri) throws URISyntaxException {
      final Class<ConsentConfigurationService> cls = ConsentConfigurationService.class;

      // Stays null if client creation throws, so the finally block only shuts down a client that
      // exists.
      Client client = null;
      try {
         final HttpClientConfiguration httpClientConfig;
         httpClientConfig = HttpClientConfiguration.Factory.newInstance();
         httpClientConfig.getHttpConfiguration().setTrustStore(this.trustStore);
         httpClientConfig.getHttpConfiguration()
               .setThumbprintVerifier(this.thumbprintVerifier);
         client = Client.Factory.createClient(uri, version1.class, this.evdatixContext,
               httpClientConfig);

         final String wsdlName = this.evdatixContext.getEvdatixTypeMap().getEvdatixType(cls)
               .getWsdlName();
         // Pairs the service type's WSDL name with the fixed object id, so the stub targets that
         // one consent service object on the endpoint.
         final ManagedObjectReference svcRef = new ManagedObjectReference(wsdlName, CC_SERVICE_MOID);
         final ConsentConfigurationService phService = client.createStub(cls, svcRef);
         return phService.get();
      } finally {
         if (client != null) {
            // Runs on success and on any exception, so no client outlives a single call.
            client.shutdown();
         }
      }
   }

   /**
    * Static so callers can build one context and pass it to the three-argument constructor;
    * lazyInit is forwarded unchanged.
    */
   public static EvdatixContext createPhonehomeEvdatixContext(boolean lazyInit) {
      return EvdatixContext.createContext(new String[] { PH_BINDINGS_PACKAGE_NAME }, lazyInit);
   }

}
