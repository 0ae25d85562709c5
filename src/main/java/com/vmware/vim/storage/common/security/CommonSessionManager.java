/*
 * Authenticates VMOMI server sessions from SAML tokens and closes them on logout. loginByToken
 * takes the session from the server future's activation and makes sure STS root certificates are
 * loaded. It then finds the signing token in the request, checks that token's expiry, and attaches
 * either that token or a parsed and checked delegated token to the session as its auth data. The
 * root certificate list is shared state: it is loaded lazily, refreshed when a signature check
 * fails, and touched only by methods synchronized on this instance. The vCenter principal id is
 * held in a static field that is filled after construction.
 */
package com.vmware.vim.storage.common.security;

import com.google.common.base.Preconditions;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SamlTokenFactory;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.storage.common.fault.LoginException;
import com.vmware.vim.storage.common.infrastructure.CommonKeyStoreHelper;
import com.vmware.vim.storage.common.infrastructure.InfrastructureException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.serviceclient.identity.SsoException;
import com.vmware.vim.storage.common.serviceclient.identity.SsoManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdClientManager;
import com.vmware.vim.storage.common.serviceclient.vpxd.VpxdException;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ServerFuture;
import com.vmware.vim.vmomi.server.exception.InvalidSignatureException;
import com.vmware.vim.vmomi.server.exception.SignatureValidationException;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionAuthData;

import java.lang.management.ManagementFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Provide ability to logout, and authenticate session
 *
 */
@Component("commonSessionManager")
public final class CommonSessionManager {
    private static final Logger log = SPSLoggerFactory.getLogger(CommonSessionManager.class);

    // Number of chars from the beginning of the session id to use for session tracking in logs
    private static final int SESSION_ID_PRINT_LENGTH = 5;

    private static boolean isDebugMode = false;

    /**
     * STS root certificates used to verify token signatures. The list is empty until the first
     * login, is replaced only by a non-empty list from SSO, and is read and written only inside
     * synchronized methods.
     */
    private final List<X509Certificate> stsRootCertificates = new ArrayList<X509Certificate>();

    private final SamlTokenFactory tokenFactory;
    private final CommonKeyStoreHelper keyStoreHelper;
    private final SsoManager ssoManager;
    private final VpxdClientManager vpxdClientManager;
    /**
     * Set by initVpxdPrincipalId and shared by every instance. It stays null until a
     * getPrincipalId call there returns a value.
     */
    private static String vpxdPrincipalId;


    static {
        // Set when the JVM was started with a JDWP debug agent argument; full session ids are then
        // logged instead of a short prefix.
        isDebugMode = ManagementFactory.getRuntimeMXBean().getInputArguments().toString()
                .contains("jdwp");
    }

    /**
     * Each dependency is checked for null here, so a missing bean fails construction with a
     * NullPointerException that names it, rather than a later failure during login.
     */
    @Autowired
    public CommonSessionManager(CommonKeyStoreHelper keyStoreHelper, SsoManager ssoManager,
        SamlTokenFactory tokenFactory, @Qualifier("adminConnVpxdClientManager")
        VpxdClientManager vpxdClientManager) {
        this.keyStoreHelper = Preconditions.checkNotNull(keyStoreHelper, "keyStoreHelper");
        this.ssoManager = Preconditions.checkNotNull(ssoManager, "ssoManager");
        this.tokenFactory = Preconditions.checkNotNull(tokenFactory, "tokenFactory");
        this.vpxdClientManager = Preconditions.checkNotNull(vpxdClientManager, "vpxdClientManager");
    }

    /**
     * Runs after injection, and the null check lets later instances reuse an id already fetched. A
     * VpxdException propagates and fails bean initialization, and while the id is null
     * isVpxdRequest returns false for every token.
     */
    @PostConstruct
    public void initVpxdPrincipalId() throws VpxdException {
        if (vpxdPrincipalId == null) {
            vpxdPrincipalId = vpxdClientManager.getPrincipalId();
        }
    }

    /**
     * Log in with SAML token.
     *
     * @param delegatedTokenXml delegated token in XML form
     * @param fut future completed on successful login
     * @throws LoginException if the login fails
     */

    public void loginByToken(final String delegatedTokenXml, Future<Void> fut)
        throws LoginException {
        try {
            // The cast assumes the server passed its own future type; a ClassCastException here is
            // wrapped in LoginException by the generic catch below.
            ServerFuture<Void> future = (ServerFuture<Void>) fut;
            final Activation activation = future.getActivation();
            Session session = activation.getSession();

            if (session == null) {
                String msg = "Login by token failed: the session cannot be null";
                log.error(msg);
                throw new LoginException(msg);
            }

            String sessionId = getPrintableSessionId(session.getId());

            // Loads the root certificates only if none are cached yet; an SSO failure is logged
            // inside and leaves the list empty.
            getStsRootCertificates();

            // The signing token is verified against the cached roots; on a signature mismatch
            // findSamlToken refreshes the roots and tries once more.
            SamlToken signingToken = findSamlToken(activation);                     // signing token
            if (signingToken == null){
                String msg = "Login by token failed: the signing token cannot be null";
                log.error(msg);
                throw new LoginException(msg);
            }
            if (isTokenExpired(signingToken)){
                String msg = "Login by token failed: the signing token has expired";
                log.error(msg);
                throw new LoginException(msg);
            }

            // When the signing token's subject is vCenter's principal, that token becomes the
            // session auth data and delegatedTokenXml is not read. Otherwise the delegated token
            // is parsed, checked against the signing token and stored instead.
            if (isVpxdRequest(signingToken)) {
                SessionAuthData authData = new SessionAuthDataImpl(signingToken);
                session.setAuthData(authData);
            } else {
                SamlToken delegatedToken = parseSamlToken(delegatedTokenXml);       // delegated token

                validateDelegatedToken(delegatedToken, signingToken);

                SessionAuthData authData = new SessionAuthDataImpl(delegatedToken);
                session.setAuthData(authData);
            }

            log.debug("Login by token succeeded: session = {}", sessionId);

            // The future is completed only after auth data is set; on any failure it is left unset
            // and LoginException is thrown.
            future.set();
        } catch (LoginException e) {
            log.error("Login by token failed", e);
            throw e;
        } catch (Exception e) {
            // Any other exception, such as the cast failure, a parse error or the
            // IllegalStateException from a missing solution certificate, is wrapped, so callers
            // only ever see LoginException.
            log.error("Login by token failed", e);
            throw new LoginException(e);
        }
    }

    /**
     * Accepts the delegated token only if it exists, is unexpired, has the same subject as the
     * signing token, and is confirmed by the vCenter extension certificate from the keystore. The
     * first check that fails throws LoginException.
     */
    private void validateDelegatedToken(final SamlToken delegatedToken, final SamlToken signingToken)
        throws LoginException {
        if (delegatedToken == null) {
            String msg = "Login by token failed: the delegated token cannot be null";
            log.error(msg);
            throw new LoginException(msg);
        }

        if (isTokenExpired(delegatedToken)) {
            String msg = "Login by token failed: the delegated token has expired";
            log.error(msg);
            throw new LoginException(msg);
        }

        if (!delegatedToken.getSubject().equals(signingToken.getSubject())) {
            String msg =
                "Login by token failed: the subject of delegated token does not match with signing token";
            log.error(msg);
            throw new LoginException(msg);
        }

        X509Certificate solutionCert = null;
        boolean solutionCertPresent;
        try {
            solutionCert = keyStoreHelper.getVpxdExtensionCertificate();
            solutionCertPresent =  solutionCert != null;
        } catch (InfrastructureException e){
            throw new LoginException(e);
        }
        // A null certificate throws IllegalStateException here, which loginByToken wraps as
        // LoginException.
        Preconditions.checkState(solutionCertPresent, "solutionCert is null");

        X509Certificate tokenCert = delegatedToken.getConfirmationCertificate();

        // The token's confirmation certificate must equal the extension certificate. A null or
        // different certificate makes equals false, and the token is rejected.
        if (!solutionCert.equals(tokenCert)) {
            String msg = "Login by token failed: the delegated token was not issued to SPS";
            log.error(msg);
            throw new LoginException(msg);
        }

    }

    public static boolean isVpxdRequest(final SamlToken samlToken) {
        // Compares the subject NameID value with the principal id loaded at startup; while that id
        // is null, equals is false for every token.
        return samlToken.getSubjectNameId().getValue().equals(vpxdPrincipalId);
    }

    public static boolean isTokenExpired(final SamlToken token) {
        // A token counts as expired only when its expiration instant is strictly before the
        // current time.
        return token.getExpirationTime().before(new Date());
    }

    /**
     * Outside a debug run this returns the first SESSION_ID_PRINT_LENGTH characters, for example
     * 'a1b2c3d4' becomes 'a1b2c'. An id shorter than five characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private static String getPrintableSessionId(String sessionId) {
        if (isDebugMode) {
            return sessionId;
        }
        return sessionId.substring(0, SESSION_ID_PRINT_LENGTH);
    }

    /**
     * Verifies the XML against an array snapshot of the current roots. The method is synchronized
     * so that a concurrent refresh cannot change the list while it is copied.
     */
    private synchronized SamlToken parseSamlToken(String delegatedTokenXml)
        throws InvalidTokenException {
        return tokenFactory.parseToken(delegatedTokenXml,
            stsRootCertificates.toArray(new X509Certificate[0]));
    }

    /**
     * After a signature mismatch the roots are refreshed and the lookup runs once more. A second
     * InvalidSignatureException, or any SignatureValidationException, reaches the caller.
     */
    private synchronized SamlToken findSamlToken(Activation activation)
        throws InvalidSignatureException, SignatureValidationException, SsoException {
        try {
            return activation.findSamlToken(stsRootCertificates);
        } catch (InvalidSignatureException e) {
            refreshStsRootCertificates();
            return activation.findSamlToken(stsRootCertificates);
        }
    }

    private synchronized void getStsRootCertificates()
        throws SsoException {
        if (stsRootCertificates.isEmpty()) {
            refreshStsRootCertificates();
        }
    }

    /**
     * SSO failures and null or empty results are only logged, so the previous list is kept; clear
     * and addAll run together under the instance lock.
     */
    private synchronized void refreshStsRootCertificates()
        throws SsoException {
        try {
            log.trace("Refreshing STS root certificates");
            List<X509Certificate> rootCerts = ssoManager.getStsRootCertificates();
            if (rootCerts != null && rootCerts.size() > 0) {
                stsRootCertificates.clear();
                stsRootCertificates.addAll(rootCerts);
            } else {
                log.warn("STS root certificates were not refreshed since SSO returns empty");
            }
        } catch (SsoException ex) {
            log.error("Failed to get STS root certificates", ex);
        }
    }

    /**
     * Closes the session taken from the activation. Any failure is logged and not rethrown, and
     * the finally block completes the future on both paths.
     */
    public void logout(Future<Void> fut) {
        try {
            ServerFuture<Void> future = (ServerFuture<Void>) fut;
            Session session = future.getActivation().getSession();

            session.closeSession();

            // The guard skips building the printable id when debug logging is off.
            if (log.isDebugEnabled()) {
                log.debug("Logout succeeded: session = {}",
                    getPrintableSessionId(session.getId()));
            }
        } catch (Exception e) {
            log.error("Logout failed", e);
        } finally {
            fut.set();
        }
    }
}
