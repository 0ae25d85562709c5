/*
 * Decides whether the caller of a VLSI request may perform it, and names that caller for logging.
 * Each public method casts the request's Future to ServerFuture and hands its Activation to the
 * auth data parser. The resulting SAML token and required access level go to the SecurityChecker.
 * A parse failure arrives as LsSecurityException and becomes a denial or the anonymous principal
 * instead of propagating. Every permission decision is logged at info level with the operation and
 * the token subject, and both collaborators are fixed, non-null, at construction.
 */
package com.vmware.vim.lookup.vlsi;

import com.vmware.vim.lookup.SecurityChecker;
import com.vmware.vim.lookup.Service;
import com.vmware.vim.lookup.exception.LsSecurityException;
import com.vmware.vim.lookup.util.ValidateUtil;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.Activation;
import com.vmware.vim.vmomi.server.ServerFuture;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * VLSI security checker
 */
public class VlsiSecurityChecker {

   private static final String OP_PERMITTED_MSG = "Operation %s is permitted for user %s";
   private static final String OP_NOT_PERMITTED_MSG = "Operation %s is not permitted for user %s";
   private static final String ERR_PARSING_AUTH_DATA = "Cannot parse or verify authentication data";
   /**
    * Principal reported when the request carries no token or its authentication data cannot be
    * parsed or verified.
    */
   private static final String ANONYMOUS_USER = "<Anonymous>";

   private static final Log _log = LogFactory.getLog(VlsiSecurityChecker.class);

   private final SecurityChecker _securityChecker;
   private final VlsiAuthorizationDataParser _vlsiAuthDataParser;

   public VlsiSecurityChecker(SecurityChecker securityChecker,
                              VlsiAuthorizationDataParser vlsiAuthDataParser) {
      ValidateUtil.validateNotNull(securityChecker, "Security checker");
      ValidateUtil.validateNotNull(vlsiAuthDataParser, "VLSI auth data parser");
      _securityChecker = securityChecker;
      _vlsiAuthDataParser = vlsiAuthDataParser;
   }

   /**
    * Service-scoped check that passes the target service's id string and owner id along with the
    * token and required access level. The service is only dereferenced after parsing succeeds, so
    * a parse failure returns false even for a null service; after that, a null service throws
    * NullPointerException.
    */
   public boolean checkPermissions(Service service, Future<Void> future) {
      VlsiAuthorizationDataParser.AuthData authData;
      try {
         authData = extractAuthData(future);
      } catch (LsSecurityException e) {
         // invalid or not provided token returns false
         _log.info(ERR_PARSING_AUTH_DATA, e);
         return false;
      }
      boolean isOpPermitted =
            _securityChecker.isOperationPermitted(service.getServiceId().getAsString(),
                                                  service.getOwnerId(), authData.getToken(),
                                                  authData.getRequiredAccessLevel());
      logAuthCheck(authData, isOpPermitted);
      return isOpPermitted;
   }

   /**
    * Unscoped variant in which only the token and required access level reach the SecurityChecker.
    */
   public boolean checkPermissions(Future<?> future) {
      VlsiAuthorizationDataParser.AuthData authData;
      try {
         authData = extractAuthData(future);
      } catch (LsSecurityException e) {
         // invalid or not provided token returns false
         _log.info(ERR_PARSING_AUTH_DATA, e);
         return false;
      }
      boolean isOpPermitted =
            _securityChecker.isOperationPermitted(authData.getToken(), authData.getRequiredAccessLevel());
      logAuthCheck(authData, isOpPermitted);
      return isOpPermitted;
   }

   /**
    * Never throws LsSecurityException: it yields the token subject's string form, or "<Anonymous>"
    * when parsing fails or no token is present. The assert only guards against null when
    * assertions are enabled.
    */
   public String getPrincipalFromRequest(Future<?> future) {
      assert (future != null);
      SamlToken token;
      try {
         VlsiAuthorizationDataParser.AuthData authData = extractAuthData(future);
         token = authData.getToken();
      } catch (LsSecurityException e) {
         // invalid or not provided token returns anonymous user
         _log.info(ERR_PARSING_AUTH_DATA, e);
         return ANONYMOUS_USER;
      }
      // Parsing can succeed with a null token, and that case maps to the same anonymous
      // placeholder as a parse failure.
      return token != null ? token.getSubject().toString() : ANONYMOUS_USER;
   }

   /**
    * Both outcomes are logged at info level, and the message string is formatted even when info
    * logging is off.
    */
   private void logAuthCheck(VlsiAuthorizationDataParser.AuthData authData, boolean isOpPermitted) {
      SamlToken token = authData.getToken();
      String tokenPrincipal = token != null ? token.getSubject().toString() : ANONYMOUS_USER;
      _log.info(isOpPermitted ?
                      String.format(OP_PERMITTED_MSG, authData.getOperation(), tokenPrincipal) :
                      String.format(OP_NOT_PERMITTED_MSG, authData.getOperation(), tokenPrincipal));
   }

   private VlsiAuthorizationDataParser.AuthData extractAuthData(Future<?> future) throws LsSecurityException {
      // A Future that is not a ServerFuture throws ClassCastException, which the callers do not
      // catch because they handle only LsSecurityException.
      ServerFuture serverFuture = (ServerFuture) future;
      Activation activation = serverFuture.getActivation();
      return _vlsiAuthDataParser.parseAuthData(activation);
   }
}
