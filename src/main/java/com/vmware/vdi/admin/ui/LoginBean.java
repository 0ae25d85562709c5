/*
 * Handles the admin console login for Flex clients. It lists the login domains, reports the
 * thread's locale, and logs users in either by password or by a smartcard UPN found in the HTTP
 * session. Both login paths authenticate through UserManager and then share completeLogin, which
 * checks the license and the view permission, sends a login event, moves the session attributes
 * into a fresh HTTP session that holds the VDI context, and rebinds the Flex client to it.
 * Failures become localized messages and failure events through getLoginFailureMessage, and every
 * path reports its outcome in a LoginStatusTO. Logout invalidates the Flex session and marks the
 * response with an end-of-session header.
 */
package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.GlobalConfiguration;
import com.vmware.vdi.admin.be.ConfigurationManager;
import com.vmware.vdi.admin.be.UserManager;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.FlexRemoteException;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.federation.FederationStateProvider;
import com.vmware.vdi.admin.ui.flexsession.SessionTracker;
import com.vmware.vdi.admin.ui.roles.PermissionBean;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult.LicenseHealth;
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.LicenseModeUtils;
import com.vmware.vdi.common.winauth.license.LicenseModeUtils.LicenseMode;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;

import flex.messaging.FlexContext;
import flex.messaging.FlexSession;
import flex.messaging.HttpFlexSession;
import flex.messaging.client.FlexClient;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class LoginBean implements ILoginBean
{
   /** A domain of the login page's list: the name shown and the name handed to the login. */
   public class DomainItem {
      public DomainItem() {}
      /**
       * The LoginBean constructor sets label and value to the same domain name.
       */
      String label;
      String value;
   }

   /**
    * Placeholder Flex session that covers the client while the login swaps the HTTP session.
    * Invalidating it only logs; it touches no HTTP session.
    */
   public static class PendingLoginSession extends FlexSession {
      /**
       * Read only when the session is invalidated, to log whether the owning login succeeded and
       * for which user.
       */
      private final LoginBean loginBean;
      /**
       * A random id per instance keeps each pending session distinct from any other session
       * registered on the same client.
       */
      private final String id = java.util.UUID.randomUUID().toString();

      public PendingLoginSession(LoginBean inLoginBean) {
         loginBean = inLoginBean;
      }

      @Override
      public String getId() {
         return id;
      }

      @Override
      public boolean isPushSupported() {
         return false;
      }

      @Override
      protected void internalInvalidate() {
         if (logger.isDebugEnabled()) {
            logger.debug("Invalidating PendingLoginSession - the login attempt "
                     + (loginBean.loginSucceeded ? "succeeded" : "failed")
                     + " - username: " + loginBean.getUserName());
         }
         // The parent's invalidation still runs after the debug log.
         super.internalInvalidate();
      }
   }

   private static Logger logger = Logger.getLogger(LoginBean.class);
   private static AdminEventLogger eventLogger = new AdminEventLogger();
   private String userName;
   private String password;
   private String selectedDomain;
   private final ArrayList domains;
   private final Locale locale;
   /**
    * Static, so it is shared by every LoginBean. It is set when any invalidateSession call
    * invalidates a Flex session, and no shown code resets it.
    */
   private static volatile boolean sessionInvalidated = false;
   /** Set once this bean's login has moved the client to its new Flex session. */
   private volatile boolean loginSucceeded = false;

   // Loads the available domains and the locale of the current thread
   public LoginBean()
   {
      // Each domain name returned becomes one DomainItem whose label and value are identical.
      final List domainList = WinAuthUtils.getDomains();

      domains = new ArrayList();
      final Iterator iter = domainList.iterator();
      while (iter.hasNext())
      {
         final String domain = (String)iter.next();
         final DomainItem domainItem = new DomainItem();

         domainItem.label = domain;
         domainItem.value = domain;

         domains.add(domainItem);
      }

      // Captured once at construction. The is* language checks and getLocale all read this value,
      // not the locale of any later request.
      locale = Util.getThreadLocalLocale();
   }

   // Implemented method of ILoginBean
   public boolean isJapanese()
   {
      if (locale == null)
      {
         return false;
      }
      // Only the language is compared, so both ja and ja_JP match.
      if (Locale.JAPANESE.getLanguage().equals(locale.getLanguage()))
      {
         return true;
      }
      return false;
   }

   // Implemented method of ILoginBean
   public boolean isGermany()
   {
      if (locale == null)
      {
         return false;
      }
      // Locale.GERMANY's language is de, so any German locale, such as de_AT or de_CH, also
      // returns true.
      if (Locale.GERMANY.getLanguage().equals(locale.getLanguage()))
      {
         return true;
      }
      return false;
   }

   // Implemented method of ILoginBean
   public boolean isEnglish()
   {
      // Without a locale, English is the default, matching the en_US fallback of getLocale.
      if (locale == null)
      {
         return true;
      }
      if (Locale.ENGLISH.getLanguage().equals(locale.getLanguage()))
      {
         return true;
      }
      return false;
   }

   // Implemented method of ILoginBean
   public boolean isFrench()
   {
      if (locale == null)
      {
         return false;
      }
      if (Locale.FRENCH.getLanguage().equals(locale.getLanguage()))
      {
         return true;
      }
      return false;
   }

   public String getLocale()
   {
      // Builds language_COUNTRY. For example, language fr with country ca gives fr_CA, and a
      // locale with an empty country gives just fr.
      final StringBuffer result = new StringBuffer();
      if (locale != null)
      {
         final String country = locale.getCountry();
         result.append(locale.getLanguage().toLowerCase());
         if ((country != null) && (country.length() > 0))
         {
            result.append("_" + country.toUpperCase());
         }
      }
      else
      {
         result.append("en_US");
      }
      return result.toString();
   }

   // Implemented method of ILoginBean
   public String getUserName()
   {
      return userName;
   }

   // Implemented method of ILoginBean
   public void setUserName(final String inUserName)
   {
      userName = inUserName;
   }

   // Implemented method of ILoginBean
   public ArrayList getDomains()
   {
      return domains;
   }

   // Implemented method of ILoginBean
   public String getPassword()
   {
      return password;
   }

   // Implemented method of ILoginBean
   public void setPassword(final String inPassword)
   {
      password = inPassword;
   }

   // Implemented method of ILoginBean
   public String getSelectedDomain()
   {
      return selectedDomain;
   }

   // Implemented method of ILoginBean
   public void setSelectedDomain(final String inSelectedDomain)
   {
      selectedDomain = inSelectedDomain;
   }

   // Implemented method of ILoginBean
   public boolean getEnableAdminUIUsernameCaching()
   {
      // Defaults to true. It stays true when there is no global or common configuration, when the
      // name-value pair is absent, or when a lookup fails with a generic exception.
      boolean enableAdminUIUsernameCaching = true;
      try
      {
         final VDIContext vdiContext = VDIContext.getDefaultContext();
         final ConfigurationManager configMgr = ConfigurationManager.Factory.getInstance();
         GlobalConfiguration globalConfig = null;

         globalConfig = configMgr.getGlobalConfiguration(vdiContext);
         if (globalConfig != null)
         {
            CommonConfiguration commonConfig = null;
            commonConfig = globalConfig.getCommon();
            if (commonConfig != null)
            {
               final List<String> nvps = commonConfig.getNvpList();
               // Turns the stored name-value pair strings into a map keyed by name.
               final Map nvpMap = com.vmware.vdi.ldapcontextpool.Util.getMapFromNVPs(nvps);
               final String cs_enableAdminUIUsernameCaching =
                        (String)nvpMap.get("cs-enableAdminUIUsernameCaching");
               if (logger.isDebugEnabled())
               {
                  logger.debug("cs-enableAdminUIUsernameCaching from ADAM: "
                           + cs_enableAdminUIUsernameCaching);
               }
               if (cs_enableAdminUIUsernameCaching == null)
               {
                  enableAdminUIUsernameCaching = true;
               }
               else
               {
                  // Only a value of exactly 1 after trimming enables caching. For example, " 1 "
                  // gives true, while "true" or "0" gives false.
                  enableAdminUIUsernameCaching = cs_enableAdminUIUsernameCaching.trim()
                           .equals("1");
               }
            }
         }
      }
      catch (final ADAMServerException e)
      {
         // If this handler returns, the method returns the default true, because the parse below
         // the failing call never ran.
         Util.handleADAMServerException(e);
      }
      catch (final Exception ex)
      {
         if (logger.isDebugEnabled())
         {
            ex.printStackTrace();
         }
      }
      return enableAdminUIUsernameCaching;
   }

   // Implemented method of ILoginBean
   public LoginStatusTO login(final String inUserName, final String inPassword,
            final String inDomain)
   {
      // All three values must be non-null. An empty string passes this check and goes on to the
      // user manager's login.
      if ((inUserName == null) || (inPassword == null) || (inDomain == null))
      {
         throw new IllegalArgumentException(
                  "inUser, inPassword, and inDomain are required");
      }

      final LoginStatusTO status = new LoginStatusTO();

      VDIContext vdiContext = null;

      try
      {
         final UserManager user = UserManager.Factory.getInstance();
         // A rejected logon throws ADAMServerException here, so the status is marked successful
         // only after this call returns.
         vdiContext = user.login(inUserName, inPassword, inDomain);
         LoginStatusTO.loginByPasswordSucceeded(status);
         // An ADAMServerException from completeLogin is also caught below, and that catch sets a
         // failure message on this same status.
         completeLogin(status, vdiContext, inUserName, inPassword, inDomain);
      }
      catch (final ADAMServerException e)
      {
         // true marks a password attempt, so the failure event carries the user name and the
         // client addresses.
         LoginStatusTO.passwordLoginFailed(status, this.getLoginFailureMessage(e, inUserName,
                  true));
      }

      return status;
   }

   // Implemented method of ILoginBean
   public LoginStatusTO login()
   {
      // Uses the values bound through the setters. If any of them is still null, the
      // three-argument login throws IllegalArgumentException.
      return login(userName, password, selectedDomain);
   }

   // Implemented method of ILoginBean
   public synchronized String logoutUser()
   {
      invalidateSession();
      return "NAV_LOGOUT";
   }

   public static void invalidateSession()
   {
      // A failure to invalidate the Flex session is only logged, so the header below is still set.
      try
      {
         final FlexSession flexSession = FlexContext.getFlexSession();
         if (flexSession != null)
         {
            flexSession.invalidate();
            // Set only after invalidate returns without throwing.
            sessionInvalidated = true;
         }
      }
      catch (final Exception e)
      {
         logger.error(e.getMessage(), e);
      }

      final HttpServletResponse response = FlexContext.getHttpResponse();

      if (response != null)
      {
         if (logger.isDebugEnabled())
         {
            logger.debug("Adding X-VDM-AuthenticatedSessionEnd header to HTTP response");
         }
         // Sent whenever there is an HTTP response, even if no Flex session existed.
         response.setHeader("X-VDM-AuthenticatedSessionEnd", "1");
      }
   }

   // Implemented method of ILoginBean
   public String getLoggedInUserName()
   {
      // The placeholder is returned unchanged when there is no VDI context, no user context or no
      // user name.
      String result = "--";
      final VDIContext vdiContext = Util.getVDIContext();
      if (vdiContext == null)
      {
         return result;
      }
      final UserContext userContext = vdiContext.getUserContext();
      if (userContext == null)
      {
         return result;
      }
      final String username = userContext.getUserName();
      if (username != null)
      {
         result = username;
      }
      return result;
   }

   // Implemented method of ILoginBean
   public void validateSessionForLeo()
   {
      VDIContext vdiContext = null;
      vdiContext = Util.getVDIContext();
      // A missing VDI context reaches the client as a localized session timeout error.
      if (vdiContext == null)
      {
         throw new FlexRemoteException(Util.getString("SessionTimeoutError"));
      }
   }

   public static boolean isSessionInvalidated()
   {
      return sessionInvalidated;
   }

   private LoginStatusTO completeLogin(final LoginStatusTO loginStatusTO,
            final VDIContext loginContext, final String userName, final String password,
            final String domain) throws ADAMServerException
   {
      // licenseOk becomes true only when the check returns the success code. A WinAuthException
      // leaves it false and leaves the mode and health null.
      boolean licenseOk = false;
      boolean hasViewPermission = false;
      boolean redirectToLicensePage = true;
      LicenseHealth licenseHealth = null;
      LicenseMode licenseMode = null;

      try
      {
         final LicenseCheckResult licenseCheckResult = WinAuthLicenseUtils.checkLicense(
                  loginContext.getDirContext(), loginContext.getBaseDN());
         if (licenseCheckResult.getResultCode() == LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS)
         {
            licenseOk = true;
            licenseHealth = licenseCheckResult.getLicenseHealth();
            licenseMode = licenseCheckResult.getLicenseMode();
         }
      }
      catch (final WinAuthException e)
      {
         logger.error("ErrorGettingLicenseKeyFromADAM", e);
      }

      try
      {
         // Throws ADAMServerException when the user lacks the global configuration view privilege.
         // That is read here as having no view permission, not as a login failure.
         PermissionManager.getInstance().meetAllGlobalPermissions(loginContext,
                  new Object[] { AdminPrivilege.GLOBAL_CONFIG_VIEW });
         hasViewPermission = true;
      }
      catch (final ADAMServerException ex)
      {
         hasViewPermission = false;
      }

      logger.info(Util.getNonLocalizedString("UserLogin", userName));
      if (logger.isDebugEnabled())
      {
         logger.debug("Privileges for user " + userName + ": "
                  + PermissionBean.getUserPrivilegesInXML(loginContext));
      }

      Event loginEvent = null;
      // A null password marks a smartcard login: it uses a different event type and carries no
      // client addresses.
      if (password != null)
      {
         loginEvent = eventLogger.create(EventType.ADMIN_USERLOGGEDIN,
                  loginContext.getUserContext());
         addClientAddresses(loginEvent);
      }
      else
      {
         loginEvent = eventLogger.create(EventType.ADMIN_USERLOGGEDIN_SMARTCARD,
                  loginContext.getUserContext());
      }
      eventLogger.send(loginEvent);

      // No redirection to the license page when the license check succeeded or the
      // admin may not view the license configuration; with a subscription license,
      // redirect when its health is not green and the admin may view the configuration
      if (licenseOk || !hasViewPermission)
      {
         redirectToLicensePage = false;
         loginStatusTO.setLicenseConfigured(true);
      }
      // The mode is null unless the license check succeeded, so this override only applies after a
      // successful check. For example, a subscription license with yellow health and an admin with
      // view permission is redirected even though licenseOk is true.
      if (LicenseModeUtils.LicenseMode.SUBSCRIPTION.equals(licenseMode))
      {
         redirectToLicensePage = (!LicenseHealth.GREEN.equals(licenseHealth) && hasViewPermission);
      }
      loginStatusTO.setRedirectToLicensePage(redirectToLicensePage);

      // Register a temporary flex session while the http session is replaced
      final FlexClient flexClient = FlexContext.getFlexClient();
      // Its invalidation log reads this bean's loginSucceeded flag to report the outcome of the
      // swap.
      final FlexSession pendingFlexSession = new PendingLoginSession(this);
      flexClient.registerFlexSession(pendingFlexSession);

      // Save current http session attributes and invalidate
      final HttpServletRequest request = FlexContext.getHttpRequest();
      // getSession() creates a session if none exists, so oldSession is never null here.
      final HttpSession oldSession = request.getSession();

      final Enumeration enumeration = oldSession.getAttributeNames();
      final Map attributes = new HashMap();

      while (enumeration.hasMoreElements())
      {
         final String name = (String)enumeration.nextElement();
         // Attributes whose names start with __flex are not copied, so the old Flex session
         // bindings are not carried into the new session. All other attributes are.
         if (!name.startsWith("__flex"))
         {
            final Object value = oldSession.getAttribute(name);
            attributes.put(name, value);
         }
      }

      // The pre-login session is discarded, so the session id issued before authentication is not
      // reused after it.
      oldSession.invalidate();

      // Now create a new http session
      final HttpSession newSession = request.getSession(true);
      final ConfigurationManager configMgr = ConfigurationManager.Factory.getInstance();
      final GlobalConfiguration globalConfig = configMgr
               .getGlobalConfigurationUnchecked(loginContext);
      // The timeout is configured in minutes. For example, 30 gives 1800 seconds, while 0 or a
      // negative value gives -1.
      final int informalAdminSessionInterval = globalConfig.getCommon()
               .getAdminConsoleSessionTimeout();
      newSession.setMaxInactiveInterval(informalAdminSessionInterval > 0 ? informalAdminSessionInterval * 60
               : -1); // convert to seconds, -1 is never timeout

      // Reset attributes saved from old http session
      final Iterator iterator = attributes.entrySet().iterator();
      while (iterator.hasNext())
      {
         final Map.Entry entry = (Map.Entry)iterator.next();
         newSession.setAttribute((String)entry.getKey(), entry.getValue());
      }

      // Create and register a flex session to replace pending one
      final HttpFlexSession flexSession = HttpFlexSession.getFlexSession(request);

      // Save vdi context to the new session
      newSession.setAttribute("VDI_CONTEXT", loginContext);

      // Activate new flex session
      flexClient.registerFlexSession(flexSession);
      // Set after the new session is registered and before the pending one is unregistered, so any
      // invalidation of the pending session from here on logs success.
      loginSucceeded = true;

      // Unregister pending session
      flexClient.unregisterFlexSession(pendingFlexSession);

      // Runs only after the session swap. A password login passes the domain and password on,
      // while a smartcard login passes only the name, which is the UPN.
      SessionTracker.instance().resetTimeoutPeriod();
      if (password != null)
      {
         ConnectionUtil.login(userName, password, domain);
      }
      else
      {
         ConnectionUtil.login(userName);
      }

      // The federation state is set only on this success path, so failure statuses leave it null.
      loginStatusTO.setFederationState(FederationStateProvider.getInstance().get().toString());
      return loginStatusTO;
   }

   private static void addClientAddresses(final Event loginEvent)
   {
      // The gateway list is read as hops: the last entry's peer address is recorded as the client
      // IP and the first entry's as the forwarded client IP. With entries A then B, B is the
      // client and A is forwarded; with one entry, both attributes get the same address. Addresses
      // equal to unknown are skipped, and an empty list adds nothing.
      final List gateways = com.vmware.vdi.admin.be.common.Util.getGatewayInfo();
      final int size = gateways.size();
      if (size > 0)
      {
         final String lastHop = ((GatewayInfo.Gateway)gateways.get(size - 1)).getPeerAddr();
         final String firstHop = ((GatewayInfo.Gateway)gateways.get(0)).getPeerAddr();

         if (!"unknown".equals(lastHop))
         {
            loginEvent.put(EventAttribute.PROP_CLIENT_IP_ADDRESS, lastHop);
         }
         if (!"unknown".equals(firstHop))
         {
            loginEvent.put(EventAttribute.PROP_FORWARDED_CLIENT_IP_ADDRESS, firstHop);
         }
      }
   }

   // Maps the logon error code to a localized message and sends a login failure event
   private String getLoginFailureMessage(final ADAMServerException e,
            final String userName, final boolean isPassword)
   {
      String result = null;
      final int errorCode = e.getErrorCode();
      // Each known code from 2000 to 2013 maps to its own message key, and 2008 gives the
      // unknown-error text. Any other code falls back to the general failure text and is logged at
      // debug level.
      if (errorCode == 2000)
      {
         result = Util.getString("AdminAccessDenied");
      }
      else if (errorCode == 2004)
      {
         result = Util.getString("IncorrectUserNamePassword");
      }
      else if (errorCode == 2003)
      {
         result = Util.getString("LoginFailAccountRestriction");
      }
      else if (errorCode == 2007)
      {
         result = Util.getString("LoginFailTimeRestriction");
      }
      else if (errorCode == 2005)
      {
         result = Util.getString("LoginFailNotAllowedOnThisComputer");
      }
      else if (errorCode == 2006)
      {
         result = Util.getString("LoginFailPasswordExpired");
      }
      else if (errorCode == 2001)
      {
         result = Util.getString("LoginFailAccountDisabled");
      }
      else if (errorCode == 2002)
      {
         result = Util.getString("LoginFailAccountExpired");
      }
      else if (errorCode == 2009)
      {
         result = Util.getString("LoginFailNoLogonServers");
      }
      else if (errorCode == 2010)
      {
         result = Util.getString("LoginFailPasswordMustChange");
      }
      else if (errorCode == 2011)
      {
         result = Util.getString("LoginFailDomainControllerNotFound");
      }
      else if (errorCode == 2012)
      {
         result = Util.getString("LoginFailAccountLockedOut");
      }
      else if (errorCode == 2013)
      {
         result = Util.getString("LoginFailNoUIInteraction");
      }
      else if (errorCode == 2008)
      {
         result = Util.getString("AdminUnknownError");
      }
      else
      {
         result = Util.getString("LoginFailGeneral");
         logger.debug("Login failed with error code: " + errorCode);
      }

      // Only a truncated form of the user name is logged and put on the event.
      logger.info(Util.getNonLocalizedString("LoginFail",
               Truncate.truncateUserName(userName)));

      Event loginFailEvent = null;
      if (isPassword)
      {
         // A failed logon has no user context, so the event is created with null and the name is
         // added explicitly.
         loginFailEvent = eventLogger.create(EventType.ADMIN_LOGIN_FAIL, (UserContext) null);
         loginFailEvent.put(EventAttribute.PROP_USER_NAME,
                  Truncate.truncateUserName(userName));
         addClientAddresses(loginFailEvent);
      }
      else
      {
         // Smartcard failures carry neither a user name nor client addresses.
         loginFailEvent = eventLogger
                  .create(EventType.ADMIN_LOGIN_FAIL_SMARTCARD, (UserContext) null);
      }
      eventLogger.send(loginFailEvent);
      return result;
   }

   private static HttpSession getHttpSession()
   {
      HttpSession session = null;
      final HttpServletRequest req = FlexContext.getHttpRequest();
      if (req != null)
      {
         // With false, only an existing session is returned and none is created.
         session = req.getSession(false);
      }
      return session;
   }

   private String getCertAuthUpn()
   {
      String certAuthUpn = null;
      final HttpSession session = getHttpSession();
      if (session != null)
      {
         // null when there is no session or the attribute is absent.
         certAuthUpn = (String)session.getAttribute("CertificateAuthFilter_CertAuthUPN");
      }
      return certAuthUpn;
   }

   // Implemented method of ILoginBean
   public LoginStatusTO checkLoginStatusAndSmartcardLogin()
   {
      final LoginStatusTO status = new LoginStatusTO();
      boolean smartcardLoginRequired = false;
      // Check if user is already logged in
      final HttpSession session = Util.getSession();
      VDIContext vdiContext = null;
      UserContext userContext = null;
      boolean isLoggedIn = false;

      // Counts as logged in only when the session holds a VDI context that has a user context.
      if (session != null)
      {
         vdiContext = (VDIContext)session.getAttribute("VDI_CONTEXT");
         if (vdiContext != null)
         {
            userContext = vdiContext.getUserContext();
            if (userContext != null)
            {
               isLoggedIn = true;
            }
         }
      }

      if (isLoggedIn)
      {
         // A certificate UPN in the session marks the login as a smartcard login, and that UPN is
         // returned in the status.
         if (getCertAuthUpn() == null)
         {
            LoginStatusTO.alreadyLoggedInByPassword(status);
         }
         else
         {
            LoginStatusTO.alreadyLoggedInBySmartcard(status, getCertAuthUpn());
         }
         return status;
      }

      final String upn = getCertAuthUpn();
      // Uses getSession(false), so checking the flag never creates a session.
      final HttpSession fusionSession = getHttpSession();
      if (fusionSession != null)
      {
         final Boolean smartcardLoginRequiredBoolean = (Boolean)fusionSession
                  .getAttribute("CertificateAuthFilter_CertAuthRequired");
         if (smartcardLoginRequiredBoolean != null)
         {
            smartcardLoginRequired = smartcardLoginRequiredBoolean.booleanValue();
         }
      }
      // A UPN takes precedence: a login with it is attempted whether or not the required flag is
      // set.
      if (upn != null)
      {
         // Appears in the failure log line if the login throws before the display name is read.
         String username = "<smartcard-user>";
         final UserManager instance = UserManager.Factory.getInstance();
         try
         {
            vdiContext = instance.login(upn);
            username = vdiContext.getUserContext().getUserDisplayName();
            LoginStatusTO.loginBySmartcardSucceeded(status, upn);
            completeLogin(status, vdiContext, upn, null, null);
         }
         catch (final ADAMServerException e)
         {
            final String errorMsg = getLoginFailureMessage(e, username, false);
            // The reset-smartcard text is appended to the failure message after a single space.
            LoginStatusTO.smartcardLoginFailed(status, upn, errorMsg + " "
                     + Util.getString("ResetSmartcardState"));
         }
      }
      else if (smartcardLoginRequired)
      {
         // Reached only when there is no UPN and the required flag is true. Otherwise the status
         // keeps its defaults.
         LoginStatusTO.smartcardLoginRequiredButNoUpnProvided(status,
                  Util.getString("LoginFailNoUIInteraction"));
      }
      return status;
   }

}
