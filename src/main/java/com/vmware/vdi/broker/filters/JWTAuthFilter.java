/*
 * Runs the "jwt" step of the authentication filter chain. It decides from the session whether the
 * client offered JWT and enforces the configured requirement. It then reads the token parameter,
 * picks a handler through JWTHandlerFactory, and lets that handler produce the PAEContext.
 * Afterward it records the auth types used and the SSO credential family in the session.
 * Rejections send an audit event and throw FatalAuthException.
 */
package com.vmware.vdi.broker.filters;

import com.nimbusds.jose.JWSObject;
import com.vmware.vdi.common.jwt.JwtLdapConfig;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.sso.service.impl.PrivateClaimValidationException;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.PrematureJwtException;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.text.ParseException;
import java.util.Set;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.NextGenWinAuthFilter;
import net.calvero.portal.filters.CalveroAuthFilter;

public class JWTAuthFilter extends CalveroAuthFilter {
   private static final EventLogger eventLogger = new EventLogger();
   /**
    * The key is built from DisclaimerAuthFilter's class name so that both filters read and write
    * the same session attribute.
    */
   private static final String DISCLAIMER_REQUIRED_ATTRIBUTE = DisclaimerAuthFilter.class.getName() + ".requireDisclaimer";

   @Override
   public String getAuthType() {
      return "jwt";
   }

   @Override
   @SneakyThrows
   public final void performAuthentication(HttpServletRequest httpRequest) {
      HttpSession session = httpRequest.getSession(true);

      jwtOffered: {
         Boolean offeredAuthType;
         if ((offeredAuthType = this.checkAuthRequested(session, httpRequest)) != null) {
            JwtLdapConfig jwtLdapConfig = JwtLdapConfig.getInstance();
            if (offeredAuthType) {
               // Taking the token path turns off the disclaimer requirement for this session.
               session.setAttribute(DISCLAIMER_REQUIRED_ATTRIBUTE, Boolean.FALSE);
               break jwtOffered;
            }

            if (jwtLdapConfig.isJwtAuthRequired()) {
               throw createAuthFailure("Jwt required but client hasn't indicated it's available", "filters.auth.jwt.required", EventType.BROKER_USER_AUTHFAILED_JWT_ACCESS_REQUIRED);
            }

            this.markAuthTypeIgnored(session);
         }

         return;
      }

      Set clientAuthNames = (Set)session.getAttribute(CalveroAuthFilter.clientHasAuthNames);
      // A session without a client auth name set is treated as lacking gssapi-v2.
      boolean clientHasEasyAuth = clientAuthNames != null ? clientAuthNames.contains("gssapi-v2") : false;
      // When the client supports gssapi-v2 and the broker sends its service principal, JWT is
      // skipped in favour of that mechanism.
      if (clientHasEasyAuth && GssapiAuthFilter.sendBrokerServicePrincipal) {
         this.markAuthTypeIgnored(session);
      } else {
         // A missing or empty token makes the method return without marking the auth type used or
         // ignored.
         String jwtStr = this.getDashedParameter(httpRequest, this.getAuthType(), "token");
         if (jwtStr != null && !jwtStr.isEmpty()) {
            // JWSObject.parse runs outside the try below, so its ParseException escapes through
            // @SneakyThrows instead of being turned into a FatalAuthException.
            JWSObject jwsObject = JWSObject.parse(jwtStr);
            JWTBrokerHandler jwtHandler = JWTHandlerFactory.createHandler(jwsObject);
            if (jwtHandler == null) {
               throw createAuthFailure("Invalid subject present in JWT", "filters.auth.jwt.required", EventType.BROKER_USER_AUTHFAILED_JWT_ACCESS_DENIED);
            }

            // A handler that does not apply leaves the session unmarked.
            if (!jwtHandler.isApplicable()) {
               return;
            }

            try {
               PAEContext ctx = jwtHandler.authenticate(jwtStr, this, session, httpRequest);
               this.configureContext(ctx, httpRequest);
               // markAuthTypeUsed reads the PAEContext back from the session to choose the extra
               // auth type.
               this.markAuthTypeUsed(session);
            } catch (ExpiredJwtException | UnsupportedJwtException | MalformedJwtException | SignatureException | IllegalArgumentException | ParseException | PrivateClaimValidationException | PrematureJwtException e) {
               throw createAuthFailure(e.getMessage(), "filters.auth.jwt.required", EventType.BROKER_USER_AUTHFAILED_JWT_ACCESS_DENIED);
            }
         }

      }
   }

   @Override
   protected final boolean canAuthenticate(HttpSession session, HttpServletRequest request) {
      Boolean offeredAuthType = this.checkAuthRequested(session, request);
      // Both null and false give false, so only an explicit offer enables this filter.
      return offeredAuthType != null && offeredAuthType;
   }

   /**
    * The audit event is sent when the exception is created, before the caller throws it.
    */
   private static FatalAuthException createAuthFailure(String msg, String rdn, EventType eventType) {
      eventLogger.createAndSend(eventType);
      return new FatalAuthException(msg, rdn);
   }

   public static String initServerRdn() {
      return "filters.auth.jwt.required";
   }

   @Override
   protected final boolean shouldRevalidate(HttpServletRequest request) {
      return true;
   }

   @Override
   protected final void markAuthTypeUsed(HttpSession session) {
      // Besides "jwt", one SSO type is added: "cert-auth" when an encrypted smart-card PIN exists,
      // otherwise the default NextGenWin type when an encrypted password exists. The PIN takes
      // precedence if both exist.
      Set authTypes = this.getUsedAuthTypes(session);
      authTypes.add(this.getAuthType());
      PAEContext ctx = PAEContext.fromSession(session);
      if (ctx.getEncSmartCardPIN() != null) {
         authTypes.add("cert-auth");
      } else if (ctx.getEncPassword() != null) {
         authTypes.add(NextGenWinAuthFilter.getDefaultAuthType());
      }

      this.setUsedSsoFamily(session);
   }

   @Override
   protected final void setUsedSsoFamily(HttpSession session) {
      // The family is AD_PASSWORD whenever there is no PIN, including the case where there is no
      // password either.
      PAEContext ctx = PAEContext.fromSession(session);
      if (ctx.getEncSmartCardPIN() != null) {
         session.setAttribute(usedSsoFamily, CalveroAuthFilter.SsoCredentialFamily.CERTIFICATE);
      } else {
         session.setAttribute(usedSsoFamily, CalveroAuthFilter.SsoCredentialFamily.AD_PASSWORD);
      }

   }
}
