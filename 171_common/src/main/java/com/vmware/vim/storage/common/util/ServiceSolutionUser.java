package com.vmware.vim.storage.common.util;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.fault.SolutionUserNotInitializedException;

import java.net.URI;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class to login to SSO as a solution user and obtain a SAML token.
 */
public abstract class ServiceSolutionUser {

   private static final Log       log                     = LogFactory.getLog(ServiceSolutionUser.class);

   // This needs to be initialized exactly once, hence using static.
   private static ServiceSolutionUser serviceSolutionUser = null;

   protected URI                  ssoAdminUri;

   protected URI                  ssoSTSUri;

   /**
    * Defaults in milliseconds: 24 h = 86400000 here and 1 h = 3600000 for the minimum.
    */
   private static long            ssoTokenLifetime        = 24 * 60 * 60 * 1000;

   private static long            minSsoTokenLifetime     = 60 * 60 * 1000;

   protected volatile SamlToken   solutionUserToken;

   /**
    * Create a default solution user object that is identified by a bearer token.
    * @param ssoAdminUri - The SSOAdmin URI used for making the SSO Admin request
    * @param ssoSTSUri - The SSOSTS URI used to obtain the SAML token for the
    *       solution user
    * @param solutionUserName - The solution user name
    * @param solutionUserPassword - The solution user password
    * @return Solution user object
    */
   public static synchronized ServiceSolutionUser initServiceSolutionUserByBearerToken(
               URI ssoAdminUri,
               URI ssoSTSUri,
               String solutionUserName,
               String solutionUserPassword) {
      // The first initializer wins. Later calls to either init method return the existing instance
      // and ignore their arguments, even when they ask for the other token type.
      if (serviceSolutionUser == null) {
         serviceSolutionUser = new ServiceSolutionUserByBearerToken(
                     ssoAdminUri,
                     ssoSTSUri,
                     solutionUserName,
                     solutionUserPassword);
      }

      return serviceSolutionUser;
   }

   /**
    * This function returns the already initialized ServiceSolutionUser object.
    * Service provider needs to initialize the object using any of the functions exposed as:
    * -#initServiceSolutionUserByBearerToken() OR
    * -#initServiceSolutionUserByHoKToken()
    * @return ServiceSolutionUser object
    * @throws an exception if ServiceSolutionUser was not initialized.
    */
   public static synchronized ServiceSolutionUser getInstance() {
      if (serviceSolutionUser == null) {
         String errMsg = "Service solution user has not been initialized";
         throw new SolutionUserNotInitializedException(errMsg);
      }
      return serviceSolutionUser;
   }

   /**
    * Create a service solution user object that is identified by holder-of-key token.
    * @param storeName - The VECS store name containing the private key and
    *    certificate material for the solution user.
    * @param serviceCertAlias - The unique alias of the entry in the store
    *    containing the key and certificate material for the solution user.
    * @param ssoAdminUri - The SSOAdmin URI used for making the SSO Admin request
    * @param ssoSTSUri - The SSOSTS URI used to obtain the SAML token for the
    *           solution user
    * @return Solution user object
    */
   public static synchronized ServiceSolutionUser initServiceSolutionUserByHoKToken(
               String storeName,
               String serviceCertAlias,
               URI ssoAdminUri,
               URI ssoSTSUri) {
      if (serviceSolutionUser == null) {
         serviceSolutionUser = new ServiceSolutionUserByHoKToken(
                     storeName,
                     serviceCertAlias,
                     ssoAdminUri,
                     ssoSTSUri);
      }

      return serviceSolutionUser;
   }

   /**
    * Gets the generated SAML token.
    * @return SamlToken
    */
   public synchronized SamlToken getLoggedInToken() {
      // Synchronized, so concurrent callers near expiry trigger one login, not several.
      if (isLoginRequired()) {
         login();
      }

      return solutionUserToken;
   }

   /**
    * Checks if the user is logged in and the token is valid.
    * @return true if user not logged in
    */
   private boolean isLoginRequired() {
      // Before the first login the token is null. The resulting exception is caught and reported
      // as login required.
      try {
         Date expirationDate = solutionUserToken.getExpirationTime();
         Date currentDate = Calendar.getInstance().getTime();

         long timeToExpire = expirationDate.getTime() - currentDate.getTime();

         // With the defaults, a token expiring in 59 minutes, or exactly 60, triggers a new login.
         return timeToExpire <= minSsoTokenLifetime;
      } catch (Exception e) {
         return true;
      }
   }

   /**
    * Modifies the default token lifetimes for SSO tokens. This should be invoked before any login
    * requests are start happening.
    * @param tokenLifetime - The token lifetime in seconds. This should be greater than 0.
    * @param minTokenLifetime - The minimum token lifetime to used in seconds. This should be greater
    *    than 0 and not greater than tokenLifetime.
    * @throws IllegalArgumentException if one of the arguments passed in is invalid
    */
   public synchronized static void setTokenLifetimes(int tokenLifetime, int minTokenLifetime)
               throws IllegalArgumentException {
      if (tokenLifetime <= 0 || minTokenLifetime <= 0 || tokenLifetime < minTokenLifetime) {
         String errMsg = "One or more input arguments are invalid. " +
               "tokenLifetime : " + tokenLifetime + " minTokenLifetime : " + minTokenLifetime;
         log.error(errMsg);
         throw new IllegalArgumentException(errMsg);
      }

      // Seconds become milliseconds, held in a long so that a lifetime of a month still fits.
      ServiceSolutionUser.ssoTokenLifetime = tokenLifetime * 1000L;
      ServiceSolutionUser.minSsoTokenLifetime = minTokenLifetime * 1000L;
   }

   /**
    * Returns the pre-configured SSO token lifetime
    * @return SSO token lifetime in milliseconds
    */
   protected synchronized static long getSsoTokenLifetime() {
      return ssoTokenLifetime;
   }

   /**
    * Returns the pre-configured min SSO token lifetime
    * @return Min SSO token lifetime in milliseconds
    */
   protected synchronized static long getMinSsoTokenLifetime() {
      return minSsoTokenLifetime;
   }

   public abstract PrivateKey getPrivateKey();

   public abstract X509Certificate getCertificate();

   protected abstract void login();

}
