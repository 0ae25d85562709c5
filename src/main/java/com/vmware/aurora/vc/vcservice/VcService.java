package com.vmware.aurora.vc.vcservice;

import java.net.URI;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import org.apache.log4j.Logger;

import com.vmware.aurora.exception.AuroraException;
import com.vmware.aurora.global.Configuration;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

/**
 * The connection to the management server: the SOAP client for
 * {@code https://<vim.host>:<vim.port>/sdk}, whose certificate must have the thumbprint
 * {@code vim.thumbprint}, logged in as {@code vim.user} / {@code vim.password} (settings of
 * {@link Configuration}).
 */
public class VcService {

   private static final Logger logger = Logger.getLogger(VcService.class);

   private final URI sdkUri;
   private final String userName;
   private final String password;
   private final ThumbprintVerifier verifier;
   private final int timeoutMs;
   private Client client;
   private ServiceInstanceContent content;

   public VcService(URI sdkUri, String userName, String password, ThumbprintVerifier verifier) {
      this(sdkUri, userName, password, verifier, 0);
   }

   /** @param timeoutMs the time a call may take (0: the client's default) */
   public VcService(URI sdkUri, String userName, String password, ThumbprintVerifier verifier, int timeoutMs) {
      this.sdkUri = sdkUri;
      this.userName = userName;
      this.password = password;
      this.verifier = verifier;
      this.timeoutMs = timeoutMs;
   }

   /** A service of its own (named for the log) on the management server of the settings. */
   public VcService(String serviceName) {
      this(fromConfiguration());
      logger.info("Service " + serviceName + " on " + sdkUri);
   }

   private VcService(VcService configured) {
      this(configured.sdkUri, configured.userName, configured.password, configured.verifier, configured.timeoutMs);
   }

   /** The service the settings name. */
   static VcService fromConfiguration() {
      String host = Configuration.getString("vim.host");
      if (host == null) {
         throw new AuroraException("The management server is not configured (vim.host).");
      }
      String thumbprint = Configuration.getString("vim.thumbprint");
      URI uri = URI.create("https://" + host + ":" + Configuration.getInt("vim.port", 443) + "/sdk");
      return new VcService(uri, Configuration.getString("vim.user"),
            Configuration.getString("vim.password"),
            getThumbprintVerifier(thumbprint == null ? new String[0] : new String[] { thumbprint }));
   }

   /**
    * Trusts a server certificate whose SHA-1 thumbprint is one of the given ones (compared without
    * colons, ignoring case); any other certificate must chain to the trust store.
    */
   public static ThumbprintVerifier getThumbprintVerifier(final String[] thumbprints) {
      return new ThumbprintVerifier() {
         @Override
         public Result verify(String thumbprint) {
            if (thumbprint == null) {
               return Result.UNKNOWN;
            }
            String wanted = normalize(thumbprint);
            return Arrays.stream(thumbprints).anyMatch(t -> t != null && normalize(t).equals(wanted))
                  ? Result.MATCH : Result.MISMATCH;
         }

         @Override
         public void onSuccess(X509Certificate[] chain, String thumbprint, Result verifyResult,
               boolean trustedChain, boolean verifiedAssertions) {
         }
      };
   }

   private static String normalize(String thumbprint) {
      return thumbprint.replace(":", "").trim().toUpperCase();
   }

   /** Connects and logs in unless already done. */
   synchronized void login() {
      if (client != null) {
         return;
      }
      Client newClient = null;
      try {
         HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
         config.getHttpConfiguration().setThumbprintVerifier(verifier);
         if (timeoutMs > 0) {
            config.getHttpConfiguration().setTimeoutMs(timeoutMs);
         }
         newClient = Client.Factory.createClient(sdkUri, version8.class, context(), config);
         ServiceInstance instance = newClient.createStub(ServiceInstance.class,
               new ManagedObjectReference("ServiceInstance", "ServiceInstance"));
         ServiceInstanceContent newContent = instance.retrieveContent();
         SessionManager sessionManager = newClient.createStub(SessionManager.class,
               newContent.getSessionManager());
         sessionManager.login(userName, password, null);
         logger.info("Logged in to " + sdkUri + " as " + userName);
         client = newClient;
         content = newContent;
      } catch (Exception e) {
         if (newClient != null) {
            newClient.shutdown();
         }
         throw new AuroraException("Cannot log in to " + sdkUri + ": " + e.getMessage(), e);
      }
   }

   /** The process-wide context, with the binding package loaded into it unless it is already. */
   private static EvdatixContext context() {
      try {
         return EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim" });
      } catch (EvdatixAlreadyLoadedException e) {
         return EvdatixContext.getContext();
      }
   }

   public Client getClient() {
      login();
      return client;
   }

   public ServiceInstanceContent getServiceInstanceContent() {
      login();
      return content;
   }

   /** The server's property collector. */
   public PropertyCollector getPropertyCollector() {
      login();
      return client.createStub(PropertyCollector.class, content.getPropertyCollector());
   }

   /** Logs out and drops the connection. */
   public synchronized void logout() {
      if (client == null) {
         return;
      }
      try {
         client.createStub(SessionManager.class, content.getSessionManager()).logout();
      } catch (RuntimeException e) {
         logger.debug("Logout failed", e);
      } finally {
         client.shutdown();
         client = null;
         content = null;
      }
   }

   /** The server's extension manager. */
   public com.vmware.vim.binding.vim.ExtensionManager getExtensionManager() {
      login();
      return client.createStub(com.vmware.vim.binding.vim.ExtensionManager.class, content.getExtensionManager());
   }

   /** The server's session manager. */
   public SessionManager getSessionManager() {
      login();
      return client.createStub(SessionManager.class, content.getSessionManager());
   }
}
