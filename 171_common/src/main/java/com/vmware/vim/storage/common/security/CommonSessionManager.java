/*
 * Logs a server session in by SAML token and out again, keeping a cache of STS root certificates
 * used to check token signatures. loginByToken takes the session from the call's activation and
 * returns at once if auth data is already set. Otherwise it loads the certificate cache on first
 * use and finds the signing token in the request. A signing token whose subject name starts with
 * "vpxd-" is stored as it is; any other requires a delegated token that is parsed, checked against
 * the signing token and stored instead. The cache is filled from the SSO admin endpoint found
 * through the component manager and refreshed once when a signature fails to verify; methods
 * touching it are synchronized on the instance.
 */
package com.vmware.vim.storage.common.security;

import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.storage.common.fault.LoginException;
import com.vmware.vim.storage.common.util.ComponentManagerService;
import com.vmware.vim.storage.common.util.ServiceSolutionUser;
import com.vmware.vim.storage.common.util.SingleSignOnService;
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
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class is responsible for handling session related operations.
 */
public final class CommonSessionManager {
   private static final Log log = LogFactory.getLog(CommonSessionManager.class);

   /** The default implementation of the <code>TokenFactory</code> interface in SSO */
   private DefaultTokenFactory tokenFactory = new DefaultTokenFactory();
   /** The X509 certificates received from local SSO service */
   private List<X509Certificate> stsRootCertificates = new ArrayList<X509Certificate>();

   /** Expected length of the output of getPrintableSessionId */
   private static final int SESSION_ID_PRINT_LENGTH = 5;
   private static boolean isDebugMode = false;
   static {
      // Set once per JVM: true when the JVM was started with a JDWP debug agent, which makes logs
      // show full session ids.
      isDebugMode = ManagementFactory.getRuntimeMXBean().getInputArguments().toString().contains("jdwp");
   }

   /**
    * Authenticate SPS by the session cookie and the SAML token.
    *
    * @param delegatedTokenXml - The delegated token
    * @param f - The Future object
    * @throws LoginException
    */
   public void loginByToken(final String delegatedTokenXml, Future<Void> f) throws LoginException {
      try {
         // The future must be a ServerFuture; any other type fails the cast, and the generic catch
         // below turns that into a LoginException.
         ServerFuture<Void> future = (ServerFuture<Void>) f;
         final Activation activation = future.getActivation();
         final Session session = activation.getSession();
         if (session == null) {
            final String msg = "Login by token failed: the session cannot be null";
            log.error(msg);
            throw new LoginException(msg);
         }

         final String sessionId = getPrintableSessionId(session.getId());

         SessionAuthData sessionAuthData = session.getAuthData();
         // An already authenticated session completes the future without checking any token again,
         // so repeated logins on one session are cheap no-ops.
         if (sessionAuthData != null) {
            // A user is already logged in on this session
            if (log.isDebugEnabled()) {
               log.debug("User " + sessionAuthData.getUser() + " has already logged in: session = " + sessionId);
            }
            future.set();
            return;
         }

         // Get STS root certificates if not yet
         getStsRootCertificates();

         // The signature is verified against the cached certificates, with one refresh and retry
         // if verification fails.
         final SamlToken signingToken = findSamlToken(activation);
         if (signingToken == null) {
            final String msg = "Login by token failed: the signing token cannot be null";
            log.error(msg);
            throw new LoginException(msg);
         }
         if (isTokenExpired(signingToken)) {
            final String msg = "Login by token failed: the signing token has expired";
            log.error(msg);
            throw new LoginException(msg);
         }

         // For "vpxd-" subjects the signing token itself becomes the session identity and
         // delegatedTokenXml is never parsed.
         if (isVpxdRequest(signingToken)) {
            sessionAuthData = new SessionAuthDataImpl(signingToken);
            session.setAuthData(sessionAuthData);
         } else {
            // The delegated token is validated against the same certificate cache used for the
            // signing token.
            SamlToken delegatedToken = parseSamlToken(delegatedTokenXml);
            validateDelegatedToken(delegatedToken, signingToken);
            sessionAuthData = new SessionAuthDataImpl(delegatedToken);
            session.setAuthData(sessionAuthData);
         }
         if (log.isDebugEnabled()) {
            log.debug("Login by token succeeded: session = " + sessionId);
         }
         // The future is completed only on success; every failure path throws instead.
         future.set();
      } catch (LoginException e) {
         log.error("Login by token failed", e);
         throw e;
      } catch (Exception e) {
         log.error("Login by token failed", e);
         throw new LoginException(e);
      }
   }

   /**
    * Checks run in this order and stop at the first failure: token present, not expired, same
    * subject as the signing token, and confirmation certificate equal to this service's solution
    * user certificate.
    */
   private void validateDelegatedToken(final SamlToken delegatedToken, final SamlToken signingToken)
         throws LoginException {
      if (delegatedToken == null) {
         final String msg = "Login by token failed: the delegated token cannot be null";
         log.error(msg);
         throw new LoginException(msg);
      }

      if (isTokenExpired(delegatedToken)) {
         final String msg = "Login by token failed: the delegated token has expired";
         log.error(msg);
         throw new LoginException(msg);
      }

      if (!delegatedToken.getSubject().equals(signingToken.getSubject())) {
         final String msg = "Login by token failed: the subject of delegated token does not match with signing token";
         log.error(msg);
         throw new LoginException(msg);
      }

      ServiceSolutionUser spsUser = ServiceSolutionUser.getInstance();
      X509Certificate solutionCert = spsUser.getCertificate();
      X509Certificate tokenCert = delegatedToken.getConfirmationCertificate();
      // A token without a confirmation certificate gives null here, which never equals the
      // solution certificate, so it is rejected.
      if (!solutionCert.equals(tokenCert)) {
         final String msg = "Login by token failed: the delegated token was not issued to SPS";
         log.error(msg);
         throw new LoginException(msg);
      }
   }

   public static boolean isVpxdRequest(SamlToken samlToken) {
      return samlToken.getSubject().getName().startsWith("vpxd-");
   }

   public static boolean isTokenExpired(SamlToken token) {
      // A token is expired only when its expiration time is strictly before now; a token expiring
      // at this exact millisecond still passes.
      return token.getExpirationTime().before(new Date());
   }

   private static String getPrintableSessionId(String sessionId) {
      if (isDebugMode) {
         return sessionId;
      }
      // Outside debug mode only the first five characters are logged, e.g. "a1b2c3d4" becomes
      // "a1b2c".
      return sessionId.substring(0, SESSION_ID_PRINT_LENGTH);
   }

   private synchronized SamlToken parseSamlToken(String delegatedTokenXml)
         throws InvalidTokenException, ComponentManagerFault {
      // An empty cache yields an empty trust array; the lock keeps the list from being read while
      // a refresh replaces it.
      return tokenFactory.parseToken(delegatedTokenXml, stsRootCertificates.toArray(new X509Certificate[0]));
   }

   private synchronized SamlToken findSamlToken(Activation activation)
         throws InvalidSignatureException, SignatureValidationException, ComponentManagerFault {
      // Only InvalidSignatureException triggers a refresh; any failure of the second attempt
      // propagates to loginByToken.
      try {
         // First, we try with current cached certificates
         return activation.findSamlToken(stsRootCertificates);
      } catch (InvalidSignatureException e) {
         // The cached certificates may be outdated, so refresh them
         refreshStsRootCertificates();

         // Try again with the refreshed certificates
         return activation.findSamlToken(stsRootCertificates);
      }
   }

   /**
    * Initialize the STS Root Certificates
    * @throws ComponentManagerFault
    */
   private synchronized void getStsRootCertificates() throws ComponentManagerFault {
      // Loads the cache only while it is empty, so normally just the first login contacts SSO.
      if (stsRootCertificates.isEmpty()) {
         refreshStsRootCertificates();
      }
   }

   /**
    * Refresh the STS root certificates from vSphere SSO
    * @throws ComponentManagerFault
    */
   private synchronized void refreshStsRootCertificates() throws ComponentManagerFault {
      // Get cert info from CM
      ComponentManagerService cm = ComponentManagerService.getInstance();
      ServiceInfo ssoServiceInfo = cm.lookupSso(true);
      // On lookup failure the method returns leaving the cache as it was, and the login continues
      // with whatever certificates are cached.
      if (ssoServiceInfo == null) {
         log.error("Failed to look up SSO service info");
         return;
      }

      ServiceEndPoint ssoAdminEndPoint = ComponentManagerService.getServiceEndpoint(ssoServiceInfo,
            "com.vmware.cis.cs.identity.admin");
      if (ssoAdminEndPoint == null) {
         log.error("Failed to look up SSO service endpoint");
         return;
      }

      X509Certificate[] rootCerts = SingleSignOnService.getStsRootCertificates(ssoAdminEndPoint.getUrl());
      // Keep the cached certificates if SSO returns none
      if (rootCerts.length > 0) {
         // Clearing and refilling inside the synchronized method replaces the whole set, so
         // revoked roots from earlier lookups are dropped.
         stsRootCertificates.clear();
         stsRootCertificates.addAll(Arrays.asList(rootCerts));
      } else {
         log.warn("STS root certificates were not refreshed since SSO returns empty");
      }
   }

   /**
    * Closes the session of the current activation; failures are only logged and never reach the
    * caller.
    */
   public void logout(Future<Void> f) {
      try {
         ServerFuture<Void> future = (ServerFuture<Void>)f;
         Session session = future.getActivation().getSession();
         session.closeSession();
         if (log.isDebugEnabled()) {
            log.debug("Logout succeeded: session = " + getPrintableSessionId(session.getId()));
         }
      } catch (Exception e) {
         log.error("Logout failed", e);
      } finally {
        // The future is completed in every case, so a logout call always finishes even if closing
        // the session failed.
        f.set();
      }
   }
}
