/*
 * Authenticates users against Active Directory with a domain, user name and password, and runs the
 * expired-password change flow, as a servlet filter built on CalveroAuthFilter.
 * performAuthentication takes one of two paths. On a first login it resolves the domain and calls
 * doLoginAttempt. When the session holds the "pae.password.expired" user name left by
 * handleCodifiedFailure after a 1330 or 1907 result, it changes the password and then logs in with
 * the new one. doLoginAttempt calls authenticateUser, which builds or refreshes the session's
 * PAEContext, and turns failures into message keys, failure events and either failAuthentication
 * or stopAuthChain. trustedDomainListChanged rebuilds the NetBIOS domain list and the
 * DNS-to-NetBIOS map that resolveDomain and authenticateUser read, and it runs only while the
 * Horizon AD service feature is off.
 */
package net.calvero.portal.filters;

import com.vmware.vdi.adamwrapper.ad.HorizonAdServiceClient;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FatalAuthException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.winauth.DomainConfigListener;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.UserContextFactory;
import com.vmware.vdi.common.winauth.WinAuthChangePasswordException;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.RefCount;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.commonutils.TimeUtil.Units;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.pae.profile.model.PAEPasswordChangeException;

/**
 * This class implements a servlet filter to authenticate users using Windows with domain password.
 */
public class WinAuthFilter
    extends CalveroAuthFilter
    implements DomainConfigListener
{

   private static final Logger logger = Logger.getLogger(WinAuthFilter.class);


   /*
    * (non-Javadoc)
    *
    * @see net.calvero.portal.filters.CalveroAuthFilter#init(jakarta.servlet.FilterConfig)
    */
   @Override
   public void init (final FilterConfig inFilterConfig)
   {
      // The parent init runs before the domain setup below, which reads the inherited filterConfig
      // field to reach the servlet context.
      super.init(inFilterConfig);

      // Only without the Horizon AD service feature does the filter load domains now and register
      // for later changes; with the feature on, netbiosByDnsDomain is not assigned here and stays
      // null.
      if (!HorizonAdServiceClient.getInstance().isFeatureEnabled())
      {
         // Called once directly so the domain attributes and the map exist before the first
         // request, then again through the listener registered on the next line each time the
         // trusted domain list changes.
         trustedDomainListChanged();
         WinAuthUtils.setDomainConfigListener(this);
      }
   }

   /**
    * Call back triggered on "trusted domain list" configuration change (only registered when the
    * Horizon AD service feature is not enabled).
    */
   @Override
   public void trustedDomainListChanged()
   {
      // Each entry's key goes into the domain list and its lower-cased value becomes a key of the
      // inverted map, pointing back to the entry's key.
      final Map<String, String> netbiosByDnsDomainName = WinAuthUtils.getNetbiosToDnsDomainNameMap();
      // build inverse map (key: DNS domain, value: NetBIOS)
      final Map<String, String> netbiosByDnsDomainNameInverted = new HashMap<String, String>();
      // domain list - netbios names.
      final List<String> domains = new ArrayList<String>(netbiosByDnsDomainName.size());

      // For example, the entry ("SALES", "Sales.Example.local") adds "SALES" to domains and maps
      // "sales.example.local" to "SALES". If two entries share a value ignoring case, the one
      // iterated later overwrites the earlier in the inverted map, while both keys stay in the
      // list.
      for (final Map.Entry<String, String> e : netbiosByDnsDomainName.entrySet())
      {
         netbiosByDnsDomainNameInverted.put(e.getValue().toLowerCase(), e.getKey());
         domains.add(e.getKey());
      }

      final ServletContext servletContext = filterConfig.getServletContext();
      // A fresh list replaces the attribute on every change, and all requests of the web
      // application see it through the servlet context.
      servletContext.setAttribute("domains", domains);

      // "identifiableDummyDomain" is a place holder for the "select domain" option.
      // It can be differentiated from a domain NetBIOS name, so resolveDomain can replace it.
      servletContext.setAttribute("identifiableDummyDomain",
                                  "*DefaultDomain*");

      // The map is built locally and then published as a whole.
      netbiosByDnsDomain = netbiosByDnsDomainNameInverted;
   }

   /**
    * The same text forms the request flag "authType-windows-password" that getRequestedAuthType
    * tests.
    */
   @Override
   public String getAuthType ()
   {
      return "windows-password";
   }

   @Override
   public SsoCredentialFamily getSsoFamily ()
   {
      return SsoCredentialFamily.AD_PASSWORD;
   }

   @Override
   @SneakyThrows
   public final void performAuthentication (final HttpServletRequest request)
   {
      // A null result means neither auth-type flag is "true", so this request is not a Windows
      // password login and the filter does nothing.
      final String authType = getRequestedAuthType(request);
      
      if (authType == null)
      {
         return;
      }

      logger.debug("Attempting authentication against AD");

      // The session is created if absent because the expired-password state has to live in it
      // across requests.
      final HttpSession session = request.getSession(true);
      // handleCodifiedFailure sets this to the user name when a login ends with code 1330 or 1907
      // and the force-login attribute is absent. If it is present, this request takes the
      // password-change path.
      final String sessionUsername = (String) session.getAttribute("pae.password.expired");
      final String sessionDomain;
      if (sessionUsername == null)
      {
         // first login attempt, not re-login with modified password

         final String requestedAuthType = getRequestedAuthType(request);

         // Can be null; doLoginAttempt then returns without attempting a login, setting a message
         // or sending an event.
         final String username = getDashedParameter(request, requestedAuthType, "username");

         // try-with-resources closes the DestroyableString when the attempt ends, also when
         // resolveDomain throws.
         try (final DestroyableString password =
                 Utils.getDecryptedParameter(request, requestedAuthType, "password"))
         {
            if (password == null) {
               throw new FatalAuthException(
                  "Missing parameter(s): password",
                  "filters.auth.win.pass.missing.param");
            }

            // Only the "*DefaultDomain*" placeholder is replaced or rejected; any other value,
            // null included, passes through unchanged.
            final String resolvedDomain = resolveDomain(
               username,
               getDashedParameter(request, requestedAuthType, "domain"));
            doLoginAttempt(request, username, password, resolvedDomain);
         }
         // Returns without setting "messageJsp"; only a completed password change reaches that
         // line.
         return;
      }

      // re-login
      if (getDashedParameter(request, authType, "Cancel") != null)
      {         // User clicked Cancel
         // Cancelling ends the password-change state: the expired flag is removed and the
         // PAEContext saved under "change.password.paeCtx" becomes the active "paeCtx".
         session.removeAttribute("pae.password.expired");
         session.setAttribute("paeCtx", session.getAttribute("change.password.paeCtx"));
         session.removeAttribute("change.password.paeCtx");
         return;
      }

      // All three passwords are decrypted up front and closed together when the block ends, on
      // every return and exception.
      try (
         final DestroyableString oldPassword =
            Utils.getDecryptedParameter(request, authType, "oldPassword");
         final DestroyableString newPassword1 =
            Utils.getDecryptedParameter(request, authType, "newPassword1");
         final DestroyableString newPassword2 =
            Utils.getDecryptedParameter(request, authType, "newPassword2");
      )
      {
         // All missing names go into one message; for example, with only newPassword2 absent the
         // text is "Missing parameter(s): newPassword2".
         if (oldPassword == null || newPassword1 == null || newPassword2 == null) {
            final StringBuilder details = new StringBuilder("Missing parameter(s):");
            if (oldPassword == null)
            {
               details.append(" oldPassword");
            }
            if (newPassword1 == null)
            {
               details.append(" newPassword1");
            }
            if (newPassword2 == null)
            {
               details.append(" newPassword2");
            }
            throw new FatalAuthException(
               details.toString(),
               "filters.auth.win.pass.missing.param");
         }

         // Compared byte by byte. On a mismatch the user gets only a message, and the session
         // keeps its expired-password entries, so the next request can retry the change.
         if (!Arrays.equals(newPassword2.getBytes(), newPassword1.getBytes()))
         {
            request.setAttribute("messageKey", "filters.auth.win.pass.notidentical");
            return;
         }

         // The domain handleCodifiedFailure stored with the user name. It may be null, for example
         // when resolveDomain turned a UPN login's placeholder domain into null.
         sessionDomain = (String) session.getAttribute("pae.password.expired.domain");

         // Do the actual password change, if it throws an exception, we don't go on with login
         try
         {
            // The local copies are rewritten for the directory calls, while the session values
            // stay as they were for the event text and the final login.
            String username = sessionUsername;
            String domain = sessionDomain;

            // if the user name is in upn form, convert it to user name and domain first.
            if (username != null && AdminUtils.isAUpn(username))
            {
               if (logger.isDebugEnabled())
               {
                  logger.debug(
                     "Attempting to authenticate user with upn "
                     + Truncate.truncateUserName(username));
               }

               // A UPN is turned into a SID and the SID into the account's user and domain names,
               // so the check and the change below always work with a user name plus a domain.
               final String sid = WinAuthUtils.upnToSID(username);

               if (logger.isDebugEnabled())
               {
                  logger.debug("The UPN "
                               + Truncate.truncateUserName(username) + " has been found to have the sid " + sid);
               }

               final WinAuthUserInfo userInfo = WinAuthUtils.getUserInformationFromSid(sid);

               if (logger.isDebugEnabled())
                  logger.debug("The UPN "
                     + Truncate.truncateUserName(username) + " has been mapped to domain="
                     + userInfo.getDomainName() + " ," + "username=" + userInfo.getUserName());

               username = userInfo.getUserName();
               domain = userInfo.getDomainName();
            }

            username = Utility.getLegacyUsername(username);

            if (logger.isDebugEnabled())
               logger.debug("Attempting to authenticate user '" + username + "' in domain '"
                            + domain + "'");

            // first check whether the password is "expiring": only an expired or must-change
            // result lets the password change go ahead, a successful logon aborts it.
            RefCount userCtxRef = null;
            // Set only when the old-password logon fails with 1907 or 1330, the codes
            // handleCodifiedFailure reports as must-change and expired.
            boolean passwordExpiring = false;
            try
            {
               // A successful logon with the old password means the password is not expiring. In
               // that case the context is released in the finally and the change is refused below.
               userCtxRef =
                  new RefCount(
                     UserContextFactory.userContext(
                        domain,
                        username,
                        String.valueOf(oldPassword.getChars())));
            }
            catch (WinAuthCodifiedException ce)
            {
               // Any other code, including 1326 for a wrong old password, is rethrown and handled
               // by the WinAuthCodifiedException catch further down.
               if (ce.getCode() != 1907 && ce.getCode() != 1330)
               {
                  throw ce;
               }
               // old password is valid but expiring, so reset it
               passwordExpiring = true;
            }
            finally
            {
               // Releases the reference when the logon succeeded; on the two expected failure
               // codes userCtxRef is still null here.
               RefCount.decRef(userCtxRef);
            }
            if (!passwordExpiring)
            {
               // The catches below handle this: they set a failure message key and return, so the
               // password is not changed and no login follows.
               throw new PAEPasswordChangeException("Password not expiring");
            }


            // Reached only after the expiring check. Any failure here leaves the session entries
            // in place, so the user can submit the change again.
            UserContext.changePassword(
               username,
               domain,
               String.valueOf(oldPassword.getChars()),
               String.valueOf(newPassword1.getChars()));
            final StringBuilder sb = new StringBuilder();
            sb.append(sessionDomain);
            sb.append("\\");
            sb.append(sessionUsername);
            SessionEventLogger userChangedPassEvent = new SessionEventLogger();
            userChangedPassEvent.logRequestUser(request, sb.toString());
            userChangedPassEvent.createAndSend(EventType.BROKER_USERCHANGEDPASSWORD);

            // Also remove from session
            session.removeAttribute("pae.password.expired");
            // With both entries cleared, the next request takes the first-login path again.
            session.removeAttribute("pae.password.expired.domain");
         }
         catch (WinAuthChangePasswordException changePasswordEx)
         {
            // The code is logged in hex; -2147024891, for instance, appears as 80070005.
            logger.error(
               "Failed to change password for "
               + sessionUsername
               + ": "
               + Integer.toHexString(changePasswordEx.getErrorCode()));
            logger.trace("Failed to change password", changePasswordEx);
            final int errorCode = changePasswordEx.getErrorCode();
            final String messageKey;
            switch (errorCode)
            {
               case -2147024891: //0x80070005 ERROR_ACCESS_DENIED
                  messageKey = "filters.auth.win.pass.cannot.change";
                  logger.error(sessionUsername + " does not have permission to change their password");
                  break;
               // These two codes get their own keys by appending the lower-case hex, e.g.
               // -2147022651 gives "filters.auth.win.pass.changefailed.800708c5".
               case -2147022651: //0x800708C5
               case -2147016657: //0x8007202F
                  messageKey = "filters.auth.win.pass.changefailed." + Integer.toHexString(errorCode);
                  break;
            default:
               messageKey = "filters.auth.win.pass.changefailed";
               break;
            }

            request.setAttribute("messageKey", messageKey);

            return;
         }
         catch (WinAuthCodifiedException codifiedEx)
         {
            // Here 1326 comes from the old-password check, so it is reported as a bad old password
            // rather than with handleCodifiedFailure's bad user name or password key.
            if (codifiedEx.getCode() == 1326)
            {
               logger.error("Incorrect old password for " + sessionUsername);
               logger.trace("Incorrect old password", codifiedEx);
               request.setAttribute(
                  "messageKey",
                  "filters.auth.win.pass.changefailed.badold");
               return;
            }
            // Other codes get handleCodifiedFailure's message and session handling; the event type
            // it returns is not used here.
            handleCodifiedFailure(codifiedEx, request);
            return;
         }
         catch (Exception e)
         {
            logger.error(
               "Password change for " + sessionUsername + " failed in unexpected way: "
               + e, e);
            request.setAttribute("messageKey", "filters.auth.win.pass.changefailed");
            return;
         }

         final CommonConfiguration config = CommonConfiguration.getCommonConfiguration();
         // The wait, in milliseconds, between a successful change and the login with the new
         // password. The default of 0 when the setting is absent skips the wait.
         long delay = config.getLongNvp("cs-delaybetweenpwdchangeandlogon", 0L);

         if (delay != 0)
         {
            if (logger.isDebugEnabled())
            {
               logger.debug("Delaying " + delay + " milliseconds between password change and logon");
            }
            try
            {
               // An interruption only ends the wait early; the login below still runs.
               Thread.sleep(delay);
            }
            catch (InterruptedException ie)
            {
               if (logger.isDebugEnabled())
                  logger.debug("Interrupted whilst delaying: " + ie.getMessage());
            }
         }

         // Attempt login with new password
         doLoginAttempt(request, sessionUsername, newPassword1, sessionDomain);
      }
      // Reached only after a successful change and the login attempt that follows it, whatever
      // that attempt's result, so the changed-password page is chosen even if the new login fails.
      session.setAttribute("messageJsp", "passwordChanged.jsp");
   }

   /**
    * For the "*DefaultDomain*" placeholder, matched ignoring case, a UPN user name gives null.
    * Exactly one known domain, with getReplaceDummyDomainWithNull false, gives that domain's
    * NetBIOS name. Anything else throws FatalAuthException. For example, with the map holding only
    * "sales.example.local" to "SALES", the user "user1" gets "SALES"; with two domains it is
    * rejected.
    */
   private String resolveDomain (final String username, final String domainFromRequest)
      throws FatalAuthException
   {
      String domain = domainFromRequest;
      if ("*DefaultDomain*".equalsIgnoreCase(domain))
      {
         if (AdminUtils.isAUpn(username))
         {
            domain = null;
         }
         else if (netbiosByDnsDomain.size() == 1
                  && !CommonConfiguration.getCommonConfiguration().getReplaceDummyDomainWithNull())
         {
            // in this case we are replacing dummy domain name with the only real domain name.
            domain = netbiosByDnsDomain.values().iterator().next();
         }
         else
         {
            throw new FatalAuthException(
               "Domain missing or invalid",
               "filters.auth.win.pass.invalid.domain");
         }
      }
      return domain;
   }

   /**
    * Checks if the "ignoreDomainCheck" flag for this session has been set.
    */
   private static boolean getOrCreateCapId (final HttpSession session)
   {
      // Only the text "true", in any case, counts; an absent attribute or any other value gives
      // false.
      final String ignoreDomainCheck = (String) session.getAttribute("ignoreDomainCheck");
      return "true".equalsIgnoreCase(ignoreDomainCheck);
   }

   private void doLoginAttempt (
      final HttpServletRequest request,
      String username, // Can be null
      final DestroyableString password,
      String domainFromSession)
   {
      final HttpSession session = request.getSession(true);
      // Pushed before the try and popped in the finally, so the logging context stays balanced on
      // every exit.
      NDC.push(Truncate.truncateUserName(username));
      try{
         // With a null user name the method ends here: no login, no message and no failure event.
         if (username != null)
         {
            // The start time used to measure how long this attempt took, which is passed to
            // Utils.delayLogonFailure on a counted failure.
            final long start = TimeUtil.getElapsedTimeMillis();
            PAEContext paeContext = null;
            boolean bFailedLogon = false;
            // Stays GENERAL unless a codified failure maps to a more specific event.
            EventType authFailedReason = EventType.BROKER_USER_AUTHFAILED_GENERAL;
            try
            {
               // The login goes ahead only if the user name passes the shared-user check and
               // either the domain matches or, with no domain, "ignoreDomainCheck" is "true".
               // Otherwise paeContext stays null and the failure branch runs with bFailedLogon
               // false.
               if (!isSharedUidMatching(username, session)
                   ||
                   !(isSharedDomainMatching(domainFromSession, session)
                     ||
                     (domainFromSession == null && getOrCreateCapId(session))))
               {
                  request.setAttribute("messageKey", "filters.auth.win.usernames.dontmatch");
               }
               else
               {
                  // authentication
                  logger.trace("doLoginAttempt: before authenticateUser");
                  paeContext = authenticateUser(domainFromSession, username, password, session);

                  // For the rest of this call, the names the context holds replace the ones typed
                  // in the request.
                  username = paeContext.getUser();
                  domainFromSession = paeContext.getDomain();

                  logger.trace("doLoginAttempt: after authenticateUser");
               }
            }
            catch (final WinAuthCodifiedException e1)
            {
               if (logger.isDebugEnabled())
               {
                  logger.debug("WinAuthCodifiedException: " + e1.getLocalizedMessage());
               }

               // Expired (1330) and must-change (1907) results are not counted as failed logons.
               // They end with stopAuthChain and no delay, and keep the password-change state that
               // handleCodifiedFailure stored.
               bFailedLogon = e1.getCode() != 1907 && e1.getCode() != 1330;

               authFailedReason = handleCodifiedFailure(e1, request);
            }
            catch (final WinAuthException ex)
            {
               // Non-codified failures leave bFailedLogon false as well, so they also end with
               // stopAuthChain and no delay.
               logger.error("WinAuth authentication failed", ex);
               request.setAttribute("messageKey", "filters.auth.win.authfailed");
            }
            catch (final Exception e1)
            {
               logger.error("WinAuth authentication failed", e1);
               request.setAttribute("messageKey", "filters.auth.win.authfailed");
            }

            if (paeContext != null)
            {
               // On success the context is bound to the session and this auth type is recorded as
               // used; no failure event is sent.
               paeContext.bindToSession(request);

               markAuthTypeUsed(session);
            }
            else
            {
               // Logon has failed
               final String userIdentity = Truncate.truncateUserName(
                  AdminUtils.getUserIdentity(domainFromSession, username));
               logger.info("User " + userIdentity + " has failed to authenticate to VDM");

               final SessionEventLogger userAuthFailedEvent =
                       new SessionEventLogger();
               userAuthFailedEvent.logRequestUser(request, userIdentity);
               userAuthFailedEvent.createAndSend(authFailedReason);

               if (bFailedLogon)
               {
                  // Delay successive failed logins:
                  Integer failcount = (Integer) getAuthAttribute(session, "failcount");
                  // The stored failure count, or 0 when absent, is passed with the elapsed time;
                  // for example, no stored count and 200 ms of work give 0 and 200.
                  int id = (failcount == null) ? 0 : failcount.intValue();
                  final long duration = TimeUtil.getPrecisionDuration(start, Units.MILLISECONDS);
                  Utils.delayLogonFailure(id, duration);

                  failAuthentication(request);
               }
               else
               {
                  // Expired, must-change, mismatched-user and non-codified failures end the chain
                  // here without failAuthentication.
                  stopAuthChain(request);
               }

            }

         }// end if (username != null)
      } finally {
         NDC.pop();
      }
   }

   /**
    * Maps a codified WinAuth failure to a message key and the event type to report.
    */
   private EventType handleCodifiedFailure (
      final WinAuthCodifiedException e1,
      final HttpServletRequest request)
   {
      String domain;
      final HttpSession session = request.getSession(true);
      // The user name and domain are read again from the request parameters and resolved, because
      // the 1330 and 1907 cases store them in the session for the password-change request.
      final String requestedAuthType = getRequestedAuthType(request);
      final String username = getDashedParameter(request, requestedAuthType, "username");
      domain = getDashedParameter(request, requestedAuthType, "domain");
      try
      {
         domain = resolveDomain(username, domain);
      }
      catch (FatalAuthException ex)
      {
         // An unresolvable placeholder domain takes precedence over the codified error: its
         // message key is used and the code is never examined.
         logger.error("Error in retrieving domain {}", domain, ex);
         request.setAttribute("messageKey", ex.getUserMsgKey());
         return EventType.BROKER_USER_AUTHFAILED_GENERAL;
      }

      switch (e1.getCode())
      {
         case 1326:
            request.setAttribute(
               "messageKey",
               "filters.auth.win.error.bad.username.password");
            return EventType.BROKER_USER_AUTHFAILED_BAD_USER_PASSWORD;
         case 1330:
            // With the force-login attribute set, only the message differs and no password-change
            // state is stored, so the next request takes the first-login path.
            if (request.getAttribute("force.login.on.password.expired") != null)
            {
               request.setAttribute(
                  "messageKey",
                  "filters.auth.win.pass.expired.force.login");
            }
            else
            {
               request.setAttribute("messageKey", "filters.auth.win.pass.expired");
               session.setAttribute("pae.password.expired", username);
               session.setAttribute("pae.password.expired.domain", domain);
            }
            // Called for both the expired and the must-change result, whether or not force-login
            // is set.
            setKeepSessionId(request);
            return EventType.BROKER_USER_AUTHFAILED_PASSWORD_EXPIRED;
         case 1907:
            if (request.getAttribute("force.login.on.password.expired") != null)
            {
               request.setAttribute(
                  "messageKey",
                  "filters.auth.win.pass.mustchange.force.login");
            }
            else
            {
               request.setAttribute("messageKey", "filters.auth.win.error.pass.mustchange");
               session.setAttribute("pae.password.expired", username);
               session.setAttribute("pae.password.expired.domain", domain);
            }
            setKeepSessionId(request);
            return EventType.BROKER_USER_AUTHFAILED_PASSWORD_MUST_CHANGE;
         case 1793:
            request.setAttribute("messageKey", "filters.auth.win.error.account.expired");
            return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_EXPIRED;
         case 1909:
            request.setAttribute("messageKey", "filters.auth.win.error.lockedout");
            return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_LOCKED_OUT;
         case 1327:
            request.setAttribute("messageKey", "filters.auth.win.error.account.restriction");
            return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_RESTRICTION;
         case 1331:
            request.setAttribute("messageKey", "filters.auth.win.error.account.disabled");
            return EventType.BROKER_USER_AUTHFAILED_ACCOUNT_DISABLED;
         case 1311: // (No 'Logon servers' currently available to service the logon request)
            request.setAttribute("messageKey", "filters.auth.win.error.noservers");
            return EventType.BROKER_USER_AUTHFAILED_NO_LOGON_SERVERS;
         case 1328:
            request.setAttribute("messageKey", "filters.auth.win.error.time.restriction");
            return EventType.BROKER_USER_AUTHFAILED_TIME_RESTRICTION;
         // -1 and unknown codes share the logging and the GENERAL event but use different message
         // keys.
         case -1:
            logger.error("Windows general authentication failure " + e1.getMessage());
            logger.debug("WinAuth authentication failed", e1);
            request.setAttribute("messageKey", "filters.auth.win.general.failure");
            return EventType.BROKER_USER_AUTHFAILED_GENERAL;
         default:
            logger.error("Windows general authentication failure " + e1.getMessage());
            logger.debug("WinAuth authentication failed", e1);
            request.setAttribute("messageKey", "filters.auth.win.authfailed");
            return EventType.BROKER_USER_AUTHFAILED_GENERAL;
      }
   }

   /**
    * Authenticates the user using the winauth library.
    *
    * @param inDomain the domain for the login, may be null
    * @param paramUsername the username for the login
    * @param paramPassword the password for the login
    * @param inSession the current http session
    * @return the PAE context of the authenticated user
    * @throws Exception
    */
   private PAEContext authenticateUser (
      final String inDomain,
      final String paramUsername,
      final DestroyableString paramPassword,
      final HttpSession inSession) throws Exception
   {
      // The generic Exception thrown here reaches doLoginAttempt's last catch, which sets
      // "filters.auth.win.authfailed".
      if (paramUsername == null || paramPassword == null)
      {
         throw new Exception("Illegal/missing user name or password");
      }

      final String username = Utility.getLegacyUsername(paramUsername);
      if (logger.isDebugEnabled())
      {
         if (inDomain != null && !AdminUtils.isAUpn(username))
         {
            logger.debug("Attempting to authenticate user '"
                         + Truncate.truncateUserName(username)
                         + "' in domain '" + inDomain + "'");
         }
         else
         {
            logger.debug("Attempting to authenticate user with UPN '"
                         + Truncate.truncateUserName(username) + "'");
         }
      }

      // The logon itself. A failure throws out of this method before the RefCount exists, so there
      // is nothing to release, and the caller maps the exception.
      final UserContext tempUserCtx =
         UserContextFactory
            .userContext(inDomain, username, String.valueOf(paramPassword.getChars()));
      final RefCount userCtxRef = new RefCount(tempUserCtx);
      try
      {
         // An existing session context is reused: it is unlocked and given the new encrypted
         // password. The user, UPN, SIDs and domain are not refreshed, and no FSP update is
         // requested.
         PAEContext paeContext = PAEContext.fromSession(inSession);
         if (paeContext != null)
         {
            logger.trace("authenticateUser: only setting encPassword for existing user context (PAEContext)");
            paeContext.unlockSession();
            paeContext.setEncPassword(paramPassword.getCipherString());
            return paeContext;
         }
         paeContext = new PAEContext(tempUserCtx.getUserName());
         String upn;
         final String legacyDomain = tempUserCtx.getUserDomain();

         upn = tempUserCtx.getUPN();
         // The login UPN is set only when the context reports one, while the resolved UPN below is
         // set as returned.
         if (upn != null)
         {
            paeContext.setLoginUpn(upn);
         }

         // Store the verified AD UPN as the resolved UPN.
         paeContext.setResolvedUpn(tempUserCtx.getResolvedUPN());

         logger.trace("authenticateUser: before getUserSIDs");
         paeContext.setUsersSIDs(tempUserCtx.getUserSIDs());
         paeContext.setUserSID(tempUserCtx.getUserSID());

         // The UserContext returns the DNS domain; use its NetBIOS name when known.
         final String domain = netbiosByDnsDomain.get(legacyDomain.toLowerCase());
         // For example, "Sales.Example.local" is looked up as "sales.example.local" and gives
         // "SALES"; a domain missing from the map is kept as the context returned it.
         paeContext.setDomain( domain != null ? domain : legacyDomain );

         paeContext.setEncPassword(paramPassword.getCipherString());

         // Requested while this method still holds its reference, which the finally below then
         // releases.
         FSPUpdateTask.getInstance().requestFSPUpdate(userCtxRef);
         return paeContext;
      }
      finally
      {
         RefCount.decRef(userCtxRef);
      }
   }

   /**
    * Returns the Windows password auth type requested by the request parameters, or null.
    *
    * @see CalveroAuthFilter#getRequestedAuthType(HttpServletRequest)
    */
   @Override
   public final String getRequestedAuthType (final HttpServletRequest request)
   {
      // The "authType-windows-password" flag is tested first, so when both flags are "true" the
      // plain type wins.
      if ("true".equalsIgnoreCase(request.getParameter("authType-" + getAuthType())))
      {
         return getAuthType(); // "windows-password"
      }

      if ("true".equalsIgnoreCase(request.getParameter("authType-windows-password-expired")))
      {
         // performAuthentication then reads its dashed parameters under this type.
         return "windows-password-expired";
      }

      return null;
   }

   @Override
   protected final boolean shouldRevalidate (final HttpServletRequest request)
   {
      // Both hooks give the same answer: true only while the Horizon AD service feature is off.
      return initServerRdn();
   }

   @Override
   protected final boolean isAuthApplicable (final HttpServletRequest request)
   {
      return initServerRdn();
   }

   /**
    * Returns true when the Horizon AD service feature is not enabled.
    */
   private static boolean initServerRdn ()
   {
      final HorizonAdServiceClient client = HorizonAdServiceClient.getInstance();
      final boolean bAdv = client.isFeatureEnabled();

      final boolean bNonAdv = !bAdv;
      return bNonAdv;
   }

   /**
    * Lower-case DNS domain name to NetBIOS domain name mapping.
    */
   private volatile Map<String, String> netbiosByDnsDomain;
}
