/*
 * Connects to the vCenter endpoint found through the component manager and logs in with
 * loginByToken, signing the request with the SSO private key and a SAML token. createClient wires
 * in a retry handler that calls login again on security errors. login keeps the resulting binding
 * session in vpxdSession, and threads consult it to avoid duplicate logins. logout blocks until
 * the SessionManager call ends and is used by close in the base class.
 */
package com.vmware.vim.storage.common.external.client;

import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.external.adapter.ComponentManagerServiceAdapter;
import com.vmware.vim.storage.common.external.adapter.SsoServiceAdapter;
import com.vmware.vim.storage.common.fault.VpxdConnectionException;
import com.vmware.vim.storage.common.util.CisServiceType;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.net.URI;
import java.security.PrivateKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is the client for VPXD services. Uses login by token for configuring
 * vmomi client session.
 *
 */
public class VpxdServiceClient extends VmomiServiceClient {

   private static final Logger _logger =
         LoggerFactory.getLogger(VpxdServiceClient.class);

   private static final String VC_END_POINT_TYPE = "com.vmware.vim";

   VlsiServiceClientConfiguration config;
   /**
    * Session stored by the last successful login; login compares the caller's session with it.
    */
   private Session vpxdSession;
   /**
    * Cached on the first getSessionManager call and then reused, so the sign info set in login
    * stays on this stub for logout.
    */
   private SessionManager sessionManager;
   private SamlToken userToken;
   private SsoServiceAdapter ssoAdapter;
   private ComponentManagerServiceAdapter cmAdapter;

   /**
    * Creates VPXD client.
    *
    * @param cmAdapter
    *           ComponentManagerServiceAdapter
    * @param ssoAdapter
    *           SsoServiceAdapter
    * @param userToken
    *           token to log in with, or null to use the SSO token
    */
   public VpxdServiceClient(ComponentManagerServiceAdapter cmAdapter,
         SsoServiceAdapter ssoAdapter,
         SamlToken userToken) {
      this.cmAdapter = cmAdapter;
      this.ssoAdapter = ssoAdapter;
      this.userToken = userToken;
   }

   @Override
   public Client createClient() {
      _logger.debug("creating VPXD client.");
      URI vpxdUri =
            cmAdapter.getExternalServiceUrl(CisServiceType.VC.getServiceType(),
                  VC_END_POINT_TYPE);
      // The handler gets this client, so a SecurityError retry calls login here; by default it
      // waits 10 ms between attempts and makes up to 3.
      VlsiServiceRetryHandler retryHandler = new VlsiServiceRetryHandler(this);
      // Every createClient call builds a new configuration; all of them share one thread pool.
      config = new VlsiServiceClientConfiguration(retryHandler);
      return Client.Factory.createClient(vpxdUri, versions.VIM_VERSION_NEWEST,
            config.getHttpClientConfig());
   }

   /**
    * Building the stubs goes through getClient, so the first call also creates the client;
    * ServiceInstance is addressed by its simple name as the moId.
    */
   private SessionManager getSessionManager() {
      if (sessionManager == null) {
         ServiceInstance serviceInstance =
               createStub(ServiceInstance.class,
                     ServiceInstance.class.getSimpleName());
         ServiceInstanceContent sic = serviceInstance.retrieveContent();
         _logger.debug("Retrieved ServiceInstanceContent successfully.");
         sessionManager = createStub(SessionManager.class,
               sic.getSessionManager().getValue());
         _logger.info("vCenter Session Manager stub created successfully.");
      }
      return sessionManager;
   }

   @Override
   public synchronized Session login(Session currentSession) {
      // Skips a new login when another thread has already replaced the session. If the retry
      // handler passes a failed session with id A while vpxdSession already has id B, B is
      // returned as is. Equal ids, or any null session or id, lead to a fresh login.
      if (currentSession != null && vpxdSession != null
            && currentSession.getId() != null && vpxdSession.getId() != null
            && !currentSession.getId().equals(vpxdSession.getId())) {
         // another thread already changed the session, not to create extra ones
         _logger.debug("Some other thread already modified the session.");
         return vpxdSession;
      }

      PrivateKey privateKey = ssoAdapter.getSsoPrivateKey();
      SamlToken samlToken;
      if (userToken == null) {
         samlToken = ssoAdapter.getSsoToken();
      } else {
         samlToken = userToken;
      }

      // The sign info pairs the SSO private key with the chosen token; setting a fresh context
      // replaces whatever context the stub carried before.
      RequestContextImpl rc = new RequestContextImpl();
      SignInfoImpl signInfo = new SignInfoImpl(privateKey, samlToken);
      rc.setSignInfo(signInfo);
      ((Stub) getSessionManager())._setRequestContext(rc);

      try {
         // getting future to wait on
         BlockingFuture<UserSession> f = new BlockingFuture<UserSession>();
         // The returned UserSession is not used: f.get blocks until the call ends and throws if it
         // failed, and the session is then read from the client binding.
         getSessionManager().loginByToken("en_US", f);
         f.get();
         _logger.info("Login to vCenter service using Saml token was successful");
         vpxdSession = getClient().getBinding().getSession();
      } catch (Exception ex) {
         // Any failure, including one raised by f.get, becomes a VpxdConnectionException and
         // leaves vpxdSession unchanged.
         String errMsg = "Failed to login to vCenter using Saml token";
         _logger.error(errMsg, ex);
         throw new VpxdConnectionException(errMsg, ex);
      }
      return vpxdSession;
   }

   @Override
   public boolean logout() {
      // Failures throw instead of returning false, so close in the base class gets either true or
      // an exception.
      try {
         // blocking until the logout completes
         BlockingFuture<Void> f = new BlockingFuture<Void>();
         getSessionManager().logout(f);
         f.get();
      } catch (Exception ex) {
         String errMsg = "Failed to logout from vCenter.";
         _logger.error(errMsg, ex);
         throw new VpxdConnectionException(errMsg, ex);
      }
      return true;
   }

   /**
    * Package-private accessors let code in this package preset the cached stub and the session,
    * and read the session back.
    */
   void setSessionManager(SessionManager sessionManager) {
      this.sessionManager = sessionManager;
   }

   void setVpxdSession(Session vpxdSession) {
      this.vpxdSession = vpxdSession;
   }

   Session getVpxdSession() {
      return vpxdSession;
   }
}
