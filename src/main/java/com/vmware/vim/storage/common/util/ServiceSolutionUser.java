package com.vmware.vim.storage.common.util;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.storage.common.exceptions.CommonException;
import com.vmware.vim.storage.common.exceptions.CommonRuntimeException;
import com.vmware.vim.storage.common.fault.SolutionUserNotInitializedException;

import java.net.URI;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;

public abstract class ServiceSolutionUser {

   /**
    * A single process-wide instance, set only once through setInstance.
    */
   private static ServiceSolutionUser serviceSolutionUser;

   /**
    * Milliseconds: 24 h is 86,400,000 and 1 h is 3,600,000, both within int range.
    */
   protected static final int ssoTokenLifetime = 24 * 60 * 60 * 1000; // 24
   // hours
   protected static final int minSsoTokenLifetime = 60 * 60 * 1000; // 1
   // hour

   protected volatile SamlToken solutionUserToken;

   /** The single sign-on admin and token-service addresses a subclass logs in through, if it uses them. */
   protected URI ssoAdminUri;
   protected URI ssoSTSUri;

   /**
    * Creates the process-wide service solution user identified by a holder-of-key token, from the
    * key and certificate under the alias of the certificate store named; a later call returns the
    * one already made.
    */
   public static synchronized ServiceSolutionUser initServiceSolutionUserByHoKToken(String storeName,
         String serviceCertAlias, URI ssoAdminUri, URI ssoSTSUri) {
      if (serviceSolutionUser == null) {
         serviceSolutionUser = new ServiceSolutionUserByHoKToken(storeName, serviceCertAlias,
               ssoAdminUri, ssoSTSUri);
      }
      return serviceSolutionUser;
   }

   /** The SSO token lifetime asked for, in milliseconds. */
   protected static int getSsoTokenLifetime() {
      return ssoTokenLifetime;
   }

   @Deprecated
   public static synchronized ServiceSolutionUser getInstance() {
      if (serviceSolutionUser == null) {
         throw new SolutionUserNotInitializedException(
            "Service solution user has not been initialized");
      }
      return serviceSolutionUser;
   }

   @Deprecated
   public static synchronized void setInstance(ServiceSolutionUser instance) {
      // The first non-null instance wins and later calls are ignored. Passing null leaves the slot
      // open.
      if (serviceSolutionUser == null) {
         serviceSolutionUser = instance;
      }
   }

   public synchronized SamlToken getLoggedInToken() {
      // Runs under the instance lock, so concurrent callers near expiry trigger a single login.
      if (isLoginRequired()) {
         try {
            login();
         } catch (CommonException ex) {
            throw CommonRuntimeException.fromEx(ex, "relogin failed");
         }
      }
      return solutionUserToken;
   }

   private boolean isLoginRequired() {
      try {
         Date expirationDate = solutionUserToken.getExpirationTime();
         Date currentDate = Calendar.getInstance().getTime();
         long timeToExpire = expirationDate.getTime() - currentDate.getTime();
         // Renews when one hour or less remains, including an already expired token.
         return timeToExpire <= minSsoTokenLifetime;
      } catch (Exception e) {
         // A null token before the first login, or any failure reading it, forces a login.
         return true;
      }
   }

   @Deprecated
   public abstract PrivateKey getPrivateKey();

   @Deprecated
   public abstract X509Certificate getCertificate();

   protected abstract void login() throws CommonException;
}
