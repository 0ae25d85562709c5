package com.vmware.cis.services.common.vapi.sessions.impl;

import com.vmware.cis.services.common.vapi.sessions.VapiSessionManager;
import com.vmware.vapi.bindings.server.AsyncContext;
import com.vmware.vapi.cis.authn.SamlAuthenticationData;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vim.vmomi.server.session.Session;
import com.vmware.vim.vmomi.server.session.SessionImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Automation-API sessions backed by server (VLSI) sessions: a login with a SAML token makes a
 * server session through the SAML session helper, and the session id handed back finds that
 * session again for the calls that follow.
 */
public class VlsiBackedSessionManager implements VapiSessionManager {

   private final VlsiSamlSessionHelper _samlSessionHelper;

   private final Map<String, Session> _sessions = new ConcurrentHashMap<String, Session>();

   public VlsiBackedSessionManager(VlsiSamlSessionHelper samlSessionHelper) {
      _samlSessionHelper = samlSessionHelper;
   }

   @Override
   public void login(AsyncContext<char[]> asyncContext) {
      SamlAuthenticationData saml =
            SecurityContextFactory.parseSamlSecurityContext(securityContext(asyncContext));
      if (saml == null || saml.getSamlToken() == null) {
         asyncContext.setError(new Unauthenticated());
         return;
      }
      Session session = new SessionImpl();
      if (!_samlSessionHelper.loginBySamlToken(session, saml.getSamlToken())) {
         session.closeSession();
         asyncContext.setError(new Unauthenticated());
         return;
      }
      _sessions.put(session.getId(), session);
      asyncContext.setResult(session.getId().toCharArray());
   }

   @Override
   public void logout(AsyncContext<Void> asyncContext) {
      String id = sessionId(asyncContext);
      Session session = id == null ? null : _sessions.remove(id);
      if (session == null) {
         asyncContext.setError(new Unauthenticated());
         return;
      }
      session.closeSession();
      asyncContext.setResult(null);
   }

   @Override
   public void keepAlive(AsyncContext<Void> asyncContext) {
      getUserVlsisession(asyncContext);
      asyncContext.setResult(null);
   }

   /**
    * @return the server session of the call's session id
    * @throws Unauthenticated when the call carries no id of a live session
    */
   public Session getUserVlsisession(AsyncContext<?> asyncContext) {
      String id = sessionId(asyncContext);
      Session session = id == null ? null : _sessions.get(id);
      if (session == null || session.isClosed()) {
         if (id != null) {
            _sessions.remove(id);
         }
         throw new Unauthenticated();
      }
      return session;
   }

   private static String sessionId(AsyncContext<?> asyncContext) {
      SessionSecurityContext ctx =
            SecurityContextFactory.parseSessionSecurityContext(securityContext(asyncContext));
      return ctx == null ? null : new String(ctx.getSessionId());
   }

   private static ExecutionContext.SecurityContext securityContext(AsyncContext<?> asyncContext) {
      if (asyncContext.getInvocationContext() == null
            || asyncContext.getInvocationContext().getExecutionContext() == null) {
         return null;
      }
      return asyncContext.getInvocationContext().getExecutionContext().retrieveSecurityContext();
   }
}
