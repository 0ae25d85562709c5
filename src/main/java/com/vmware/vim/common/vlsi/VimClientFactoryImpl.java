/*
 * Builds VimClient objects over the vmomi client library. One instance is created eagerly; init()
 * loads the binding context on a background thread, and getVimClientFactory and shutdown wait for
 * that load first. Both createVimClient variants share one thread pool, set HTTP trust, a request
 * context provider and a result interceptor, fetch the ServiceInstance content, and pass client
 * and content to a VimClient constructor, which does the login. The token variant connects to the
 * static URI from setVcSdkUri, so that setter must run before it.
 */
package com.vmware.vim.common.vlsi;

import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.vlsi.request.BaseRequestContextProvider;
import com.vmware.vim.common.vlsi.request.SessionManagerRequestContextProvider;
import com.vmware.vim.common.vlsi.response.ResultInterceptorImpl;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.core.exception.EvdatixAlreadyLoadedException;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * Singleton factory. run() loads the vim EVDATIX context on the thread that init() starts, and the
 * public static accessors join that thread before going on.
 */
public final class VimClientFactoryImpl implements VimClientFactory, Runnable {

   /**
    * Every Client created here is built against this newest binding version.
    */
   private static final Class<?> VERSION = versions.VIM_VERSION_NEWEST;

   /**
    * Used as both type and value of the root reference that each createVimClient builds.
    */
   private static final String SERVICE_INSTANCE = "ServiceInstance";

   private static final Logger LOGGER = Logger.getLogger(VimClientFactoryImpl.class);

   private static final String SECURE_HTTPS_SCHEME = "https";

   private static Thread _initThread = null;
   private static VimClientFactoryImpl _instance = new VimClientFactoryImpl();

   /**
    * Shared by all callers; only the token variant reads it, and its scheme decides whether the
    * trust store is applied.
    */
   private static URI _vcSdkUri = null;

   /**
    * Shared by every Client built here: 5 core threads, a maximum of 10, idle extras dropped after
    * 10 seconds. Because the LinkedBlockingQueue is unbounded, extra tasks queue rather than add
    * threads beyond the 5 core ones.
    */
   private ThreadPoolExecutor _executor = new ThreadPoolExecutor(5, 10, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

   public static void setVcSdkUri(URI vcSdkUri) {
      _vcSdkUri = vcSdkUri;
   }

   public static URI getVcSdkUri() {
      return _vcSdkUri;
   }

   /**
    * Each call starts a fresh loading thread and replaces _initThread; a repeated load ends in the
    * EvdatixAlreadyLoadedException catch in run().
    */
   public static void init() {
      _initThread = new Thread(_instance);
      _initThread.start();
   }

   public static VimClientFactory getVimClientFactory() {
      waitInitThread();
      return _instance;
   }

   /**
    * Waits for init, then shuts down the shared executor, after which it accepts no new tasks from
    * any Client built here.
    */
   public static void shutdown() {
      waitInitThread();
      _instance._executor.shutdown();
   }

   /**
    * A client whose first call fails is shut down before the failure goes on to the caller.
    */
   private static ServiceInstanceContent retrieveContent(Client client, ManagedObjectReference sicMor) {
      try {
         return client.createStub(ServiceInstance.class, sicMor).retrieveContent();
      } catch (RuntimeException e) {
         client.shutdown();
         throw e;
      }
   }

   /**
    * Returns at once if init was never called or was already waited on. An interrupt is
    * logged, the wait goes on until loading ends, and the interrupt status is then restored.
    * The reference is cleared, so later callers do not wait again.
    */
   private static void waitInitThread() {
      Thread initThread = _initThread;
      if (initThread != null) {
         boolean interrupted = false;
         while (initThread.isAlive()) {
            try {
               initThread.join();
            } catch (InterruptedException e) {
               LOGGER.warn("Initial thread is interrupted");
               interrupted = true;
            }
         }
         _initThread = null;
         if (interrupted) {
            Thread.currentThread().interrupt();
         }
      }
   }

   /**
    * Private, so the eagerly built _instance is the only one.
    */
   private VimClientFactoryImpl() {
   }

   @Override
   public void run() {
      try {
         EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim" }, true);
      } catch (EvdatixAlreadyLoadedException e) {
         // The context is already initialized.
      }
   }

   @Override
   public VimClient createVimClient(URI url, String username, String password, String localeId, int sessionTimeout,
         KeyStore keyStore) throws InvalidLogin, InvalidLocale {
      HttpConfiguration httpConfiguration = HttpConfiguration.Factory.newInstance();
      // Here the trust store is set whatever the URL scheme, unlike the token variant.
      httpConfiguration.setTrustStore(keyStore);

      HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
      config.setExecutor(_executor);
      // The base provider only tags each call with a fresh operation id; nothing is signed on this
      // path.
      config.setRequestContextProvider(new BaseRequestContextProvider());
      config.setResultInterceptor(new ResultInterceptorImpl());
      config.setHttpConfiguration(httpConfiguration);

      Client client = Client.Factory.createClient(url, VERSION, config);

      ManagedObjectReference sicMor = new ManagedObjectReference(SERVICE_INSTANCE, SERVICE_INSTANCE);
      // Login happens in the VimClient constructor, so InvalidLogin and InvalidLocale come from
      // there rather than from this fetch.
      ServiceInstanceContent content = retrieveContent(client, sicMor);

      LOGGER.info("Created vim client for " + url);

      return new VimClient(client, content, username, password, localeId, sessionTimeout);
   }

   @Override
   public VimClient createVimClient(int sessionTimeout, PrivateKey samlPrivateKey, SamlToken samlToken,
         KeyStore keyStore, String tokenString) throws InvalidLogin, InvalidLocale {

      HttpConfiguration httpConfiguration = HttpConfiguration.Factory.newInstance();
      // The scheme check ignores case, so HTTPS also matches; for any other scheme no trust store
      // is set. _vcSdkUri is dereferenced here, so setVcSdkUri must have run.
      if (SECURE_HTTPS_SCHEME.equalsIgnoreCase(_vcSdkUri.getScheme())) {
         httpConfiguration.setTrustStore(keyStore);
      }

      HttpClientConfiguration config = HttpClientConfiguration.Factory.newInstance();
      config.setExecutor(_executor);
      // This provider signs only SessionManager.loginByToken calls with the SAML key and token;
      // every other call gets just the operation id.
      config.setRequestContextProvider(new SessionManagerRequestContextProvider(samlPrivateKey, samlToken));
      config.setResultInterceptor(new ResultInterceptorImpl());
      config.setHttpConfiguration(httpConfiguration);

      Client client = Client.Factory.createClient(_vcSdkUri, VERSION, config);

      ManagedObjectReference sicMor = new ManagedObjectReference(SERVICE_INSTANCE, SERVICE_INSTANCE);
      ServiceInstanceContent content = retrieveContent(client, sicMor);

      LOGGER.info("Created vim client for " + _vcSdkUri);

      return new VimClient(client, content, samlPrivateKey, samlToken, sessionTimeout, tokenString);
   }

}
