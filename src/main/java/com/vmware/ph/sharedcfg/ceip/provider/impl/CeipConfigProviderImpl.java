/*
 * Decides whether CEIP is enabled by asking a Lookup Service client for Phone Home consent
 * endpoints and then reading consent configurations from each endpoint in turn. isCeipEnabled
 * walks the URIs in the order they are returned and returns the accepted flag of the first entry
 * whose consent id is CEIP_CONSENT_ID. Both clients are fixed at construction: either built from a
 * Lookup Service URL, trust store and thumbprint verifier, or injected ready-made. Endpoint
 * failures are logged and skipped, and the answer defaults to false.
 */
package com.vmware.ph.sharedcfg.ceip.provider.impl;

import com.vmware.ph.config.ceip.CeipConfigProvider;
import com.vmware.ph.sharedcfg.ceip.provider.ConsentConfigClient;
import com.vmware.ph.sharedcfg.ceip.provider.LookupServiceClient;
import com.vmware.vim.binding.phonehome.data.ConsentConfiguration;
import com.vmware.vim.binding.phonehome.service.ConsentConfigurationService;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.util.Validate;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CeipConfigProviderImpl implements CeipConfigProvider {

   /**
    * Consent id compared with each ConsentConfiguration.consentId; entries with any other id are
    * ignored.
    */
   private static final int CEIP_CONSENT_ID = 2;

   private static final Logger log = LoggerFactory.getLogger(CeipConfigProviderImpl.class);
   private final LookupServiceClient lookupServiceClient;
   private final ConsentConfigClient consentConfigClient;

   /**
    * Constructor for provider that would connect to Lookup Service to get the Phone Home service
    * details and then connect to it to read the Consent configuration.
    */
   public CeipConfigProviderImpl(
         String lookupServiceUrl,
         KeyStore keyStore,
         ThumbprintVerifier thumbprintVerifier)
         throws URISyntaxException {
      // Only the URL is checked here; keyStore and thumbprintVerifier are handed to both clients
      // as given, null included.
      Validate.notNull("The lookupServiceUrl parameter shouldn't be null!", lookupServiceUrl);
      try {
         this.lookupServiceClient =
               new LookupServiceClientImpl(lookupServiceUrl, keyStore, thumbprintVerifier);
         log.trace(LookupServiceClientImpl.class.getCanonicalName() + " successfully created.");
         this.consentConfigClient =
               new ConsentConfigClientImpl(keyStore, thumbprintVerifier);
         log.trace(ConsentConfigClientImpl.class.getCanonicalName() + " successfully created.");
      } catch (URISyntaxException e) {
         // Of the two constructors called, only LookupServiceClientImpl declares
         // URISyntaxException; it is logged and rethrown unchanged, so no half-built provider
         // escapes.
         log.error(e.getMessage(), e);
         // This exception was probably thrown from LookupService
         throw e;
      }
   }

   /**
    * Constructor for provider that accepts already created clients.
    *
    * @param lookupServiceClient
    * @param consentConfigClient
    */
   public CeipConfigProviderImpl(LookupServiceClient lookupServiceClient,
         ConsentConfigClient consentConfigClient) {
      Validate.notNull(
            "The lookupServiceClient parameter shouldn't be null!",
            lookupServiceClient);
      Validate.notNull(
            "The consentConfigClient parameter shouldn't be null!",
            consentConfigClient);
      this.lookupServiceClient = lookupServiceClient;
      this.consentConfigClient = consentConfigClient;
   }

   @Override
   public boolean isCeipEnabled() {
      // Called outside the try, so an exception from the Lookup Service query reaches the caller
      // instead of becoming false; an empty list skips the loop and returns false.
      final List<URI> phServiceInfos = this.lookupServiceClient.getPhServiceUris();

      for (URI uri : phServiceInfos) {
         String msg = "Reading CEIP configuration from " +
               ConsentConfigurationService.class.getSimpleName() +
               " running at " +
               uri;

         log.debug(msg);

         try {
            final ConsentConfiguration[] consentConfigs =
                  consentConfigClient.readConsentConfigs(uri);
            // A null array means no configurations on this endpoint, and the loop moves on to the
            // next endpoint rather than returning.
            if (consentConfigs != null) {
               for (ConsentConfiguration config : consentConfigs) {
                  // The first matching entry decides. For example, with endpoints A and B, where A
                  // has no id-2 entry and B has id 2 with consentAccepted true, the result is true
                  // from B.
                  if (CEIP_CONSENT_ID == config.consentId) {
                     log.debug(msg + " succeeded.");
                     log.debug("isCeipEnabled() completed with enabled == "
                           + config.consentAccepted);
                     return config.consentAccepted;
                  }
               }
            }
         } catch (RuntimeException e) {
            // A RuntimeException from one endpoint is only logged, so the remaining endpoints are
            // still tried.
            log.warn(msg + " failed."
                        + " Continuing with other service endpoints returned by LookupService if"
                        + " any. If there are no other services we consider CEIP to be turned off.",
                  e);
         }
      }

      log.debug("isCeipEnabled() completed with enabled == false (due to error or config missing)");

      return false;
   }

}
