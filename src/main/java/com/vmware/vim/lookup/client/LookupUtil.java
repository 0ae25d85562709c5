package com.vmware.vim.lookup.client;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.lookup.client.tool.util.Version;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;
import com.vmware.vim.vmomi.core.types.EvdatixContext;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vim.vmomi.core.types.EvdatixVersionMap;

import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.security.PrivateKey;

/**
 * Some helper methods to link the lookup client directly.
 */
public class LookupUtil {

   // EVDATIX type name
   private static final String EVDATIX_TYPE = "lookup";

   // Default EVDATIX version
   private static final String DEFAULT_EVDATIX_VERSION = "3.0";

   /**
    * Ensures the service registration EVDATIX types are registered with the
    * Vmomi runtime.
    */
   private static synchronized void ensureEvdatixContextInit() {
      // The type is looked up by the ServiceRegistration class. A null result means the lookup
      // EVDATIX package is not yet loaded into the runtime.
      final EvdatixType evdatixType = EvdatixTypeMap.Factory.getTypeMap()
            .getEvdatixType(ServiceRegistration.class);

      if (evdatixType == null) {
         // Safely register generated EVDATIX types with runtime.
         final String pkg = ServiceRegistration.class.getPackage().getName();
         // This lock only covers callers of this method, so other code may already have loaded the
         // package. An already-loaded exception therefore counts as success, and repeated calls
         // are harmless.
         try {
            EvdatixContext.initContext(new String[] { pkg });
         } catch (EvdatixAlreadyLoadedException e) {
            // Already registered; nothing to do.
         }
      }
   }

   /**
    * Creates vmomi client
    *
    * @param ls Lookup server url
    * @param trustStore TrustStore to use, can be null
    * @param verifier additional certificates verifier, can be null
    * @return Vmomi client
    */
   public static Client createVmomiClient(URI ls,
         KeyStore trustStore, ThumbprintVerifier verifier) throws URISyntaxException {
      // The trust store and verifier are wrapped into a new HttpClientConfiguration on every call.
      // Clients never share one configuration object.
      return createVmomiClient(ls, createClientConfig(trustStore, verifier, ls));
   }

   /**
    *
    * Creates vmomi client
    *
    * @param ls Lookup server url
    * @param trustStore TrustStore to use, can be null
    * @param verifier additional certificates verifier, can be null
    * @return Vmomi client
    */
   public static Client createVmomiClient(URI ls, KeyStore trustStore,
         ThumbprintVerifier verifier, boolean useSiteAffinity) throws URISyntaxException {
      return createVmomiClient(ls, createClientConfig(trustStore, verifier, ls),
            useSiteAffinity);
   }

   /**
    *
    * Creates vmomi client
    *
    * @param ls Lookup server url
    * @param ks TrustStore to use, can be null
    * @param verifier additional certificates verifier, can be null
    * @param clientVersion lookup service EVDATIX version
    * @return Vmomi client
    */
   public static Client createVmomiClient(URI ls,
         KeyStore ks,
         ThumbprintVerifier verifier,
         boolean useSiteAffinity,
         Version clientVersion) throws URISyntaxException {
      return createVmomiClient(ls, createClientConfig(ks, verifier, ls), useSiteAffinity, clientVersion);
   }

   /**
    * Both the trust store and the verifier may be null. They are set on the HTTP configuration
    * exactly as given.
    */
   private static HttpClientConfiguration createClientConfig(
         KeyStore trustStore,
         ThumbprintVerifier verifier,
         URI ls) {
      HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
      config.getHttpConfiguration().setTrustStore(trustStore);
      config.getHttpConfiguration().setThumbprintVerifier(verifier);
      return config;
   }

   /**
    * Create a Vmomi client.
    *
    * @param ls Lookup server address
    */
   public static Client createVmomiClient(URI ls, HttpClientConfiguration config)
         throws URISyntaxException {
      // Site affinity defaults to true.
      return createVmomiClient(ls, config, true);
   }

   /**
    * Create a Vmomi client.
    *
    * @param ls Lookup server address
    */
   public static Client createVmomiClient(URI ls, HttpClientConfiguration config,
         boolean useSiteAffinity)
         throws URISyntaxException {
      return createVmomiClient(ls, config, true, null);
   }

   /**
    * Create a Vmomi client.
    *
    * @param ls Lookup server address
    * @param config HTTP client config
    * @param useSiteAffinity site affinity flag
    * @param clientVersion lookup service EVDATIX version
    * @return created VMOMI client
    */
   public static Client createVmomiClient(
         final URI ls,
         HttpClientConfiguration config,
         boolean useSiteAffinity,
         Version clientVersion) throws URISyntaxException {

      // The version name is looked up under the "lookup" type in the version map. It must be a
      // name the loaded EVDATIX package defines.
      final String evdatixVersion =
            clientVersion != null ? clientVersion.getName() : DEFAULT_EVDATIX_VERSION;

      // A null or empty address is rejected before the runtime is touched. URISyntaxException is
      // reused so callers handle a single checked exception type.
      if (ls == null || ls.toString().equals("")) {
         throw new URISyntaxException("", "LS address is empty");
      }

      // A URI without a scheme, such as a bare host name, is rejected here rather than failing
      // later inside the client.
      if (ls.getScheme() == null) {
         throw new URISyntaxException(ls.toString(), "Invalid LS address");
      }

      // Types must be registered before the version map is read, because the versions come from
      // the package that initContext loads.
      ensureEvdatixContextInit();
      final EvdatixVersionMap versionMap = EvdatixVersionMap.Factory.getEvdatixVersionMap();
      EvdatixVersion version = versionMap.findVersion(EVDATIX_TYPE, evdatixVersion);

      // Stubs created from this client use the EVDATIX version class chosen above.
      return Client.Factory.createClient(
            ls,
            version.getVersionClass(),
            config);
   }

   /**
    * Creates MO stub for given lookup server
    * @param cli lookup VMOMI client instance
    * @param klass class to create stub of
    * @param moid moid of object to create stub for
    * @return the created stub
    */
   public static <T> T createStub(Client cli, Class<T> klass,
         String moid) {
      // klass must be a managed type already registered with the runtime, because its WSDL name
      // becomes the type of the object reference.
      EvdatixTypeMap typeMap = EvdatixTypeMap.Factory.getTypeMap();
      return klass.cast(cli.createStub(klass.asSubclass(ManagedObject.class),
            new ManagedObjectReference(typeMap.getEvdatixType(klass)
                  .getWsdlName(), moid)));
   }

   /**
    * Sets authorization context using SAML assertion
    *
    * @param stub stub to apply context
    * @param token saml token
    * @param privateKey private key to use for signing
    */
   public static void setAuthContext(Stub stub, SamlToken token, PrivateKey privateKey) {
      // Each call installs a new context object on the stub.
      RequestContextImpl ctx = new RequestContextImpl();

      // create sign info using saml token and private key
      SignInfoImpl authInfo =
            new SignInfoImpl(privateKey, token);

      // Requests sent through the stub are signed with privateKey and carry the SAML token.
      ctx.setSignInfo(authInfo);

      stub._setRequestContext(ctx);
   }

   /**
    * Each filter helper sets one criterion and leaves all others unset. Further criteria can be
    * set on the returned filter.
    */
   public static ServiceRegistration.Filter siteFilter(String site) {
      ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
      filter.setSiteId(site);
      return filter;
   }

   public static ServiceRegistration.Filter nodeFilter(String node) {
      ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
      filter.setNodeId(node);
      return filter;
   }

   public static ServiceRegistration.Filter typeFilter(
         ServiceRegistration.ServiceType type) {
      ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
      filter.setServiceType(type);
      return filter;
   }

   public static ServiceRegistration.Filter endpointTypeFilter(
         ServiceRegistration.EndpointType type) {
      ServiceRegistration.Filter filter = new ServiceRegistration.Filter();
      filter.setEndpointType(type);
      return filter;
   }
}
