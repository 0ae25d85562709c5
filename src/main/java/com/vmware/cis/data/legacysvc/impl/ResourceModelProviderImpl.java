/*
 * Answers resource model queries by passing the query spec to the EVDATIX adapter and completing
 * the async context with either the result set or an error. Invalid property names and traversals
 * both become InvalidArgument errors with a localizable message. Provider authentication failures
 * become unauthenticated errors and close the caller's pooled session. Conversion failures become
 * a generic runtime error. The session pool is used only in the authentication path.
 */
package com.vmware.cis.data.legacysvc.impl;

import com.vmware.cis.data.legacy.ResourceModelProvider;
import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.cis.data.legacysvc.exception.ConversionException;
import com.vmware.cis.data.legacysvc.exception.InvalidPropertyFilterException;
import com.vmware.cis.data.legacysvc.exception.InvalidPropertyNameException;
import com.vmware.cis.data.legacysvc.exception.ProviderAuthenticationException;
import com.vmware.cis.data.legacysvc.interop.DataServiceEvdatixAdapter;
import com.vmware.cis.data.legacysvc.session.SessionPoolManager;
import com.vmware.cis.data.legacysvc.util.ErrorUtil;
import com.vmware.vapi.bindings.ApiError;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.InvalidArgument;

import java.util.Arrays;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves resource model queries by delegating to the EVDATIX adapter and turning its exceptions into
 * errors on the async context.
 */
public class ResourceModelProviderImpl implements ResourceModelProvider {

   private static final Logger _log =
         LoggerFactory.getLogger(ResourceModelProviderImpl.class);

   private final DataServiceEvdatixAdapter _dsEvdatixAdapter;
   private final SessionPoolManager _sessionPool;

   /**
    * Both collaborators are required; Validate.notNull throws IllegalArgumentException on null, so
    * a built instance always holds them.
    */
   public ResourceModelProviderImpl(DataServiceEvdatixAdapter dsEvdatixAdapter,
         SessionPoolManager sessionPool) {
      Validate.notNull(dsEvdatixAdapter, "Argument dsEvdatixAdapter shouldn't be null");
      Validate.notNull(sessionPool, "Argument sessionPool shouldn't be null");
      
      _dsEvdatixAdapter = dsEvdatixAdapter;
      _sessionPool = sessionPool;
   }

   @Override
   public void query(ResourceModelTypes.QuerySpec querySpec,
         AsyncContext<ResourceModelTypes.ResultSet> asyncContext) {
      try {
         // Each call here gives the context one outcome: setResult on success, or setError in one
         // of the catches; exceptions of any other type are not caught and leave this method.
         ResourceModelTypes.ResultSet response = _dsEvdatixAdapter.query(querySpec);
         asyncContext.setResult(response);
      } catch (InvalidPropertyNameException e) {
         _log.info("Rejected QuerySpec due to invalid property name: " + e.getPropertyName(), e);

         // The exception's formatted message serves as the default text, and the raw property
         // string becomes the message's only argument.
         asyncContext.setError(invalidPropertyName(e.getMessage(),
               "error.query.invalidPropertyName", e.getPropertyName()));
      } catch (InvalidPropertyFilterException e) {
         _log.info("Rejected QuerySpec due to invalid property traversal: "
               + e.getPropertyTraversalName(), e);

         // Same InvalidArgument shape as an invalid name, told apart only by the message key.
         asyncContext.setError(invalidPropertyName(e.getMessage(),
               "error.query.invalidPropertyTraversal", e.getPropertyTraversalName()));
      } catch (ProviderAuthenticationException e) {
         // Sets an unauthenticated error and closes the session, except when no security context
         // exists, in which case only the error is set.
         invalidateUserSession(asyncContext);
      } catch (ConversionException e) {
         _log.error("Unknown EVDATIX QuerySpec format encountered.", e);

         // The conversion failure is kept as the cause, so the logged and returned errors share
         // it.
         asyncContext.setError(new RuntimeException("Unknown query format", e));
      }
   }

   /**
    * Builds an InvalidArgument with a one-element message list whose single parameter is the
    * property string; used for both names and traversals.
    */
   private static ApiError invalidPropertyName(String defaultMessage,
         String messageKey,
         String propertyName) {
      LocalizableMessage errMsg =
            new LocalizableMessage(messageKey, defaultMessage, Arrays.asList(propertyName));
      return new InvalidArgument(Arrays.asList(errMsg), null);
   }

   private void invalidateUserSession(AsyncContext<?> asyncContext) {

      // Without a security context there is no session to identify, so only the error is set and
      // no session is closed.
      if (asyncContext.getInvocationContext() == null
            || asyncContext.getInvocationContext().getExecutionContext() == null
            || asyncContext.getInvocationContext().getExecutionContext()
                  .retrieveSecurityContext() == null) {
         asyncContext.setError(ErrorUtil.unauthenticated("error.auth.providerAuthFailed",
               "Unexpected failure to authenticate to Inventory Service."
                     + " Consult the system logs if the error persists."));
         return;
      }

      // Reached only when every link of the invocation, execution and security context chain is
      // present.
      ExecutionContext.SecurityContext secCtx = asyncContext.getInvocationContext()
            .getExecutionContext().retrieveSecurityContext();

      // A null result is treated as having no session id.
      SessionSecurityContext sessionSecCtx =
            SecurityContextFactory.parseSessionSecurityContext(secCtx);

      String sessionId =
            sessionSecCtx == null ? null : String.valueOf(sessionSecCtx.getSessionId());

      if (sessionId == null) {
         asyncContext.setError(ErrorUtil.unauthenticated("error.auth.invalidSessionId",
               "Session ID does not correspond to an actual session."));
      } else {
         // A session whose token is no longer valid gets the specific expired-session error;
         // otherwise the failure is reported as a generic provider authentication error.
         if (!_sessionPool.sessionHasValidToken(sessionId)) {
            _log.info("Will close CIS DS session because authentication token has expired, data provider (Inventory Service) session has expired "
                  + "and we cannot reestablish it.");
            asyncContext.setError(ErrorUtil.unauthenticated("error.auth.providerSessionExpired",
                  "The Inventory Service session has expired and cannot be renewed "
                        + "because the Data Service session token is non renewable."
                        + " Login with renewable token to prevent this error."));

         } else {
            asyncContext.setError(ErrorUtil.unauthenticated("error.auth.providerAuthFailed",
                  "Unexpected failure to authenticate to Inventory Service."
                        + " Consult the system logs if the error persists."));
         }
      }
      // Runs after either error is set, so the pool is asked to close the session whenever a
      // security context was present.
      _sessionPool.closeSession(sessionId);
   }
}
