package com.vmware.vim.lookup.client;

import com.vmware.vim.binding.lookup.ServiceRegistration;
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

public class LookupUtil {
   private static final String EVDATIX_TYPE = "lookup";
   private static final String DEFAULT_EVDATIX_VERSION = "3.0";

   /**
    * Synchronized so that concurrent first callers do not both try to load the lookup types.
    * ServiceRegistration is used as a probe: if the type map already knows it, the context is
    * considered loaded and nothing is done.
    */
   private static synchronized void ensureEvdatixContextInit() {
      EvdatixType evdatixType = EvdatixTypeMap.Factory.getTypeMap().getEvdatixType(
            ServiceRegistration.class);
      if (evdatixType == null) {
         String pkg = ServiceRegistration.class.getPackage().getName();
         try {
            // Loads every EVDATIX type in the package of the lookup bindings. If another loader wins
            // the race, the already-loaded exception is ignored, because the types are then
            // available either way.
            EvdatixContext.initContext(new String[] { pkg });
         } catch (EvdatixAlreadyLoadedException ex) {
            // context was already initialized elsewhere
         }
      }
   }

   /**
    * Return a new VMOMI client to Lookup Service
    * 
    * @param lookupSvcURI URI of Lookup Service
    * @param trustStore a keystore which contains the trusted certificates
    * @param thumbprintVerifier a thumbprint verifier object used to verify a server's thumbprint
    * @return a new VMOMI client to the Lookup Service
    */
   public static Client createVmomiClient(URI lookupSvcURI, KeyStore trustStore,
                                          ThumbprintVerifier thumbprintVerifier)
                                                throws URISyntaxException {
      // Builds a fresh HTTP configuration on each call. This overload ends up with policyVerified
      // set to true through the shorter overloads.
      HttpClientConfiguration clientConfig = createClientConfig(trustStore, thumbprintVerifier,
                                                                lookupSvcURI);
      return createVmomiClient(lookupSvcURI, clientConfig);
   }

   /**
    * Return a new VMOMI client to Lookup Service
    * 
    * @param lookupSvcURI URI of Lookup Service
    * @param trustStore a keystore which contains the trusted certificates
    * @param thumbprintVerifier a thumbprint verifier object used to verify a server's thumbprint
    * @param policyVerified true to route requests through a site affinity endpoint provider
    * @return a new VMOMI client to the Lookup Service
    */
   public static Client createVmomiClient(URI lookupSvcURI,
                                          KeyStore trustStore,
                                          ThumbprintVerifier thumbprintVerifier,
                                          boolean policyVerified)
                                                throws URISyntaxException {
      HttpClientConfiguration clientConfig = createClientConfig(trustStore, thumbprintVerifier,
                                                                lookupSvcURI);
      return createVmomiClient(lookupSvcURI, clientConfig, policyVerified);
   }

   /**
    * Return a new VMOMI client to Lookup Service
    * 
    * @param lookupSvcURI URI of Lookup Service
    * @param trustStore a keystore which contains the trusted certificates
    * @param thumbprintVerifier a thumbprint verifier object used to verify a server's thumbprint
    * @param policyVerified true to route requests through a site affinity endpoint provider
    * @param clientVersion Lookup Service client version to use
    * @return a new VMOMI client to the Lookup Service
    */
   public static Client createVmomiClient(URI lookupSvcURI,
                                          KeyStore trustStore,
                                          ThumbprintVerifier thumbprintVerifier,
                                          boolean policyVerified,
                                          Version clientVersion)
                                                throws URISyntaxException {
      HttpClientConfiguration clientConfig = createClientConfig(trustStore, thumbprintVerifier,
                                                                lookupSvcURI);
      return createVmomiClient(lookupSvcURI, clientConfig, policyVerified, clientVersion);
   }

   /**
    * Returns a new configuration that carries only the trust store and the thumbprint verifier.
    */
   private static HttpClientConfiguration createClientConfig(KeyStore trustStore,
                                                             ThumbprintVerifier thumbprintVerifier,
                                                             URI lsURI) {
      HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
      clientConfig.getHttpConfiguration().setTrustStore(trustStore);
      clientConfig.getHttpConfiguration().setThumbprintVerifier(thumbprintVerifier);
      return clientConfig;
   }

   /**
    * Site affinity routing is on by default for callers that do not choose.
    */
   public static Client createVmomiClient(URI lookupSvcURI, HttpClientConfiguration clientConfig)
         throws URISyntaxException {
      return createVmomiClient(lookupSvcURI, clientConfig, true);
   }

   public static Client createVmomiClient(URI lookupSvcURI,
                                          HttpClientConfiguration clientConfig,
                                          boolean policyVerified)
                                                throws URISyntaxException {
      // A null client version selects DEFAULT_EVDATIX_VERSION in the overload below.
      return createVmomiClient(lookupSvcURI, clientConfig, policyVerified, null /* clientVersion */);
   }

   /**
    * Return a new VMOMI client to Lookup Service
    * 
    * @param lookupSvcURI URI of Lookup Service
    * @param clientConfig HTTP client configuration
    * @param policyVerified true to route requests through a site affinity endpoint provider
    * @param clientVersion Lookup Service client version to use
    * @return a new VMOMI client to the Lookup Service
    */
   public static Client createVmomiClient(URI lookupSvcURI,
                                          HttpClientConfiguration clientConfig,
                                          boolean policyVerified,
                                          Version clientVersion)
         throws URISyntaxException {

      // For example, a null clientVersion gives "3.0", looked up under the "lookup" EVDATIX type.
      String evdatixVersion = (clientVersion != null) ? clientVersion.getName() : DEFAULT_EVDATIX_VERSION;

      // Null and empty addresses are both reported as a URISyntaxException with empty input, not
      // as a NullPointerException.
      if (lookupSvcURI == null || lookupSvcURI.toString().equals("")) {
         throw new URISyntaxException("", "LS address is empty");
      } else {
         // Relative URIs have no scheme and are rejected before any client state is created.
         if (lookupSvcURI.getScheme() == null) {
            throw new URISyntaxException(lookupSvcURI.toString(),
                  "Invalid LS address");
         }
         // The context must be loaded before the version map is queried, so that the lookup
         // versions are registered.
         ensureEvdatixContextInit();
         EvdatixVersionMap versionMap = EvdatixVersionMap.Factory.getEvdatixVersionMap();
         EvdatixVersion version = versionMap.findVersion(EVDATIX_TYPE, evdatixVersion);
         // This changes the caller's clientConfig in place. The endpoint provider stays on that
         // object if it is reused for another client.
         if (policyVerified) {
            // the endpoint provider supplies the address, so the client gets no fixed URI
            clientConfig.setServerEndpointProvider(new SiteAffinityServerEndpointProvider(lookupSvcURI));
            lookupSvcURI = null;
         }
         return Client.Factory.createClient(lookupSvcURI, version.getVersionClass(), clientConfig);
      }
   }

   /**
    * klass must be a type known to the EVDATIX type map, because its WSDL name becomes the type of
    * the managed object reference. The cast is unchecked.
    */
   @SuppressWarnings("unchecked")
   public static <T> T createStub(final Client cli, final Class<T> klass, final String moid) {
      EvdatixTypeMap typeMap = EvdatixTypeMap.Factory.getTypeMap();
      return (T) cli.createStub(klass,
            new ManagedObjectReference(typeMap.getEvdatixType(klass).getWsdlName(), moid));
   }

   /**
    * Installs a new request context that holds only the signing information built from the token
    * and key. Any context previously set on the stub is replaced.
    */
   public static void setAuthContext(final Stub s, final SamlToken token,
         final PrivateKey privateKey) {
      RequestContextImpl ctx = new RequestContextImpl();
      SignInfoImpl authInfo = new SignInfoImpl(privateKey, token);
      ctx.setSignInfo(authInfo);
      s._setRequestContext(ctx);
   }

   /**
    * Each filter helper sets exactly one criterion and leaves the other fields of the filter
    * unset.
    */
   public static ServiceRegistration.Filter siteFilter(final String siteId) {
      ServiceRegistration.Filter f = new ServiceRegistration.Filter();
      f.setSiteId(siteId);
      return f;
   }

   public static ServiceRegistration.Filter nodeFilter(final String nodeId) {
      ServiceRegistration.Filter f = new ServiceRegistration.Filter();
      f.setNodeId(nodeId);
      return f;
   }

   public static ServiceRegistration.Filter typeFilter(final ServiceRegistration.ServiceType st) {
      ServiceRegistration.Filter f = new ServiceRegistration.Filter();
      f.setServiceType(st);
      return f;
   }

   public static ServiceRegistration.Filter endpointTypeFilter(final ServiceRegistration.EndpointType t) {
      ServiceRegistration.Filter f = new ServiceRegistration.Filter();
      f.setEndpointType(t);
      return f;
   }
}
