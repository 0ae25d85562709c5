/*
 * Authenticates a user from a signed token. The token must use RS256, its signature must verify
 * for at least one issuer through the inherited getVerifiedIssuers, and its claims must pass the
 * issuer, required-claim and time checks. The userPrincipalName inside the "context" claim then
 * drives certificate-style authentication. authenticate either creates and binds a new session
 * context for that UPN or checks it against the user already in the session, then marks the
 * context as a cloud session with no password.
 */
package com.vmware.vdi.broker.filters;

import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.proc.DefaultJWTClaimsVerifier;
import com.nimbusds.jwt.proc.JWTClaimsSetVerifier;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.jwt.JwtAuthUtil;
import com.vmware.vdi.common.jwt.JwtLdapConfig;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.sso.service.impl.PrivateClaimValidationException;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.collections.CollectionUtils;

public class DSpecJWTHandler extends JWTAuthBaseHandler{
   private static final Logger logger = Logger.getLogger(DSpecJWTHandler.class);
   /**
    * Claims every token must carry; the claims verifier rejects a token that lacks any of them.
    */
   private static final Set requiredClaimNames = new HashSet(Arrays.asList("iat", "sub", "exp"));

    /**
     * Algorithm and signature failures propagate as UnsupportedJwtException or SignatureException.
     * Parse, I/O and claim-validation failures are rethrown as MalformedJwtException, which
     * carries only the original message.
     */
    public Map parseAndValidateToken(final String token) {
        Map claims;
        try {
            final JWSObject jwsObject = JWSObject.parse(token);
            // Only RS256 is accepted, and any other header algorithm is rejected before the
            // signature is checked.
            if (!JWSAlgorithm.RS256.equals(jwsObject.getHeader().getAlgorithm())) {
                throw new UnsupportedJwtException("JWTAuth:Algorithm mismatch");
            }
            // Tries first with the flag false. Only when no issuer verifies does it call again
            // with true, and a second empty result fails the token.
            Set<String> issuers = getVerifiedIssuers(jwsObject, false);
            if (CollectionUtils.isEmpty(issuers)) {
                logger.debug("JWTAuth:Signature verification failed, trying again with new keys (if allowed to fetch new keys)");
                issuers = getVerifiedIssuers(jwsObject, true);
                if (CollectionUtils.isEmpty(issuers)) {
                    throw new SignatureException("JWTAuth:Token verification failed");
                }
            }
            claims = parseClaims(jwsObject, issuers);
        } catch (final PrivateClaimValidationException | ParseException | IOException e) {
                throw new MalformedJwtException(e.getMessage());
        }
        return claims;
    }

   private static Map parseClaims(JWSObject jwsObject, Set<String> issuers)
         throws ParseException, IOException, PrivateClaimValidationException {
      JWTClaimsSet jwtClaimsSet;
      Object context;
      // A "zip" header of "DEF" marks a compressed payload, which is decompressed and read as
      // UTF-8 JSON before parsing.
      if("DEF".equals(jwsObject.getHeader().toJSONObject().get("zip"))){
         byte[] decompressed = JwtAuthUtil.doDecompress(jwsObject.getPayload().toBytes());
         jwtClaimsSet = JWTClaimsSet.parse(new String(decompressed, StandardCharsets.UTF_8));
      } else {
         jwtClaimsSet = JWTClaimsSet.parse(jwsObject.getPayload().toString());
      }
      // Tries each verified issuer in turn. The first issuer whose claim checks pass and whose
      // "context" claim is a map holding a String userPrincipalName wins, and that context map,
      // not the full claim set, is returned. A failure for one issuer is logged and the next one
      // is tried.
      for (String issuer : issuers) {
         try {
            // Requires the iss claim to equal this issuer exactly and all required names to be
            // present; the verifier also checks exp and nbf against the current time.
            JWTClaimsSetVerifier claimsVerifier = new DefaultJWTClaimsVerifier(new JWTClaimsSet.Builder().issuer(issuer).build(), requiredClaimNames);
            claimsVerifier.verify(jwtClaimsSet, null);
            Map<String, Object> allClaims = jwtClaimsSet.getClaims();
            logger.trace("All claims = {}",jwtClaimsSet);
            context = allClaims.get("context");
            if (!(context instanceof Map)) {
               logger.warn("Unexpected object while parsing UPN at \"context\" for issuer = {}", issuer);
               continue;
            }
            Object upnObj = ((Map)context).get("userPrincipalName");
            if (!(upnObj instanceof String)) {
               logger.warn("Unexpected object while parsing UPN at \"userPrincipalName\" for issuer = {}", issuer);
               continue;
            }
            return (Map)context;
         } catch (Exception e) {
            logger.warn("JWTAuth:Claims verification failed for issuer = {}, msg = {}", issuer, e.getMessage());
            logger.debug("JWTAuth:Claims verification failed for issuer = " + issuer, e);
         }
      }
      throw new PrivateClaimValidationException("JWTAuth:Claims verification failed");
   }

   public String generateToken(Map principalClaims, int expiryTime) {
      return null;
   }

   @Override
   public String generateToken(Map headerClaims, Map principalClaims, int expiryTime) {
      return null;
   }

   public List getAllPublicKeys() {
      return null;
   }

   public List getAllCertificates() {
      return null;
   }

   public Map validateAndProcessPrivateClaims(Claims claims, Map Map) {
      return null;
   }


   /**
    * SneakyThrows lets checked exceptions from the calls below escape without a throws clause.
    * Returns null when the claim value is not recognized as a UPN.
    */
   @Override
   @SneakyThrows
   public final PAEContext authenticate(String token, JWTAuthFilter filter, HttpSession session, HttpServletRequest request) {
      Map claims = parseAndValidateToken(token);
      String upn = (String)claims.get("userPrincipalName");
      PAEContext pae = null;
      logger.debug("JWTAuth:UPN = " + upn);
      if (AdminUtils.isAUpn(upn)) {
         pae = PAEContext.fromSession(session);
         // With no context in the session, it authenticates by the UPN, marks the result delegated
         // and binds it to the request's session.
         if (pae == null) {
            pae = filter.authenticateCertificate(BrokerHelper.getInstance(), Set.of(upn));
            pae.setDelegatedAuthentication(true);
            pae.bindToSession(request);
            FilterUtils.updateFspForContext(pae);
         } else {
            // On re-authentication, if the session already has UPNs they must equal exactly this
            // one UPN; otherwise a fresh lookup by the UPN must resolve to the same user DN.
            // Either mismatch ends in FatalAuthException.
            Set upnSet = new HashSet(1);
            upnSet.add(upn);
            if (null != pae.getUpns()) {
               if (!upnSet.equals(pae.getUpns())) {
                  String msg = String.format("UPNs don't match for re-authentication, existing: %s, attempted: %s", Truncate.truncateUserNames(pae.getUpns()), Truncate.truncateUserNames(upnSet));
                  throw new FatalAuthException(msg, "filters.auth.jwt.required");
               }
            } else {
               PAEContext checkPAE = filter.authenticateCertificate(BrokerHelper.getInstance(), Set.of(upn));
               if (!Util.compareDn(checkPAE.getUserDN(), pae.getUserDN())) {
                  String msg = String.format("User DNs don't match for re-authentication, existing: %s attempted: %s", Truncate.truncateUserNames(pae.getUpns()), Truncate.truncateUserNames(upnSet));
                  throw new FatalAuthException(msg, "filters.auth.jwt.required");
               }
            }
         }
         // Applies to new and existing contexts alike: no password is kept, the source is recorded
         // as JWT, and a locked session is unlocked.
         pae.setPasswordAvailable(false);
         pae.setEncPassword(null);
         pae.setCertSsoAuthenticatorSource(CertSsoDefs.CertSsoAuthSource.JwtOn);
         pae.setCloudSession(true);
         if (pae.isLocked()) {
            pae.unlockSession();
         }

      }

      return pae;
   }


   /**
    * The handler applies only while the JWT configuration reports itself operable.
    */
   @Override
   public final boolean isApplicable() {
      return JwtLdapConfig.getInstance().isJwtAuthOperable();
   }
}
