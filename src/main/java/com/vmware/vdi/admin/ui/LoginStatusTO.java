/*
 * Carries a login outcome back to the client as plain properties: already logged in or newly
 * logged in, license state, a message, the federation state, the smartcard UPN and whether a
 * smartcard is required. Each static helper sets only the fields that belong to one outcome on a
 * given instance, leaving the others at their defaults.
 */
package com.vmware.vdi.admin.ui;

public class LoginStatusTO
{
   private boolean alreadyLoggedIn;
   private boolean loginSucceeded;
   private boolean licenseConfigured;
   /**
    * Starts as an empty string rather than null, so a status with no failure returns an empty
    * message.
    */
   private String loginMessage = "";
   private String federationState;
   private String smartcardUpn;
   private boolean smartcardRequired;
   private boolean redirectToLicensePage;

   public boolean isAlreadyLoggedIn()
   {
      return alreadyLoggedIn;
   }

   public void setAlreadyLoggedIn(final boolean alreadyLoggedIn)
   {
      this.alreadyLoggedIn = alreadyLoggedIn;
   }

   public void setSmartcardRequired(final boolean smartcardRequired)
   {
      this.smartcardRequired = smartcardRequired;
   }

   public boolean isLoginSucceeded()
   {
      return loginSucceeded;
   }

   public void setLoginSucceeded(final boolean loginSucceeded)
   {
      this.loginSucceeded = loginSucceeded;
   }

   public boolean isLicenseConfigured()
   {
      return licenseConfigured;
   }

   public void setLicenseConfigured(final boolean licenseConfigured)
   {
      this.licenseConfigured = licenseConfigured;
   }

   public String getLoginMessage()
   {
      return loginMessage;
   }

   public void setLoginMessage(final String loginMessage)
   {
      this.loginMessage = loginMessage;
   }

   public String getFederationState()
   {
      return federationState;
   }

   public void setFederationState(String federationState)
   {
      this.federationState = federationState;
   }

   public String getSmartcardUpn()
   {
      return smartcardUpn;
   }

   public void setSmartcardUpn(final String smartcardUpn)
   {
      this.smartcardUpn = smartcardUpn;
   }

   public boolean isSmartcardRequired()
   {
      return smartcardRequired;
   }

   public boolean isRedirectToLicensePage()
   {
      return redirectToLicensePage;
   }

   public void setRedirectToLicensePage(final boolean redirectToLicensePage)
   {
      this.redirectToLicensePage = redirectToLicensePage;
   }

   /**
    * Sets only the message, so loginSucceeded stays false.
    */
   public static void passwordLoginFailed(final LoginStatusTO status, final String msg)
   {
      status.setLoginMessage(msg);
   }

   /**
    * Keeps the UPN along with the message, so the client can tell which smartcard identity failed.
    */
   public static void smartcardLoginFailed(final LoginStatusTO status, final String upn,
            final String msg)
   {
      status.setSmartcardUpn(upn);
      status.setLoginMessage(msg);
   }

   /**
    * Marks that a smartcard is required even though no UPN was present.
    */
   public static void smartcardLoginRequiredButNoUpnProvided(final LoginStatusTO status,
            final String msg)
   {
      status.setSmartcardRequired(true);
      status.setLoginMessage(msg);
   }

   public static void alreadyLoggedInByPassword(final LoginStatusTO status)
   {
      status.setAlreadyLoggedIn(true);
   }

   /**
    * Unlike the password variant, this also records the UPN the session was authenticated with.
    */
   public static void alreadyLoggedInBySmartcard(final LoginStatusTO status, final String upn)
   {
      status.setAlreadyLoggedIn(true);
      status.setSmartcardUpn(upn);
   }

   public static void loginByPasswordSucceeded(final LoginStatusTO status)
   {
      status.setLoginSucceeded(true);
   }

   /**
    * Records the UPN along with the success flag, unlike the password variant, which sets only the
    * flag.
    */
   public static void loginBySmartcardSucceeded(final LoginStatusTO status, final String upn)
   {
      status.setLoginSucceeded(true);
      status.setSmartcardUpn(upn);
   }
}
