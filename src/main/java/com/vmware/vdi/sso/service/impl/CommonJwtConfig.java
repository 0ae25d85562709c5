/*
 * Holds the tunable JWT settings as mutable fields with defaults: claim names, token lifetimes,
 * key and signing options, and the key-vault and LDAP location. CommonJwtHandler reads the vault,
 * LDAP, key-length, validity, slack and algorithm values once in its constructor to build its key
 * services. Later setter calls do not reach those services, but the broker-id claim key and the
 * LDAP settings are read again on each token call. None of the setters validate or synchronize.
 */
package com.vmware.vdi.sso.service.impl;

import com.vmware.vdi.commonutils.Signature;

/**
 * JWT config that can be shared between different JWT use cases
 */

public class CommonJwtConfig {

   // Jwt Claim keys
   public static final String JWT_CLAIM_KEY_SUBJECT = "subject";
   /**
    * generateToken uses this as the JWT subject when claims is null or has no entry under the
    * "subject" key.
    */
   public static final String DEFAULT_JWT_CLAIM_SUBJECT_VALUE = "Not Set";
   public static final String JWT_CLAIM_KEY_CLOUD_ADMIN = "cloudAdmin";
   /**
    * Used only through KeyPairOptions. CommonJwtHandler signs and verifies with its own RS256
    * constant.
    */
   private static final Signature.Algorithm defaultSignatureAlgorithm = Signature.Algorithm.RSA_SHA256RSA;
   /**
    * Null unless a setter changes it; AppVolumesManagerJwtConfig sets a store name in its static
    * block.
    */
   private static final String defaultKeyStoreName = null;

   private String claimKeyDomain = "domain";

   // Different type of tokens - access token, refresh token, ...
   private String claimKeyTokenType = "token type";
   private String claimValueTokenTypeAccessToken = "access token";
   private String claimValueTokenTypeRefreshToken = "refresh token";
   /**
    * generateToken writes the handler's brokerId under this claim key on every token, after
    * copying the caller's claims.
    */
   private String claimKeyBrokerId = "broker id";
   // Valid for 30 mins
   private int accessTokenValidityTimeInMin = 30;
   // Valid for 8 hours
   private int refreshTokenValidityTimeInMin = 8 * 60;

   // In bits
   private int keyLength = 2048;
   // In seconds
   private int slackTimeInSeconds = 5;

   private Signature.Algorithm signatureAlgorithm = defaultSignatureAlgorithm;

   // Validity of a key pair in days
   private int keyPairValidityDays = 7;

   private String keyStoreName = defaultKeyStoreName;
   // Ou except broker ID: "ou=Server,ou=properties"
   private String configOu = "ou=Server,ou=properties";
   // Ldap class: "pae-VDMProperties"
   private String ldapObjectClass = "pae-VDMProperties";

   /**
    * Both vault fields stay null unless the five-argument constructor or their setters fill them;
    * both go into KeyVaultOptions along with keyStoreName.
    */
   private String keyVaultName = null;
   private String keyVaultFriendlyName = null;

   // The public key front cert name.
   private String publicKeyAttr = null;

   // ldap service key refreshing configuration
   private String keyRefreshConfigAttr = null;
   /**
    * Null by default, like keyRefreshConfigAttr; only the five-argument constructor or the setter
    * fills it.
    */
   private String keyRefreshConfigPrefix;

   /**
    * Leaves every field at the defaults set by the field initializers.
    */
   public CommonJwtConfig(){}

   /**
    * Fills only the vault, public-key and key-refresh fields. The field initializers still supply
    * the claim names, lifetimes and key options.
    */
   public CommonJwtConfig(String keystoreName, String alias, String publicKeyAttr,
                          String keyRefresh, String keyRefreshPrefix){
      this();
      this.keyVaultName = keystoreName;
      this.keyVaultFriendlyName = alias;

      this.publicKeyAttr = publicKeyAttr;
      this.keyRefreshConfigAttr = keyRefresh;
      this.keyRefreshConfigPrefix = keyRefreshPrefix;
   }

   public String getJwtClaimKeyDomain() {
      return claimKeyDomain;
   }

   public void setJwtClaimKeyDomain(String claimKeyDomain) {
      this.claimKeyDomain = claimKeyDomain;
   }

   public String getJwtClaimKeyTokenType() {
      return claimKeyTokenType;
   }

   public void setJwtClaimKeyTokenType(String claimKeyTokenType) {
      this.claimKeyTokenType = claimKeyTokenType;
   }

   public String getJwtClaimValueTokenTypeAccessToken() {
      return claimValueTokenTypeAccessToken;
   }

   public void setJwtClaimValueTokenTypeAccessToken(String claimValueTokenTypeAccessToken) {
      this.claimValueTokenTypeAccessToken = claimValueTokenTypeAccessToken;
   }

   public String getJwtClaimValueTokenTypeRefreshToken() {
      return claimValueTokenTypeRefreshToken;
   }

   public void setJwtClaimValueTokenTypeRefreshToken(String claimValueTokenTypeRefreshToken) {
      this.claimValueTokenTypeRefreshToken = claimValueTokenTypeRefreshToken;
   }

   public String getJwtClaimKeyBrokerId() {
      return claimKeyBrokerId;
   }

   public void setJwtClaimKeyBrokerId(String claimKeyBrokerId) {
      this.claimKeyBrokerId = claimKeyBrokerId;
   }

   public int getAccessTokenValidityTimeInMin() {
      return accessTokenValidityTimeInMin;
   }

   /**
    * No check here; the handler rejects a zero or negative lifetime only when this value reaches
    * generateToken.
    */
   public void setAccessTokenValidityTimeInMin(int accessTokenValidityTimeInMin) {
      this.accessTokenValidityTimeInMin = accessTokenValidityTimeInMin;
   }

   public int getRefreshTokenValidityTimeInMin() {
      return refreshTokenValidityTimeInMin;
   }

   public void setRefreshTokenValidityTimeInMin(int refreshTokenValidityTimeInMin) {
      this.refreshTokenValidityTimeInMin = refreshTokenValidityTimeInMin;
   }

   public int getKeyLength() {
      return keyLength;
   }

   /**
    * In bits; it is passed to KeyPairOptions when a CommonJwtHandler is built.
    */
   public void setKeyLength(int keyLength) {
      this.keyLength = keyLength;
   }

   public int getSlackTimeInSeconds() {
      return slackTimeInSeconds;
   }

   /**
    * Passed to KeyPairOptions in the handler constructor, so handlers built earlier keep the old
    * value.
    */
   public void setSlackTimeInSeconds(int slackTimeInSeconds) {
      this.slackTimeInSeconds = slackTimeInSeconds;
   }

   public Signature.Algorithm getSignatureAlgorithm() {
      return signatureAlgorithm;
   }

   public void setSignatureAlgorithm(Signature.Algorithm signatureAlgorithm) {
      this.signatureAlgorithm = signatureAlgorithm;
   }

   public int getKeyPairValidityDays() {
      return keyPairValidityDays;
   }

   public void setKeyPairValidityDays(int keyPairValidityDays) {
      this.keyPairValidityDays = keyPairValidityDays;
   }

   public String getKeyStoreName() {
      return keyStoreName;
   }

   /**
    * Separate from keyVaultName; KeyVaultOptions receives both values together.
    */
   public void setKeyStoreName(String keyStoreN) {
      this.keyStoreName = keyStoreN;
   }

   public String getConfigOu() {
      return configOu;
   }

   /**
    * Passed to LdapKeyStoreService with the broker id, both when the handler is built and again
    * for each token from another broker.
    */
   public void setConfigOu(String configOu) {
      this.configOu = configOu;
   }

   public String getLdapObjectClass() {
      return ldapObjectClass;
   }

   public void setLdapObjectClass(String ldapObjectClass) {
      this.ldapObjectClass = ldapObjectClass;
   }

   public String getKeyVaultName() {
      return keyVaultName;
   }

   public void setKeyVaultName(String keystoreName) {
      this.keyVaultName = keystoreName;
   }

   public String getKeyVaultFriendlyName() {
      return keyVaultFriendlyName;
   }

   public void setKeyVaultFriendlyName(String alias) {
      this.keyVaultFriendlyName = alias;
   }

   public String getPublicKeyAttr() {
      return publicKeyAttr;
   }

   /**
    * Names the LDAP attribute given to LdapKeyStoreService; it stays null unless set.
    */
   public void setPublicKeyAttr(String publicKeyAttr) {
      this.publicKeyAttr = publicKeyAttr;
   }

   public String getKeyRefreshConfigAttr() {
      return keyRefreshConfigAttr;
   }

   public void setKeyRefreshConfigAttr(String keyRefreshConfigAttr) {
      this.keyRefreshConfigAttr = keyRefreshConfigAttr;
   }

   public String getKeyRefreshConfigPrefix() {
      return keyRefreshConfigPrefix;
   }

   public void setKeyRefreshConfigPrefix(String keyRefreshConfigPrefix) {
      this.keyRefreshConfigPrefix = keyRefreshConfigPrefix;
   }
}
