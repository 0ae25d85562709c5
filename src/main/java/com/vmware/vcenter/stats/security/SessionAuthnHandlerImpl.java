/*
 * Authenticates calls that carry a session ID: the ID is read from the security context, looked up
 * through SessionManager, and reported on the async handle as either a result or an error. A found
 * session becomes an AuthnResultImpl that exposes the user, the groups and a fresh session
 * security context, with each SSO principal copied into a PrincipalIdImpl. The manager must be
 * injected through the setter before any call.
 */
package com.vmware.vcenter.stats.security;

import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vcenter.stats.session.Session;
import com.vmware.vcenter.stats.session.SessionManager;
import com.vmware.vcenter.stats.utils.LocalizableMessageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class SessionAuthnHandlerImpl implements AuthenticationHandler {

   private static final Logger logger =
      LogManager.getLogger(SessionAuthnHandlerImpl.class);
   private SessionManager sessionManager;

   @Override
   public void authenticate(ExecutionContext.SecurityContext ctx,
      AsyncHandle<AuthenticationResult> asyncHandle) {
      try {

         SessionSecurityContext sessCtx =
            SecurityContextFactory.parseSessionSecurityContext(ctx);
         // The session ID arrives as a char array, but the manager keys sessions by String.
         String sessionStr = new String(sessCtx.getSessionId());

         // Returns null for both unknown and no-longer-valid sessions, and refreshes the last
         // access time of a valid one.
         Session session = sessionManager.getSessionAndUpdateAccess(sessionStr);
         if (session != null) {
            logger.debug("Found valid session");
            asyncHandle.setResult(new AuthnResultImpl(session));

         } else {
            final String errMsg = "No session found";
            logger.error(errMsg);
            asyncHandle.setError(new Unauthenticated(
               LocalizableMessageUtil.createLocalizableMessagesList(errMsg), null));
         }
      } catch (RuntimeException e) {
         // Any runtime failure, including one from parsing the security context, is reported on
         // the handle rather than thrown to the caller.
         asyncHandle.setError(e);
      }
   }

   @Override
   public List<String> supportedAuthenticationSchemes() {
      return Collections
         .singletonList("com.vmware.vapi.std.security.session_id");
   }

   private final class AuthnResultImpl extends AuthenticationResult {

      private PrincipalId principalId;
      private List<PrincipalId> groups;
      private ExecutionContext.SecurityContext securityCtx;

      public AuthnResultImpl(Session session) {

         this.principalId = new PrincipalIdImpl(session.getPrincipalId());
         // When the session has no groups, the list stays null rather than empty, and getGroups
         // returns that null.
         if (session.getGroups() != null) {
            this.groups = new ArrayList<PrincipalId>();
            for (com.vmware.vim.sso.PrincipalId principal : session
               .getGroups()) {
               this.groups.add(new PrincipalIdImpl(principal));
            }
         }

         // The security context is rebuilt from the session's own ID, so later steps carry the
         // same ID as a char array.
         this.securityCtx =
            new SessionSecurityContext(session.getSessionId().toCharArray());
      }

      @Override
      public PrincipalId getUser() {
         return this.principalId;
      }

      @Override
      public List<PrincipalId> getGroups() {
         return this.groups;
      }

      @Override
      public ExecutionContext.SecurityContext getSecurityContext() {
         return this.securityCtx;
      }
   }

   private final class PrincipalIdImpl implements PrincipalId {

      private String name;
      private String domainName;

      /**
       * Copies name and domain from the session's principal, the same fields the other constructor
       * reads from a principal directly.
       */
      public PrincipalIdImpl(Session session) {
         this.name = session.getPrincipalId().getName();
         this.domainName = session.getPrincipalId().getDomain();
      }

      public PrincipalIdImpl(com.vmware.vim.sso.PrincipalId principal) {
         this.name = principal.getName();
         this.domainName = principal.getDomain();
      }

      @Override
      public String getName() {
         return this.name;
      }

      @Override
      public String getDomain() {
         return this.domainName;
      }
   }

   @Required
   public void setSessionManager(final SessionManager sessionManager) {
      assert (this.sessionManager == null);
      this.sessionManager = sessionManager;
   }

}
