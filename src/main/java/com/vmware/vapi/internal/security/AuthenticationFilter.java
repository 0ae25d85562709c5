package com.vmware.vapi.internal.security;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.AuthenticationHandler.AuthenticationResult;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.Unauthenticated;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's authentication step: a call reaches the provider behind it only once the handler of
 * its security context's scheme has authenticated it, with the security context the handler hands
 * back (or the caller's), plus {@link #AUTHN_SCHEME_ID} and {@link #AUTHN_DATA_ID} (the handler's
 * result). A call of no handled scheme, or that its handler refuses, is answered Unauthenticated.
 */
public final class AuthenticationFilter implements ApiProvider {

   public static final String AUTHN_SCHEME_ID = "authn_scheme_id";
   public static final String AUTHN_DATA_ID = "authn_data_id";

   private final ApiProvider _next;
   private final List<AuthenticationHandler> _handlers;

   public AuthenticationFilter(ApiProvider next, List<AuthenticationHandler> handlers) {
      _next = next;
      _handlers = new ArrayList<AuthenticationHandler>(handlers);
   }

   @Override
   public void invoke(final String serviceId, final String operationId, final DataValue input,
         final ExecutionContext ctx, final AsyncHandle<MethodResult> asyncHandle) {
      final ExecutionContext.SecurityContext security = ctx == null ? null : ctx.retrieveSecurityContext();
      final Object scheme = security == null ? null : security.getProperty(SessionSecurityContext.SCHEME_ID_KEY);
      AuthenticationHandler handler = null;
      for (AuthenticationHandler h : _handlers) {
         if (scheme != null && h.supportedAuthenticationSchemes().contains(scheme)) {
            handler = h;
            break;
         }
      }
      if (handler == null) {
         refuse(asyncHandle, new Unauthenticated(messages("No authentication for scheme " + scheme), null));
         return;
      }
      handler.authenticate(security, new AsyncHandle<AuthenticationResult>() {
         @Override
         public void setResult(AuthenticationResult result) {
            ExecutionContext.SecurityContext given = result.getSecurityContext() != null
                  ? result.getSecurityContext() : security;
            final Map<String, Object> properties = new HashMap<String, Object>(given.getAllProperties());
            properties.put(AUTHN_SCHEME_ID, scheme);
            properties.put(AUTHN_DATA_ID, result);
            ExecutionContext.SecurityContext authenticated = new ExecutionContext.SecurityContext() {
               @Override
               public Object getProperty(String key) {
                  return properties.get(key);
               }

               @Override
               public Map<String, Object> getAllProperties() {
                  return Collections.unmodifiableMap(properties);
               }
            };
            _next.invoke(serviceId, operationId, input,
                  new ExecutionContext(ctx.retrieveApplicationData(), authenticated), asyncHandle);
         }

         @Override
         public void setError(RuntimeException error) {
            refuse(asyncHandle, error instanceof Structure ? error
                  : new Unauthenticated(messages(String.valueOf(error.getMessage())), null));
         }
      });
   }

   private static void refuse(AsyncHandle<MethodResult> asyncHandle, RuntimeException error) {
      asyncHandle.setResult(MethodResult.newErrorResult((ErrorValue) ((Structure) error)._getDataValue()));
   }

   private static List<LocalizableMessage> messages(String text) {
      return Collections.singletonList(new LocalizableMessage("vapi.security.authentication.invalid", text,
            Collections.<String>emptyList()));
   }
}
