package com.vmware.vdi.sso.util;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sso.service.JwtHandler;
import com.vmware.vdi.sso.service.adminSSOImpl.JwtConfig;
import com.vmware.vdi.sso.service.adminSSOImpl.JwtKeysImpl;
import com.vmware.vdi.sso.service.impl.KeyPairNativeStorageException;
import com.vmware.vdi.sso.service.impl.LdapKeyStoreException;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.MalformedJwtException;
import io.jsonwebtoken.SignatureException;
import io.jsonwebtoken.UnsupportedJwtException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.directory.Attributes;

public class AdminSSOUtil {
   private static final Logger logger = Logger.getLogger(AdminSSOUtil.class);
   /**
    * Created at class initialization with the NetBIOS name, or a fallback, from getComputerName;
    * every static method below signs or validates through it.
    */
   private static JwtHandler jwtHandler = new JwtKeysImpl(getComputerName());

   /***
    * Do not allow null value for any claims.
    */
   private static Map<String, Object> buildClaims(String user, String domain, String sid) {
      // LinkedHashMap keeps insertion order, so claims appear as domain, user, SID, and the token
      // type added by callers comes last.
      Map<String, Object> claims = new LinkedHashMap<String, Object>();
      if (domain != null) {
         claims.put(JwtConfig.getJwtClaimDomain(), domain);
      }
      if (user != null) {
         claims.put(JwtConfig.getJwtClaimUser(), user);
      }
      if (sid != null) {
         claims.put(JwtConfig.getJwtClaimSid(), sid);
      }
      return claims;
   }

   public static String generateAccessToken(String aduser, String domain)
            throws LdapKeyStoreException, KeyPairNativeStorageException {
      return generateAccessToken(aduser, domain, null);
   }

   public static String generateAccessToken(String aduser, String domain, String sid)
            throws LdapKeyStoreException, KeyPairNativeStorageException {
      // A token needs a user or a SID; a domain alone is not enough, and null is returned instead
      // of a token.
      if (aduser == null && sid == null) {
         logger.debug("Invalid parameters, both user and sid are null.");
         return null;
      }
      Map<String, Object> claims = buildClaims(aduser, domain, sid);
      claims.put(JwtConfig.getJwtClaimTokenType(), JwtConfig.getJwtClaimTokenTypeAccessToken());
      return jwtHandler.generateToken(claims, JwtConfig.getAccessTokenValidityTime());
   }

   /**
    * Same as the overload above, except the lifetime in minutes comes from the caller instead of
    * JwtConfig's access validity.
    */
   public static String generateAccessToken(String aduser, String domain, String sid,int lifeInMins)
            throws LdapKeyStoreException, KeyPairNativeStorageException {
      if (aduser == null && sid == null) {
         logger.debug("Invalid parameters, both user and sid are null.");
         return null;
      }
      Map<String, Object> claims = buildClaims(aduser, domain, sid);
      claims.put(JwtConfig.getJwtClaimTokenType(), JwtConfig.getJwtClaimTokenTypeAccessToken());
      return jwtHandler.generateToken(claims, lifeInMins);
   }


   public static String generateRefreshToken(String aduser, String domain)
            throws LdapKeyStoreException, KeyPairNativeStorageException {
      // Refresh tokens carry no SID, so a user is required.
      if (aduser == null) {
         logger.error("Invalid parameters, the user should not be null.");
         return null;
      }
      Map<String, Object> claims = buildClaims(aduser, domain, null);
      claims.put(JwtConfig.getJwtClaimTokenType(), JwtConfig.getJwtClaimTokenTypeRefreshToken());
      return jwtHandler.generateToken(claims, JwtConfig.getRefreshTokenValidityTime());
   }

   public static String parseJwtToken(String jwtToken) throws LdapKeyStoreException {
      Map<String, Object> claims;
      try {
         claims = jwtHandler.parseAndValidateToken(jwtToken);
      }
      catch(ExpiredJwtException | UnsupportedJwtException | MalformedJwtException | SignatureException | IllegalArgumentException ex) {
         logger.debug("Invalid token.", ex);
         return null;
      }
      
      Object tokenTypeObject = claims.get(JwtConfig.getJwtClaimTokenType());
      // Rejects refresh tokens and tokens with no type claim, so only access tokens resolve to a
      // user.
      if (tokenTypeObject == null
               || !JwtConfig.getJwtClaimTokenTypeAccessToken().equals(tokenTypeObject.toString())) {
         logger.debug("Invalid token type.");
         return null;
      }

      Object userObject = claims.get(JwtConfig.getJwtClaimUser());
      String user = userObject == null ? null : userObject.toString();
      
      Object domainObject = claims.get(JwtConfig.getJwtClaimDomain());
      String domain = domainObject == null ? null : domainObject.toString();
      String userAndDomain = null;
      if (domain == null || domain.isEmpty() || user == null) {
         userAndDomain = user;
      } else {
         userAndDomain = domain + "\\" + user;
      }
      return userAndDomain;
   }

   public static Map<String, Object> parseSidJwtToken(String jwtToken)
            throws LdapKeyStoreException {

      try {
         // Returns the full claim map, including any SID, instead of a user name; validation
         // failures are wrapped rather than mapped to null.
         return jwtHandler.parseAndValidateToken(jwtToken);
      } catch (ExpiredJwtException | UnsupportedJwtException | MalformedJwtException
               | SignatureException | IllegalArgumentException ex) {
         logger.error("Invalid token:" + ex.getMessage());
         throw new LdapKeyStoreException("Can't retrieve public keys from LDAP. " + ex.getMessage());
      }
   }

   public static String refreshToken(String refreshToken) throws LdapKeyStoreException, KeyPairNativeStorageException {
      Map<String, Object> claims;
      try {
         claims = jwtHandler.parseAndValidateToken(refreshToken);
      } catch (ExpiredJwtException | UnsupportedJwtException | MalformedJwtException
               | SignatureException | IllegalArgumentException ex) {
         logger.debug("Invalid token.", ex);
         return null;
      }
      String tokenType = claims.get(JwtConfig.getJwtClaimTokenType()).toString();
      // Only refresh tokens may be exchanged; access tokens return null.
      if(!JwtConfig.getJwtClaimTokenTypeRefreshToken().equals(tokenType)) {
         return null;
      }

      // Reuses the parsed claims with only the type switched to access, then signs them with the
      // configured access validity.
      claims.put(JwtConfig.getJwtClaimTokenType(), JwtConfig.getJwtClaimTokenTypeAccessToken());
      return jwtHandler.generateToken(claims, JwtConfig.getAccessTokenValidityTime());
   }

   /**
    * Gets the NetBIOS computer name.
    *
    * @return the NetBIOS computer name; if it can not be found, the local
    *         computer name, or the word "localhost" if that can not be found
    *         either
    */
   public static String getComputerName() {
      String computerName = null;
      // The fallback chain is: NetBIOS name, then local computer name, then localhost.
      computerName = WinAuthUtils.getLocalComputerName();
      if (computerName == null) {
         logger.warn("Failed to find local computer name, defaulting to localhost");
         computerName = "localhost";
      }

      // Prefer the NetBIOS computer name, falling back to the local computer name.
      String netBiosName = WinAuthUtils.getNetBIOSComputerName();
      if (netBiosName == null) {
         logger.warn("Failed to find the NetBIOS name, defaulting to default " +
                  "server name.");
         netBiosName = computerName;
      }
      return netBiosName;
   }

   /**
    * @return all public keys generated
    */
   public static List<Attributes> getAllPublicKeys() throws LdapKeyStoreException {
     // Delegates to the shared handler, which returns each key as a set of LDAP attributes.
     return jwtHandler.getAllPublicKeys();
   }
}
