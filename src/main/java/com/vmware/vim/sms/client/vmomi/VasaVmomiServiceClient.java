package com.vmware.vim.sms.client.vmomi;

import com.vmware.vim.binding.sms.fault.ProviderConnectionFailed;
import com.vmware.vim.binding.vasa.ServiceInstance;
import com.vmware.vim.binding.vasa.SessionManager;
import com.vmware.vim.binding.vasa.data.VasaProviderInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.fault.VasaServiceException;
import com.vmware.vim.sms.provider.vasa.evdatix.EvdatixVasaProviderLoginType;
import com.vmware.vim.sms.util.SmsSpringUtil;
import com.vmware.vim.storage.common.external.client.VlsiServiceClientConfiguration;
import com.vmware.vim.storage.common.external.client.VmomiServiceClient;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.SignInfo;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * VMOMI Client for the VASA service
 */
public class VasaVmomiServiceClient extends VmomiServiceClient {

   /**
    * Shared by every instance of this class.
    */
   private static final Logger log = LoggerFactory.getLogger(VasaVmomiServiceClient.class);
   private VlsiServiceClientConfiguration config;
   private VasaProviderInfo vasaProviderInfo;
   private SessionManager sessionManager;

   private EvdatixVasaProviderLoginType loginType;
   private URI evdatixVpUri;
   private String vasaEvdatixVersion;

   /**
    * Shared by all instances. It is filled lazily, only through the class-level lock in
    * getVmomiClientThreadPool.
    */
   private static Executor vmomiClientThreadPool;
   
   /**
    * Creates a new {@link VasaVmomiServiceClient}
    * 
    * @param evdatixVpUri
    *           URI of the VASA service
    * @param vasaEvdatixVersion
    *           EVDATIX version of the VASA service
    * @param loginType
    *           Login type for the vasa provider login
    */
   public VasaVmomiServiceClient(String evdatixVpUri, String vasaEvdatixVersion,
         EvdatixVasaProviderLoginType loginType) {
      // A malformed URI fails construction at once with ProviderConnectionFailed, so no instance
      // exists without a parsed URI.
      try {
         this.evdatixVpUri = new URI(evdatixVpUri);
      } catch (URISyntaxException e) {
         log.error("[EvdatixVasaServiceClient] Invalid URI for VASA service: {}", evdatixVpUri);
         throw new ProviderConnectionFailed();
      }

      this.vasaEvdatixVersion = vasaEvdatixVersion;
      this.loginType = loginType;
   }

   /**
    * Each call builds a new retry handler and replaces the stored config. The server version class
    * is loaded here, so a bad vasaEvdatixVersion surfaces as VasaServiceException at client
    * creation.
    */
   public Client createClient() {
      log.debug("[createClient] Creating evdatix vasa client.");
      VasaVmomiServiceRetryHandler retryHandler = new VasaVmomiServiceRetryHandler(this);
      config = new VlsiServiceClientConfiguration(retryHandler, getVmomiClientThreadPool());
      return Client.Factory.createClient(evdatixVpUri, getVmomiServerVersion(), config
            .getHttpClientConfig());
   }

   /**
    * Gets the session manager (SM), creating it on first use
    *
    * @return Session manager
    * @throws InterruptedException
    * @throws ExecutionException
    */
   private SessionManager getSessionManager() throws InterruptedException, ExecutionException {
      // Created on first use and reused for the life of this client. Only the synchronized login
      // and logout paths reach this method.
      if (sessionManager == null) {
         sessionManager = createSessionManager();
      }
      return sessionManager;
   }

   /**
    * currentSession is not read. Only LoginByToken is accepted; any other login type, including
    * null, throws VasaServiceException.
    */
   @Override
   public synchronized Session login(Session currentSession) {
      // TODO: check if the currentSession is alive?
      // TODO: check which one of the use cases is possible
      // First:
      // login_retry --> call loginByToken
      // service_client --> loginByToken as well
      // call to provider --> loginByToken as well
      // All the above three login the same for retry to kick in. However, if retry hits, createStub
      // with be called with the same session object. But we need to login with a token
      // for some use-cases.

      // We can either keep a linked hashMap for session objects such that we never have a stale
      // session. Or, we pass a token to null in login_retry event. Or something else depending on
      // the requirement.

      // TODO: check for other exception if any?
      if (loginType == EvdatixVasaProviderLoginType.LoginByToken) {
         // Storing the provider info here lets getProviderInfo skip later logins.
         vasaProviderInfo = loginByToken();
         return getClient().getBinding().getSession();
      } else {
         log.error("[login] Invalid login type: {}.", loginType);
         throw new VasaServiceException();
      }
   }

   /**
    * Blocks until the server answers. Any failure, including one while creating the session
    * manager, is logged and returned as false instead of being thrown.
    */
   public synchronized boolean logout() {
      try {
         BlockingFuture<Void> f = new BlockingFuture<Void>();
         getSessionManager().logout(f);
         f.get();
         return true;
      } catch (Exception ex) {
         log.error("[logout] Failed to logout from VP.", ex);
         return false;
      }
   }

   /**
    * Gets the Provider information, logging in first if it is not known yet
    *
    * @return Provider information
    */
   public VasaProviderInfo getProviderInfo() {
      // login ignores its argument, so null is passed. A failed login throws and leaves the field
      // null.
      if (vasaProviderInfo == null) {
         login(null);
      }
      return vasaProviderInfo;
   }

   /**
    * Creates the sessionManager for the given service instance
    *
    * @return SessionManager
    */
   private SessionManager createSessionManager() {
      // This takes two round trips: the ServiceInstance is asked for the session manager
      // reference, then a stub is bound to it. The time counter stops only on success.
      try {
         SimpleTimeCounter counter = new SimpleTimeCounter("VasaVmomiServiceClient : createSessionManager");
         // The ServiceInstance stub is created from the simple class name, not from a reference
         // returned by the server.
         ServiceInstance serviceInstance = createStub(ServiceInstance.class,
               ServiceInstance.class.getSimpleName());
         Future<ManagedObjectReference> future = new BlockingFuture<ManagedObjectReference>();
         serviceInstance.querySessionManager(future);
         ManagedObjectReference sessionManagerMoref = future.get();
         log.debug("[createSessionManager] Retrieved SessionManager successfully.");
         SessionManager stub = createStub(SessionManager.class, sessionManagerMoref);
         counter.stop();
         return stub;
      } catch (InterruptedException | ExecutionException e) {
         log.error("[createSessionManager] Error fetching SessionManager", e);
         throw new VasaServiceException(e);
      }
   }

   /**
    * Logins by the saml token
    * 
    * @return VasaProviderInfo
    */
   private VasaProviderInfo loginByToken() {
      // Without a solution user holding a token there is nothing to sign with, so login stops
      // here.
      ServiceSolutionUser user = ServiceSolutionUser.getInstance();

      if (user == null || user.getLoggedInToken() == null) {
         log.error("[loginByToken] User doesn't have a SamlToken...Cannot login to VP {}", evdatixVpUri);
         throw new VasaServiceException();
      }

      // The request is signed with the solution user's private key and token.
      RequestContextImpl rc = new RequestContextImpl();
      SignInfo signInfo = new SignInfoImpl(user.getPrivateKey(), user.getLoggedInToken());
      rc.setSignInfo(signInfo);

      // The context must be on the cached stub before loginByToken is called, so that the login
      // request carries the signature.
      try {
         // Must say we are going to set a new request context
         SimpleTimeCounter counter = new SimpleTimeCounter("VasaVmomiServiceClient : loginByToken");
         ((Stub) getSessionManager())._setRequestContext(rc);
         Future<VasaProviderInfo> future = new BlockingFuture<VasaProviderInfo>();
         getSessionManager().loginByToken(future);
         VasaProviderInfo vasaProviderInfo = future.get();
         log.info("[loginByToken] Login to vasa service using SAML token was successful.");
         counter.stop();
         return vasaProviderInfo;
      } catch (Exception ex) {
         // TODO: figure out appropriate exception from sms backend layer
         log.error("[loginByToken] Failed to login to vasa service using SAML token.", ex);
         // Every failure, including VasaServiceException from creating the session manager, is
         // rethrown wrapped in a new VasaServiceException.
         throw new VasaServiceException(ex);
      }
   }

   /**
    * Gets the class of vasa client version, which is obtained from the evdatix version class
    * 
    * @return vasaClientVersion
    */
   private Class<?> getVmomiServerVersion() {
      // vasaEvdatixVersion must be a fully qualified class name that Class.forName can load.
      try {
         return Class.forName(vasaEvdatixVersion);
      } catch (ClassNotFoundException e) {
         log.error("[getEvdatixVersion] Error loading class for evdatix version of VP", e);
         throw new VasaServiceException(e);
      }
   }
   /**
    * Get the Thread pool that all Vmomi client should share
    * @return the thread pool instance
    */
   private static synchronized Executor getVmomiClientThreadPool(){
      // Static and synchronized, so all clients share one executor even when the first calls race.
      if (vmomiClientThreadPool == null) {
         vmomiClientThreadPool = SmsSpringUtil.getVasaVmomiClientThreadPool();
      }
      return vmomiClientThreadPool;
   }
}
