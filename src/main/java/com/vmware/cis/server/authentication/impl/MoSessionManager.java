/*
 * Handles password login, SAML-token login and logout for the caller's own session, reached
 * through the ServerFuture's activation. Password login builds a fresh chain of SSO helpers per
 * call (admin client factory, certificate provider, STS factory, user token provider) to obtain a
 * SAML token. Token login reads the token from the activation, retrying once after refreshing
 * trusted certificates when its signature fails to validate. Both paths end in
 * internalLoginBySamlToken, which hands the token to the AuthenticationHelper and records on the
 * session's auth data whether the token is a solution token. Failures inside the login try blocks
 * close the session and are set on the future.
 */
package com.vmware.cis.server.authentication.impl;

import com.vmware.cis.authorization.impl.SessionAuthDataImpl;
import com.vmware.cis.server.authentication.AuthenticationHelper;
import com.vmware.cis.server.authentication.CertificateInjector;
import com.vmware.cis.server.authentication.exception.TokenProviderException;
import com.vmware.cis.server.ssoauthentication.AdminClientFactoryWrapper;
import com.vmware.cis.server.ssoauthentication.impl.AdminClientFactoryWrapperImpl;
import com.vmware.cis.server.ssoauthentication.impl.CertificateProviderImpl;
import com.vmware.cis.server.ssoauthentication.impl.ServiceLocatorImpl;
import com.vmware.cis.server.ssoauthentication.impl.StsClientFactoryWrapperImpl;
import com.vmware.cis.server.ssoauthentication.impl.UserTokenProvider;
import com.vmware.cis.server.util.ServerUtil;
import com.vmware.vim.binding.dataservice.authentication.SessionManager;
import com.vmware.vim.binding.evdatix.fault.SecurityError;
import com.vmware.vim.sso.admin.exception.ServiceException;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.AdapterServer;
import com.vmware.vim.vmomi.server.ManagedObjectBase;
import com.vmware.vim.vmomi.server.ServerFuture;
import com.vmware.vim.vmomi.server.exception.InvalidSignatureException;
import com.vmware.vim.vmomi.server.exception.SignatureValidationException;
import com.vmware.vim.vmomi.server.session.Session;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MoSessionManager extends ManagedObjectBase implements
        SessionManager {

    private static final Log _log =
            LogFactory.getLog(MoSessionManager.class);

    /**
     * Performs the actual SAML login on a session and supplies the SSO service locator used by
     * password login.
     */
    private final AuthenticationHelper _authHelper;

    /**
     * May be null; then signature failures during token lookup are rethrown without any
     * certificate refresh.
     */
    private final CertificateInjector _certificateInjector;

    public MoSessionManager(AdapterServer adapterServer, String moId,
                            AuthenticationHelper authHelper,
                            CertificateInjector certificateInjector) {
        super(moId, adapterServer);

        _authHelper = authHelper;
        _certificateInjector = certificateInjector;
    }

    /**
     * A session counts as logged in once it has auth data; a null session, or one without auth
     * data, returns false so the login goes ahead.
     */
    private boolean checkSessionExists(Session session) {
        if (session != null && session.getAuthData() != null) {
            _log.info("User: \"" +
                      session.getAuthData().getUser() + "\" already" +
                      " logged in - skipping login request");
            return true;
        }

        return false;
    }

    /**
     * The future must be a ServerFuture because the activation and session come from it; any other
     * future raises IllegalStateException to the caller instead of being completed.
     */
    @Override
    /**
     * {@inheritDoc}
     */
    public void login(String username, String password, Future<Void> f) {
        if (!(f instanceof ServerFuture)) {
            throw new IllegalStateException("Method expects server future");
        }

        Activation activation = ((ServerFuture) f).getActivation();
        Session session = activation.getSession();

        // An already authenticated session makes the login call a no-op.
        if (checkSessionExists(session)) {
            f.set();
            return;
        }

        ServiceLocatorImpl locator = _authHelper.getServiceLocator();
        AdminClientFactoryWrapper adminClientFactoryWrapper =
                new AdminClientFactoryWrapperImpl(locator);
        CertificateProviderImpl certProvider = new CertificateProviderImpl();
        try {
            // A ServiceException here becomes a SecurityError thrown to the caller, since this
            // runs before the try block that routes failures to the future.
            certProvider.setAdminClientFactoryWrapper(adminClientFactoryWrapper);
        } catch (ServiceException e) {

            if (_log.isErrorEnabled()) {
                _log.error("Unable to get a trusted certificate", e);
            }
            throw new SecurityError();
        }

        StsClientFactoryWrapperImpl stsFactory =
                new StsClientFactoryWrapperImpl();
        stsFactory.setCertificateProvider(certProvider);
        // Each login call gets its own single-thread executor, shut down when the call ends.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        stsFactory.setExectuor(executor);
        stsFactory.setServiceLocator(locator);

        // Configured with the STS factory built above and the caller's credentials; the token is
        // fetched by the getSamlToken call below.
        UserTokenProvider userTokenProvider = new UserTokenProvider();
        userTokenProvider.setStsFactoryWrapper(stsFactory);
        userTokenProvider.setUserName(username);
        userTokenProvider.setPassword(password);

        SamlToken token = null;
        try {

            try {
                // Every TokenProviderException, whatever its cause, becomes the same
                // SecurityError, so the client cannot tell a wrong password from any other token
                // failure.
                token = userTokenProvider.getSamlToken();

            } catch (TokenProviderException e) {
                if (_log.isInfoEnabled()) {
                    _log.info("Token not valid", e);
                }
                // treat all equals.
                throw new SecurityError();
            }

            internalLoginBySamlToken(activation, session, token);
            f.set();

        } catch (Exception t) {

            // Any failure, including the SecurityError thrown above or one from
            // internalLoginBySamlToken, closes the session and is handed to the future as its
            // exception.
            session.closeSession();
            f.setException(t);
        } finally {

            // Runs after success and failure alike, releasing the per-call executor and the admin
            // client held by the certificate provider.
            executor.shutdown();
            certProvider.disposeAdminClient();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void loginBySamlToken(Future<Void> f) {
        if (!(f instanceof ServerFuture)) {
            throw new IllegalStateException("Method expects server future");
        }

        Activation activation = ((ServerFuture) f).getActivation();
        Session session = activation.getSession();

        if (checkSessionExists(session)) {
            f.set();
            return;
        }

        try {

            SamlToken token = null;
            try {
                // Either signature exception reaching here means the single refresh-and-retry
                // inside getSamlToken also failed, or no injector was set; both become
                // SecurityError.
                token = getSamlToken(activation);
            } catch (InvalidSignatureException e) {
                if (_log.isInfoEnabled()) {
                    _log.info("Token not valid", e);
                }
                // treat all equals.
                throw new SecurityError();
            } catch (SignatureValidationException e) {
                if (_log.isInfoEnabled()) {
                    _log.info("Token not valid", e);
                }
                throw new SecurityError();
            }

            internalLoginBySamlToken(activation, session, token);
            f.set();

        } catch (Exception t) {
            // Unlike password login, this path creates no per-call resources, so there is nothing
            // to release.
            session.closeSession();
            f.setException(t);
        }
    }

    /**
     * Shared final step of both login paths; every rejection is a thrown SecurityError, which the
     * callers turn into a closed session and a future exception.
     */
    private void internalLoginBySamlToken(Activation activation,
                                          Session session,
                                          SamlToken token) {

        // A null token is rejected before the helper sees it.
        if (token == null) {
            if (_log.isInfoEnabled()) {
                _log.info("Login requested, but no token specified");
            }
            throw new SecurityError();
        }

        // Initialize the AuthData for the session
        if (!_authHelper.loginBySamlToken(session, token)) {
            if (_log.isInfoEnabled()) {
                _log.info("Failed to login user with subject: " +
                          token.getSubject());
            }
            throw new SecurityError();
        }

        // We expect session and auth data to be not null
        if (session == null || session.getAuthData() == null) {

            // Reached when the helper reports success without attaching auth data; the login is
            // still treated as failed.
            if (_log.isWarnEnabled()) {
                _log.warn("Login succeeded but auth data not set");
            }
            throw new SecurityError();
        }

        if (_log.isTraceEnabled()) {
            _log.trace("Logged in user: \"" + session.getAuthData().getUser() +
                       "\"");
        }
        // The cast requires the helper to have stored a SessionAuthDataImpl; any other type throws
        // ClassCastException, which the callers handle like any other login failure.
        SessionAuthDataImpl authDataImpl =
                (SessionAuthDataImpl) session.getAuthData();
        authDataImpl.setSolution(token.isSolution());

    }

    /**
     * Calls findSamlToken once; on either signature exception it refreshes the trusted
     * certificates through the injector and calls it exactly once more, letting a second failure
     * propagate. With no injector, the original exception is rethrown unchanged.
     */
    private SamlToken getSamlToken(Activation activation)
            throws InvalidSignatureException, SignatureValidationException {
        try {
            return activation.findSamlToken();

        } catch (InvalidSignatureException e) {
            if (_certificateInjector == null) {
                if (_log.isWarnEnabled()) {
                    _log.warn("Certificate injector unset - skipping trusted" +
                              " cert refresh");
                }
                throw e;
            }
            // The returned certificate list is not used; the refresh matters only for its effect
            // on the retry that follows.
            _certificateInjector.updateTrustedCertificates();
            return activation.findSamlToken();

        } catch (SignatureValidationException e) {
            if (_certificateInjector == null) {
                if (_log.isWarnEnabled()) {
                    _log.warn("Certificate injector unset - skipping trusted" +
                              " cert refresh");
                }
                throw e;
            }
            _certificateInjector.updateTrustedCertificates();
            return activation.findSamlToken();
        }
    }

    /**
     * Gets the session through getSessionSafe rather than an activation, so no ServerFuture check
     * is made. A missing session, or one without auth data, completes with false; otherwise the
     * session is closed and the future completes with true.
     */
    @Override
    /**
     * {@inheritDoc}
     */
    public void logout(Future<Boolean> f) {
        Session s = ServerUtil.getSessionSafe(f);
        if (s == null || s.getAuthData() == null) {
            if (_log.isDebugEnabled()) {
                _log.debug("Logout requested, but not logged in");
            }
            f.set(false);
            return;
        }

        if (_log.isTraceEnabled()) {
            _log.trace("Logging out user: " + s.getAuthData().getUser());
        }

        s.closeSession();
        f.set(true);
    }
}
