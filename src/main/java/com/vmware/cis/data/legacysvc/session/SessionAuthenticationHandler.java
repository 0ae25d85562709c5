package com.vmware.cis.data.legacysvc.session;

import com.vmware.cis.data.legacysvc.util.ErrorUtil;
import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.SessionSecurityContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * {@link AuthenticationHandler} which handles authentication of sessions by
 * their session ID.
 */

public class SessionAuthenticationHandler implements AuthenticationHandler {

   // Logger.
   private static final Log _log = LogFactory.getLog(SessionAuthenticationHandler.class);

   // List of supported authn schemes
   private final static List<String> SCHEMES =
         Collections.unmodifiableList(Arrays.asList(new String[] {
               "com.vmware.vapi.std.security.session_id" }));

   // The session maintainer which maintains the DS sessions
   private final SessionPoolManager _sessionMaintainer;

   /**
    * Instantiates a {@link SessionAuthenticationHandler} object
    *
    * @param sessionMaintainer
    *           The session manager to which this object is tied to. Cannot be
    *           {@code null}.
    */
   SessionAuthenticationHandler(SessionPoolManager sessionMaintainer) {
      // Validate.notNull throws IllegalArgumentException, so a handler can never exist without a
      // session manager.
      Validate.notNull(sessionMaintainer,
                       "Argument sessionMaintainer shouldn't be null");
      this._sessionMaintainer = sessionMaintainer;
   }

   /**
    * {@inheritDoc}
    */
   @SuppressWarnings("deprecation")
   @Override
   public void authenticate(ExecutionContext.SecurityContext ctx,
         AsyncHandle<AuthenticationHandler.AuthenticationResult> asyncHandle) {

      SessionSecurityContext sessCtx =
            SecurityContextFactory.parseSessionSecurityContext(ctx);
      // The session ID is copied into a new String before lookup.
      String sessionId = new String(sessCtx.getSessionId());

      try {
         // Only SessionActivationException is caught. Any other exception propagates out of
         // authenticate, and the handle then gets neither a result nor an error.
         Session session = _sessionMaintainer.activateWebClientSession(sessionId);
         asyncHandle.setResult(session.getAuthData());
      } catch (SessionActivationException e) {
         // The failure is logged at info level with the stack trace.
         _log.info(e.getMessage(), e);
         // The failure is turned into an unauthenticated API error that carries the
         // invalid-session message key and the exception's message.
         ApiError error = ErrorUtil.unauthenticated("error.auth.invalidSessionId", e.getMessage());
         asyncHandle.setError(error);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> supportedAuthenticationSchemes() {
      // The list is unmodifiable and holds only the session ID scheme. Callers cannot add schemes
      // to it.
      return SCHEMES;
   }
}
