/*
 * Opens, keeps alive and closes Data Service sessions on top of an SSO token service and a session
 * pool manager. login reads the caller's authentication result from the invocation's security
 * context and gets a delegated SAML token in one of two ways: it parses and checks a token passed
 * as XML, or it exchanges the caller's SAML token for an act-as token. It then has the pool
 * manager create a session and returns the session id as characters. logout and keepAlive read the
 * session id from a session security context and pass it to the pool manager. Failures in the
 * token steps are thrown as API errors, while failures in the session steps are set on the async
 * context.
 */
package com.vmware.cis.data.legacysvc.session;

import com.vmware.cis.data.legacysvc.ServiceConfiguration;
import com.vmware.cis.data.legacysvc.util.ErrorUtil;
import com.vmware.cis.data.session.SessionManagerProvider;
import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.bindings.server.InvocationContext;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vapi.security.AuthenticationHandler.AuthenticationResult;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.InvalidTokenException;
import com.vmware.vim.sso.client.exception.SsoException;
import com.vmware.vim.sso.client.exception.SsoRuntimeException;
import com.vmware.vim.sso.client.exception.TokenRequestRejectedException;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides <code>login()</code>, <code>logout()</code> and
 * <code>keepAlive()</code> methods for the Data Service facade. Manages request
 * context for each method invocation.
 */
public class SessionManagerProviderImpl implements SessionManagerProvider {

   /**
    * Message key and default text shared by both SSO failure branches of the act-as exchange, so
    * callers see one generic error whatever the SSO cause was.
    */
   private static final String MSG_KEY_ACTAS_ERROR =
         "error.auth.acquireActAsUnexpected";
   private static final String MSG_DEFAULT_ACTAS_ERROR =
         "Unexpected error while obtaining ActAs token.";

   /**
    * Requested lifetime of act-as tokens in seconds: 30 days × 86,400 = 2,592,000.
    */
   private static final long ACT_AS_TOKEN_LIFETIME =
      TimeUnit.DAYS.toSeconds(30);

   private static final Log _log =
      LogFactory.getLog(SessionManagerProviderImpl.class);

   /**
    * Supplies the solution STS client used both to validate explicit tokens and to acquire act-as
    * tokens.
    */
   private final StsClientFactory _stsClientFactory;
   /**
    * Used only by parseAndValidateToken to check the signature of token XML; the constructor does
    * not null-check it.
    */
   private final StsTrustChain _stsCertManager;
   /**
    * Supplies the solution private key that login passes to createSession.
    */
   private final ServiceConfiguration _serviceConfig;
   private final SessionPoolManager _sessionMaintainer;

   /**
    * Walks invocation context, then execution context, then security context; all three operations
    * start here.
    */
   private static ExecutionContext.SecurityContext getSecurityContext(
         AsyncContext<?> ctx) {
      InvocationContext invCtx = ctx.getInvocationContext();
      ExecutionContext exeCtx = invCtx.getExecutionContext();
      return exeCtx.retrieveSecurityContext();
   }

   public SessionManagerProviderImpl(StsClientFactory stsClientFactory,
         StsTrustChain stsCertManager,
         ServiceConfiguration serviceConfig, SessionPoolManager sessionMaintainer) {
      Validate.notNull(stsClientFactory, "Argument stsClientFactory shouldn't be null");
      Validate.notNull(serviceConfig, "Argument serviceConfig shouldn't be null");
      Validate.notNull(sessionMaintainer, "Argument sessionMaintainer shouldn't be null");

      _stsClientFactory = stsClientFactory;
      _stsCertManager = stsCertManager;
      _serviceConfig = serviceConfig;
      _sessionMaintainer = sessionMaintainer;
   }

   /*
    * Pre-requisites:
    *
    * 1. There is an authenticationResult saved in the security context (set by
    * the filter that handles authentication).
    *
    * 2. If no token is passed as an argument, then there must be one in the
    * security context.
    *
    * 3. The token (either in the security context or in the xml) must be valid.
    *
    * Steps performed by the function:
    *
    * 1. Get tokens for the solution.
    *
    * 2. Use these tokens to create a session pool.
    *
    * 3. Create a session id and return it to the client.
    */
   @Override
   public void login(String delegatedTokenXml, AsyncContext<char[]> ctx) {
      ExecutionContext.SecurityContext secCtx = getSecurityContext(ctx);

      // Reads the property stored under "authn_data_id"; if it is absent the null is carried
      // through copyAuthnResult into createSession.
      final AuthenticationResult samlAuthRes =
            (AuthenticationResult) secCtx
                  .getProperty("authn_data_id");
      // The copy forwards each call to the original result, so it reflects the original's user and
      // groups rather than freezing them.
      final AuthenticationResult authRes = copyAuthnResult(samlAuthRes);

      /* Get delegable token */
      SamlToken delegatedToken;
      // A null or empty string both select the act-as path below.
      if (!StringUtils.isEmpty(delegatedTokenXml)) {
         _log.debug("login() using explicit delegated token.");
         delegatedToken = parseAndValidateToken(delegatedTokenXml);
      } else {
         // The act-as path needs a caller authenticated with a SAML holder-of-key or bearer token;
         // any other scheme is rejected before the samlToken property is read.
         if (!authnSchemeIsSamlToken(secCtx)) {
            throw ErrorUtil.unauthenticated("error.auth.tokenMissing",
                  "No authentication token was provided for the login() operation");
         }
         _log.debug("login() without delegated token, will use Act-As to obtain one.");
         SamlToken token = (SamlToken) secCtx.getProperty("samlToken");
         // Errors from the token steps propagate out of login as thrown exceptions, because they
         // happen before the try block that routes errors to ctx.
         delegatedToken = exchangeForActAsToken(token);
      }

      /* Create session */
      try {
         // On success the session id's characters become the call result.
         Session session = _sessionMaintainer.createSession(authRes,
               delegatedToken, _serviceConfig.getSolutionKey());
         String sessionId = session.getId();
         ctx.setResult(sessionId.toCharArray());
      } catch (SessionActivationException e) {
         // The pool manager signals activation failures, reported here as too many sessions.
         ctx.setError(ErrorUtil.unauthenticated("error.auth.tooManySessions",
               e.getMessage()));
      } catch (ApiError e) {
         // API errors from the pool manager go to the caller unchanged.
         ctx.setError(e);
      } catch (RuntimeException e) {
         // Any other runtime failure is also handed to the async context instead of escaping the
         // call.
         ctx.setError(e);
      }
   }

   private boolean authnSchemeIsSamlToken(
         ExecutionContext.SecurityContext secCtx) {
      final Object authnSchemeId =
            secCtx.getProperty("authn_scheme_id");
      // Calling equals on the constants makes a missing (null) scheme id yield false instead of
      // failing.
      return "com.vmware.vapi.std.security.saml_hok_token".equals(authnSchemeId)
            || "com.vmware.vapi.std.security.saml_bearer_token".equals(authnSchemeId);
   }

   /**
    * Takes in xml-serialized token and validates it.
    */
   private SamlToken parseAndValidateToken(String tokenXml) {
      SamlToken token;
      try {
         // Parsing with the STS trust chain checks the token's signature; malformed or untrusted
         // XML becomes an invalid-argument error.
         token =
               DefaultTokenFactory.createToken(tokenXml,
                     _stsCertManager.getStsTrustChain());
      } catch (InvalidTokenException e) {
         throw ErrorUtil.newInvalidArgumentError(
               "error.auth.tokenXmlNotValid", e.getLocalizedMessage());
      }

      try {
         // A parsed token must also pass STS validation: a false result becomes unauthenticated,
         // and SSO checked or runtime failures become internal server errors.
         SecurityTokenService sts = _stsClientFactory.getSolutionStsClient();
         boolean tokenIsValid = sts.validateToken(token);
         if (!tokenIsValid) {
            throw ErrorUtil.unauthenticated("error.auth.tokenNotValid",
                  "The provided SSO token is not valid.");
         }
         return token;
      } catch (SsoException e) {
         throw ErrorUtil.newInternalServerError(
               "error.auth.tokenValidationFailure", e.getLocalizedMessage());
      } catch (SsoRuntimeException e) {
         throw ErrorUtil.newInternalServerError(
               "error.auth.tokenValidationFailure", e.getLocalizedMessage());
      }
   }

   /**
    * Returns null for null input; otherwise returns an anonymous AuthenticationResult that exposes
    * only getUser and getGroups of the argument.
    */
   private AuthenticationResult copyAuthnResult(AuthenticationResult authnResult) {
      final AuthenticationResult copy;
      if (authnResult == null) {
         copy = null;
      } else {
         copy =
               new AuthenticationResult() {
                  @Override
                  public PrincipalId getUser() {
                     return authnResult.getUser();
                  }

                  @Override
                  public List<PrincipalId> getGroups() {
                     return authnResult.getGroups();
                  }
               };
      }
      return copy;
   }

   @Override
   public void logout(AsyncContext<Void> ctx) {
      ExecutionContext.SecurityContext secCtx = getSecurityContext(ctx);
      SessionSecurityContext sessCtx =
            SecurityContextFactory.parseSessionSecurityContext(secCtx);

      // Without a session security context logout still succeeds, as a no-op, because
      // ctx.setResult(null) runs on both branches.
      if (sessCtx != null) {
         // FIXME is there a better way to get session id in string form?
         String sessionId = new String(sessCtx.getSessionId());
         // No exception is caught here, so a failure while closing propagates out of logout.
         _sessionMaintainer.closeSession(sessionId);
      } else {
         _log.debug("logout() invoked without SessionSecurityContext; will default to no-op.");
      }
      ctx.setResult(null);
   }

   @Override
   public void keepAlive(AsyncContext<Void> ctx) {
      ExecutionContext.SecurityContext secCtx = getSecurityContext(ctx);
      SessionSecurityContext sessCtx =
            SecurityContextFactory.parseSessionSecurityContext(secCtx);

      // Unlike logout, keepAlive treats a missing session context as an authentication error.
      if (sessCtx != null) {
         try {
            // FIXME is there a better way to get session id in string form?
            String sessionId = new String(sessCtx.getSessionId());
            // The pool manager refreshes the session's last-activity time; an unknown or inactive
            // id raises SessionActivationException, reported as an invalid session id.
            _sessionMaintainer.keepAlive(sessionId);
            ctx.setResult(null);
         } catch (SessionActivationException e) {
            ctx.setError(ErrorUtil.unauthenticated("error.auth.invalidSessionId",
                  e.getMessage()));
         }
      } else {
         ctx.setError(ErrorUtil.unauthenticated("error.auth.sessionMissing",
               "No sessionId was provided for the keepAlive() operation"));
      }
   }

   /*
    * Exchanges some other SAML token (SAML_HOK or SAML_BEARER) coming from the
    * user for an actAs token of the solution.
    *
    * - The SAML_HOK attribute in a delegated token will contain cert that
    * matches the solution's cert.
    * - The token will be marked as renewable.
    */
   private SamlToken exchangeForActAsToken(final SamlToken token) {
      // The STS client is obtained outside the try, so errors thrown while getting it bypass the
      // error mapping below.
      SecurityTokenService sts = _stsClientFactory.getSolutionStsClient();
      try {
         // Builds a request for a renewable token lasting ACT_AS_TOKEN_LIFETIME that delegates
         // from the caller's token, with the delegation flag set to true.
         TokenSpec tokenSpec =
               new TokenSpec.Builder(ACT_AS_TOKEN_LIFETIME)
                                            .delegationSpec(new TokenSpec.DelegationSpec(token, true))
                                            .renewable(true).createTokenSpec();
         // The call authenticates with the solution's certificate, so the acquired token belongs
         // to the solution acting for the user.
         return sts.acquireTokenByCertificate(tokenSpec);
      } catch (TokenRequestRejectedException e) {
         // A rejected request means the caller's token cannot be delegated; this is reported as
         // unauthenticated rather than as a server fault.
         throw ErrorUtil.unauthenticated("error.auth.tokenNotDelegable",
               "The provided SSO token is not delegable.");
      } catch (SsoException e) {
         // Other SSO failures are logged with their stack trace and then replaced by the generic
         // act-as error.
         _log.error(e.getMessage(), e);
         throw ErrorUtil.newInternalServerError(MSG_KEY_ACTAS_ERROR,
               MSG_DEFAULT_ACTAS_ERROR);
      } catch (SsoRuntimeException e) {
         _log.error(e.getMessage(), e);
         throw ErrorUtil.newInternalServerError(MSG_KEY_ACTAS_ERROR,
               MSG_DEFAULT_ACTAS_ERROR);
      }
   }

}
