/*
 * Runs RADIUS two-factor login as a servlet authentication filter. Settings are read from the
 * server's LDAP entry at init and again on reconfiguration events: getMySettings sets the flags,
 * and buildGcDn loads the authenticator config and picks its primary server. performAuthentication
 * reads the username and passcode and sends them to the active server. It fails over to another
 * server on a timeout or an unknown host, allowing at most two attempts. The outcome is kept in a
 * RadiusAuthSessionState stored in the HttpSession under "radius.RadiusAuthSessionState", so a
 * challenge round can carry over to the next request. All requests share the active server: it is
 * switched under the instance lock and read without the lock through a volatile field.
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.radius.RadiusAuthSessionState;
import com.vmware.vdi.broker.radius.RadiusAuthState;
import com.vmware.vdi.broker.radius.RadiusConfig;
import com.vmware.vdi.broker.radius.RadiusServerConfig;
import com.vmware.vdi.broker.radius.ServerType;
import com.vmware.vdi.broker.radius.service.RadiusClient;
import com.vmware.vdi.broker.radius.service.RadiusException;
import com.vmware.vdi.broker.radius.service.RadiusResponse;
import com.vmware.vdi.broker.radius.service.impl.RadiusClientImpl;
import com.vmware.vdi.commonutils.StringUtil;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ob.broker.BrokerHelper;

import jakarta.servlet.FilterConfig;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.net.UnknownHostException;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.Dictionary;
import net.calvero.portal.filters.NextGenWinAuthFilter;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang3.StringUtils;

/**
 * Hooks RADIUS into the CalveroAuthFilter lifecycle, which calls the overridden methods below;
 * shared-uid and session bookkeeping is delegated to inherited helpers.
 */
public class RadiusAuthFilter extends CalveroAuthFilter
{
   private static final Logger logger = Logger.getLogger(RadiusAuthFilter.class);
   
   /**
    * Static, so every instance sees one value; it is written by getMySettings and buildGcDn, and
    * read by isAuthApplicable and performAuthentication.
    */
   public static boolean radiusEnabled = false;
   /**
    * Config loaded from the LDAP entry named by pae-RADIUSConfigDN; it stays null until RADIUS is
    * enabled and that entry loads. Inside performAuthentication a local RadiusClient has the same
    * name, so the field is reached there as this.authenticator.
    */
   private RadiusConfig authenticator = null;
   /**
    * Each request reads this once, without locking, as its attempt server; writes happen only
    * inside synchronized methods (buildGcDn, switchActiveServer).
    */
   private volatile RadiusServerConfig activeServer = null;
   /**
    * True only when pae-RADIUSNameMapping is 1; the shared uid and the Windows username are then
    * taken from the server-mapped name rather than the typed login name.
    */
   private boolean useSplitNameMapping = false;
   private boolean windowsSsoEnabled = false;
   /**
    * A failed login is padded to at least this long, counting the time RADIUS already took; for
    * example, a 4000 ms failure sleeps a further 11000 ms.
    */
   private int failureDelayMillis = 15000;
   /**
    * Passed to RadiusClientImpl.create for every attempt; read from pae-basicMSCHAPv2Validation
    * only while RADIUS is enabled.
    */
   private boolean basicMschapv2Validation = false;

   public RadiusAuthFilter()
   {
      logger.debug("Instantiating RADIUS filter");
   }

   @Override
   public String getAuthType()
   {
      return getRadiusAuthType();
   }

   public static String getRadiusAuthType()
   {
      return "RADIUS";
   }

   @Override
   protected final boolean isAuthApplicable(HttpServletRequest request)
   {
      return radiusEnabled;
   }

   @Override
   public final String getRequestedAuthType(HttpServletRequest request)
   {
      String retVal = null;
      // Parameters are checked in this order and the first one equal to "true" wins, e.g.
      // "authType-RADIUS" gives "RADIUS"; null means the request asks for none of the three types.
      if ("true".equalsIgnoreCase(request.getParameter("authType-"
         + getAuthType())))
      {
         retVal = getAuthType();
      }
      else if ("true".equalsIgnoreCase(request.getParameter("authType-securid-passcode")))
      {
         retVal = "securid-passcode";
      }
      else if ("true".equalsIgnoreCase(request.getParameter("authType-securid-nexttokencode")))
      {
         retVal = "securid-nexttokencode";
      }
      return retVal;
   }

   @Override
   public void init(FilterConfig config)
   {
      // Settings are read once here; later LDAP changes arrive through applyReconfiguration.
      super.init(config);
      getMySettings();
   }

   /**
    * Get RADIUS attributes from LDAP.
    */
   private synchronized void getMySettings()
   {
      // A NamingException from the lookup returns before any field is touched, so the previous
      // settings stay in effect. Missing attributes turn RADIUS off instead.
      logger.debug("Updating RADIUS auth settings");
      Attributes radiusAttributes = null;

      try
      {
         radiusAttributes = getRadiusAttributes();
      }
      catch (NamingException e)
      {
         logger.error("Problem getting RADIUS config", e);
         return;
      }

      if (radiusAttributes == null)
      {
         radiusEnabled = false;
         initialized = false;
         return;
      }

      Attribute attr = radiusAttributes.get("pae-RADIUSEnabled");
      // The flag is set from the attribute first and then cleared below if SecurID is also on, so
      // SecurID wins when both are enabled.
      radiusEnabled = isAttributeTrue(attr);

      // SecurID has precedence
      attr = radiusAttributes.get("pae-SecurIDEnabled");
      if (isAttributeTrue(attr))
      {
         radiusEnabled = false;
         logger.error("Disabling RADIUS authentication because SecurID is" +
            " also enabled");
      }

      // A missing attribute counts as 0. Example: 0 leaves initialized false; 1 sets initialized
      // and split mapping; 2 sets initialized but not split mapping.
      int nameMappingSetting =
         Util.parseIntAttr(radiusAttributes, "pae-RADIUSNameMapping", 0);
      initialized = nameMappingSetting > 0;
      useSplitNameMapping = 1 == nameMappingSetting;

      windowsSsoEnabled =
         isAttributeTrue(radiusAttributes.get("pae-RADIUSWindowsSSO"));

      // The authenticator and the MSCHAPv2 flag are only reloaded while RADIUS is enabled; with
      // RADIUS disabled the earlier authenticator field is not cleared.
      if (radiusEnabled)
      {
         Attribute authenticatorDnAttr =
            radiusAttributes.get("pae-RADIUSConfigDN");

         if (authenticatorDnAttr == null)
         {
            radiusEnabled = false;
            logger.error("RADIUS is enabled but no authenticator was set");
            return;
         }
         String authenticatorName;
         try
         {
            // Reads the first value of the attribute, which holds the authenticator's DN.
            authenticatorName = (String) authenticatorDnAttr.get();
         }
         catch (NamingException e)
         {
            logger.error("Could not get autthenticator name, RADIUS disabled");
            radiusEnabled = false;
            return;
         }

         basicMschapv2Validation = isAttributeTrue(
            radiusAttributes.get("pae-basicMSCHAPv2Validation"));

         // Loads the RadiusConfig and chooses its primary server as the active one.
         buildGcDn(authenticatorName);
      }
   }

   /**
    * A NamingException returns without changing authenticator or radiusEnabled. A null config or
    * one with no servers disables RADIUS. Every successful load resets the active server to the
    * PRIMARY one, which undoes any earlier failover.
    */
   private synchronized void buildGcDn(String authenticatorName)
   {
      try
      {
         authenticator = loadRadiusConfig(authenticatorName);
      }
      catch (NamingException e1)
      {
         logger.error("Could not load authenticator with name: " +
            authenticatorName);
         return;
      }

      if (authenticator == null)
      {
         radiusEnabled = false;
         logger.error("could not retrieve aunthenticator information," +
            " RADIUS disabled");
         return;
      }

      if (0 == authenticator.getServers().size())
      {
         radiusEnabled = false;
         logger.error("authenticator " + authenticatorName +
            " has no servers defined, RADIUS disabled");
         return;
      }

      activeServer = authenticator.findServerOfType(ServerType.PRIMARY);
   }

   /**
    * Read the RADIUS settings attributes of this server from LDAP.
    */
   private synchronized Attributes getRadiusAttributes()
      throws NamingException
   {
      // Limits the LDAP read to these six attributes of this server's own entry (getServerRdn).
      String[] attrIds =
      {"pae-SecurIDEnabled",
         "pae-RADIUSEnabled",
         "pae-RADIUSNameMapping",
         "pae-RADIUSWindowsSSO",
         "pae-RADIUSConfigDN",
         "pae-basicMSCHAPv2Validation"};

      Attributes attrs = null;
      LdapContext ldapContext = null;
      try
      {
         ldapContext = ldapContextManager.getLdapContext();
         attrs =
            ldapContext.getAttributes(getServerRdn(),
               attrIds);
      }
      catch (NamingException e)
      {
         logger.error("Error getting RADIUS attributes", e);
         throw e;
      }
      finally
      {
         // Closing in finally releases the context on both the success and the error path.
         Util.closeContext(ldapContext, true);
      }

      return attrs;
   }

   private synchronized RadiusConfig loadRadiusConfig(String dn)
      throws NamingException
   {
      RadiusConfig retVal = null;
      Attributes attrs = null;
      LdapContext ldapContext = null;

      try
      {
         ldapContext = ldapContextManager.getLdapContext();
         attrs =
            ldapContext.getAttributes(Util.dnToRdn(dn,
               ldapContextManager.getBaseDN()));
         // When no attributes are found, null is returned, and buildGcDn treats that as a reason
         // to disable RADIUS.
         if (null != attrs)
         {
            retVal = RadiusConfig.fromAttributes(attrs);
         }
      }
      catch (NamingException e)
      {
         logger.error("Error getting RADIUS attributes", e);
         throw e;
      }
      finally
      {
         Util.closeContext(ldapContext, true);
      }

      return retVal;
   }

   /**
    * Picks the first non-null server in list order that isn't the current one, and only when at
    * least two are configured. Example: with [P, S] and P active it moves to S; with S active it
    * moves back to P. With a single server it returns false and leaves activeServer as it is.
    */
   private synchronized boolean switchActiveServer()
   {
      boolean hasNewServer = false;

      if (authenticator.getServers().size() > 1)
      {
         for (RadiusServerConfig server : (List<RadiusServerConfig>) authenticator.getServers())
         {
            if (null != server && server != activeServer)
            {
               hasNewServer = true;
               activeServer = server;
               break;
            }
         }
      }
      else
      {
         logger.debug("changeActiveServer: no server to switch over to");
      }

      return hasNewServer;
   }

   /**
    * Switches away from the given server unless another request already did.
    *
    * @return true if the active server differs from the failed one.
    */
   private synchronized boolean switchActiveServerFrom(RadiusServerConfig failed)
   {
      // If activeServer no longer equals the failed server, another request already moved it, so
      // this returns true without switching again. Example: requests A and B both time out on P; A
      // switches to S; B then sees S, returns true, and does not flip back to P.
      return activeServer != failed || switchActiveServer();
   }

   /**
    * Unless we are in the middle of a RADIUS authentication transaction, clear
    * RADIUS authentication session data from the HttpSession.
    */
   @Override
   public final void checkStillAuthenticated(HttpServletRequest request)
   {
      // getSession(false) avoids creating a session just to run this check.
      HttpSession session = request.getSession(false);
      if (session != null)
      {
         RadiusAuthSessionState state =
            (RadiusAuthSessionState) session
               .getAttribute("radius.RadiusAuthSessionState");

         if (state != null)
         {
            // These four states mean no RADIUS exchange is in progress. Any other state, such as
            // NEXT_CODE_REQUIRED, keeps the stored state so the next request can finish the
            // challenge.
            if (RadiusAuthState.ACCESS_DENIED == state.getState() ||
               RadiusAuthState.RADIUS_AUTHENTICATED == state.getState() ||
               RadiusAuthState.SESSION_CLOSED == state.getState() ||
               RadiusAuthState.SESSION_OPEN == state.getState())
            {
               // remove session if no auth is in progress
               session
                  .removeAttribute("radius.RadiusAuthSessionState");
            }
         }
      }
   }

   @Override
   protected final void beforeAuthentication(HttpServletRequest request)
   {
      // Nothing is published while no authenticator is loaded. A blank configured label falls back
      // to the "login.radius.defaultlabel" dictionary entry, with "two-factor" passed as the
      // fallback value.
      if (authenticator != null)
      {
         String label = authenticator.getLabel();
         if (StringUtils.isBlank(label))
         {
            Dictionary dicData =
               BrokerHelper.getDictionary(request, "default");
            label = dicData.getString("login.radius.defaultlabel",
               "two-factor");
            if (logger.isDebugEnabled())
            {
               logger.debug("Using default label from default/login.radius.defaultlabel");
            }
         }

         if (logger.isDebugEnabled())
         {
            logger.debug("Setting label('" + label +
               "') and sub type ('" + authenticator.getSubType() +
               "') in request");
         }
         // Exposes the subtype and the labels as request attributes, where later request
         // processing can read them.
         request.setAttribute("RADIUSSubType",
            authenticator.getSubType());
         request.setAttribute("RADIUSLabel",
            label);
         request.setAttribute("RADIUSUsernameLabel",
            authenticator.getUsernameLabel());
         request.setAttribute("RADIUSPasscodeLabel",
            authenticator.getPasscodeLabel());

      }
   }

   @Override
   protected final void postChainProcessing(HttpServletRequest request)
   {
      // Runs after the filter chain. The session is started only in RADIUS_AUTHENTICATED state,
      // which this class sets only when the server has accounting enabled, and only when the
      // request carries a PAEContext.
      HttpSession session = request.getSession(false);
      if (session != null)
      {
         RadiusAuthSessionState state =
            (RadiusAuthSessionState) session
               .getAttribute("radius.RadiusAuthSessionState");
         if (state != null &&
            RadiusAuthState.RADIUS_AUTHENTICATED == state.getState())
         {
            PAEContext context = PAEContext.fromRequest(request);
            boolean isBrokerUser = (null != context);

            // Creating the session only when the authentication is successful
            // for a BROKER user.
            if (isBrokerUser)
            {
               state.startSession();
            }
         }
      }
   }

   /**
    * Resolve the PASSCODE
    */
   private static String resolvePasscode(RadiusAuthSessionState state,
      HttpServletRequest request, String authType)
   {
      String passcode;
      // try-with-resources destroys both decrypted holders on exit; only the plain String copies
      // made inside the block outlive it.
      try (DestroyableString encPasscode =
         Utils.getDecryptedParameter(request, authType, "passcode");
         DestroyableString encTokencode =
            Utils.getDecryptedParameter(request, authType, "tokencode");)
      {
         // Use a string for further processing
         passcode = SecurityManagerUtil.decryptAsText(encPasscode);
         // Check for token code only during the 'NEXT CODE' scenario
         String tokenCode = SecurityManagerUtil.decryptAsText(encTokencode);
         // The token code replaces the passcode only during a next-code round and only when it is
         // non-empty. Example: with passcode "a" and tokencode "b", NEXT_CODE_REQUIRED gives "b"
         // and any other state gives "a".
         if (state != null && state.getState() == RadiusAuthState.NEXT_CODE_REQUIRED &&
            tokenCode != null && tokenCode.length() > 0)
         {
            passcode = tokenCode;
         }
      }
      return passcode;
   }

   /**
    * Before we close the request, write the user's credentials into it so that
    * the Windows authentication filter will see them.
    * 
    * @param username
    *           User name.
    * @param password
    *           User's password.
    * @param radiusAuthSessionState
    *           RADIUS authentication state.
    * @param request
    *           HTTP servlet request.
    */
   private void saveWindowsCredentials(String username, String password,
      RadiusAuthSessionState radiusAuthSessionState,
      HttpServletRequest request)
   {
      HttpServletRequest req = request;
      // Nothing is written when the session marks the client as not supporting RADIUS SSO, or when
      // the request isn't a ReqWrapper. getSession(true) creates the session if it is missing.
      if (!"true".equals(request.getSession(true).getAttribute("radius.RadiusSSONotSupported")))
      {
         if (req instanceof ReqWrapper)
         {
            ReqWrapper wrapper = (ReqWrapper) req;

            if (logger.isDebugEnabled())
            {
               logger.debug("Saving password for user " + username +
                  " for use by Windows authentication filter");
            }

            // The regex matches one backslash. Example: "CORP\alice" splits into domain "CORP" and
            // user "alice". A name with no backslash, or with more than one, is kept whole and no
            // domain parameter is set.
            String[] pieces = username.split("\\\\");
            if (2 == pieces.length)
            {
               if (logger.isDebugEnabled())
               {
                  logger.debug("Splitting '" + Truncate.truncateUserName(username) +
                     "' into domain '" + Truncate.truncateUserName(pieces[0]) +
                     "' and username '" + Truncate.truncateUserName(pieces[1]) + "'");
               }

               String domain = pieces[0];
               username = pieces[1];

               if (StringUtils.isNotBlank(domain))
               {
                  setWrapperAttribute(wrapper, NextGenWinAuthFilter.getDefaultAuthType(),
                     "domain", domain);
               }

               // Stores the bare user part as the shared uid, overwriting any uid stored earlier
               // for this login.
               storeSharedUid(username, request.getSession(true));
            }

            setWrapperAttribute(wrapper, NextGenWinAuthFilter.getDefaultAuthType(),
               "username", username);

            // A password saved during a challenge round takes precedence over the one passed in.
            String winPassword =
               radiusAuthSessionState.hasWindowsPassword() ?
                  radiusAuthSessionState.getWindowsPassword() : password;

            setWrapperAttribute(wrapper, NextGenWinAuthFilter.getDefaultAuthType(),
               "password", winPassword);

            // Marks the request as asking for the Windows auth type, so that filter's
            // requested-type check matches.
            wrapper.setParameter(
               "authType-"
                  + NextGenWinAuthFilter.getDefaultAuthType(), "true");
         }
      }
      else
      {
         logger.debug("Client does not support RADIUS SSO");
      }
   }

   private static String stripDomain(String username)
   {
      // Same split as in saveWindowsCredentials. Example: "CORP\alice" gives "alice", while
      // "a\b\c" has three pieces and is returned unchanged.
      String[] pieces = username.split("\\\\");
      if (2 == pieces.length)
      {
         username = pieces[1];
      }
      return username;
   }

   private static void setWrapperAttribute(ReqWrapper wrapper,
      String idpName, String keyName, String keyValue)
   {
      // The parameter name is built by joinWithDash from the Windows auth type and the key, the
      // same scheme used to read credentials from the request.
      wrapper.setParameter(CalveroAuthFilter.joinWithDash(idpName, keyName), keyValue);
   }

   /**
    * The enchilada: RADIUS authentication using the users credentials perform
    * it set the appropriate state.
    */
   @Override
   public final void performAuthentication(HttpServletRequest request)
   {
      // Null means none of the RADIUS flags was "true". An error message is set only when some
      // other authType parameter is present, and either way no attempt is made.
      String authType = getRequestedAuthType(request);

      // Creates the session if needed, because the RADIUS state must persist across requests.
      HttpSession session = request.getSession(true);

      if (authType == null)
      {
         if (hasAuthTypeParameter(request))
         {
            RadiusAuthFilter.logger.debug("RADIUS authentication: incorrect " +
               "auth type requested");
            request.setAttribute("messageKey", "filters.auth.incorrect.type");
         }
         return;
      }

      // Once this auth type is recorded for the session, it runs again only when RADIUS is enabled
      // or a RADIUS user is stored, and multi-factor re-authentication is also switched on.
      if (hasAuthTypeRecorded(session))
      {
         // was my authentication done during this login? bail
         if (!radiusEnabled && session.getAttribute("radiusUser") == null)
         {
            return;
         }

         // If we get here, then RADIUS must be enabled and the user
         // must be trying to access a new endpoint.  They may
         // reauthenticate if our settings tell us to.
         if (!CommonConfiguration.getCommonConfiguration()
            .getEnableMultiFactorReAuth())
         {
            return;
         }
      }

      // Reusing the stored state is how a challenge round carries the RADIUS session id and the
      // username into the next request.
      RadiusAuthSessionState radiusAuthSessionState =
         (RadiusAuthSessionState) session
            .getAttribute("radius.RadiusAuthSessionState");
      if (radiusAuthSessionState == null)
      {
         radiusAuthSessionState = new RadiusAuthSessionState();
         session.setAttribute("radius.RadiusAuthSessionState",
            radiusAuthSessionState);
      }

      String username = getDecryptedParameter(request, authType, "username");

      // A next-code form may omit the username, so a blank value falls back to the name saved
      // during the challenge.
      if (StringUtils.isBlank(username))
      {
         if (radiusAuthSessionState != null)
         {
            username = radiusAuthSessionState.getUsername();
         }
      }
      final String loginName = username;

      String usernameLog = Truncate.truncateUserName(username);

      String passcode =
         resolvePasscode(radiusAuthSessionState, request, authType);

      // Both values must be non-empty. Otherwise the else branch denies access with the
      // WRONG_STATE event.
      if (loginName != null && passcode != null && loginName.length() > 0 &&
         passcode.length() > 0)
      {
         if (logger.isDebugEnabled())
         {
            logger
               .debug("RADIUS authentication: user credentials supplied for " +
                  "user " + usernameLog);
         }

         // Rejects a name that differs from the RADIUS user already bound to this session (see
         // isSharedUidMatching).
         if (!isSharedUidMatching(loginName, session))
         {
            request.setAttribute("messageKey", "filters.auth.win.usernames.dontmatch");
            return;
         }

         RadiusResponse response = null;

         // Only ACCEPT, and CHALLENGE carrying a State attribute, clear this flag. FAILED, REJECT,
         // TIMEOUT, a stateless CHALLENGE and exceptions all lead to the delayed denial below.
         boolean failures = true;
         // Starts true, so one pass ends the loop unless a timeout or an unknown host switches
         // servers. Example: P times out and the switch to S succeeds, so the flag is false with
         // one attempt counted and S is tried; if S also times out, the count reaches 2 and the
         // loop ends.
         boolean allConnectionAttempsFailed = true;
         int authenticationAttempts = 0;
         EventType eventType = EventType.BROKER_USER_AUTHFAILED_RADIUS_ACCESS_DENIED;

         long t1 = System.currentTimeMillis();
         do
         {
            logger.debug("RADIUS authentication attempt #" + authenticationAttempts);
            // Takes a snapshot of the active server so this whole attempt, including name mapping
            // and logging, uses one server even if another request fails over meanwhile.
            RadiusServerConfig attemptServer = activeServer;
            try
            {
               RadiusClient authenticator =
                  RadiusClientImpl.create(attemptServer, basicMschapv2Validation);

               ++authenticationAttempts;

               // Null on a first round; in a next-code round it carries the RADIUS State returned
               // with the earlier challenge.
               byte[] state = null;
               if (radiusAuthSessionState.hasRadiusSession())
               {
                  state = radiusAuthSessionState.getRadiusSessionId();
                  if (logger.isDebugEnabled())
                  {
                     logger.debug("RADIUS session state: " + state.toString());
                  }
               }

               // Each server maps the login name its own way, so the mapping is redone per
               // attempt.
               String mappedUsername = attemptServer.mapUsername(loginName);
               response = authenticator.authenticate(mappedUsername, passcode, state);

               if (logger.isDebugEnabled())
               {
                  logger.debug(Integer.toString(response.getConnectionAttempts()) +
                     " connection attempt(s) to " + attemptServer.getHostname());
               }

               switch (response.getType())
               {
                  case FAILED:
                     logger.debug("authentication failure (not timeout)");
                     break;

                  case TIMEOUT:
                     logger.warn("Received timeout");
                     // switch active radius server
                     RadiusServerConfig oldActiveServer = attemptServer;
                     allConnectionAttempsFailed = !switchActiveServerFrom(oldActiveServer);
                     // Reaching two attempts means this was the second try, so all servers are
                     // reported failed even though a switch may have succeeded.
                     if (allConnectionAttempsFailed || authenticationAttempts >= 2)
                     {
                        logAllServersFailed(this.authenticator, oldActiveServer);
                     }
                     else
                     {
                        logServerFailover(activeServer, oldActiveServer);
                     }
                     break;

                  case ACCEPT:
                     logger.debug("authentication successfull");
                     failures = false;
                     // Records the auth type, fetches the domain list, unlocks any locked context
                     // and clears the failure count before the shared uid is stored.
                     markAuthTypeUsed(session);

                     requestDomainList(session);

                     PAEContext context = PAEContext.fromSession(session);
                     if (context != null)
                     {
                        context.unlockSession();
                     }

                     clearFailCount(request);

                     // allow future fast login actions to succeed
                     if (useSplitNameMapping)
                     {
                        storeSharedUid(stripDomain(attemptServer.mapUsername(loginName)), session);
                     }
                     else
                     {
                        storeSharedUid(stripDomain(loginName), session);
                     }

                     // Only accounting-enabled servers put the state into RADIUS_AUTHENTICATED,
                     // which postChainProcessing needs before it starts the session.
                     if (attemptServer.isAccountingEnabled())
                     {
                        radiusAuthSessionState.markRadiusAuthenticated(this.authenticator,
                           attemptServer,
                           loginName,
                           authenticator.getTimestamp());

                     session.setAttribute(
                        "radius.RadiusAuthSessionState",
                        radiusAuthSessionState);
                  }

                     // A non-empty custom attribute forces the SSO path even when Windows SSO is
                     // off, and it replaces the typed passcode as the Windows password. The
                     // password saved during the challenge is cleared first.
                     String password = response.getCustomAttr();
                     if (windowsSsoEnabled || (null != password && !password.isEmpty()))
                     {
                        logger.debug("Windows SSO enabled or password in custom attribute");

                        if (null != password && !password.isEmpty())
                        {
                           // Change the client provided password to the one from Radius
                           passcode = password;
                           radiusAuthSessionState.setWindowsPassword(null);
                           logger.debug("Stored password from custom attribute");
                        }

                        if (useSplitNameMapping)
                        {
                           saveWindowsCredentials(attemptServer.mapUsername(loginName),
                              passcode, radiusAuthSessionState, request);
                        }
                        else
                        {
                           saveWindowsCredentials(loginName, passcode, radiusAuthSessionState,
                              request);
                        }

                        // Set whenever Windows credentials were written for this login.
                        request.setAttribute(
                           "force.login.on.password.expired",
                           "true");
                  }
                     // Clears the saved Windows password after every ACCEPT, whether or not SSO
                     // ran.
                     radiusAuthSessionState.setWindowsPassword(null);

                     break;

                  case REJECT:
                     logger.debug("authentication rejected");
                     // A rejection during a next-code round is logged as a rejected challenge
                     // response; any other rejection is logged as plain access denied.
                     if (RadiusAuthState.NEXT_CODE_REQUIRED == radiusAuthSessionState.getState())
                     {
                        eventType =
                           EventType.BROKER_USER_AUTHFAILED_RADIUS_CHALLENGE_RESPONSE_REJECTED;
                     }
                     break;

                  case CHALLENGE:
                     logger.debug("authentication challenge");
                     // A challenge without a State attribute can't be continued, so failures stays
                     // true and the user is denied.
                     if (response.hasState())
                     {
                        // Updates to the shared state object are made while holding its lock.
                        synchronized (radiusAuthSessionState)
                        {
                           failures = false;
                           storeSharedUid(stripDomain(loginName), session); // allow
                                                                            // future
                                                                            // fast
                                                                            // login
                                                                            // actions
                                                                            // to
                                                                            // succeed

                           radiusAuthSessionState.setUsername(loginName);
                           radiusAuthSessionState.setRadiusSessionId(response.getState());
                           radiusAuthSessionState.setState(RadiusAuthState.NEXT_CODE_REQUIRED);

                           request.setAttribute("messageKey", "filters.auth.securid.nexttokencode");

                           String challengeStr = response.getMessage();
                           // The server's challenge text is XML-sanitized before it reaches the
                           // page, and it is only set when it isn't blank.
                           challengeStr = StringUtil.xmlSanitizeString(challengeStr);
                           if (StringUtils.isNotBlank(challengeStr))
                           {
                              request.setAttribute("RADIUSChallengeString", challengeStr);
                           }

                           // check if we have to save the password for Windows SSO
                           if (windowsSsoEnabled &&
                              !radiusAuthSessionState.hasWindowsPassword())
                           {
                              if (logger.isDebugEnabled())
                              {
                                 logger.debug("Temporarily saved password for user " +
                                    usernameLog);
                              }
                              radiusAuthSessionState.setWindowsPassword(passcode);
                           }

                           // allow radius auth filter to retrieve session state
                           session.setAttribute("radius.RadiusAuthSessionState",
                              radiusAuthSessionState);

                           setKeepSessionId(request);
                        }
                     }
                     break;
                  default:
                     logger.error("Unexpected RADIUS response type");
                     break;
               }
            }
            catch (RadiusException e)
            {
               if (logger.isDebugEnabled())
               {
                  logger.debug("RADIUS failure: " + e.getMessage());
               }
               // Only an UnknownHostException cause triggers failover. Other RadiusExceptions
               // leave the loop flag unchanged, so after a first attempt the loop ends with a
               // failure.
               if (null != e.getCause() && e.getCause() instanceof UnknownHostException)
               {
                  RadiusServerConfig oldActiveServer = attemptServer;
                  logger.warn("Unknown radius host: " + oldActiveServer.getHostname());
                  allConnectionAttempsFailed = !switchActiveServerFrom(oldActiveServer);
                  if (allConnectionAttempsFailed)
                  {
                     logAllServersFailed(authenticator, oldActiveServer);
                  }
                  else
                  {
                     logServerFailover(activeServer, oldActiveServer);
                  }
               }
            }
         }
         while (!allConnectionAttempsFailed && authenticationAttempts < 2);
         long elapsedTime = System.currentTimeMillis() - t1;

         if (logger.isDebugEnabled())
         {
            logger.debug("RADIUS authentication took " + elapsedTime +
               " ms");
         }

         if (failures)
         {
            // Example: if failureDelayMillis is 15000 and 3500 ms have passed, the thread sleeps
            // 11500 ms; when the attempt already took longer, there is no sleep.
            long sleep = failureDelayMillis - elapsedTime;
            if (sleep > 0)
            {
               if (logger.isDebugEnabled())
               {
                  logger
                     .debug("Delaying failure response by additional " + sleep +
                        " ms");
               }

               try
               {
                  Thread.sleep(sleep);
               }
               catch (InterruptedException ignore)
               {
                  logger.debug("auth fail sleep interrupted");
               }
            }
            denyAccess(request, radiusAuthSessionState, loginName, eventType);
         }
      }
      else
      {
         logger.warn("Wrong state / request parameter combination unknown. " +
            "RADIUS authentication failed.");
         denyAccess(request, radiusAuthSessionState, loginName,
            EventType.BROKER_USER_AUTHFAILED_RADIUS_WRONG_STATE);
      }

      String radiusUser = loginName;
      // A null username means neither the request nor the session state supplied one, so the
      // "username" attribute, which denyAccess sets from the session state, is used instead.
      if (username == null)
      {
         radiusUser = (String) request.getAttribute("username");
      }

      request.setAttribute("radiusUser", radiusUser);
   }

   /**
    * The first argument is the server that is now active and the second is the one that failed;
    * both hostnames go into a failover event.
    */
   private void logServerFailover(RadiusServerConfig oldActiveServer,
                                   RadiusServerConfig timedoutServer)
   {
       logger.warn("Active RADIUS server is now " + oldActiveServer.getHostname() +
                   ", was " + timedoutServer.getHostname());
       final SessionEventLogger eventLogger = new SessionEventLogger();
       Event event =
         eventLogger.create(EventType.BROKER_RADIUS_SERVER_FAILOVER);
       event.put(EventAttribute.PROP_RADIUS_ACTIVE_SERVER,
          oldActiveServer.getHostname());
       event.put(EventAttribute.PROP_RADIUS_FAILED_SERVER,
                 timedoutServer.getHostname());
       eventLogger.send(event);
    }

   private void logAllServersFailed(RadiusConfig authenticator,
                                    RadiusServerConfig lastTriedServer)
   {
      logger.error("Comunication will all RADIUS servers failed. Last tried "
                           + lastTriedServer.getHostname());

      // Fills these by server type; a later server of the same type replaces an earlier one, and a
      // type that is absent is reported as "N/A".
      RadiusServerConfig primaryServer = null;
      RadiusServerConfig secondaryServer = null;
      for (RadiusServerConfig server : (List<RadiusServerConfig>) authenticator.getServers())
      {
         switch (server.getServerType())
         {
            case PRIMARY: primaryServer = server;
               break;

            case SECONDARY: secondaryServer = server;
               break;
         }
      }

      final SessionEventLogger eventLogger = new SessionEventLogger();
      Event event =
         eventLogger.create(EventType.BROKER_RADIUS_ALL_SERVER_FAIL);
      event.put(EventAttribute.PROP_RADIUS_PRIMARY_SERVER,
                primaryServer != null ? primaryServer.getHostname() : "N/A");
      event.put(EventAttribute.PROP_RADIUS_SECONDARY_SERVER,
                secondaryServer != null ? secondaryServer.getHostname() : "N/A");
      event.put(EventAttribute.PROP_RADIUS_FAILED_SERVER,
                lastTriedServer.getHostname());
      eventLogger.send(event);
   }

   /**
    * Store the username in the request to facilitate logging, and update the
    * state.
    */
   private void denyAccess(HttpServletRequest request,
      RadiusAuthSessionState radiusAuthSessionState, String loginName,
      EventType eventType)
   {
      if (logger.isDebugEnabled())
      {
         logger.debug("Access denied for user: " + loginName);
      }

      if (radiusAuthSessionState != null)
      {
         HttpSession session = request.getSession(true);
         radiusAuthSessionState.setState(RadiusAuthState.ACCESS_DENIED);
         radiusAuthSessionState.setRadiusSessionId(null);
         session
            .setAttribute("radius.RadiusAuthSessionState",
               radiusAuthSessionState);
         request.setAttribute("username",
            radiusAuthSessionState.getUsername());
      }

      final SessionEventLogger eventLogger = new SessionEventLogger();
      eventLogger.logRequestUser(request, loginName);
      eventLogger.createAndSend(eventType);

      failAuthentication(request);
   }

   /**
    * Handle the reconfiguration of settings or the authenticator.
    */
   @Override
   protected final void applyReconfiguration(String dn, PropertyBag event)
   {
      // Both DNs are normalised so the prefix comparisons below match.
      String category = event.get("Category", "");
      String target = Util.normaliseDN(event.get("Target", ""));

      String myDN = Util.normaliseDN(getServerRdn());
      // A Properties event for this server's entry reloads every setting. An Authenticator event
      // whose target begins with the loaded authenticator's RDN reloads only that config, which
      // also resets the active server to the primary.
      if ("Properties".equalsIgnoreCase(category) && target.startsWith(myDN))
      {
         getMySettings();
      }
      else
      {
         // Check if it's our authenticator
         if (null != authenticator &&
            "Authenticator".equalsIgnoreCase(category))
         {
            if (target.startsWith(authenticator.getRdn()))
            {
               logger.debug("Reloading authenticator: " + target);
               buildGcDn(target);
            }
         }
      }
   }

   /**
    * Revalidation follows the same multi-factor re-auth switch that performAuthentication checks.
    */
   @Override
   protected final boolean shouldRevalidate(HttpServletRequest request)
   {
      // If this option is not set to true then we will not revalidate
      // using RADIUS.
      return CommonConfiguration.getCommonConfiguration().getEnableMultiFactorReAuth();
   }

   @Override
   protected final void onContextLocked(PAEContext context)
   {
      context.lockWithoutDisconnect();
   }

   @Override
   protected final boolean canAuthenticate(HttpSession session,
      HttpServletRequest request)
   {
      // Returns false only when some authType parameter is present but none of them is a RADIUS
      // type.
      if (getRequestedAuthType(request) == null &&
         hasAuthTypeParameter(request))
         return false;

      return true;
   }

   @Override
   protected final void storeSharedUid(String sharedUid, HttpSession session)
   {
      // Also stored under "radiusUser", which isSharedUidMatching and storeUserInSession read
      // back.
      session.setAttribute("radiusUser", sharedUid);
      super.storeSharedUid(sharedUid, session);
   }

   @Override
   protected final void storeUserInSession(HttpSession session,
      PAEContext context)
   {
      // Copies the RADIUS user into "sharedUID"; the context argument is not used.
      session.setAttribute("sharedUID", session.getAttribute("radiusUser"));
      setIgnoreDomainCheck(session);
   }

   private void setIgnoreDomainCheck(HttpSession session)
   {
      // We should ignore the domain check for a RADIUS as radius auth does not
      // take the domain name as an input from the user in this feature.
      session.setAttribute("ignoreDomainCheck", "true");
   }

   @Override
   protected final void onPreAuthenticate(HttpServletRequest request)
   {
      beforeAuthentication(request);
   }

   @Override
   protected final boolean isSharedUidMatching(String sharedUid,
      HttpSession session)
   {
      boolean isUsernameValid = true;
      // Unless this is the initial authentication, the supplied name has to
      // match the RADIUS user already stored in the session.
      String radiusUser = (String) session.getAttribute("radiusUser");

      // Skipped entirely while "isInitialAuth" is set, and a blank stored user also passes.
      // Example: stored "alice", supplied "bob", with no isInitialAuth flag, returns false.
      if (null == session.getAttribute("isInitialAuth"))
      {
         if (!StringUtils.isBlank(radiusUser))
         {
            if (!radiusUser.equals(sharedUid))
            {
               isUsernameValid = false;
            }
         }
      }
      return isUsernameValid;
   }

}
