package com.vmware.vdi.sso.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.vdi.commonutils.Base64URL;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sso.service.JwtHandler;
import com.vmware.vdi.sso.service.KeyPairGenerationService;
import com.vmware.vdi.sso.service.adminSSOImpl.JwtConfig;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;

import java.io.IOException;
import java.security.Key;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.naming.directory.Attributes;

/**
 * JWT handler that can be shared between different JWT use cases.
 */
public class CommonJwtHandler implements JwtHandler {
   // Signature algorithm
   private static final SignatureAlgorithm signatureAlgorithm = SignatureAlgorithm.RS256;

   private static final Logger logger = Logger.getLogger(CommonJwtHandler.class);

   protected KeyPairGenerationService keyPairService;

   // The JwtHandler includes its own brokerId when generating JWT, and uses
   // this brokerId to retrieve its own public key when the brokerId from
   // the JWT's payload matches it.
   private String brokerId;
   private CommonJwtConfig config;

   /**
    * Builds its own key vault, LDAP store and key pair service from config at construction. Later
    * changes to config values do not reach this key pair service.
    */
   public CommonJwtHandler(String brokerId, CommonJwtConfig config){
      this.brokerId = brokerId;
      this.config = config;

      KeyVaultOptions keyVaultOptions = new KeyVaultOptions(
              config.getKeyVaultName(),
              config.getKeyVaultFriendlyName(),
              config.getKeyStoreName());
      LdapKeyStoreService keyStoreService = new LdapKeyStoreService(
              brokerId, config.getConfigOu(),
              config.getLdapObjectClass(), config.getPublicKeyAttr());
      KeyPairOptions keyPairOptions = new KeyPairOptions(
              config.getKeyLength(), config.getKeyPairValidityDays(),
              config.getSlackTimeInSeconds(), config.getSignatureAlgorithm());
      this.keyPairService = new CommonKeyPairGenerationService(
              keyVaultOptions, keyStoreService, keyPairOptions);
   }

   @Override
   public String generateToken(Map<String, Object> claims, Map<String, Object> headerParams, int expirationMinutes)
         throws KeyPairNativeStorageException {
      // Zero or negative lifetimes are rejected before any key is fetched.
      if (expirationMinutes <= 0) {
         throw new IllegalArgumentException("Invalid expiration time.");
      }

      if (keyPairService == null) {
         throw new IllegalStateException("No key pair service.");
      }
      Key privateKey = keyPairService.getPrivateKey();
      // Date is an absolute instant, so the UTC zone only affects calendar arithmetic. For
      // example, 30 minutes from 10:00 gives iat and nbf of 10:00 and exp of 10:30.
      Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      Date currentTime = calendar.getTime();
      calendar.add(Calendar.MINUTE, expirationMinutes);
      Date exprationDate = calendar.getTime();
      String brokerlessSubject = null;

      JwtBuilder jwtBuilder = Jwts.builder();

      // Add claims from the request to the JWT
      if (claims != null) {
         // Caller claims go in first, so the broker id claim added next overwrites any caller
         // value under the same key.
         claims.forEach((k, v) -> jwtBuilder.claim(k, v));
      }

      // Claim broker ID, and claim subject
      jwtBuilder.claim(config.getJwtClaimKeyBrokerId(), brokerId);
      // The subject comes from the caller's "subject" claim, defaulting to "Not Set", and a
      // non-String value fails the cast. That claim also stays in the payload as an ordinary
      // claim.
      brokerlessSubject = claims == null ? CommonJwtConfig.DEFAULT_JWT_CLAIM_SUBJECT_VALUE : (String) claims.getOrDefault(
            CommonJwtConfig.JWT_CLAIM_KEY_SUBJECT, CommonJwtConfig.DEFAULT_JWT_CLAIM_SUBJECT_VALUE);

      // Set the certificate serial number if the header params are specified. This is used by
      // AppVolumesManagerJWTHandler to specify the serial number of the certificate.
      if(headerParams != null && !headerParams.isEmpty()) {
         // Header params are applied after the serial number, so a param with the same key takes
         // precedence. Empty params skip both steps.
         setCertificateSerialNumber(jwtBuilder);
         jwtBuilder.setHeaderParams(headerParams);
      }

      return jwtBuilder
            .setSubject(brokerlessSubject)
            .setIssuedAt(currentTime)
            .setId(UUID.randomUUID().toString())
            .setNotBefore(currentTime)
            .setExpiration(exprationDate)
            .signWith(signatureAlgorithm, privateKey)
            .compact();
   }

   protected void setCertificateSerialNumber(JwtBuilder jwtBuilder) throws KeyPairNativeStorageException {
      // Implemented by child class to set serial number
   }

   @Override
   public String generateToken(Map<String, Object> claims, int expirationMinutes) throws KeyPairNativeStorageException {
      return generateToken(claims, null, expirationMinutes);
   }

   @Override
   public Map<String, Object> parseAndValidateToken(String jwt)
         throws LdapKeyStoreException, ExpiredJwtException, UnsupportedJwtException, MalformedJwtException,
         SignatureException, IllegalArgumentException {
      if (jwt == null || jwt.isEmpty()) {
         throw new MalformedJwtException("Null Token.");
      }

      // The broker id is read from the unverified payload only to choose which public keys to try.
      // The signature check below still decides acceptance.
      String brokerId = extractBrokerId(jwt);

      if (brokerId == null) {
         throw new MalformedJwtException("No Broker Id in Token.");
      }

      List<Key> publicKeys = null;

      // The own broker id is served by the key pair service. Any other id builds a new
      // LdapKeyStoreService for that broker.
      if (brokerId.equals(this.brokerId)) {

         // If the own broker requests, fetch the public key from the
         // keyPairService instead of querying LDAP again.
         if (keyPairService == null) {
            throw new IllegalArgumentException("No Key Pair Service.");
         }
         publicKeys = keyPairService.getPublicKeys();

      } else {

         // If the other broker requests, fetch the public key from LDAP.
         LdapKeyStoreService ks = new LdapKeyStoreService(brokerId,
               config.getConfigOu(), config.getLdapObjectClass(),
               config.getPublicKeyAttr());
         publicKeys = ks.getPublicKeys();
      }

      // A null or empty key list is reported as LdapKeyStoreException, not as a token error.
      if (publicKeys == null || publicKeys.size() == 0) {
         throw new LdapKeyStoreException("Can't retrieve public keys from Ldap.");
      }

      // Some certs may have parsing failures, but the right one should be able
      // to continue.
      for (Key publicKey : publicKeys) {
         // Only a SignatureException moves on to the next key. Any other parse exception ends the
         // loop and reaches the caller.
         try {
            return new CommonJwtParser().setAlgorithm(signatureAlgorithm).setSigningKey(publicKey)
                  .parseClaimsJws(jwt).getBody();
         } catch (SignatureException ex) {
            logger.debug("Failed to parse token with public key: " + publicKey);
         }
      }

      // Reached only when every key failed the signature check.
      throw new SignatureException("Invalid signature");
   }

   @Override
   public List<Attributes> getAllPublicKeys() throws LdapKeyStoreException {
      return keyPairService.getAllPublicKeys();
   }

   private String extractBrokerId(String jwt) {
      // Takes the text between the first and last period, which is the payload of a three-part
      // JWS. Fewer than two periods or bad JSON returns null, and the caller turns that into
      // MalformedJwtException.
      int firstPeriod = jwt.indexOf('.');

      int lastPeriod = jwt.lastIndexOf('.');
      if (firstPeriod < 0 || lastPeriod <= firstPeriod) {
         return null;
      }
      String payload = jwt.substring(firstPeriod + 1, lastPeriod);
      payload = Base64URL.decode(payload);

      HashMap<String, Object> payloadMap = null;
      try {
         payloadMap = new ObjectMapper().readValue(payload, HashMap.class);
      } catch (IOException e) {
         logger.error("Failed to decode token payload:" + e.getMessage());
         return null;
      }

      // The claim key comes from the adminSSO JwtConfig, not this handler's config. Non-string
      // values are converted with toString.
      Object brokerIdValue = payloadMap.get(JwtConfig.getJwtClaimBrokerId());
      return brokerIdValue == null ? null : brokerIdValue.toString();
   }

   @Override
   public List<X509Certificate> getAllCertificates() throws KeyPairNativeStorageException {
      // Arrays.asList returns a fixed-size list backed by the array.
      return Arrays.asList(keyPairService.getAllCertificates());
   }

   /**
    * Not implemented at this level
    */
   @Override
   public Map<String, Object> validateAndProcessPrivateClaims(Claims claims,
         Map<String, Object> privateClaims) throws PrivateClaimValidationException {
      // Callers get null, not an empty map.
      return null;
   }
}
