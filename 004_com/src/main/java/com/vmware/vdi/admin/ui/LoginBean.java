package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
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
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.admin.ui.federation.FederationStateProvider;
import com.vmware.vdi.admin.ui.flexsession.SessionTracker;
import com.vmware.vdi.admin.ui.roles.PermissionBean;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.common.winauth.license.LicenseCheckResultCode;
import com.vmware.vdi.common.winauth.license.WinAuthLicenseUtils;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventType;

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
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * Backing bean for login page in viewadmin
 */
public class LoginBean implements ILoginBean {

   /**
    * Placeholder Flex session that covers the client during the login session swap. Invalidating
    * it only logs; it touches no HTTP session.
    */
   public static class TemporaryFlexSession extends FlexSession {
      private final LoginBean loginBean;

      public TemporaryFlexSession(LoginBean inLoginBean) {
         loginBean = inLoginBean;
      }

      @Override
      protected void invalidateSession() {
         if (LOG.isDebugEnabled()) {
            LOG.debug("Invalidating TemporaryFlexSession - the login attempt " +
                      ((loginBean.loginSucceeded)?"succeeded":"failed") +
                      " - username: " + loginBean.getUserName());
         }
      }
   }

   public class DomainItem {
      public DomainItem() {}
      String label;
      String value;
   }

   private static Logger                                                      LOG             = Logger.getLogger(LoginBean.class);
   private static AdminEventLogger                                            eventLogger     = new AdminEventLogger();
   private String                                                             userName;
   private String                                                             password;
   private String                                                             selectedDomain;

   /** Domain Names */
   private final ArrayList<DomainItem>                                        domains;
   private final Locale                                                       locale;

   private static volatile boolean                                            sessionInvalidated = false;

   /** Set once this bean's login has moved the client to its new Flex session. */
   private volatile boolean                                                   loginSucceeded  = false;

   @SuppressWarnings("unchecked")
   public LoginBean() {
      // Each domain becomes an item whose label and value are both the domain name, in the order
      // returned.
      List<String> domainList = WinAuthUtils.getDomains();

      domains = new ArrayList<DomainItem>();
      for (String domainName : domainList) {
         DomainItem item = new DomainItem();
         item.label = domainName;
         item.value = domainName;
         domains.add(item);
      }

      // The locale is captured once, when the bean is built; later changes to the thread-local
      // locale are not seen.
      locale = Util.getThreadLocalLocale();
   }

   @Override
   public boolean isJapanese() {
      if (locale == null)
         return false;

      if (Locale.JAPANESE.getLanguage().equals(locale.getLanguage()))
         return true;

      return false;
   }

   @Override
   public boolean isGermany() {
      if (locale == null)
         return false;

      // Only the language is compared, so any German locale, such as de_AT, matches.
      if (Locale.GERMANY.getLanguage().equals(locale.getLanguage()))
         return true;

      return false;
   }

   @Override
   public boolean isEnglish() {
      // A missing locale is treated as English, matching the en_US default in getLocale.
      if (locale == null)
         return true;

      if (Locale.ENGLISH.getLanguage().equals(locale.getLanguage()))
         return true;

      return false;
   }

   @Override
   public boolean isFrench() {
      if (locale == null)
         return false;

      if (Locale.FRENCH.getLanguage().equals(locale.getLanguage()))
         return true;

      return false;
   }

   @Override
   public String getLocale() {
      StringBuffer bf = new StringBuffer();

      // For example, ja_JP gives "ja_JP" and a bare "fr" gives "fr". A null locale gives "en_US".
      if (locale != null) {
         String country = locale.getCountry();
         bf.append(locale.getLanguage().toLowerCase());
         if (country != null && country.length() > 0)
            bf.append("_" + country.toUpperCase());
      } else
         bf.append("en_US");

      return bf.toString();
   }

   @Override
   public String getUserName() {
      return userName;
   }

   @Override
   public void setUserName(String userName) {
      this.userName = userName;
   }

   @Override
   public ArrayList getDomains() {
      return domains;
   }

   @Override
   public String getPassword() {
      return password;
   }

   @Override
   public void setPassword(String password) {
      this.password = password;
   }

   @Override
   public String getSelectedDomain() {
      return selectedDomain;
   }

   @Override
   public void setSelectedDomain(String selectedDomain) {
      this.selectedDomain = selectedDomain;
   }

   /**
    * Get value of "enableAdminUIUsernameCaching" from ADAM. Defaults to true if ADAM does not
    * contain it.
    */
   @Override
   public boolean getEnableAdminUIUsernameCaching() {
      // Stays true when the value cannot be read, including when any exception is caught below.
      boolean enableAdminUIUsernameCaching = true; // default

      try {

         // Unauthenticated context here.
         VDIContext vdiContext = VDIContext.getDefaultContext();

         // Get configuration
         ConfigurationManager configMgr = ConfigurationManager.Factory.getInstance();
         GlobalConfiguration gc = configMgr.getGlobalConfiguration(vdiContext);

         if (gc != null && gc.getCommon() != null) {

            CommonConfiguration commConfig = gc.getCommon();
            Map<String, String> map = com.vmware.vdi.ldapcontextpool.Util.getMapFromNVPs(commConfig.getNvpList());

            String adminUIUsernameCaching = map.get("cs-enableAdminUIUsernameCaching");

            if (LOG.isDebugEnabled()) {
               LOG.debug("cs-enableAdminUIUsernameCaching from ADAM: " + adminUIUsernameCaching);
            }

            // if key was not in ADAM then set it to true
            // Otherwise, check for 1.
            if (adminUIUsernameCaching == null) {
               enableAdminUIUsernameCaching = true;
            } else {
               // Only "1" after trimming enables caching. For example, " 1 " gives true, while "0"
               // or "true" gives false.
               enableAdminUIUsernameCaching = adminUIUsernameCaching.trim().equals("1");
            }
         }
      } catch (ADAMServerException se) {
         Util.handleADAMServerException(se);
      } catch (Exception e) {
         if (LOG.isDebugEnabled()) {
            e.printStackTrace();
         }
      }

      return enableAdminUIUsernameCaching;
   }

   /**
    * Logs in the admin and sets up the admin session
    *
    * @param inUserName
    * @param inPassword
    * @param inDomain The same as the domain name part of inUserName
    * @return the login status
    */
   @Override
   public LoginStatusTO login(String inUserName, String inPassword, String inDomain) {
      // Only null is rejected; empty strings are passed on to authentication.
      if(inUserName == null || inPassword == null || inDomain == null) {
         throw new IllegalArgumentException("inUser, inPassword, and inDomain are required");
      }

      LoginStatusTO status = new LoginStatusTO();

      try {
         // Authenticate the user's credentials with ADAM. Will throw if the user is
         // unknown.
         UserManager um = UserManager.Factory.getInstance();

         // Throws ADAMConnectionFailedException on failed authentication, so setUpSession runs
         // only for authenticated users.
         VDIContext vdiContext = um.login(inUserName, inPassword, inDomain);

         LoginStatusTO.loginByPasswordSucceeded(status);

         return setUpSession(status, vdiContext, inUserName, inPassword, inDomain);
      } catch (ADAMConnectionFailedException e) {
         String failureMsg = getLoginFailureMessage(e, inUserName, true);
         LoginStatusTO.passwordLoginFailed(status, failureMsg);

         return status;
      }
   }

   /**
    * Logs in the admin with the credentials set on this bean
    *
    * @call ILoginBean.login
    */
   @Override
   public LoginStatusTO login() {
      // Uses the values set on this bean, so any field left unset makes login throw
      // IllegalArgumentException.
      return login(userName, password, selectedDomain);
   }

   /**
    * Logs out the admin and returns the logout navigation outcome
    */
   @Override
   public synchronized String logoutUser() {
      invalidateSession();

      return "NAV_LOGOUT";
   }

   /**
    * The logout header is set even when there is no Flex session or invalidation fails.
    */
   public static void invalidateSession() {
      try {
         FlexSession session = FlexContext.getFlexSession();
         if (session != null) {
            session.invalidate();
            sessionInvalidated = true;
         }
      } catch (Exception ex) {
         LOG.error(ex.getMessage(), ex);
      }

      // Set response header for logout
      HttpServletResponse resp = FlexContext.getHttpResponse();
      if (resp != null) {
         if (LOG.isDebugEnabled()) {
            LOG.debug("Adding X-VDM-AuthenticatedSessionEnd header to HTTP response");
         }
         // The header tells the client that the authenticated session has ended.
         resp.setHeader("X-VDM-AuthenticatedSessionEnd", "1");
      }
   }

   /*
    * (non-Javadoc)
    *
    * @see com.vmware.vdi.admin.ui.ILoginBean#getLoggedInUserName()
    */
   @Override
   public String getLoggedInUserName() {
      VDIContext vdiContext = Util.getVDIContext();
      if (vdiContext == null) {
         // "--" is shown when there is no context, no user context or no user name.
         return "--";
      }
      
      UserContext userCtx = vdiContext.getUserContext();
      if (userCtx == null) {
         return "--";
      }
      
      String userDisplayName = userCtx.getUserName();
      if (userDisplayName == null) {
         return "--";
      }
      
      return userDisplayName;
   }

   public static boolean isSessionInvalidated() {
      return sessionInvalidated;
   }

   /**
    * Setup user session for successful login and handle any consequences.
    *
    * @param status Current login status
    * @param vdiContext VDI context of the user that just logged in
    * @param username Username/UPN of the user that just logged in
    * @param password Password of the user that just logged in OR null if login was by smart card
    * @param domain Domain of the user that just logged in OR null if login was by smart card
    */
   private LoginStatusTO setUpSession(LoginStatusTO status, VDIContext vdiContext, String username, String password, String domain) {
      boolean licenseValid = false;
      try {
         // Any result code other than success, or a WinAuthException, leaves licenseValid false.
         LicenseCheckResult result = WinAuthLicenseUtils.checkLicense(vdiContext.getDirContext(), vdiContext.getBaseDN());
         if (result.getResultCode() == LicenseCheckResultCode.LICENSECHECK_RESULT_SUCCESS) {
            licenseValid = true;
         }
      } catch (WinAuthException e) {
         LOG.error("ErrorGettingLicenseKeyFromADAM", e);
      }

      // Whether the user has the GLOBAL_CONFIG_VIEW permission.
      boolean userHasGlobalConfigView = false;
      try {
         // there is no exception if there is a privilege
         PermissionManager.getInstance().meetAllGlobalPermissions(vdiContext, AdminPrivilege.GLOBAL_CONFIG_VIEW);
         // Reached only when the permission check did not throw. Only ADAMServerException is
         // treated as a missing privilege; any other exception propagates.
         userHasGlobalConfigView = true;
      } catch (ADAMServerException e) {
         // user lacks the privilege
      }

      LOG.info(Util.getNonLocalizedString("UserLogin", username));
      if (LOG.isDebugEnabled()) {
         LOG.debug("Privileges for user " + username + ": " + PermissionBean.getUserPrivilegesInXML(vdiContext));
      }
      // A null password marks a smartcard login, so the event type follows the login path.
      Event e = eventLogger.create(password != null ? EventType.ADMIN_USERLOGGEDIN :
         EventType.ADMIN_USERLOGGEDIN_SMARTCARD, vdiContext.getUserContext());
      eventLogger.send(e);

      // Send license information to the client unless the license is not valid
      // and the user can view the global configuration.
      if (!licenseValid && userHasGlobalConfigView) {
         // license not valid and user can view global config: no information
      } else {
         // Set in every case except an invalid license combined with GLOBAL_CONFIG_VIEW. A valid
         // license gives true, and so does an invalid license for a user without that view.
         status.setLicenseConfigured(true);
      }

      /*
         Flex session set up looks like this:
      
         0. The Flex remoting requests originating before login are associated
            with a TemporaryFlexSession object, created before the current HTTP session
            is invalidated.
      
         1. After that, HTTP Session A is invalidated in order to prevent Session Fixation attacks.
      
         2. Then a new HTTP Session B is created. This session holds the attributes that were previously set 
            in HTTPSession A, except the flex attributes.
      
         3. Then, a new HttpFlexSession is created and HTTPSession B is associated with it.
      
         4. The TemporaryFlexSession is then unregistered from the FlexClient.
      */
      FlexClient fc = FlexContext.getFlexClient();

      // Registered with the FlexClient before the HTTP session is invalidated, so the client
      // always has at least one Flex session while the HTTP session is swapped. It is unregistered
      // only after the new HttpFlexSession is registered.
      TemporaryFlexSession tfs = new TemporaryFlexSession(this);
      fc.registerFlexSession(tfs);

      //1. removing old http session attributes and invalidating
      HttpServletRequest request = FlexContext.getHttpRequest();
      HttpSession session = request.getSession();
      Enumeration en = session.getAttributeNames();
      Map map = new HashMap();
      while (en.hasMoreElements()) {
         String key = (String) en.nextElement();
         // skip FlexSession related attributes
         if (key.startsWith("__flex"))
            continue;
         // Values are carried over as the same object references; only the session holding them
         // changes.
         map.put(key, session.getAttribute(key));
      }
      // Attributes are read before this call because reading an invalidated HttpSession throws
      // IllegalStateException. Attributes starting with "__flex" are left behind with the old
      // session so that the new Flex session is built fresh for session B.
      session.invalidate();

      //2. Obtain new Session object
      session = request.getSession(true);
      // Use security policy to set timeout for the session.
      GlobalConfiguration gc = ConfigurationManager.Factory.getInstance().getGlobalConfigurationUnchecked(vdiContext);
      int sessionIdleTimeoutMinutes = gc.getCommon().getAdminConsoleSessionTimeout();
      // The configured timeout is in minutes, but the servlet API takes seconds: 30 becomes 1800.
      // Zero or a negative value becomes -1, which the servlet API treats as never expiring.
      session.setMaxInactiveInterval(sessionIdleTimeoutMinutes > 0 ? sessionIdleTimeoutMinutes * 60 : -1);

      // Add all the old attributes
      Set entries = map.entrySet();
      Iterator it = entries.iterator();
      while (it.hasNext()) {
         Map.Entry entry = (Map.Entry) it.next();
         session.setAttribute((String) entry.getKey(), entry.getValue());
      }

      //3.creating new FlexSession
      HttpFlexSession httpSession = HttpFlexSession.getFlexSession(request);
      
      // Set after the old attributes are copied back, so a VDI_CONTEXT carried over from session A
      // is replaced. checkLoginStatusAndSmartcardLogin reads this attribute to detect an existing
      // login.
      session.setAttribute("VDI_CONTEXT", vdiContext);

      // Register the new session before unregistering the temporary one, so the FlexClient is
      // never left with no session.
      fc.registerFlexSession(httpSession);
      loginSucceeded = true;
      fc.unregisterFlexSession(tfs);

      // Reset the admin UI timeout period
      SessionTracker.instance().resetTimeoutPeriod();

      // Set credentials for VDI operations.
      // For smartcards password will be null.
      if (password != null) {
         // Smartcard logins call this with the UPN only, because they have no password or domain.
         ConnectionUtil.login(username, password, domain);
      } else {
         ConnectionUtil.login(username);
      }

      status.setFederationState(FederationStateProvider.getInstance().get().toString());
      
      return status;
   }

   /**
    * Returns the appropriate failure message based on the exception thrown.
    * @param inException
    * @return
    */
   private static String getLoginFailureMessage(ADAMConnectionFailedException inException, String username, boolean passwordLogin) {
      // Every call logs the failure and sends a failure event, so call it exactly once per failed
      // attempt.
      String failureMsg = null;
      int errorCode = inException.getErrorCode();

      // Map the known error codes to localized messages.
      if (errorCode == 2000) {
         failureMsg = Util.getString("AdminAccessDenied");
      } else if (errorCode == 2004) {
         failureMsg = Util.getString("IncorrectUserNamePassword");
      } else if (errorCode == 2003) {
         failureMsg = Util.getString("LoginFailAccountRestriction");
      } else if (errorCode == 2007) {
         failureMsg = Util.getString("LoginFailTimeRestriction");
      } else if (errorCode == 2005) {
         failureMsg = Util.getString("LoginFailNotAllowedOnThisComputer");
      } else if (errorCode == 2006) {
         failureMsg = Util.getString("LoginFailPasswordExpired");
      } else if (errorCode == 2001) {
         failureMsg = Util.getString("LoginFailAccountDisabled");
      } else if (errorCode == 2002) {
         failureMsg = Util.getString("LoginFailAccountExpired");
      } else if (errorCode == 2009) {
         failureMsg = Util.getString("LoginFailNoLogonServers");
      } else if (errorCode == 2010) {
         failureMsg = Util.getString("LoginFailPasswordMustChange");
      } else if (errorCode == 2011) {
         failureMsg = Util.getString("LoginFailDomainControllerNotFound");
      } else if (errorCode == 2012) {
         failureMsg = Util.getString("LoginFailAccountLockedOut");
      } else if (errorCode == 2013) {
         failureMsg = Util.getString("LoginFailNoUIInteraction");
      } else if (errorCode == 2008) {
         failureMsg = Util.getString("AdminUnknownError");
      } else {
         // Any code not listed above gets the general message. The raw code appears only in the
         // debug log.
         failureMsg = Util.getString("LoginFailGeneral");
         if(LOG.isDebugEnabled()) {
            LOG.debug("Login failed with error code: " + errorCode);
         }
      }

      // The username is truncated before it is logged.
      LOG.info(Util.getNonLocalizedString("LoginFail", Truncate.truncateUserName(username)));

      // No user context is attached, because the login did not produce one.
      Event e = eventLogger.create(passwordLogin ? EventType.ADMIN_LOGIN_FAIL : EventType.ADMIN_LOGIN_FAIL_SMARTCARD, null);
      eventLogger.send(e);

      return failureMsg;
   }

   /**
    * OK to return null
    */
   private static HttpSession getHttpSession() {
      HttpSession httpSession = null;

      HttpServletRequest request = FlexContext.getHttpRequest();
      if(request != null) {
         httpSession = request.getSession(false);   // don't create a new session
      }

      return httpSession;
   }

   /**
    * Interrogates the HTTP session for the client cert UPN.
    * @return The UPN or null if not found
    */
   private String getCertAuthUpn() {
      String upn = null;
      HttpSession httpSession = getHttpSession();
      if (httpSession != null) {
         upn = (String) httpSession.getAttribute("CertificateAuthFilter_CertAuthUPN");
      }
      return upn;
   }

   @Override
   public LoginStatusTO checkLoginStatusAndSmartcardLogin() {

      LoginStatusTO status = new LoginStatusTO();

      /**
       * Check for an existing authenticated session first; otherwise check the session
       * for cert auth info and, if present, log in with it.
       */
      UserContext existingUserCtx = null;
      
      HttpSession httpSession = Util.getSession();
      VDIContext vdiContext = null;
      // VDI_CONTEXT is only present after a successful setUpSession. An existing session takes
      // precedence over any cert auth data.
      if (httpSession != null && ((vdiContext = (VDIContext) httpSession.getAttribute("VDI_CONTEXT")) != null)) {
         existingUserCtx = vdiContext.getUserContext();
      }

      // Check session for smartcard auth
      String certAuthUpn = getCertAuthUpn();
      // Check session for smartcard auth flag
      boolean certAuthRequired = false;
      HttpSession session2 = getHttpSession();
      if (session2 != null) {
         Boolean certAuthReqObj = (Boolean) session2.getAttribute("CertificateAuthFilter_CertAuthRequired");
         if (certAuthReqObj != null) {
            certAuthRequired = certAuthReqObj.booleanValue();
         }
      }

      // First check for existing authenticated session
      if (existingUserCtx != null) {
         // A UPN in the session means cert auth took place, so the existing login is reported as a
         // smartcard login.
         if (certAuthUpn == null) {
            // admin is already logged in using password, no cert auth happened
            LoginStatusTO.alreadyLoggedInByPassword(status);
         } else {
            // admin is already logged in using cert auth in prior login, don't do cert auth stuff again
            LoginStatusTO.alreadyLoggedInBySmartcard(status, certAuthUpn);
         }
         return status;
      }

      // If there is no session, check for smartcard auth
      if (certAuthUpn != null) {
         // If um.login throws, the failure is logged and reported under this placeholder instead
         // of a display name.
         String userName = "<smartcard-user>";
         UserManager um = UserManager.Factory.getInstance();
         try {
            // Obtain VDI context from UPN
            VDIContext vdiCtx = um.login(certAuthUpn);
            
            // Get display name from UserContext
            userName = vdiCtx.getUserContext().getUserDisplayName();

            // Set login status and complete establishment of a new session.
            LoginStatusTO.loginBySmartcardSucceeded(status, certAuthUpn);
            // Null password and domain tell setUpSession that this is a smartcard login.
            return setUpSession(status, vdiCtx, certAuthUpn, null, null);
         } catch (ADAMConnectionFailedException e) {
            String failureMsg = getLoginFailureMessage(e, userName, false /* passwordLogin */);
            // The reset hint is added only on the smartcard path, after the general failure
            // message.
            failureMsg += " " + Util.getString("ResetSmartcardState");

            LoginStatusTO.smartcardLoginFailed(status, certAuthUpn, failureMsg);
            return status;
         }
      } else if (certAuthRequired) {
         // The filter required cert auth but supplied no UPN, so this is reported as a smartcard
         // failure.
         LoginStatusTO.smartcardLoginRequiredButNoUpnProvided(status, Util.getString("LoginFailNoUIInteraction"));
         return status;
      }

      // Nothing was done
      return status;
   }

}
