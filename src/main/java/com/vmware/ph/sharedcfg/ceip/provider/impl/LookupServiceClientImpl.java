/*
 * Queries a Lookup Service for the endpoint URLs of the Phone Home consent service. The
 * constructor turns the given URL into a VMOMI client and a ServiceRegistration stub, which every
 * later query reuses. getPhServiceUris lists registrations matching the consent service endpoint
 * type. When none are found, it derives candidate URLs from license service endpoints whose path
 * is exactly /ls/sdk. findServiceUris flattens matching registrations into a new mutable list of
 * endpoint URLs, which the fallback appends to.
 */
package com.vmware.ph.sharedcfg.ceip.provider.impl;

import com.vmware.ph.exceptions.Bug;
import com.vmware.ph.sharedcfg.ceip.provider.LookupServiceClient;
import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.lookup.ServiceRegistration.Endpoint;
import com.vmware.vim.binding.lookup.ServiceRegistration.EndpointType;
import com.vmware.vim.binding.lookup.ServiceRegistration.Filter;
import com.vmware.vim.binding.lookup.ServiceRegistration.Info;
import com.vmware.vim.binding.lookup.version.version2;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class LookupServiceClientImpl implements LookupServiceClient {

   private static final Logger log = LoggerFactory.getLogger(LookupServiceClientImpl.class);
   private static final String LOOKUP_SERVICE_BINDINGS_PACKAGE_NAME =
         "com.vmware.vim.binding.lookup";
   private static final String PH_SERVICE_ENDPOINT_TYPE =
         "com.vmware.ph.globalconfig.consentservice";
   /**
    * Built once when the class loads and shared by all instances, since the endpoint type it
    * matches is constant.
    */
   private static final Filter PH_SERVICLOOKUPFILTER_FILTER =
         endpointTypeFilter(new EndpointType("", PH_SERVICE_ENDPOINT_TYPE));

   /**
    * EvdatixContext object (typically heavy construction).
    */
   private final EvdatixContext evdatixContext =
         EvdatixContext.createContext(new String[] { LOOKUP_SERVICE_BINDINGS_PACKAGE_NAME });

   /**
    * Lookup Service client.
    */
   private final ServiceRegistration client;

   public LookupServiceClientImpl(
         String lookupServiceUrl,
         KeyStore keyStore,
         ThumbprintVerifier thumbprintVerifier)
         throws URISyntaxException {
      // URI.create throws unchecked exceptions for a null or malformed string, so those inputs
      // never reach the empty-address and scheme checks in createLookupServiceVmomiClient.
      Client vmomiClient =
            this.createLookupServiceVmomiClient(
                  URI.create(lookupServiceUrl),
                  createClientConfig(keyStore, thumbprintVerifier));
      // The stub is kept for the object's lifetime, and every findServiceUris call goes through
      // it.
      this.client = vmomiClient.createStub(ServiceRegistration.class, "ServiceRegistration");
   }

   @Override
   public List<URI> getPhServiceUris() {
      final List<URI> result = findServiceUris(PH_SERVICLOOKUPFILTER_FILTER);
      // The fallback runs only when the primary query yields no URL at all; otherwise license
      // endpoints are never queried.
      if (result.isEmpty()) {
         log.debug("Could not find Shared Telemetry Configuration service endpoint."
               + "Since License Service address differs only by URL path"
               + " I will fallback to finding License Service endpoint and replacing the URL path with PH one.");
         Filter licensingFilter =
               endpointTypeFilter(new EndpointType("", "com.vmware.cis.cs.license.sdk"));
         List<URI> licSvc = findServiceUris(licensingFilter);
         for (URI uri : licSvc) {
            // we filter out foreign license services
            if ("/ls/sdk".equals(uri.getPath())) {
               try {
                  result.add(new URI(uri.getScheme(),
                        uri.getUserInfo(),
                        uri.getHost(),
                        uri.getPort(),
                        "/ls/ph/sdk",
                        uri.getQuery(),
                        uri.getFragment()));
               } catch (URISyntaxException e) {
                  // will not happen as we have a full valid uri from the other segment
                  throw new Bug(" I cannot code./n -Alex/n", e);
               }
            }
         }
      }
      log.debug("Collected PH Service endpoint URLs: " + result);
      return result;
   }

   private List<URI> findServiceUris(Filter filter) {
      log.debug("START Querying LookupService for {}", filter);
      // A null result from list is handled below exactly like an empty array.
      Info[] infos = this.client.list(filter);
      if (log.isDebugEnabled()) {
         log.debug("DONE  Querying LookupService, result is {}", Arrays.toString(infos));
      }
      // A new ArrayList on each call, so getPhServiceUris can append fallback URLs to it.
      List<URI> result = new ArrayList<>();

      if (infos != null) {
         for (Info info : infos) {
            // Every endpoint of every returned registration is collected in listing order, and
            // duplicate URLs are kept.
            for (Endpoint endpoint : info.getServiceEndpoints()) {
               result.add(endpoint.url);
            }
         }
      }
      return result;
   }

   private static HttpClientConfiguration createClientConfig(
         KeyStore trustStore,
         ThumbprintVerifier verifier) {
      HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
      config.getHttpConfiguration().setTrustStore(trustStore);
      config.getHttpConfiguration().setThumbprintVerifier(verifier);
      return config;
   }

   private Client createLookupServiceVmomiClient(
         URI url,
         HttpClientConfiguration config)
         throws URISyntaxException {
      // URI.create("") yields an empty URI, whose string form is empty, so it is rejected here as
      // an empty address.
      if (url == null || url.toString().equals("")) {
         throw new URISyntaxException("", "LS address is empty");
      }

      // Rejects relative addresses such as lookupservice/sdk, which parse as URIs but have no
      // scheme.
      if (url.getScheme() == null) {
         throw new URISyntaxException(url.toString(), "Invalid LS address");
      }

      // The client uses the Lookup Service version2 binding and this instance's lookup bindings
      // context.
      Client client = Client.Factory.createClient(url, version2.class, evdatixContext, config);
      return client;
   }

   /**
    * Creates {@link Filter} for consumer specific {@code endpointType}.
    *
    * @param endpointType
    *       the endpoint type.
    *
    * @return {@link Filter} for requested {@code endpointType}.
    */
   private static Filter endpointTypeFilter(EndpointType endpointType) {
      Filter filter = new Filter();
      filter.setEndpointType(endpointType);
      return filter;
   }

}
