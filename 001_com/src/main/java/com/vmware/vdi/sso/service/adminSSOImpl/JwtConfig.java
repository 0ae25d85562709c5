/*
 * Holds the admin SSO token settings in static fields shared by the whole process. Claim names and
 * the subject are fixed, and token lifetimes, key length, slack time, signature algorithm and key
 * pair lifetime are mutable defaults. Because the fields are static, a setter changes the value
 * for every later reader. AdminSSOKeyPairGenerationServiceImpl reads the key settings when it is
 * constructed.
 */
package com.vmware.vdi.sso.service.adminSSOImpl;

import com.vmware.vdi.orchestratorj.keyvault.KeyVault;

public class JwtConfig {

   private final static KeyVault.SignatureAlgorithm defaultSignatureAlgorithm =
         KeyVault.SignatureAlgorithm.RSA_SHA256RSA;
   private static int accessTokenValidityTime = 30;
   private static int refreshTokenValidityTime = 480;
   private static int keyLength = 2048;
   /**
    * Passed into KeyPairOptions; AdminSSOJwtParser applies no slack to exp or nbf.
    */
   private static int slackTimeInSeconds = 5;
   private static KeyVault.SignatureAlgorithm signatureAlgorithm = defaultSignatureAlgorithm;
   /**
    * Passed into KeyPairOptions as the key pair lifetime.
    */
   private static int keyPairValidityDays = 7;

   public static int getAccessTokenValidityTime() {
      return accessTokenValidityTime;
   }

   public static void setAccessTokenValidityTime(int time) {
      accessTokenValidityTime = time;
   }

   /**
    * JwtKeysImpl sets this value as the subject of every token and rejects tokens with any other
    * subject.
    */
   public static String getJwtSubject() {
      return "adminSSO";
   }

   public static String getJwtClaimUser() {
      return "user";
   }

   public static String getJwtClaimSid() {
      return "sid";
   }

   public static String getJwtClaimDomain() {
      return "domain";
   }

   public static String getJwtClaimTokenType() {
      return "token type";
   }

   public static String getJwtClaimTokenTypeAccessToken() {
      return "access token";
   }

   public static String getJwtClaimTokenTypeRefreshToken() {
      return "refresh token";
   }

   /**
    * Added to every token and read back, before any verification, to choose whose public keys
    * verify the token.
    */
   public static String getJwtClaimBrokerId() {
      return "broker id";
   }

   public static int getRefreshTokenValidityTime() {
      return refreshTokenValidityTime;
   }

   public static void setRefreshTokenValidityTime(int time) {
      refreshTokenValidityTime = time;
   }

   public static int getKeyLength() {
      return keyLength;
   }

   public static void setKeyLength(int len) {
      keyLength = len;
   }

   public static int getSlackTimeInSeconds() {
      return slackTimeInSeconds;
   }

   public static void setSlackTimeInSeconds(int time) {
      slackTimeInSeconds = time;
   }

   public static KeyVault.SignatureAlgorithm getSignatureAlgorithm() {
      return signatureAlgorithm;
   }

   public static void setSignatureAlgorithm(KeyVault.SignatureAlgorithm algorithm) {
      signatureAlgorithm = algorithm;
   }

   public static int getKeyPairValidityDays() {
      return keyPairValidityDays;
   }

   public static void setKeyPairValidityDays(int days) {
      keyPairValidityDays = days;
   }
}
