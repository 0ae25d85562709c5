/*
 * Runs RSA SecurID logins as a multi-request servlet filter exchange: a passcode check, then a
 * next tokencode, a new PIN and a wait step as the agent demands. Each request picks one branch in
 * performAuthentication from its parameters and from the SecurIDHandler3 kept in the HTTP session.
 * The handler holds the open agent AuthSession and the current SecurIDState between requests.
 * Agent sessions come from one static AuthSessionFactory shared by every instance. The enable,
 * name-mapping and restart flags are read from the server's LDAP entry at init and again whenever
 * its properties change.
 */
package net.calvero.portal.filters;

import com.rsa.authagent.authapi.AuthAgentException;
import com.rsa.authagent.authapi.AuthSession;
import com.rsa.authagent.authapi.AuthSessionFactory;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import jakarta.servlet.FilterConfig;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.ldap.LdapContext;

import net.calvero.modules.securid.PinChangeHelper;
import net.calvero.modules.securid.SecurIDHandler3;
import net.calvero.modules.securid.SecurIDState;
import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang3.StringUtils;

public class SecurIDAuthFilter3 extends CalveroAuthFilter {
  private static final Logger logger = Logger.getLogger(SecurIDAuthFilter3.class);
 
  /**
   * Created lazily by getSessionFactory and shut down there when a restart is flagged; every read
   * and write happens under s_factoryLock.
   */
  private static AuthSessionFactory s_sessionFactory = null;
  /**
   * Supplies the random part of the per-session challenge string built in performAuthentication.
   */
  private static final SecureRandom s_challengeRandom = new SecureRandom();
  /**
   * Static, so the last directory load by any instance decides isAuthApplicable and the
   * early-return check in performAuthentication for all instances.
   */
  public static boolean enabled = false;
  /**
   * Set from the directory and consumed by the next getSessionFactory call, which clears it and
   * writes "0" back to the directory.
   */
  private boolean restartRequired = false;
  /** Whether token user names are mapped to directory users (pae-SecurIDNameMapping). */
  private boolean nameMapping = false;

  @Override 
  protected final boolean isAuthApplicable(HttpServletRequest request) {
    return enabled;
  }
  
  
  @Override
  public void init(FilterConfig config) {
    super.init(config);
    // Loads the directory flags during init, so they are set before the filter handles its first
    // request.
    initServerRdn();
  }

  /**
   * Synchronized with the other directory helpers. A lookup error leaves all flags at their
   * previous values. A missing entry disables SecurID and name mapping but leaves restartRequired
   * unchanged.
   */
  private synchronized void initServerRdn() {
    logger.debug("Updating SecurID auth settings");
    Attributes attrs = null;
    try {
      attrs = fetchSecurIdAttributes();
    }
    catch (NamingException nex) {
      logger.error("Problem getting SecurID config", nex);
      return;
    }
    if (attrs == null) {
      enabled = false;
      nameMapping = false;
      return;
    }
    
    Attribute attr = attrs.get("pae-SecurIDEnabled");
    enabled = isAttributeTrue(attr);
    attr = attrs.get("pae-SecurIDNameMapping");
    nameMapping = isAttributeTrue(attr);
    
    // if restart attribute
    attr = attrs.get("pae-SecurIDAgentRestartRequired");
    restartRequired = isAttributeTrue(attr);
  }
  
  /**
   * Asks only for the three SecurID attributes of this server's entry. The context is closed in
   * finally even when the lookup throws, and the exception is rethrown so initServerRdn keeps its
   * old settings.
   */
  private synchronized Attributes fetchSecurIdAttributes() throws NamingException {
    LdapContext ctx = null;
    try {
      ctx = ldapContextManager.getLdapContext();
      Attributes result = ctx.getAttributes(this.getServerRdn(), new String[] {"pae-SecurIDEnabled", "pae-SecurIDNameMapping", "pae-SecurIDAgentRestartRequired"});
      return result;
    }
    catch (NamingException nex) {
      logger.error("Error getting SecurID attributes", nex);
      throw nex;
    }
    finally {
      Util.closeContext(ctx, true);
    }
  }
  
  /**
   * Clears the restart flag in the directory so a later reload does not trigger another agent
   * reset. A failed write is only logged, so the old value stays in the directory and a later
   * initServerRdn reads it again.
   */
  private synchronized void resetRestartAttribute() {
    ModificationItem item = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pae-SecurIDAgentRestartRequired", "0"));
    LdapContext ctx = null;
    try {
      ctx = ldapContextManager.getLdapContext();
      ctx.modifyAttributes(this.getServerRdn(), new ModificationItem[] {item});
    }
    catch (NamingException nex) {
      logger.error("Error resetting SecurID attribute", nex);
    }
    finally {
      Util.closeContext(ctx, true);
    }
  }
  
  @Override
  public String getAuthType() {
    return "SecurID";
  }

  @Override
  public final void checkStillAuthenticated(HttpServletRequest request) {
    HttpSession session = request.getSession(true);
    SecurIDHandler3 handler = (SecurIDHandler3) getAuthAttribute(session, "handler");
    // Drops a denied handler so the user's next request starts a fresh passcode exchange instead
    // of matching no branch.
    if (handler != null && handler.getState() == SecurIDState.ACCESS_DENIED){
        removeAuthAttribute(session, "handler");
    }
  }

  @Override
  public final void performAuthentication(HttpServletRequest request){
   
    // Created once per HTTP session as millis + "_" + random double; for example 123456 and 0.25
    // give "123456_0.25".
    String challenge = (String)request.getSession(true).getAttribute("pae.securid.challenge");
    if (challenge == null){
      challenge = System.currentTimeMillis() + "_" + s_challengeRandom.nextDouble();
      request.getSession(true).setAttribute("pae.securid.challenge", challenge);
    }

    String authType = getRequestedAuthType(request);
    HttpSession session = request.getSession(true);
    
    // An authType parameter that names no SecurID type gets an error message; a request with no
    // SecurID parameters is left untouched for other filters.
    if (authType == null) {
      if (hasAuthTypeParameter(request)) {
        logger.debug("SecurID authentication: incorrect auth type requested");
        request.setAttribute("messageKey", "filters.auth.incorrect.type");
      }
      return;
    }
    
    // && binds tighter than ||, so this skips when the session already has a recorded auth type
    // and either SecurID is disabled with no stored SecurID user, or multi-factor
    // re-authentication is off.
    if (hasAuthTypeRecorded(session) && (!enabled && session.getAttribute("secureIdUser") == null || !CommonConfiguration.getCommonConfiguration().getEnableMultiFactorReAuth())){
      return;
    }
        
    String username = getDashedParameter(request, authType, "username");
    // The truncated form is used in most log lines; the success and denial messages log the raw
    // name.
    String safeUserName = Truncate.truncateUserName(username);
    DestroyableString destroyablePasscode = Utils.getDecryptedParameter(request, authType, "passcode");
    String tokencode = getDashedParameter(request, authType, "tokencode");
    DestroyableString destroyablePin1 = Utils.getDecryptedParameter(request, authType, "pin1");
    DestroyableString destroyablePin2 = Utils.getDecryptedParameter(request, authType, "pin2");

    AuthSession authSession = null;
    // Set to true only on branches that must carry the agent session into the next request inside
    // the handler; every finally passes it to closeSession.
    boolean keepSessionOpen = false;
    SecurIDHandler3 handler = (SecurIDHandler3) getAuthAttribute(session, "handler");
    try {

      // The wait step puts the handler back to PLEASE_LOGON and stops the chain. The user's next
      // credential post then reuses the agent session whose PIN was just accepted.
      if ("securid-wait".equalsIgnoreCase(authType)) {
        if (handler != null) {
          handler.setState(SecurIDState.PLEASE_LOGON);
          setAuthAttribute(session, "handler", handler);
          request.setAttribute("username", handler.getUser());
          setKeepSessionId(request);
        }
        stopAuthChain(request);
        
        // Will wait
        
      } else if (username == null
          || destroyablePasscode == null
          || username.length() <= 0
          || destroyablePasscode.isEmpty()) {
        
        // No username or passcode means a follow-up step. The tokencode is honoured only when the
        // stored handler is waiting for the next code.
        if (handler != null && handler.getState() == SecurIDState.NEXT_CODE_REQUIRED
            && tokencode != null && tokencode.length() > 0) {
          // Got next tokencode
          
          try {
            authSession = handler.getUserSession();
            // Replaces the empty request username with the handler's user, so denial events and
            // the final securIDUser attribute name the right user.
            username = handler.getUser();

            logger.info("SecurID authentication: received next token code for user " + safeUserName);
            if (authSession.next(tokencode) == 0) {
              // Successful
              logger.debug("SecurID authentication: successful for user " + username);
              // Same success steps as the result-0 branch of the credential check: mark the type
              // used, ask for the domain list, unlock the context, clear failures and drop the
              // handler.
              markAuthTypeUsed(session);
              requestDomainList(session);
              setKeepSessionId(request);

              PAEContext context = PAEContext.fromSession(session);
              if (context != null) {
                context.unlockSession();
              }

              clearFailCount(request);
              removeAuthAttribute(session, "handler");
            } else {
              // Not successful
              logger.info("SecurID authentication: wrong next token code entered for user " + username);
              denyAccess(request, handler, username, EventType.BROKER_USER_AUTHFAILED_SECUREID_WRONG_NEXTTOKEN);
            }
          } catch (AuthAgentException e) {
            logger.warn("SecurID Auth Filter Error", e);
            denyAccess(request, handler, username, EventType.BROKER_USER_AUTHFAILED_GENERAL);
          } finally {
            // keepSessionOpen is still false on this path, so the agent session is closed after
            // both success and failure.
            closeSession(authSession, keepSessionOpen);
          }
          
        } else if (handler != null && handler.getState() == SecurIDState.NEW_PIN_REQUIRED
            && destroyablePin1 != null && destroyablePin2 != null) {
          // Got new pin
          
          authSession = handler.getUserSession();
          username = handler.getUser();
          // PinChangeHelper wraps the stored agent session to validate the PIN and to fill the
          // request and handler when the user must re-enter it.
          PinChangeHelper pinHelper = new PinChangeHelper(authSession);
          logger.info("SecurID authentication: received new pin value for user " + safeUserName);
          try {
            // The PIN is sent to the agent only if it is non-empty, both entries are byte-for-byte
            // equal, and the helper accepts the decrypted text.
            if (!destroyablePin1.isEmpty() 
                && Arrays.equals(destroyablePin1.getBytes(), destroyablePin2.getBytes())
                && pinHelper.isValidPin(SecurityManagerUtil.decryptAsText(destroyablePin1))
                ) {
              //Passed external validation
     
              int result = authSession.pin(SecurityManagerUtil.decryptAsText(destroyablePin1));
              // 6: new pin accepted
              if (result == 6) {
                // Accepted
                
                logger.info("SecurID authentication: new pin accepted for user " + safeUserName);
                request.setAttribute("messageKey", "filters.auth.securid.pinaccepeted");
                
                // Moves to WAIT with afterPinAccepted set and keeps the agent session. The
                // credentials branch later sees afterPinAccepted and checks the new passcode on
                // this same session.
                handler.setState(SecurIDState.WAIT);
                handler.setAfterPinAccepted(true);
                setAuthAttribute(session, "handler", handler);
		request.setAttribute("username", handler.getUser());
                
                // Keep session open
                keepSessionOpen = true;
                setKeepSessionId(request);

              } else {
                // Pin wrong
                logger.info("SecurID authentication: new pin rejected. Access denied for user " + safeUserName);
                denyAccess(request, handler, username, EventType.BROKER_USER_AUTHFAILED_SECUREID_NEWPIN_REJECTED);
              }
            } else {
              // A PIN rejected locally is not a denial: the helper refills the request and handler
              // and the agent session stays open for another try.
              logger.debug("SecurID authentication: bad new pin value for user " + safeUserName);
              request.setAttribute("messageKey", "filters.auth.securid.badpin");
              
              pinHelper.prepareRequest(handler, request);
              pinHelper.updateHandler(handler);
              
              // Keep session open for another try
              keepSessionOpen = true;
              setKeepSessionId(request);              
            }
          } catch (AuthAgentException e) {
            logger.warn("SecurID Auth Filter Error", e);
            denyAccess(request, handler, username, EventType.BROKER_USER_AUTHFAILED_GENERAL);
          } finally {
            closeSession(authSession, keepSessionOpen);
            // The PIN buffers are closed on every outcome of this branch, including agent errors.
            destroyablePin1.close();
            destroyablePin2.close();
          }
          
        } else {
          // Wrong state / request parameter combination
          logger.warn("Wrong state / request parameter combination unknown. SecurID authentication failed.");
          // denyAccess marks the stored handler ACCESS_DENIED, and checkStillAuthenticated later
          // removes it.
          denyAccess(request, handler, username, EventType.BROKER_USER_AUTHFAILED_SECUREID_WRONG_STATE);
          closeSession(authSession, false);
        }
        
      } else {
        // Got user credentials
        logger.debug("SecurID authentication: user credentials supplied for user " + safeUserName);
        // A username that differs from the SecurID user already stored in this session is refused.
        // This return skips the denial event and the securIDUser attribute set at the end of the
        // method.
        if (!isSharedUidMatching(username, session)) {
          request.setAttribute("messageKey", "filters.auth.win.usernames.dontmatch");
          return;
        }
        
        try {
          // After an accepted PIN the passcode is checked on the agent session the handler kept,
          // not on a new one.
          if (handler != null && handler.isAfterPinAccepted()) {
            // A PIN was accepted before
            
            storeSharedUid(username, session);
            logger.debug("SecurID authentication: retrieving session after PIN accepted for user " + safeUserName);
            authSession = handler.getUserSession();
            if (authSession == null) {
              throw new AuthAgentException("Failed to retrieve SecurID Session");
            }
            handler.setState(SecurIDState.PLEASE_LOGON);
            
          } else {
            logger.debug("SecurID authentication: new authentication session");
            // Any earlier handler is discarded so a fresh login never inherits a follow-up state.
            removeAuthAttribute(session, "handler");
            handler = new SecurIDHandler3(username, authSession, SecurIDState.PLEASE_LOGON);

            authSession = createUserSession();
            if (authSession == null) {
              throw new AuthAgentException("Failed to initialize SecurID Session");
            }
          }
          
          logger.debug("SecurID authentication: authenticating user " + safeUserName);
          // Locks the user name on the agent session before the passcode is checked with it.
          authSession.lock(username);
          int result = authSession.check(username, SecurityManagerUtil.decryptAsText(destroyablePasscode));
          
          // 0: success, 1: access denied, 2: next token code required, 5: new pin required
          if (result == 0) {
            // Successful (without a need of new token code)
            storeSharedUid(username, session);
            logger.debug("SecurID authentication: successful for user " + username);

            removeAuthAttribute(session, "handler");
            markAuthTypeUsed(session);
            requestDomainList(session);
            
            PAEContext context = PAEContext.fromSession(session);
            if (context != null) {
              context.unlockSession();
            }
            clearFailCount(request);

          } else if (result == 1) {
            // Access denied
            logger.info("User " + safeUserName + " has failed to authenticate to View - reason: SecurID access denied");
            denyAccess(request, handler, username, EventType.BROKER_USER_AUTHFAILED_SECUREID_ACCESS_DENIED); 

          } else if (result == 2) {
            storeSharedUid(username, session);
            logger.debug("SecurID authentication: next token code required for user " + safeUserName);
            request.setAttribute("messageKey", "filters.auth.securid.nexttokencode");

            // After a PIN change the existing handler is reused and its afterPinAccepted flag is
            // cleared. Otherwise a new handler is built to hold the session just created.
            if (handler.isAfterPinAccepted()) {
              // We had a new pin accepted. Update state and keep session open
              handler.setState(SecurIDState.NEXT_CODE_REQUIRED);
              handler.setAfterPinAccepted(false);
            } else {
              // Fresh session. Created a new handler and keep the session open
              handler = new SecurIDHandler3(username, authSession, SecurIDState.NEXT_CODE_REQUIRED);
            }
            // Keep session open
            setAuthAttribute(session, "handler", handler);
            // The session must outlive this request because the next-tokencode branch calls next
            // on it.
            keepSessionOpen = true;
            setKeepSessionId(request);

          } else if (result == 5) {
            storeSharedUid(username, session);
            logger.debug("SecurID authentication: new pin required for user " + safeUserName);
            // The new handler holds the open session, and the helper writes the PIN prompt details
            // into the request before the handler is stored.
            handler = new SecurIDHandler3(username, authSession, SecurIDState.NEW_PIN_REQUIRED);

            PinChangeHelper pinHelper = new PinChangeHelper(authSession);
            pinHelper.prepareRequest(handler, request);
            pinHelper.updateHandler(handler);

            // Keep session open
            setAuthAttribute(session, "handler", handler);
            keepSessionOpen = true;
            setKeepSessionId(request);

          } else {
            // Wrong state or new session required
            logger.warn("User " + safeUserName + " has failed to authenticate to View - reason: SecurID wrong state / new session");
            denyAccess(request, handler, username, EventType.BROKER_USER_AUTHFAILED_SECUREID_WRONG_STATE);
          }

        } catch (AuthAgentException e) {
          // General error
          logger.warn("User " + safeUserName + " has failed to authenticate to View - reason: SecurID general error");
          denyAccess(request, handler, username, EventType.BROKER_USER_AUTHFAILED_GENERAL);
        } finally {
          // Closes the agent session unless a result branch handed it to the stored handler.
          closeSession(authSession, keepSessionOpen);
        }
      }

    } catch (Exception e) {
      // Unexpected error
      logger.error("SecurID Auth Filter Unexpected Error", e);
      // Any other exception also counts as a failed login, and the stored handler is marked denied
      // when there is one.
      denyAccess(request, handler, username, EventType.BROKER_USER_AUTHFAILED_GENERAL);
    }

    // Follow-up requests carry no username parameter. The value comes from the request attribute
    // set by the handler branches or denyAccess, and can remain null.
    if (username == null) {
      username = (String) request.getAttribute("username");
    }

    // Provide updated username to jsp
    request.setAttribute("securIDUser", username);
  }

  /**
   * Closes only sessions that are not being kept for a later request; close errors are ignored
   * because the result is already decided.
   */
  private static void closeSession(AuthSession authSession, boolean keepSessionOpen) {
    if (!keepSessionOpen && authSession != null) {
      logger.debug("Cleaning up RSA SecurID user authentication session");
      try {
        authSession.close();
      } catch (AuthAgentException e) {
        // ignore
      }
    }
  }

  /**
   * The handler is stored as ACCESS_DENIED only when one exists. The event is logged for the given
   * username in every case, and failAuthentication is always called.
   */
  private void denyAccess(HttpServletRequest request, SecurIDHandler3 handler, String username, EventType eventType) {
    if (handler != null) {
      HttpSession session = request.getSession();
      handler.setState(SecurIDState.ACCESS_DENIED);
      setAuthAttribute(session, "handler", handler);
      request.setAttribute("username", handler.getUser());
    }
    SessionEventLogger logger = new SessionEventLogger();
    logger.logRequestUser(request, username);
    logger.createAndSend(eventType);
    failAuthentication(request);
  }
  
  private static final Object s_factoryLock = new Object();

  /**
   * Under the shared lock, a pending restart first shuts down and discards the factory, clears the
   * flag and resets it in the directory. A missing factory is then built from the agent properties
   * file. A missing catalina.home or file raises AuthAgentException, and the factory stays null so
   * the next call retries.
   */
  private AuthSessionFactory getSessionFactory() throws AuthAgentException {
    synchronized(s_factoryLock) {
      if (restartRequired) {
        logger.info("Resetting RSA SecurID Authentication Agent library");
        if (s_sessionFactory != null) {
          s_sessionFactory.shutdown();
          s_sessionFactory = null;
        }
        restartRequired = false;
        resetRestartAttribute();
      }
      if (s_sessionFactory == null) {
        String basePath =  System.getProperty("catalina.home", null);
        if (basePath == null) {
          String msg = "Cannot find rsa_api.properties (basePath = null)";
          logger.error(msg);
          throw new AuthAgentException(msg);
        }
        // The path is joined with backslash separators under catalina.home's conf directory.
        File rsaConfigFile = new File(basePath + "\\conf\\rsa_api.properties");
        String rsaConfigAbsolutePath = rsaConfigFile.getAbsolutePath();
        if (!rsaConfigFile.exists()) {
          String msg = "Cannot find \"" + rsaConfigAbsolutePath + "\" (no such file)";
          logger.error(msg);
          throw new AuthAgentException(msg);
        }
        logger.info("Initializing RSA SecurID Authentication Agent using " + rsaConfigAbsolutePath);
        
        try {
          s_sessionFactory = AuthSessionFactory.getInstance(rsaConfigAbsolutePath);
        } catch (AuthAgentException e) {
          logger.error("Cannot initialize RSA SecurID Authentication Agent", e);
          throw e;
        }
      }
    }
    return s_sessionFactory;
  }

  /**
   * Agent errors are logged, with the stack trace at debug level, and rethrown so
   * performAuthentication's handler records a general failure.
   */
  private AuthSession createUserSession() throws AuthAgentException {
    AuthSession authSession = null;
    AuthSessionFactory sessionFactory = getSessionFactory();
    if (sessionFactory != null) {
      logger.debug("Creating RSA SecurID user authentication session");
      try {
        authSession = sessionFactory.createUserSession();
      } catch (AuthAgentException e) {
        String errMsg = "Cannot create RSA SecurID user authentication session. Error was: " + e.getMessage();
        logger.error(errMsg);
        if (logger.isDebugEnabled()) {
          logger.debug("createUserSession failed. RSA stack trace:", e);
        }
        throw e;
      }
    }
    return authSession;
  }
  

  @Override
  public final String getRequestedAuthType(HttpServletRequest request){
    // Parameters are tested in this order and the first "true" wins. For example,
    // authType-SecurID=true together with authType-securid-wait=true gives "SecurID".
    if ("true".equalsIgnoreCase(request.getParameter("authType-"+getAuthType())))
      return getAuthType();
    if ("true".equalsIgnoreCase(request.getParameter("authType-securid-passcode")))
      return "securid-passcode";
    if ("true".equalsIgnoreCase(request.getParameter("authType-securid-nexttokencode")))
      return "securid-nexttokencode";
    if ("true".equalsIgnoreCase(request.getParameter("authType-securid-pinchange")))
      return "securid-pinchange";
    if ("true".equalsIgnoreCase(request.getParameter("authType-securid-wait")))
      return "securid-wait";

    return null;        
  }

  @Override
  protected final void applyReconfiguration(String objectClass, PropertyBag change) {
    // Reloads the flags only for a "Properties" change whose normalised target DN starts with this
    // server's normalised DN.
    String objectCategory = change.get("Category", "");
    String target = Util.normaliseDN(change.get("Target", ""));    
    String serverRdn = Util.normaliseDN(this.getServerRdn());
    if ("Properties".equalsIgnoreCase(objectCategory) && target.startsWith(serverRdn)) {
      initServerRdn();
    }    
  }

  @Override
  protected final boolean shouldRevalidate(HttpServletRequest request) {
    return CommonConfiguration.getCommonConfiguration().getEnableMultiFactorReAuth();
  }

  @Override
  protected final void onContextLocked(PAEContext context) {
    // A locked context is locked without disconnecting the user's session.
    context.lockWithoutDisconnect();
  }

  @Override
  protected final boolean canAuthenticate(HttpSession session, HttpServletRequest request) {
    // Refuses only when some authType parameter was sent but none matched a SecurID type.
    if ((getRequestedAuthType(request) == null) && hasAuthTypeParameter(request)) {
      return false;
    }
    else {
      return true;
    }
  }    

  @Override
  protected final void storeSharedUid(String uid, HttpSession session) {
    // Records the SecurID user under its own session key as well as through the parent.
    // isSharedUidMatching and storeUserInSession read that key.
    session.setAttribute("secureIdUser", uid);
    super.storeSharedUid(uid, session);
  }

  @Override
  protected final void storeUserInSession(HttpSession session, PAEContext context) {
    // Copies the SecurID user into sharedUID; the context argument is not used.
    session.setAttribute("sharedUID", session.getAttribute("secureIdUser"));
  }
  
  @Override
  protected final boolean isSharedUidMatching(String uid, HttpSession session) {
    // Any uid matches while isInitialAuth is set or no SecurID user is stored yet; otherwise it
    // must equal the stored user exactly, case-sensitively.
    String prevUid = (String)session.getAttribute("secureIdUser");
    Object isinitialAuth=session.getAttribute("isInitialAuth");

    boolean isMatching = true;
    if(isinitialAuth==null){  
     if (!StringUtils.isBlank(prevUid)) {
        if (!prevUid.equals(uid)){
            isMatching = false;
        }
     }
    }
    return isMatching;
  }
}
