/*
 * Issues RS256 tokens signed with the key pair service's private key. It verifies a token by first
 * reading its broker id claim from the unverified payload, loading that broker's public keys, and
 * trying each key with AdminSSOJwtParser until one matches. Tokens naming this broker use the held
 * service, while tokens naming another broker get a new AdminSSOKeyPairGenerationServiceImpl for
 * that id. When the first constructor cannot build its service, keyPairService stays null, and
 * signing, local verification and key listing throw.
 */
package com.vmware.vdi.sso.service.adminSSOImpl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sso.service.JwtHandler;
import com.vmware.vdi.sso.service.KeyPairGenerationService;
import com.vmware.vdi.sso.service.impl.KeyPairNativeStorageException;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.JwtParser;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;

import java.io.IOException;
import java.security.Key;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.naming.directory.Attributes;

public class JwtKeysImpl implements JwtHandler {
   /**
    * Used both for signing and for setting up every verifying parser.
    */
   private final static SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.RS256;
   private final Logger logger = Logger.getLogger(JwtKeysImpl.class);
   private KeyPairGenerationService keyPairService;
   private String brokerId;

   public JwtKeysImpl(String brokerId) {
      this.brokerId = brokerId;
      try {
         this.keyPairService = new AdminSSOKeyPairGenerationServiceImpl(brokerId);
      } catch (LdapKeyStoreException e) {
         logger.warn("Could not create key pair service for ldap error.", e);
         this.keyPairService = null;
      }
   }

   /**
    * Uses the given service as is; a null service leads to the same exceptions as a failed build.
    */
   public JwtKeysImpl(String brokerId, KeyPairGenerationService keyPairService) {
      this.brokerId = brokerId;
      this.keyPairService = keyPairService;
   }

   @Override
   public String generateToken(Map<String, Object> claims, int expirationTime)
         throws KeyPairNativeStorageException {
      if (expirationTime <= 0) {
         throw new IllegalArgumentException("Invalid expiration time.");
      }
      if (keyPairService == null) {
         throw new IllegalStateException("No key pair service.");
      }

      Key privateKey = keyPairService.getPrivateKey();

      // The calendar is used only to add minutes; e.g. expirationTime 30 gives an exp 30 minutes
      // after iat.
      Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      Date issuedDate = c.getTime();
      c.add(Calendar.MINUTE, expirationTime);
      Date expDate = c.getTime();
      Object header = null;

      JwtBuilder builder = Jwts.builder();

      // Caller claims go in first, so the broker id, sub, iat, jti, nbf and exp set afterwards
      // replace any caller values under those names.
      if (claims != null) {
         claims.forEach((k, v) -> {
            builder.claim(k, v);
         });
      }
      builder.claim(JwtConfig.getJwtClaimBrokerId(), brokerId);

      // nbf equals iat, so the token is valid from its issue instant, and each token gets a random
      // UUID as its id.
      return builder.setSubject(JwtConfig.getJwtSubject()).setIssuedAt(issuedDate).setId(UUID.randomUUID().toString()).setNotBefore(issuedDate).setExpiration(expDate).signWith(signatureAlgorithm, privateKey).compact();
   }

   /**
    * Parse and validate a token against the public keys of the broker that issued it.
    * @param jwtString: token string
    * @return token's claims
    * @throws MalformedJwtException: the token is empty, carries no broker id, or has an invalid subject.
    */
   @Override
   public Map<String, Object> parseAndValidateToken(String jwtString)
         throws LdapKeyStoreException, ExpiredJwtException, UnsupportedJwtException,
         MalformedJwtException, SignatureException, IllegalArgumentException {
      if ((jwtString == null) || jwtString.isEmpty()) {
         throw new MalformedJwtException("Null Token.");
      }

      Claims claims = null;

      // get brokerId from token
      String tokenBrokerId = extractBrokerId(jwtString);
      if (tokenBrokerId == null) {
         throw new MalformedJwtException("No Broker Id in Token.");
      }
      List<Key> publicKeys;
      // A token from this broker is checked with the held service's keys; any other broker id
      // builds a new service, whose LdapKeyStoreException propagates.
      if (tokenBrokerId.equals(this.brokerId)) {
         if (keyPairService == null) {
            throw new IllegalArgumentException("No Key Pair Service.");
         }
         publicKeys = keyPairService.getPublicKeys();
      } else {
         publicKeys = new AdminSSOKeyPairGenerationServiceImpl(tokenBrokerId).getPublicKeys();
      }
      if ((publicKeys == null) || (publicKeys.size() == 0)) {
         throw new LdapKeyStoreException("Can't retrieve public keys from Ldap.");
      }

      // A signature mismatch moves on to the next key, while expiry, malformed input or a wrong
      // subject ends the loop at once.
      for (Key publicKey : publicKeys) {
         try {
            JwtParser parser =
                  new AdminSSOJwtParser().setAlgorithm(signatureAlgorithm).setSigningKey(publicKey);

            // parseClaimsJws accepts only signed tokens whose payload is a claims object.
            claims = parser.parseClaimsJws(jwtString).getBody();
            if (!claims.getSubject().equals(JwtConfig.getJwtSubject())) {
               logger.info("Verify token failed. Subject doesn't fit.");
               throw new MalformedJwtException("Invalid subject in Token.");
            }
            return claims;
         } catch (SignatureException ex) {
            logger.debug("Failed to parse token with public key: " + publicKey);
         }
      }

      // Reached when no key verified the signature.
      throw new SignatureException("Invalid signature");

   }

   @Override
   public List<Attributes> getAllPublicKeys() throws LdapKeyStoreException {
      if (this.keyPairService == null) {
         throw new LdapKeyStoreException("No key pair service.");
      }
      return this.keyPairService.getAllPublicKeys();
   }

   /**
    * Decodes the payload between the first and last period without checking the signature; the
    * result only selects which keys to try.
    */
   private String extractBrokerId(String token) {

      int index = token.indexOf('.');
      // At least two periods are needed; e.g. "aaa.bbb" returns null and the caller throws
      // MalformedJwtException.
      if (index < 0 || token.lastIndexOf('.') <= index) {
         return null;
      }
      String payload = Base64URL.decode(token.substring(index + 1, token.lastIndexOf('.')));

      HashMap<String, Object> map = null;
      try {
         map = (new ObjectMapper()).readValue(payload, HashMap.class);
      } catch (IOException e) {
         logger.error("Failed to decode token payload:" + e.getMessage());
         return null;
      }

      Object tokenBrokerId = map.get(JwtConfig.getJwtClaimBrokerId());
      // Non-string values are converted with toString, e.g. the number 7 becomes "7".
      return tokenBrokerId != null ? tokenBrokerId.toString() : null;
   }
}
