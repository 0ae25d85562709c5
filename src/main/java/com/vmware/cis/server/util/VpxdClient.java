/*
 * Wraps one VMOMI client to a vCenter endpoint, set up with trusted roots from the VECS store, and
 * logs it in with a SAML token signed by the token provider's private key. After login the
 * server's instance UUID is cached. Stubs for the authorization, event, cluster policy and
 * service-instance managers are then built on demand over that client. A retry callback fitted at
 * creation catches authentication faults on any request and re-logs in under a lock. The
 * _stubConnected flag makes sure only one of several failing threads performs the re-login.
 * keepAlive is meant to be called on an interval to keep the session in use.
 */
package com.vmware.cis.server.util;

import com.vmware.cis.server.authentication.TokenProvider;
import com.vmware.cis.server.authentication.exception.TokenProviderException;
import com.vmware.cis.server.util.exception.AuthenticationException;
import com.vmware.cis.server.util.exception.VcUnavailableException;
import com.vmware.cis.server.util.exception.VpxdClientException;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.ServiceInstance;
import com.vmware.vim.binding.vim.ServiceInstanceContent;
import com.vmware.vim.binding.vim.SessionManager;
import com.vmware.vim.binding.vim.UserSession;
import com.vmware.vim.binding.vim.cluster.PolicyPlugin;
import com.vmware.vim.binding.vim.event.EventManager;
import com.vmware.vim.binding.vim.fault.InvalidLogin;
import com.vmware.vim.binding.vim.fault.NotAuthenticated;
import com.vmware.vim.binding.vim.version.versions;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.clientutil.VmomiClientUtil;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.client.Client;
import com.vmware.vim.vmomi.client.common.Session;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vim.vmomi.client.ext.InvocationContext;
import com.vmware.vim.vmomi.client.ext.RequestRetryCallback;
import com.vmware.vim.vmomi.client.http.HttpClientConfiguration;
import com.vmware.vim.vmomi.client.http.HttpConfiguration;
import com.vmware.vim.vmomi.client.http.HttpProtocolBinding;

import com.vmware.vim.vmomi.core.Stub;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.impl.RequestContextImpl;
import com.vmware.vim.vmomi.core.security.impl.SignInfoImpl;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.GeneralSecurityException;
import java.util.Calendar;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Encapsulates a vpxd client.
 */
public class VpxdClient {
    /**
     * Left null when loading the trust store or parsing the URL fails in createClient.
     */
    private Client _client;
    private TokenProvider _tokenProvider;
    /**
     * Highest attempt number for which the retry callback still re-logs in and asks for a retry.
     */
    private int _loginRetryLimit;
    /**
     * Filled on the first login and not refreshed by later logins or re-logins.
     */
    private String _vcServerGuid = null;

    /**
     * Used to serialize /update admin client session
     */
    private final AtomicBoolean _stubConnected = new AtomicBoolean(false);
    /**
     * Held by retryLogin so that only one thread re-logs in at a time. _stubConnected is read
     * under it.
     */
    private ReentrantLock _adminSessionLock = new ReentrantLock();

    private static final Log _logger = LogFactory.getLog(VpxdClient.class);

    private int _clientId;
    /**
     * Counter shared by all instances, so ids run 1, 2, 3 in construction order.
     */
    private static AtomicInteger _count = new AtomicInteger();

    /**
     * The id is taken even when createClient failed and left _client null.
     */
    public VpxdClient(String vcUrl, int loginRetryLimit) {
        _loginRetryLimit = loginRetryLimit;
        createClient(vcUrl);
        _clientId = _count.incrementAndGet();
    }


    /**
     * setTokenProvider must be called first, because the login reads _tokenProvider directly. The
     * first login does not refresh the token. If no token is available, loginBySamlToken returns
     * null and the GUID fetch is still attempted.
     */
    public void login() throws AuthenticationException, VcUnavailableException, VpxdClientException{
        loginBySamlToken(false);
        if (_vcServerGuid == null) {
            _vcServerGuid = getVcServerGuidInt();
        }
    }

    public void setTokenProvider(TokenProvider provider) {
        _tokenProvider = provider;
    }

    /**
     * Expired means expiration minus now is at most 0 ms: a token that expired 1 ms ago gives -1
     * and returns true. A provider failure counts as not expired, which ends retries for
     * InvalidLogin.
     */
    private boolean isTokenExpired() {
        try {
            SamlToken token = _tokenProvider.getSamlToken();
            long remainedTimeToExpire = token.getExpirationTime().getTime() - Calendar.getInstance().getTime().getTime();
            return (remainedTimeToExpire <= 0);
        } catch (TokenProviderException e) {
            _logger.warn("Token validation failed", e);
            return false;
        }
    }

    private void createClient(String url) {
        HttpConfiguration httpConfig = HttpConfiguration.Factory.newInstance();
        HttpClientConfiguration clientConfig = HttpClientConfiguration.Factory.newInstance();
        try {
            httpConfig.setTrustStore(ServerUtil.loadKeyStore(ServerUtil.VECS_TRUSTED_STORE_NAME));
        } catch (GeneralSecurityException e) {
            _logger.error("Failed to load trusted root certificates for vpxd client: " + e);
            _client = null;
            return;
        } catch (IOException e) {
            _logger.error("Failed to load trusted root certificates for vpxd client: " + e);
            _client = null;
            return;
        }
        clientConfig.setHttpConfiguration(httpConfig);
        // Called by the client library for each failed request. Returning true resends the
        // request; returning false surfaces the failure.
        clientConfig.setRequestRetryCallback(new RequestRetryCallback() {
            @Override
            public boolean retry(Exception exception, InvocationContext context, int currAttemptNum) {
                // Only authentication faults are handled. Anything else fails at once.
                if (!(exception instanceof NotAuthenticated) && !(exception instanceof InvalidLogin))
                {
                    _logger.warn("Cannot handle exception during retry: " + exception);
                    return false;
                }
                // When the exception was because of invalid token, the token is not reissued;
                // so check whether there is a possibility of reissuing a new token, anyway.
                // If the token cannot be reissued, then retries can be stopped right away, instead
                // of retrying till the limit is reached.
                if (exception instanceof InvalidLogin && !isTokenExpired()) {
                    _logger.warn("Cannot handle exception during retry: " + exception);
                    return false;
                }

                // With a limit of 3, attempts 1 to 3 re-log in and retry, and attempt 4 stops.
                if (currAttemptNum > _loginRetryLimit) {
                    _logger.error("Unable to login after " + currAttemptNum
                            + " retries: {}");
                    return false; // stop retrying
                }

                if (_logger.isDebugEnabled()) {
                    _logger.debug("Client retrying login attempt "
                            + currAttemptNum + ", Exception "
                            + exception.getClass().getName());
                }

                // Re-login
                _stubConnected.set(false);

                retryLogin();

                // Returns true even when retryLogin failed. The resent request then fails again
                // and comes back here with a higher attempt number, until the limit stops it.
                return true; // retry the request
            }
        });

        try {
            _client = Client.Factory.createClient(new URI(url), versions.VIM_VERSION_NEWEST, clientConfig);
        } catch (URISyntaxException e) {
            _logger.error("Failed to created vpxd client for URI: " + url.toString());
            _client = null;
        }
    }

    /*
     * Logs in with fixed credentials; not used by the regular login flow.
     */
    private void loginAsAdministrator() throws Exception {
        _logger.info("Calling VC login using hardcoded username and pawwsord");
        SessionManager sessMgr = getSessionManager(_client);
        BlockingFuture<UserSession> se = new BlockingFuture<UserSession>();
        sessMgr.login("Administrator@vsphere.local", "<PASSWORD>", null, se);
        UserSession session = se.get();
    }

    /**
     * Returns the client binding's session after a token login, or null when the provider has no
     * token. Retries refresh the token first.
     */
    private Session loginBySamlToken(boolean isRetry)
            throws AuthenticationException, VcUnavailableException,
            VpxdClientException {
        if (_logger.isDebugEnabled()) {
            _logger.debug("Calling VC login using samltoken from the token provider");
        }

        try {
            if (isRetry) {
                _tokenProvider.refreshSamlToken();
            }

            SamlToken samlToken = _tokenProvider.getSamlToken();
            if (samlToken == null) {
                _logger.error("SamlToken is null. Can not login.");
                return null;
            }

            SessionManager sessMgr = getSessionManager(_client);
            RequestContextImpl requestContext = new RequestContextImpl();
            // Signing info must be set on the session manager stub's request context before
            // loginByToken, since that call authenticates by the signed token.
            requestContext.setSignInfo(new SignInfoImpl(_tokenProvider
                    .getPrivateKey(), samlToken));
            ((Stub) sessMgr)._setRequestContext(requestContext);
            // Check log for successful login:
            sessMgr.loginByToken(null);
            if (_logger.isDebugEnabled()) {
                _logger.debug("Successfully logged in VC  with saml token with userName: "
                        + sessMgr.getCurrentSession().getUserName());
            }

            return _client.getBinding().getSession();
        } catch (TokenProviderException e) {
            throw new AuthenticationException(e);
        } catch (InvalidLogin e) {
            throw new AuthenticationException(e);
        } catch (Exception e) {
            // HTTP 503 becomes VcUnavailableException. Other statuses and other failures become
            // VpxdClientException. Token and login failures were already mapped to
            // AuthenticationException above.
            if (e instanceof UnexpectedStatusCodeException) {
                // 503: service unavailable
                if (((UnexpectedStatusCodeException) e).getStatusCode() == 503) {
                    throw new VcUnavailableException(e);
                }
            }
            throw new VpxdClientException(e);
        }
    }

    /**
     * Creates a stub for the session manager of the given client.
     */
    private static SessionManager getSessionManager(Client c) throws ExecutionException, InterruptedException {
        // A new stub is built on each call, with type and value both set to "SessionManager".
        ManagedObjectReference sessionMgr = new ManagedObjectReference();
        sessionMgr.setType("SessionManager");
        sessionMgr.setValue("SessionManager");
        SessionManager adminSessionMgr = VmomiClientUtil.createStub(c, SessionManager.class,
                sessionMgr, "Authz");
        return adminSessionMgr;
    }

    /**
     * Method to get AuthZ manager.
     * @throws VpxdClientException
     */
    public AuthorizationManager getAuthorizationManager() throws VpxdClientException {
        try {
            // A new stub is built per call, and any Throwable, errors included, is wrapped in
            // VpxdClientException.
            ManagedObjectReference authZMgr = new ManagedObjectReference();
            authZMgr.setType("AuthorizationManager");
            authZMgr.setValue("AuthorizationManager");
            AuthorizationManager authzMgr = VmomiClientUtil.createStub(_client, AuthorizationManager.class,
                    authZMgr, "Authz");

            return authzMgr;
        } catch (Throwable e) {
            throw new VpxdClientException(e);
        }
    }

    /**
     * Method to get the cluster policy plugin.
     * @throws VpxdClientException
     */
    public PolicyPlugin getClusterPolicyPlugin() throws VpxdClientException {
        try {
            // Same pattern as the other stubs, but bound under "ComputePolicy" instead of "Authz".
            ManagedObjectReference clsPlugin = new ManagedObjectReference();
            clsPlugin.setType("ClusterPolicyPlugin");
            clsPlugin.setValue("ClusterPolicyPlugin");
            PolicyPlugin clsPolicyPlugin = VmomiClientUtil.createStub(_client, PolicyPlugin.class,
                    clsPlugin, "ComputePolicy");

            return clsPolicyPlugin;
        } catch (Throwable e) {
            throw new VpxdClientException(e);
        }
    }

    /**
     * Method to get Event manager.
     * @throws VpxdClientException
     */
    public EventManager getEventManager(String serviceName) throws VpxdClientException {
       try {
          // The service name comes from the caller; PostEvent passes "Authz".
          ManagedObjectReference evtMgr = new ManagedObjectReference();
          evtMgr.setType("EventManager");
          evtMgr.setValue("EventManager");
          EventManager evtManagerStub = VmomiClientUtil.createStub(_client,
             EventManager.class, evtMgr, serviceName);

          return evtManagerStub;
       } catch (Throwable e) {
          throw new VpxdClientException(e);
       }
    }

    /**
     * Returns VC server guid.
     * @return String - VC's Server GUID
     */
    public String getVcServerGuid() {
        return _vcServerGuid;
    }

    /**
     * Fetches the VC service instance content.
     */
    private ServiceInstanceContent getVcServiceInstanceContent() throws InterruptedException, ExecutionException {
        ManagedObjectReference si = new ManagedObjectReference();
        si.setType("ServiceInstance");
        si.setValue("ServiceInstance");
        ServiceInstance siStub = VmomiClientUtil.createStub(_client, ServiceInstance.class, si,
                "Authz");
        // get blocks the calling thread until the server answers or the call fails.
        BlockingFuture<ServiceInstanceContent> result = new BlockingFuture<ServiceInstanceContent>();
        siStub.getContent(result);
        return result.get();
    }

    private String getVcServerGuidInt()throws VpxdClientException {
        try {
            ServiceInstanceContent sic = getVcServiceInstanceContent();
            // The cached VC GUID is the instance UUID from the about info.
            return sic.getAbout().getInstanceUuid();
        } catch (InterruptedException e) {
            throw new VpxdClientException(e);
        } catch (ExecutionException e) {
            throw new VpxdClientException(e);
        }
    }

    public ManagedObjectReference getRootFolder() throws VpxdClientException {
        try {
            // Each call makes a new round trip to the server; the content is not cached.
            ServiceInstanceContent sic = getVcServiceInstanceContent();
            return sic.getRootFolder();
        } catch (InterruptedException e) {
            throw new VpxdClientException(e);
        } catch (ExecutionException e) {
            throw new VpxdClientException(e);
        }
     }

    private void retryLogin() {
        assert _client != null;
        try {
            // Lock the session lock before calling into login
            _adminSessionLock.lock();

            // Double check whether some other thread logged in while we were waiting on the lock
            if (_stubConnected.get()) {
                if (_logger.isDebugEnabled()) {
                    _logger.debug("Some other thread reconnected the stub");
                }
                // Nothing more to do.
                return;
            }

            if (_logger.isDebugEnabled()) {
                _logger.debug("Admin Client retrying a login");
            }

            HttpProtocolBinding adminBinding = (HttpProtocolBinding) _client.getBinding();
            // Passing true refreshes the SAML token before login. A null session leaves the flag
            // false, so the next waiting thread tries again.
            Session session = loginBySamlToken(true);
            if (session != null) {
                adminBinding.setSession(session);
                if (_logger.isDebugEnabled()) {
                    _logger.debug("Successfully re-logged in as admin.");
                }
                // Indicate that the login happened so that other waiting threads can proceed
                _stubConnected.set(true);
            }
        } catch (Throwable e) {
            // Every failure, including AuthenticationException, is swallowed here, and only its
            // class name is logged. The caller's retry count decides when to give up.
            _logger.error("Retry login failed with " + e.getClass().getName());
            return;
        } finally {
            _adminSessionLock.unlock();
        }
    }

    /**
     * Method to keep the authz client session, Since this is a interval based method, we dont
     * know for how long Client will be kept idle, Add this to get currentSession
     * to keep the session alive.
     */
    public void keepAlive() {
        try {
            // Only pings while a session exists. After a failure clears the session, later calls
            // do nothing until a login sets it again.
            if (_client.getBinding().getSession() != null) {
                getSessionManager(_client).getCurrentSession();
            }
        } catch (Throwable e) {
            // Dropping the session binding marks the client as logged out after any error in the
            // ping.
            _client.getBinding().setSession(null);
            _logger.warn("keepAlive task for Authz"
                + " encountered an error. Removing session binding from client. Exception: "
                + e.getClass().getName());
        }
    }

    public int getClientId() {
        return _clientId;
    }
}
