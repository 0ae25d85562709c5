/*
 * Singleton factory that builds logged-in VimClient instances. init starts a background thread
 * that preloads binding metadata, and getVimClientFactory and shutdown first wait for that thread
 * to end. createVimClient wires a fresh SslVerifier and the shared thread pool into a new Client
 * and fetches both service instance contents. On a certificate validation failure it adopts the
 * server thumbprint and retries once. It then logs in, shuts the Client down if any step fails,
 * and overwrites the password array in every case.
 */
package com.vmware.vctop.vlsi;

import com.vmware.vim.binding.vim.InternalServiceInstanceContent;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.fault.InvalidLocale;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.exception.SslException;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vim.vmomi.core.exception.CertificateValidationException;
import com.vmware.vim.vmomi.core.types.EvdatixContext;

import java.net.URI;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The default vim client factory
 * 
 */
public final class VimClientFactoryImpl implements VimClientFactory, Runnable {
   protected static Log _log = LogFactory.getLog(VimClientFactoryImpl.class);

   private static Thread _initThread = null;

   private static VimClientFactoryImpl _instance = new VimClientFactoryImpl();

   private ThreadPoolExecutor _executor = null;

   private VimClientFactoryImpl() {
      // Core size 5, maximum 10, 10-second keep-alive. Because the LinkedBlockingQueue is
      // unbounded, extra threads beyond the core start only when the queue refuses a task, which
      // it does not.
      _executor = new ThreadPoolExecutor(5, 10, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

   }

   /**
    * Returns at once without waiting for preloading. If init is never called, waitInitThread finds
    * null and returns immediately.
    */
   public static void init() {
      _initThread = new Thread(_instance);
      _initThread.start();
   }

   @Override
   public void run() {
      // Pre load evdatix meta data
      EvdatixContext.initContext(new String[] { "com.vmware.vim.binding.vim",
            "com.vmware.vim.binding.evdatix.reflect",
            "com.vmware.vim.binding.vpx" });
   }

   /**
    * The class lock makes concurrent callers wait for one join. It keeps joining through
    * interrupts until the thread ends, then restores the interrupt flag. Clearing _initThread
    * makes later calls return immediately.
    */
   private static synchronized void waitInitThread() {
      if (_initThread != null) {
         boolean interrupted = false;
         while (_initThread.isAlive()) {
            try {
               _initThread.join();
            } catch (InterruptedException e) {
               _log.warn("Initial thread is interrupted", e);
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
    * get the vim client factory.
    * 
    * @return vim client factory
    */
   public static VimClientFactory getVimClientFactory() {
      waitInitThread();
      return _instance;
   }

   /**
    * shutdown the vim client factory
    */
   public static void shutdown() {
      waitInitThread();
      _instance._executor.shutdown();
   }

   public VimClient createVimClient(final URI vsphereServerHost,
         final String username, final char[] password) throws SslException,
         InvalidLogin, InvalidLocale {
      // Uses the oldest VIM version binding as the protocol version.
      return createVimClient(vsphereServerHost, versions.VIM_VERSION_OLDEST,
            username, password);
   }

   @Override
   public VimClient createVimClient(final URI uri, final Class<?> version,
         final String username, final char[] password) throws SslException,
         InvalidLogin, InvalidLocale {
      
      SslVerifier verifier = new SslVerifier();
      HttpConfiguration httpconfig = new HttpConfigurationImpl();
      httpconfig.setThumbprintVerifier(verifier);
      HttpClientConfiguration config = HttpClientConfiguration.Factory
            .newInstance();
      config.setExecutor(_executor);
      config.setHttpConfiguration(httpconfig);
      Client client = Client.Factory.createClient(uri, version, config);
      // Becomes true only after login succeeds, so the finally block shuts the Client down on any
      // exception, including a failed login.
      boolean created = false;
      try {
      
      ManagedObjectReference morSvcInst = VimUtil.createServiceInstanceMoRef();
      ServiceInstance serviceInstance = client.createStub(
            ServiceInstance.class, morSvcInst);
      
      ServiceInstanceContent serviceInstanceContent = null;
      try {
         serviceInstanceContent = serviceInstance.retrieveContent();
      } catch (SslException e) {
         // Only a certificate validation cause is handled: its thumbprint is stored in the
         // verifier, so the retry gets MATCH. Any other SslException, or a failure of the retry,
         // propagates.
         if (e.getCause() instanceof CertificateValidationException) {
            // Accept the server's thumbprint and retry
            verifier.setThumbprint(((CertificateValidationException) e
                  .getCause()).getThumbprint());
            serviceInstanceContent = serviceInstance.retrieveContent();
         } else {
            throw e;
         }
      }
      
      InternalServiceInstanceContent isic = serviceInstance
            .retrieveInternalContent();
      
      _log.info("Created vim client for " + uri);
      VimClient vc = new VimClient(client, serviceInstanceContent, isic);
      vc.login(username, new String(password));
      created = true;
      return vc;
      } finally {
         // Runs on success and failure alike. Every character of the caller's array becomes '*',
         // so the array cannot be reused afterwards.
         for (int index = 0; index < password.length; index++) {
            password[index] = '*';
         }
         if (!created) {
            client.shutdown();
         }
      }
   }
}
