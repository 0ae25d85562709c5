package com.vmware.vim.storage.common.security.vapi;

import com.google.common.base.Preconditions;
import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vapi.security.SessionSecurityContext;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;

/**
 * Authentication handler for session_id authentication.
 * Authenticates the session owner as the user.
 */
public class SessionAuthnHandler implements AuthenticationHandler {

   private static final Logger log = SPSLoggerFactory.getLogger(
            SessionAuthnHandler.class);

   /**
    * String.split takes a regular expression, so this Java literal is the regex \\, which matches
    * one literal backslash.
    */
   private static final String FQNAME_SEPARATOR = "\\\\";

   private VapiCommonSessionManager sessionManager;

   public SessionAuthnHandler(VapiCommonSessionManager sessionManager_) {
      sessionManager = sessionManager_;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void authenticate(final ExecutionContext.SecurityContext securityContext,
         final AsyncHandle<AuthenticationResult> handle) {

      SessionSecurityContext ssc = SecurityContextFactory.parseSessionSecurityContext(
               securityContext);
      String sessionId = new String(ssc.getSessionId());
      try {
         String userName = sessionManager.validateSession(sessionId);
         // checkState throws IllegalStateException, which the catch below hands to the handle as
         // the error.
         Preconditions.checkState(userName != null);
         Preconditions.checkState(!userName.isEmpty());
         // Example: "CORP\alice" gives name alice and domain CORP; "alice" gives name alice and
         // domain null; "A\B\c" gives name c and domain A, so middle parts are dropped.
         String[] names = userName.split(FQNAME_SEPARATOR);
         final String name = names[names.length - 1];
         final String domain = names.length > 1 ? names[0] : null;

         final PrincipalId principalId = new PrincipalId() {

            @Override
            public String getDomain() {
               return domain;
            }

            @Override
            public String getName() {
               return name;
            }
         };

         handle.setResult(new AuthenticationResult() {

            @Override
            public PrincipalId getUser() {
               return principalId;
            }

            @Override
            public List<PrincipalId> getGroups() {
               // No group membership is reported; each call returns a new empty list.
               return new ArrayList<PrincipalId>();
            }
         });
      } catch (RuntimeException ex) {
         // Only RuntimeException is caught; validateSession wraps its ordinary failures in
         // RuntimeException, so they arrive here.
         handle.setError(ex);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<String> supportedAuthenticationSchemes() {
      // The single scheme this handler declares, matching the session id it parses from the
      // security context.
      return Collections.singletonList("com.vmware.vapi.std.security.session_id");
   }
}
