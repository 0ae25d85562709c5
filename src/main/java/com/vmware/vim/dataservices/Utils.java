package com.vmware.vim.dataservices;

import com.vmware.cis.cm.client.ComponentManagerClient;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.cis.cm.SearchCriteriaImpl;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.dataservices.vcregtool.KeyStoreUtil;
import com.vmware.vim.query.client.QueryAuthenticationManager;
import com.vmware.vim.query.client.provider.ProviderClient;
import com.vmware.vim.query.client.provider.impl.ProviderClientFactoryImpl;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.AllowAllThumbprintVerifier;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.PropertyResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The logins of the backup and restore tools. A tool logs in to the management server with the
 * certificate of its extension (the key store's key is the client certificate), acquires a clone
 * ticket of that session, and logs in to the inventory service with the ticket
 * ({@code /login/?action=loginByTicket}).
 * <p>
 * The backup tools name the servers on their command line; the restore tools read them from the
 * service configuration that the {@code ds.servicecfg} system property names:
 * {@code dataservice.url} (the inventory service), {@code dataservice.vc.url} (the management
 * server's SDK), {@code dataservice.extension.key}, {@code dataservice.keystore.path} and
 * {@code dataservice.keystore.password}; {@code dataservice.cm.url} names the component manager.
 * A server named by host only is reached through the host's HTTP proxy port: the management
 * server at {@code http://host:port/sdk}, the inventory service at {@code http://host:port/invsvc};
 * a URL is used as it is.
 */
public class Utils {
   private static final Log _log = LogFactory.getLog(Utils.class);
   private static final String SVC_CONFIG_PROP = "ds.servicecfg";
   private static final ManagedObjectReference SERVICE_INSTANCE =
         new ManagedObjectReference("ServiceInstance", "ServiceInstance");

   private final PropertyResourceBundle _config;

   static {
      try {
         EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim" }, true);
      } catch (IllegalArgumentException e) {
         // already loaded
      }
   }

   /** Reads the service configuration that {@code ds.servicecfg} names. */
   public Utils() throws IOException {
      _config = config();
   }

   /** The inventory service's URI, from the service configuration. */
   public URI getIsURI() {
      return URI.create(_config.getString("dataservice.url"));
   }

   /**
    * Logs the client in with a clone ticket of an extension session on the management server; the
    * servers, extension and key store come from the service configuration.
    */
   public static void login(ProviderClient client) throws Exception {
      PropertyResourceBundle config = config();
      String keyStore = config.getString("dataservice.keystore.path");
      String vcTicket = acquireCloneTicket(URI.create(config.getString("dataservice.vc.url")),
            config.getString("dataservice.extension.key"),
            keyStore.startsWith("file:") ? keyStore.substring("file:".length()) : keyStore,
            config.getString("dataservice.keystore.password"));
      loginByTicket(client, vcTicket);
   }

   /**
    * A client of the inventory service, logged in with a clone ticket of an extension session on
    * the management server.
    *
    * @param isUrl the inventory service: a URL or a host
    * @param vcUrl the management server: a URL or a host
    * @param proxyPort the HTTP port of a server named by host
    */
   public static ProviderClient loginWithIS(String isUrl, String vcUrl, String extKey,
         String keyStorePath, String keyStorePwd, int proxyPort) throws Exception {
      URI vc = uri(vcUrl, proxyPort, "/sdk");
      URI is = uri(isUrl, proxyPort, "/invsvc");
      String ticket = acquireCloneTicket(vc, extKey, keyStorePath, keyStorePwd);
      ProviderClient client = new ProviderClientFactoryImpl().createClient(is);
      try {
         loginByTicket(client, ticket);
      } catch (Exception e) {
         client.close();
         throw e;
      }
      return client;
   }

   /** The connections a client of the inventory service opens at most. */
   public static int getMaxConnections() {
      return HttpConfiguration.Factory.newInstance().getMaxConnections();
   }

   /**
    * The registered services by their type (the product, e.g. "tagging") to their service id, as
    * the component manager of the service configuration lists them.
    */
   public Map<String, String> getProviderMapFromCm() throws Exception {
      ComponentManagerClient cm = new ComponentManagerClient(
            URI.create(_config.getString("dataservice.cm.url")), null, new AllowAllThumbprintVerifier());
      try {
         Map<String, String> providers = new HashMap<String, String>();
         for (ServiceInfo service : cm.lookup(new SearchCriteriaImpl())) {
            providers.put(service.getServiceType().getTypeId(), service.getServiceId());
         }
         return providers;
      } finally {
         cm.shutdown();
      }
   }

   private static PropertyResourceBundle config() throws IOException {
      String svcCfg = System.getProperty(SVC_CONFIG_PROP);
      if (svcCfg == null) {
         throw new IllegalStateException(SVC_CONFIG_PROP + " property missing");
      }
      try (InputStream in = new FileInputStream(svcCfg)) {
         return new PropertyResourceBundle(in);
      }
   }

   private static URI uri(String server, int port, String path) {
      return server.contains("://") ? URI.create(server)
            : URI.create("http://" + server + ":" + port + path);
   }

   private static void loginByTicket(ProviderClient client, final String ticket) throws Exception {
      QueryAuthenticationManager auth = client.getAuthenticationManager();
      auth.setToken(new QueryAuthenticationManager.AuthenticationToken() {
         @Override
         public Type getType() {
            return Type.TICKET;
         }

         @Override
         public String getData() {
            return ticket;
         }
      });
      auth.loginByToken();
   }

   /** Logs in to the management server as the extension and hands back a clone ticket. */
   private static String acquireCloneTicket(URI vcSdk, String extKey, String keyStorePath,
         String keyStorePwd) throws Exception {
      KeyStore keyStore;
      try (InputStream in = new FileInputStream(keyStorePath)) {
         keyStore = KeyStoreUtil.loadKeyStore(in, keyStorePwd);
      }
      HttpConfiguration http = HttpConfiguration.Factory.newInstance();
      http.setKeyStore(keyStore);
      http.setThumbprintVerifier(new AllowAllThumbprintVerifier());
      HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
      config.setHttpConfiguration(http);
      Client vc = Client.Factory.createClient(vcSdk, versions.VIM_VERSION_NEWEST, config);
      try {
         ServiceInstanceContent content =
               vc.createStub(ServiceInstance.class, SERVICE_INSTANCE).retrieveContent();
         SessionManager sessions = vc.createStub(SessionManager.class, content.getSessionManager());
         sessions.loginExtensionByCertificate(extKey, null);
         if (_log.isInfoEnabled()) {
            _log.info("Logged in to " + vcSdk + " as " + extKey);
         }
         return sessions.acquireCloneTicket();
      } finally {
         vc.shutdown();
      }
   }
}
