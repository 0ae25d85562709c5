package com.vmware.vapi.internal.security;

import com.vmware.vapi.cis.authn.SecurityContextFactory;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.dsig.json.StsTrustChain;
import com.vmware.vapi.security.AuthenticationHandler;
import com.vmware.vapi.security.PrincipalId;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.Unauthenticated;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Authenticates a call that carries a SAML token (as a token or as its XML): the token's
 * signature must verify with a certificate of the token service's trust chain and the token must
 * be within its lifetime. The security context handed on carries the parsed token.
 */
public final class SamlTokenAuthnHandler implements AuthenticationHandler {

   private final StsTrustChain _trustChain;

   public SamlTokenAuthnHandler(StsTrustChain trustChain) {
      _trustChain = trustChain;
   }

   @Override
   public void authenticate(ExecutionContext.SecurityContext ctx, AsyncHandle<AuthenticationResult> asyncHandle) {
      try {
         Object given = ctx.getProperty(SecurityContextFactory.SAML_TOKEN_KEY);
         X509Certificate[] trusted = _trustChain.getStsTrustChain();
         if (given == null || trusted == null || trusted.length == 0) {
            throw new IllegalStateException(given == null ? "No SAML token" : "No trusted token service certificates");
         }
         final SamlToken token = DefaultTokenFactory.createToken(
               given instanceof SamlToken ? ((SamlToken) given).toXml() : given.toString(), trusted);
         Date now = new Date();
         if ((token.getStartTime() != null && now.before(token.getStartTime()))
               || (token.getExpirationTime() != null && now.after(token.getExpirationTime()))) {
            throw new IllegalStateException("The SAML token is not within its lifetime");
         }
         final List<PrincipalId> groups = new ArrayList<PrincipalId>();
         for (com.vmware.vim.sso.PrincipalId group : token.getGroupList()) {
            groups.add(principal(group));
         }
         asyncHandle.setResult(new AuthenticationResult() {
            @Override
            public PrincipalId getUser() {
               return principal(token.getSubject());
            }

            @Override
            public List<PrincipalId> getGroups() {
               return groups;
            }

            @Override
            public ExecutionContext.SecurityContext getSecurityContext() {
               return SecurityContextFactory.createSamlSecurityContext(token, null);
            }
         });
      } catch (Exception e) {
         asyncHandle.setError(new Unauthenticated(Collections.singletonList(new LocalizableMessage(
               "vapi.security.authentication.saml.invalid", String.valueOf(e.getMessage()),
               Collections.<String>emptyList())), null));
      }
   }

   @Override
   public List<String> supportedAuthenticationSchemes() {
      return Collections.singletonList(SecurityContextFactory.SAML_HOK_SCHEME_ID);
   }

   private static PrincipalId principal(final com.vmware.vim.sso.PrincipalId id) {
      return new PrincipalId() {
         @Override
         public String getName() {
            return id.getName();
         }

         @Override
         public String getDomain() {
            return id.getDomain();
         }
      };
   }
}
