package com.vmware.vdi.broker.filters;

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
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;

import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;
import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.portal.filters.WinAuthFilter;

import org.apache.commons.lang.StringUtils;

/**
 * A filter to perform RADIUS authentication.
 */

public class RadiusAuthFilter extends CalveroAuthFilter {

   private final SessionEventLogger eventLogger = new SessionEventLogger();
   private final static Logger logger = Logger
         .getLogger(RadiusAuthFilter.class);
   private boolean radiusEnabled = false;
   private RadiusConfig radiusConfig = null;
   private RadiusServerConfig activeServer = null;
   private boolean samNameMapping = false;
   private boolean windowsSsoEnabled = false;
   /**
    * Minimum duration of a failed authentication, in milliseconds.
    */
   private int minFailureDelayMillis = 15000;
   /**
    * Constructor.
    */
   public RadiusAuthFilter() {
      super();
      logger.debug("Instantiating RADIUS filter");
   }

   @Override
   public String getAuthType() {
      return getRadiusAuthType();
   }

   public static String getRadiusAuthType() {
      return "RADIUS";
   }

   @Override
   protected final boolean shouldAuthenticate(final HttpServletRequest req) {
      return radiusEnabled;
   }

   @Override
   public final String getRequestedAuthType(final HttpServletRequest req) {
      // Checked in this order, so "authType-RADIUS" wins when several flags are true.
      if ("true".equalsIgnoreCase(req.getParameter("authType-" + getAuthType())))
         return getAuthType();
      if ("true".equalsIgnoreCase(
              req.getParameter("authType-securid-passcode")))
         return "securid-passcode";
      if ("true".equalsIgnoreCase(
              req.getParameter("authType-securid-nexttokencode")))
         return "securid-nexttokencode";
      return null;
   }

   @Override
   public void init(FilterConfig config) {
      super.init(config);
      getMySettings();
   }

   /**
    * Get RADIUS authenticator settings and decide whether to use RADIUS for
    * authentication. If RADIUS is enabled ensure that an authenticator has been
    * selected.
    *
    */
   private synchronized void getMySettings() {
      logger.debug("Updating RADIUS auth settings");
      Attributes attributes = null;
      try {
         attributes = getRadiusAttributes();
      } catch (NamingException e) {
         logger.error("Problem getting RADIUS config", e);
         // An LDAP failure leaves every earlier setting in place.
         return;
      }

      // No attribute entry means RADIUS and shared UID are both off.
      if (null == attributes) {
         radiusEnabled = false;
         sharedUidEnabled = false;
         return;
      }

      // get attributes for RADIUS enabled and authenticator RDN.
      radiusEnabled =
         isAttributeEnabled(attributes.get("pae-RADIUSEnabled"));

      Attribute securid =
              attributes.get("pae-SecurIDEnabled");
      // SecurID takes precedence: both enabled leaves RADIUS off.
      if (isAttributeEnabled(securid)) {
         radiusEnabled = false;
         logger.error("Disabling RADIUS authentication because SecurID is also enabled");
      }
      // name mapping configuration, defaults to zero.
      int radiusNameMapping = Util.parseIntAttr(attributes,
              "pae-RADIUSNameMapping", 0);
      // 0 turns mapping off. 1 enables the shared UID and SAM-style mapping. Any larger value
      // enables the shared UID only.
      sharedUidEnabled = (radiusNameMapping > 0);
      samNameMapping = (1 == radiusNameMapping);

      windowsSsoEnabled =
         isAttributeEnabled(attributes.get("pae-RADIUSWindowsSSO"));

      // Get config object.
      if (radiusEnabled) {
         Attribute authnAttr = attributes.get("pae-RADIUSConfigDN");
         if (authnAttr == null) {
            radiusEnabled = false;
            logger.error("RADIUS is enabled but no authenticator was set");
         } else {
            String authnName;
            try {
               authnName = (String) authnAttr.get();
            } catch (NamingException e) {
               logger.error("Could not get autthenticator name, RADIUS disabled");
               radiusEnabled = false;
               return;
            }
            gcBaseDnFromHost(authnName);
         }
      }
   }

   /**
    * Build RADIUS configuration from LDAP.
    * @param dn
    */
   private synchronized void gcBaseDnFromHost(String dn) {
      try {
          radiusConfig = fetchRadiusConfig(dn);
          // A missing config or an empty server list disables RADIUS. Otherwise each load resets
          // the active server to the primary.
          if (radiusConfig == null) {
             radiusEnabled = false;
             logger.error("could not retrieve aunthenticator information, RADIUS disabled");
          } else {
             if(0 == radiusConfig.getServers().size()) {
                radiusEnabled = false;
                logger.error("authenticator " + dn + " has no servers defined, RADIUS disabled");
             }
             else {
                activeServer = radiusConfig.getServer(ServerType.PRIMARY);
             }
          }
      } catch (NamingException e) {
         // The enabled flag and any earlier config are kept when this load fails.
         logger.error("Could not load authenticator with name: "
                 + dn);
      }
   }

   private synchronized Attributes getRadiusAttributes() throws NamingException {
      LdapContext ctx = null;
      try {
         ctx = ldapContextManager.getLdapContext();
         return ctx.getAttributes(getServerRdn(),
            new String[] {"pae-SecurIDEnabled",
                          "pae-RADIUSEnabled",
                          "pae-RADIUSNameMapping",
                          "pae-RADIUSWindowsSSO",
                          "pae-RADIUSConfigDN"});
      } catch (NamingException e) {
         logger.error("Error getting RADIUS attributes", e);
         throw e;
      } finally {
         Util.closeContext(ctx, true);
      }
   }

   private synchronized RadiusConfig fetchRadiusConfig(String dn) throws NamingException {
      RadiusConfig config = null;
      LdapContext ctx = null;
      try {
         ctx = ldapContextManager.getLdapContext();
         String rdn = Util.dnToRdn(dn, ldapContextManager.getBaseDN());
         Attributes attributes = ctx.getAttributes(rdn);
         if(null != attributes) {
            config = RadiusConfig.fromAttributes(attributes);
         }
      } catch (NamingException e) {
         logger.error("Error getting RADIUS attributes", e);
         throw e;
      } finally {
         Util.closeContext(ctx, true);
      }
      return config;
   }

   /**
    * Switches the active server to the next other configured server.
    *
    * @return true if the active server was changed.
    */
   private synchronized boolean initServerRdn() {
      // Picks the first non-null server in list order that is not the current one, by identity.
      // With [A, B], active A gives B and active B gives A. With [A, B, C] and B active, A is
      // chosen, so C is reached only when A is null.
      boolean didChange = false;
      if(radiusConfig.getServers().size() > 1) {
         Iterator<RadiusServerConfig> servers = radiusConfig.getServers().iterator();
         while(servers.hasNext()) {
            RadiusServerConfig server = servers.next();
            if(null != server) {
               if(server != activeServer) {
                  didChange = true;
                  activeServer = server;
                  break;
               }
            }
         }
      }
      else {
         logger.debug("changeActiveServer: no server to switch over to");
      }
      return didChange;
   }

   /**
    * Switches away from the given server unless another request already did.
    *
    * @return true if the active server differs from the failed one.
    */
   private synchronized boolean switchFrom(RadiusServerConfig failed) {
      return activeServer != failed || initServerRdn();
   }

   @Override
   public final void checkStillAuthenticated(final HttpServletRequest req) {
      // Remove inconsistent state as it may block re-authentication
      HttpSession session = req.getSession(false);
      if (session != null) {
         RadiusAuthSessionState sessState =
               (RadiusAuthSessionState) session
                     .getAttribute("radius.RadiusAuthSessionState");
         if (sessState != null
               && RadiusAuthState.ACCESS_DENIED == sessState.getState()) {
            session.removeAttribute("radius.RadiusAuthSessionState");
         }
      }
   }

   @Override
   protected final void beforeAuthentication(final HttpServletRequest req) {
      // pass the label to be shown on the second factor login page for radius.
      if (null != radiusConfig) {
         String label = radiusConfig.getLabel();
         if (StringUtils.isBlank(label)) {
            // Use default label
            net.calvero.portal.TextChannel tc =
                  BrokerRequestUtil.getTextChannel(req,
                  "default");
            label = tc.getText("login.radius.defaultlabel", "two-factor");
            if (logger.isDebugEnabled()) {
               logger.debug("Using default label from default/login.radius.defaultlabel");
            }
         }

         if (logger.isDebugEnabled()) {
            logger.debug("Setting label('"
               + radiusConfig.getLabel() + "') and sub type ('"
               + radiusConfig.getSubType() + "') in request");
         }
         // label can be blank and subtype can be null.
         req.setAttribute("RADIUSSubType", radiusConfig.getSubType());
         req.setAttribute("RADIUSLabel", label);
      }
   }

   @Override
   protected final void postChainProcessing(final HttpServletRequest req) {
      // Close current radius session iff it is complete (ie entire
      // authentication sequence was successful).
      // Incomplete (challenge/response in progress) sessions are left open
      // so the session ID can be reused.
      HttpSession session = req.getSession(false);
      if (session != null) {
         RadiusAuthSessionState sessionState =
               (RadiusAuthSessionState) session
                     .getAttribute("radius.RadiusAuthSessionState");
         if (sessionState != null
               && RadiusAuthState.RADIUS_AUTHENTICATED == sessionState.getState()) {
            if (PAEContext.getContext(req) != null) {
               sessionState.closeSession();
            }
         }
      }
   }

   /**
    * Save windows authentication credentials for processing by WinAuthFilter.
    *
    * @param username     The user name.
    * @param password     password passed by request.
    * @param sessionState The RADIUS session state.
    * @param req         The HTTP request.
    */
   private void saveWindowsCredentials(
         String username, String password,
         RadiusAuthSessionState sessionState, HttpServletRequest req) {

      // Credentials are not passed on when the session marks the client as not supporting SSO.
      if (!"true".equals(req.getSession(true)
              .getAttribute("radius.RadiusSSONotSupported"))) {
         // Only a ReqWrapper can carry the added parameters, so any other request is left
         // unchanged.
         if (!(req instanceof ReqWrapper)) {
            return;
         }

         ReqWrapper reqWrapper = (ReqWrapper) req;

         // Save authentication details for Windows for later processing
         // by WinAuthFilter.
         if (logger.isDebugEnabled()) {
            logger.debug("Saving password for user " + username
               + " for use by Windows authentication filter");
         }

         // Check for domain and split it out if required
         // NOTE: this assumes '\' is only used as the domain/username
         // separator.  Otherwise the regex would be more complex.
         String[] parts = username.split("\\\\");

         if (2 == parts.length) {
            // we have a domain and username - split them
            if (logger.isDebugEnabled()) {
               logger.debug("Splitting '" + Truncate.truncateUserName(username)
                  + "' into domain '" + Truncate.truncateUserName(parts[0])
                  + "' and username '" + Truncate.truncateUserName(parts[1]) + "'");
            }
            String domain = parts[0];
            username = parts[1];
            if (StringUtils.isNotBlank(domain)) {
               setWrapperParameter(reqWrapper, (WinAuthFilter.getWinAuthType()), "domain", domain);
            }
            setSharedUid(username, req.getSession(true));
         }

         setWrapperParameter(reqWrapper, (WinAuthFilter.getWinAuthType()),
           "username", username);
         // Note: we set the password so it can be used by the Windows auth
         // filter.
         if (sessionState.hasWindowsPassword()) {
            // A passcode saved during a challenge overrides the password passed in.
            password = sessionState.getWindowsPassword(); // get temp. saved password.
         }
         setWrapperParameter(reqWrapper, (WinAuthFilter.getWinAuthType()),
           "password", password);

         // Marks the wrapped request as a Windows auth request, so the Windows filter processes
         // it.
         reqWrapper.setParameter("authType-" + WinAuthFilter.getWinAuthType(), "true");
      } else {
         logger.debug("Client does not support RADIUS SSO");
      }
   }
   private static String stripDomain(String user) {
      String username = user;
      // Check for domain and split it out if required
      // NOTE: this assumes '\' is only used as the domain/username
      // separator.  Otherwise the regex would be more complex.
      String[] parts = user.split("\\\\");
      // Same rule as in saveWindowsCredentials: the domain is removed only when there is exactly
      // one separator.
      if (2 == parts.length) {
         username = parts[1];
      }
      return username;
   }

   private static void setWrapperParameter(ReqWrapper wr, String authType, String name,
         String value) {
      wr.setParameter(joinWithHyphen(authType, name), value);
   }

   /**
    * Perform RADIUS authentication.
    * @param req
    *            The http request to be processed.
    */
   @Override
   public final void performAuthentication(final HttpServletRequest req) {
      // Decide whether the current request should be treated as
      // a RADIUS passcode login attempt.
      String reqType = getRequestedAuthType(req);
      HttpSession session = req.getSession(true); // also used below.
      // A request that does not ask for a RADIUS type is ignored. The message is set only when
      // some other auth-type parameter is present.
      if (reqType == null) {
         if (hasAuthTypeParameter(req)) {
            logger.debug("RADIUS authentication: incorrect auth type requested");
            req.setAttribute("messageKey", "filters.auth.incorrect.type");
         }
         return;
      } else {
         // RADIUS password is sent. If user is already authenticated,
         // ignore request.
         if (isAuthenticated(session)) {
            return;
         }
      }


      RadiusAuthSessionState radiusSessionState =
            (RadiusAuthSessionState) session
                  .getAttribute("radius.RadiusAuthSessionState");

      if (radiusSessionState == null) {
         // create new session state
         radiusSessionState = new RadiusAuthSessionState();
         session.setAttribute("radius.RadiusAuthSessionState", radiusSessionState);
      }

      // Take user credentials from request parameter or from session - this is
      // necessary for processing a security challenge.
      final String username0 = getHyphenatedParameter(req, reqType, "username");

      String user = username0;
      // The session state always exists at this point. A challenge step that omits the username
      // falls back to the name saved when the challenge was issued.
      if (StringUtils.isBlank(user) && radiusSessionState != null) {
         user = radiusSessionState.getUsername();
      }
      String username = user;
      String truncatedUser = Truncate.truncateUserName(user);

      String passcode = getHyphenatedParameter(req, reqType, "passcode");

      String tokencode = getHyphenatedParameter(req, reqType, "tokencode");
      // Get passcode in challenge-response mode.
      String passcodeToUse =
            ((radiusSessionState != null)
                  && (radiusSessionState
                     .getState() == RadiusAuthState.NEXT_CODE_REQUIRED)
                  && (tokencode != null)
                  && (tokencode.length() > 0)) ? tokencode : passcode;

      if (username != null && passcodeToUse != null
              && username.length() > 0 && passcodeToUse.length() > 0) {
         if (logger.isDebugEnabled()) {
            logger.debug("RADIUS authentication: user credentials supplied for user "
               + truncatedUser);
         }
         // A mismatch with a shared UID already in the session stops the request before any RADIUS
         // server is contacted.
         if (!sharedUidMatches(username, session)) {
            req.setAttribute("messageKey", "filters.auth.win.usernames.dontmatch");
            return;
         }

         // Try all servers before giving up.
         boolean finished = true;
         int i = 0;
         // Only ACCEPT, and a CHALLENGE that carries a state, clear this. REJECT, FAILED, TIMEOUT,
         // a stateless CHALLENGE and a RadiusException all end in denyAccess.
         boolean hasFailed = true;  // assume we are reporting failure at the end
         EventType evtType = EventType.BROKER_USER_AUTHFAILED_RADIUS_ACCESS_DENIED;

         // For timing logging
         final long startRadiusTime = System.currentTimeMillis();

         // At most two server attempts: i counts them and the loop stops at 2. Only a TIMEOUT or
         // an UnknownHostException that switches the active server clears finished and allows a
         // retry; every other outcome ends the loop after one try.
         do {
            if (logger.isDebugEnabled()) {
               logger.debug("RADIUS authentication attempt #" + i);
            }

            // Send to radius.
            final RadiusServerConfig attemptServer = activeServer;
            try {
               final RadiusClient radiusClient =
                   RadiusClientImpl.create(attemptServer);
               i++;

               byte[] state = null;
               // The state from an earlier CHALLENGE is sent back so the server can continue that
               // exchange. It is null on a first attempt.
               if (radiusSessionState.hasRadiusSessionId()) {
                  state = radiusSessionState.getRadiusSessionId();
                  if (logger.isDebugEnabled()) {
                     logger.debug("RADIUS session state: " + state.toString());
                  }
               }

               final RadiusResponse response =
                     radiusClient.authenticate(attemptServer.mapUsername(username), passcodeToUse,
                        state);
               if (logger.isDebugEnabled()) {
                  logger.debug(Integer.toString(response.getConnectionAttempts())
                      + " connection attempt(s) to "
                      + attemptServer.getHostname());
               }

               switch (response.getType()) {
               case ACCEPT:
                  logger.debug("authentication successfull");
                  hasFailed = false;
                  recordAuthentication(session);
                  // With mapping mode 1 the shared UID comes from the server-mapped name, else
                  // from the name as entered. The domain is stripped in both cases.
                  if (samNameMapping) {
                     setSharedUid(stripDomain(attemptServer.mapUsername(username)), session);
                  } else {
                     setSharedUid(stripDomain(username), session);
                  }
                  if (attemptServer.isAccountingEnabled()) {
                     radiusSessionState
                           .startAccounting(radiusConfig, attemptServer,
                                 username, radiusClient.getAccountingSession());
                     session.setAttribute("radius.RadiusAuthSessionState",
                           radiusSessionState);
                  }
                  // get the custom attribute (windows password).
                  String windowsPassword = response.getCustomAttr();

                  if ((windowsSsoEnabled)
                          || ((null != windowsPassword) && (!windowsPassword.isEmpty()))) {

                     logger.debug("Windows SSO enabled or password in custom attribute");
                     if ((null != windowsPassword) && (!windowsPassword.isEmpty())) {
                        passcodeToUse = windowsPassword;
                        // Clearing it means saveWindowsCredentials passes the password from the
                        // custom attribute instead of any earlier saved passcode.
                        radiusSessionState.setWindowsPassword(null);	// Need to reset before re-setting.
                        logger.debug("Stored password from custom attribute");
                     }
                     // pass the username and password to windows authentication
                     // filter.
                     if (samNameMapping) {
                        saveWindowsCredentials(attemptServer.mapUsername(username),
                                passcodeToUse, radiusSessionState, req);
                     }
                     else {
                        saveWindowsCredentials(username, passcodeToUse, radiusSessionState, req);
                     }
                     req.setAttribute("force.login.on.password.expired", "true");
                  }
                  // clear password (if it was set)
                  radiusSessionState.setWindowsPassword(null);  // temp. password no longer needed.
                  break;
               case REJECT:
                  logger.debug("authentication rejected");

                  // A reject during a challenge exchange is logged as a rejected challenge
                  // response, not a plain access denial.
                  if (RadiusAuthState.NEXT_CODE_REQUIRED == radiusSessionState
                      .getState()) {
                     evtType = EventType.
                         BROKER_USER_AUTHFAILED_RADIUS_CHALLENGE_RESPONSE_REJECTED;
                  }

                  break;
               case CHALLENGE:
                  logger.debug("authentication challenge");
                  if (response.hasState()) {
                     // Requests on the same HTTP session share this object, so the challenge
                     // fields are updated together.
                     synchronized (radiusSessionState) {
                        hasFailed = false;

                        setSharedUid(stripDomain(username), session);
                        radiusSessionState.setUsername(username);
                        radiusSessionState
                           .setRadiusSessionId(response.getState());
                        radiusSessionState
                           .setState(RadiusAuthState.NEXT_CODE_REQUIRED);
                        req.setAttribute("messageKey",
                                "filters.auth.securid.nexttokencode");
                        // add responses challenge string to request
                        String challengeStringSanitized = "";
                        String challengeString = response.getMessage();
                        // The sanitized text is assigned inside the condition. The attribute is
                        // set only when it is not blank.
                        if (StringUtils.isNotBlank(challengeStringSanitized
                               = StringUtil.
                               xmlSanitizeString(challengeString))) {
                           req.setAttribute("RADIUSChallengeString",
                                challengeStringSanitized);
                        }

                        if (windowsSsoEnabled) {
                           if (! radiusSessionState.hasWindowsPassword()) {
                              if (logger.isDebugEnabled()) {
                                 logger.debug("Temporarily saved password for user "
                                   + truncatedUser);
                              }
                              // Only the first code is kept, so later challenge rounds do not
                              // overwrite it. On ACCEPT, saveWindowsCredentials passes this saved
                              // value on instead of the last tokencode.
                              radiusSessionState.setWindowsPassword(passcodeToUse);
                           }
                        }
                        session.setAttribute("radius.RadiusAuthSessionState",
                            radiusSessionState);
                        setKeepSessionId(req);
                     }
                  }
                  break;
               case TIMEOUT:
                  // The RADIUS server did not respond.
                  logger.warn("Received timeout");
                  RadiusServerConfig oldServer = attemptServer;
                  finished = ! switchFrom(oldServer);
                  // i >= 2 means the server tried after a failover timed out as well. That is
                  // reported as all servers failed, even if another switch was possible.
                  if(finished || (i >= 2)) {
                     sendAllServersFailedEvent(radiusConfig, oldServer);
                  } else {
                     sendFailoverEvent(activeServer, oldServer);
                  }
                  break;
               case FAILED:
                  logger.debug("authentication failure (not timeout)");
                  break;
               default:
                  logger.error("Unexpected RADIUS response type");
                  break;
               }
            } catch (RadiusException e) {
               // Communication exception, means radius could be down
               if (logger.isDebugEnabled()) {
                  logger.debug("RADIUS failure: " + e.getMessage());
               }

               if (null != e.getCause()) {
                  if(e.getCause() instanceof UnknownHostException) {
                     RadiusServerConfig lastServer = attemptServer;
                     logger.warn("Unknown radius host: " + lastServer.getHostname());
                     finished = !switchFrom(lastServer);
                     if (finished) {
                        sendAllServersFailedEvent(radiusConfig, lastServer);
                     } else {
                        sendFailoverEvent(activeServer, lastServer);
                     }
                  }
               }
            }
         } while (!finished && i < 2);

         // Pad failure responses to a minimum duration.
         final long radiusTime = System.currentTimeMillis() - startRadiusTime;
         if (logger.isDebugEnabled()) {
            logger.debug("RADIUS authentication took " + radiusTime + " ms");
         }
         if (hasFailed) {
            long delayRadiusTime;
            // Failed attempts always take at least minFailureDelayMillis in total. For example, a
            // reject after 400 ms sleeps a further 14600 ms. An attempt that already took longer
            // is not delayed.
            if ((delayRadiusTime = (minFailureDelayMillis - radiusTime)) > 0) {
               if (logger.isDebugEnabled()) {
                  logger.debug("Delaying failure response by additional "
                     + delayRadiusTime + " ms");
               }
               try {
                  Thread.sleep(delayRadiusTime);
               } catch (InterruptedException ie) {
                  // An interrupted sleep still ends in denyAccess, just sooner.
                  logger.debug("auth fail sleep interrupted");
               }
            }

            denyAccess(req, radiusSessionState, username, evtType);
         }
      } else {
         // Either user credentials are not sent in request or not sent in request
         // and session state. Deny access and log.
         logger.warn("Wrong state / request parameter combination unknown."
               + " RADIUS authentication failed.");
         denyAccess(req, radiusSessionState, username,
             EventType.BROKER_USER_AUTHFAILED_RADIUS_WRONG_STATE);
      }
      String securIDUser = username;
      // With no username from the request or session, the name set by denyAccess is used, if there
      // is one.
      if (username == null) {
         String username2 = (String) req.getAttribute("username");
         securIDUser = username2;
      }
      // to support case when auth session no longer exists, we
      // stash the user name as 'securIDUser'
      req.setAttribute("securIDUser", securIDUser);
   }

   private void sendFailoverEvent(RadiusServerConfig newActive, RadiusServerConfig oldActive) {
       logger.warn("Active RADIUS server is now " + newActive.getHostname() + ", was " + oldActive.getHostname());
       Event event = eventLogger.create(EventType.BROKER_RADIUS_SERVER_FAILOVER);
       event.put(EventAttribute.PROP_RADIUS_ACTIVE_SERVER, newActive.getHostname());
       event.put(EventAttribute.PROP_RADIUS_FAILED_SERVER, oldActive.getHostname());
       eventLogger.send(event);
   }

   private void sendAllServersFailedEvent(RadiusConfig config, RadiusServerConfig lastServer) {
      logger.error("Comunication will all RADIUS servers failed. Last tried " + lastServer.getHostname());

      RadiusServerConfig primary = null;
      RadiusServerConfig secondary = null;

      for(RadiusServerConfig server : (List<RadiusServerConfig>) config.getServers()) {
         switch(server.getServerType()) {
         case PRIMARY:
            primary = server;
            continue;
         case SECONDARY:
            secondary = server;
            continue;
         default:
            // Do nothing
            continue;
         }
      }

      Event event = eventLogger.create(EventType.BROKER_RADIUS_ALL_SERVER_FAIL);
      event.put(EventAttribute.PROP_RADIUS_PRIMARY_SERVER, primary != null ? primary.getHostname() : "N/A");
      event.put(EventAttribute.PROP_RADIUS_SECONDARY_SERVER, secondary != null ? secondary.getHostname() : "N/A");
      event.put(EventAttribute.PROP_RADIUS_FAILED_SERVER, lastServer.getHostname());
      eventLogger.send(event);
   }

   /**
    * Deny access to user. Send event and mark the session state as denied.
    *
    * @param req       The HTTP request.
    * @param sessState The session state.
    * @param username  The user name that was used for authentication (may be
    *                  null).
    * @param eventType The type for the Event to send for this failure situation
    */
   private void denyAccess(final HttpServletRequest req,
         final RadiusAuthSessionState sessState, final String username,
         final EventType eventType) {

      if (logger.isDebugEnabled()) {
         logger.debug("Access denied for user: " + username);
      }

      // any session state that is present, needs to be updated to ACCESS_DENIED.
      if (sessState != null) {
         // invalidate value of session state.
         final HttpSession session = req.getSession(true);
         // Clearing the RADIUS state id means a later request cannot continue the rejected
         // challenge.
         sessState.setState(RadiusAuthState.ACCESS_DENIED);
         sessState.setRadiusSessionId(null);
         session.setAttribute("radius.RadiusAuthSessionState", sessState);
         // This exposes the saved username, which the securIDUser fallback below reads.
         req.setAttribute("username", sessState.getUsername());
      }

      Event event = eventLogger.create(eventType);
      event.put(EventAttribute.PROP_USER_DISPLAY, Truncate.truncateUserName(username));
      eventLogger.send(event);

      failAuthentication(req);
   }

   /**
    * Reconfigure settings when the server properties or the current
    * authenticator change.
    *
    * @param what
    *            The modified objects.
    * @param ctx
    *            A property bag carrying the event category and target.
    */
   @Override
   protected final void applyConfiguration(final String what,
         final PropertyBag ctx) {
      String eventType = ctx.get("Category", "");
      String target =
         Util.normaliseDN(ctx
            .get("Target", ""));
      String serverRdn = Util.normaliseDN(getServerRdn());
      // A Properties change under this server's entry reloads all settings and the authenticator.
      if ("Properties".equalsIgnoreCase(eventType)
            && target.startsWith(serverRdn)) {
         // update flag for enabling RADIUS
         getMySettings();
         return;
      }
      // An Authenticator change under the current config's RDN reloads only that config. The
      // target is passed through as the DN to load.
      if((null != radiusConfig)
            && "Authenticator".equalsIgnoreCase(eventType)
              && target.startsWith(radiusConfig.getRdn())) {
         logger.debug("Reloading authenticator: " + target);
         gcBaseDnFromHost(target);
      }
   }
}
