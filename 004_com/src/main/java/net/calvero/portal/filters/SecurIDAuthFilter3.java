/*
 * Runs RSA SecurID authentication as a servlet filter, spread over several requests. A
 * SecurIDHandler3 is stored under the "handler" auth attribute of the HTTP session, and its state
 * (next token code, new PIN, wait, access denied) picks which branch the next authenticate call
 * takes. Whether SecurID is on, whether user names are mapped, and whether the agent must be
 * restarted are read from this server's LDAP entry at init and again on a matching reconfigure
 * event. RSA sessions come from one static factory, which is shut down and re-created when the
 * restart flag is set. The flag is then cleared both in memory and in LDAP. Each failure goes
 * through reportFailure, which marks the handler, sends an event and fails the authentication.
 */
package net.calvero.portal.filters;

import com.rsa.authagent.authapi.AuthAgentException;
import com.rsa.authagent.authapi.AuthSession;
import com.rsa.authagent.authapi.AuthSessionFactory;
import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;

import java.io.File;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.ldap.LdapContext;
import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.modules.securid.SecurIDHandler3;
import net.calvero.modules.securid.SecurIDPinManager;
import net.calvero.modules.securid.SecurIDState;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.log4j.Logger;

public class SecurIDAuthFilter3
extends CalveroAuthFilter
{
	/**
	 * Each filter instance has its own event logger; reportFailure is the only method here that
	 * uses it.
	 */
	private final SessionEventLogger eventLogger = new SessionEventLogger();

	private static final Logger log = Logger.getLogger(SecurIDAuthFilter3.class);

	/** Shared RSA session factory; shutdown() is called before it is re-created. */
	private static AuthSessionFactory sessionFactory = null;
	
	//##################################################################################################################

    @Override
    protected final boolean isAuthenticationNeeded(HttpServletRequest request)
    {
        // Holds the pae-SecurIDEnabled value from the last settings load. It stays false until a
        // load succeeds, and becomes false again when the lookup returns no attributes.
        return securIdEnabled;
    }
	
	//
	// Service settings -->
	//

    /** value of LDAP attribute pae-SecurIDEnabled */
    private boolean securIdEnabled = false;

    /** value of LDAP attribute pae-SecurIDAgentRestartRequired */
	private boolean agentRestartRequired = false;

	@Override
	public void init(FilterConfig config)
	{
		// Settings are loaded once at start-up here and later only from reconfigure.
		super.init(config);
		initServerRdn();
	}
	
	// loads the SecurID settings of this server from LDAP
	private synchronized void initServerRdn()
	{
		log.debug("Updating SecurID auth settings");
		Attributes attrs;
		try
		{
			attrs = fetchSettings();
		}
		catch (NamingException ex)
		{
			log.error("Problem getting SecurID config", ex);
			// A failed lookup returns before any assignment, so the flags keep the values from the
			// previous successful load.
			return;
		}
		if (attrs == null)
		{
			// With no attributes, SecurID and the shared user-name mapping are both switched off,
			// while agentRestartRequired keeps its last value.
			securIdEnabled = false;
			sharedUidEnabled = false;
			return;
		}
		securIdEnabled = isAttributeTrue(attrs.get("pae-SecurIDEnabled")); 
		sharedUidEnabled = isAttributeTrue(attrs.get("pae-SecurIDNameMapping"));
		agentRestartRequired = isAttributeTrue(attrs.get("pae-SecurIDAgentRestartRequired"));  
	}
	
	private synchronized Attributes fetchSettings() throws NamingException
	{
		Attributes attrs = null ;
		LdapContext ctx = null;
		try
		{
			ctx = ldapContextManager.getLdapContext();
			// Only the three SecurID attributes of this server's own entry, named by getServerRdn,
			// are requested.
			attrs = ctx.getAttributes(getServerRdn(), new String[] { "pae-SecurIDEnabled", "pae-SecurIDNameMapping", "pae-SecurIDAgentRestartRequired" });
		}
		catch (NamingException ex)
		{
            log.error("Error getting SecurID attributes", ex);
            // The error is logged and then rethrown, so initServerRdn can keep the old settings
            // instead of applying partial ones.
            throw ex;
		}
		finally
		{
			// The context is closed on both the success and the failure path.
			Util.closeContext(ctx, true);
		}
		return attrs;
	}

	private synchronized void resetRestartFlag()
	{
		// Writes "0" to the restart attribute on this server's entry, so the next settings load
		// does not force another agent restart. getSessionFactory has already cleared the
		// in-memory flag before this runs, and a write error is only logged.
		ModificationItem mods =
			new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(
					"pae-SecurIDAgentRestartRequired", "0"));
		LdapContext ctx = null;
		try
		{
			ctx = ldapContextManager.getLdapContext();
			ctx.modifyAttributes(getServerRdn(), new ModificationItem[] { mods });
		}
        catch (NamingException ex) {
            log.error("Error resetting SecurID attribute", ex);
        }
		finally
		{
			Util.closeContext(ctx, true);
		}
	}


	@Override
	public String getAuthType()
	{
		return "SecurID";
	}
	

	@Override
	public final void checkStillAuthenticated(HttpServletRequest request)
	{
		// Removes any stored handler, so the next authenticate call starts without a saved SecurID
		// state.
		HttpSession session = request.getSession(true);
		if (getAuthAttribute(session, "handler") != null)
		{
			removeAuthAttribute(session, "handler");
		}
	}

	
	/** This method handles User Name, Pass Code, Next Token Code value checks, PIN changes and PIN synchronization.
	 * 
	 * @param request
	 */
	@Override
	public final void authenticate(HttpServletRequest request)
	{
		HttpSession session = request.getSession( true );
		String challenge = (String) session.getAttribute("pae.securid.challenge");
		if (challenge == null)
		{
			// The challenge value is made from the current time and a random number, and it is set
			// only when absent, so it stays fixed for the whole session.
			session.setAttribute("pae.securid.challenge", System.currentTimeMillis()+"_"+ Math.random());
		}
		String authType = getRequestedAuthType(request);
		// getSession(true) returns the existing session, so this is the same session as above.
		HttpSession userSession = request.getSession(true);
		if (authType == null)
		{
			if (hasAuthTypeParameter(request))
			{
				log.debug("SecurID authentication: incorrect auth type requested");
				request.setAttribute("messageKey","filters.auth.incorrect.type");
			}
			// When no known auth type was requested, the request is left alone; an error message
			// is added only when hasAuthTypeParameter reports that some auth type parameter was
			// sent.
			return;
		}
		if (isAuthTypeHandled(userSession))
		{
			// After markAuthTypeUsed has recorded a success for this session, later calls do
			// nothing.
			return; // short circuit
		}

		// Retrieve information sent in the HTTP Request (if any)
		String username = getDashedParameter(request,authType,"username");
		// truncated user name, used for logging
		String truncatedUsername = Truncate.truncateUserName(username);
		String passcode =  getDashedParameter(request,authType,"passcode") ;
		String tokencode =  getDashedParameter(request,authType,"tokencode") ;
		String pin1 =  getDashedParameter(request,authType,"pin1") ;
		String pin2 =  getDashedParameter(request,authType,"pin2") ;
		AuthSession securidSession = null;
		// keepSessionOpen becomes true only where the RSA session lives on in a handler for a
		// later request; every closeSession call below reads it.
		boolean keepSessionOpen = false;
		SecurIDHandler3 handler = (SecurIDHandler3) getAuthAttribute(userSession,"handler");
		try
		{
			// The wait step puts a stored handler back to PLEASE_LOGON, so that the next
			// full-credential request reuses the session of the accepted PIN. The chain is stopped
			// whether or not a handler exists.
			if ("securid-wait".equalsIgnoreCase(authType))
			{
				if (handler != null)
				{
					handler.setState(SecurIDState.PLEASE_LOGON);
					setAuthAttribute(userSession,"handler",handler);
					request.setAttribute("username",handler.getUser());
				}
				stopAuthChain(request);
			}
			// No user credentials supplied, i.e. request must contain pin1 and pin2 *OR* tokencode.
			// But *NOT* if authType is securid-wait or an empty String.
			else if ((username == null) || (passcode == null) || username.length()<=0 || passcode.length()<=0)
			{
				//when securid-passcode is not sent, regard tokencode as a valid request param
				if (handler != null && handler.getState() == SecurIDState.NEXT_CODE_REQUIRED && tokencode != null && tokencode.length() > 0)
				{
					try
					{
						// Uses the RSA session kept from the earlier check, and takes the user
						// from the handler rather than from the request. A next() result of 0
						// counts as success; any other value counts as a wrong token code.
						securidSession = handler.getUserSession();
						username = handler.getUser();
						log.info("SecurID authentication: received next token code for user "+truncatedUsername);
						if (securidSession.next(tokencode) == 0)
						{
							log.debug("SecurID authentication: successful for user "+username);
							markAuthTypeUsed(userSession);
						}
						else
						{
							log.info("SecurID authentication: wrong next token code entered for user "+username);
							reportFailure(request,handler,username,EventType.BROKER_USER_AUTHFAILED_SECUREID_WRONG_NEXTTOKEN);

						}
					}
					catch (AuthAgentException ex)
					{
						log.warn("SecurID Auth Filter Error", ex);

						reportFailure(request,handler,username,EventType.BROKER_USER_AUTHFAILED_GENERAL);

					}
					finally
					{
						/* always close session (keepSessionOpen will be false at this state) */
						closeSession(securidSession, keepSessionOpen);
					}
				}
				else if (handler != null && handler.getState() == SecurIDState.NEW_PIN_REQUIRED && pin1 != null && pin2 != null)
				{
					// The new PIN branch needs the NEW_PIN_REQUIRED state and non-null values for
					// both PIN fields; empty strings still get this far.
					securidSession = handler.getUserSession();
					username = handler.getUser();
					SecurIDPinManager pinManager = new SecurIDPinManager(securidSession);
					log.info("SecurID authentication: received new pin value for user "+truncatedUsername);

					try
					{
						// A PIN is sent only if it is non-empty, both entries match and pinManager
						// accepts it. For example, pin1 "1234" with pin2 "1243" goes to the
						// bad-PIN branch, which re-applies policy and options and keeps the
						// session for another attempt.
						if (pin1.length() != 0 &&
								pin1.equals(pin2) &&
								pinManager.isValidPin(pin1))
						{
							int ret = securidSession.pin(pin1);
							// A pin() result of 6 is handled as accepted. The handler moves to
							// WAIT with afterPinAccepted set, and the open session is reused by
							// the next passcode request.
							if (ret == 6)
							{
								log.info("SecurID authentication: new pin accepted for user "+truncatedUsername);
								request.setAttribute("messageKey","filters.auth.securid.pinaccepeted");
								handler.setState(SecurIDState.WAIT);
								handler.setAfterPinAccepted(true);
								setAuthAttribute(userSession,"handler",handler);
								request.setAttribute("username",handler.getUser());
								keepSessionOpen = true;
							}
							else
							{
								log.info("SecurID authentication: new pin rejected. Access denied for user "+truncatedUsername);

								reportFailure(request,handler,username,EventType.BROKER_USER_AUTHFAILED_SECUREID_NEWPIN_REJECTED);

							}
						}
						else
						{
							log.debug("SecurID authentication: bad new pin value for user "+truncatedUsername);
							request.setAttribute("messageKey","filters.auth.securid.badpin");
							pinManager.applyPinPolicy(handler);
							pinManager.applyPinOptions(handler);
							keepSessionOpen = true;
						}
					}
					catch (AuthAgentException ex)
					{
						log.warn("SecurID Auth Filter Error", ex);

						reportFailure(request,handler,username,EventType.BROKER_USER_AUTHFAILED_GENERAL);
					}
					finally
					{
						/* only keep the session open if pin was accepted or pin was rejected (yes, their fault but we reprompt) */
						closeSession(securidSession, keepSessionOpen);
					}
				}
				else
				{
					// Reached, for example, when no handler is stored, or when the state does not
					// match the parameters sent. securidSession is still null here, so the close
					// does nothing.
					log.warn("Wrong state / request parameter combination unknown. SecurID authentication failed.");
					reportFailure(request,handler,username,EventType.BROKER_USER_AUTHFAILED_SECUREID_WRONG_STATE);

					// no valid session exists at this point
					closeSession(securidSession, keepSessionOpen);
				}
			}
			else
			{
				log.debug("SecurID authentication: user credentials supplied for user "+truncatedUsername);
				// A user-name mismatch returns with only a message: no RSA session has been opened
				// yet, and failAuthentication is not called.
				if ( !matchesSharedUid(username,userSession) )
				{
					request.setAttribute("messageKey", "filters.auth.win.usernames.dontmatch");
					return ;
				}
				try
				{
					// After an accepted PIN, the handler's stored session is reused. Otherwise any
					// old handler is discarded, and a fresh handler with no session is paired with
					// a new RSA session.
					if (handler != null && handler.isAfterPinAccepted())
					{
						setSharedUid(username,userSession);
						log.debug("SecurID authentication: retrieving session after PIN accepted for user "+truncatedUsername);
						securidSession = handler.getUserSession();
						if (securidSession == null)
						{
							// A null session is turned into an AuthAgentException, so it takes the
							// general-failure path below.
							throw new AuthAgentException("Failed to retrieve SecurID Session");
						}
						handler.setState(SecurIDState.PLEASE_LOGON);
					}
					else
					{
						log.debug("SecurID authentication: new authentication session");
						removeAuthAttribute(userSession, "handler");
						handler = new SecurIDHandler3(username,null, SecurIDState.PLEASE_LOGON);
						securidSession = createUserSession();
						if (securidSession == null)
						{
							throw new AuthAgentException("Failed to initialize SecurID Session");
						}
					}

					// Lock the user name for this authentication attempt
					log.debug("SecurID authentication: authenticating user "+truncatedUsername);
					// The user name is locked on the session before check() is called.
					securidSession.lock(username);
					// check() results are handled as follows: 0 success, 1 access denied, 2 next
					// token code, 5 new PIN required, and any other value wrong state.
					int ret = securidSession.check(username, passcode);
					if (ret == 0)
					{
						setSharedUid(username,userSession);
						log.debug("SecurID authentication: successful for user "+username);
						// On success the handler is removed, and because keepSessionOpen stays
						// false, the finally block closes the RSA session.
						removeAuthAttribute(userSession,"handler");
						markAuthTypeUsed(userSession);
					}
					else if (ret == 1)
					{
						log.info("User "+truncatedUsername+" has failed to authenticate to View - reason: SecurID access denied");
						reportFailure(request,handler,username,EventType.BROKER_USER_AUTHFAILED_SECUREID_ACCESS_DENIED);
					}
					else if (ret == 2)
					{
						setSharedUid(username,userSession);
						log.debug("SecurID authentication: next token code required for user "+truncatedUsername);
						request.setAttribute("messageKey","filters.auth.securid.nexttokencode");
						// After an accepted PIN, the existing handler already holds this session
						// and is moved on to NEXT_CODE_REQUIRED. Otherwise a new handler wraps the
						// session.
						if (handler.isAfterPinAccepted())
						{
							handler.setState(SecurIDState.NEXT_CODE_REQUIRED);
							handler.setAfterPinAccepted(false);
						}
						else
						{
							handler = new SecurIDHandler3(username,securidSession, SecurIDState.NEXT_CODE_REQUIRED);
						}
						setAuthAttribute(userSession,"handler",handler);
						keepSessionOpen = true;
					}
					else if (ret == 5)
					{
						setSharedUid(username,userSession);
						log.debug("SecurID authentication: new pin required for user "+truncatedUsername);
						// The PIN policy and options are applied to the new handler before it is
						// stored, and the session stays open for the PIN request.
						handler = new SecurIDHandler3(username,securidSession, SecurIDState.NEW_PIN_REQUIRED);
						SecurIDPinManager pinManager = new SecurIDPinManager(securidSession);
						pinManager.applyPinPolicy(handler);
						pinManager.applyPinOptions(handler);
						setAuthAttribute(userSession, "handler", handler);
						keepSessionOpen = true;
					}
					else{
						log.warn("User "+truncatedUsername+" has failed to authenticate to View - reason: SecurID wrong state / new session");
						reportFailure(request,handler,username,EventType.BROKER_USER_AUTHFAILED_SECUREID_WRONG_STATE);
					}
				}
				catch (AuthAgentException ex)
				{
					log.warn("User "+truncatedUsername+" has failed to authenticate to View - reason: SecurID general error");
					reportFailure(request,handler,username,EventType.BROKER_USER_AUTHFAILED_GENERAL);
				}
				finally
				{
					// Closes the RSA session unless the next-token or new-PIN branch kept it for
					// the following request.
					closeSession(securidSession, keepSessionOpen);
				}
			}
		}
		catch(Exception exAll){
			// Any other exception inside the dispatch is reported as a general failure instead of
			// leaving the filter.
			log.error("SecurID Auth Filter Unexpected Error", exAll);
			reportFailure(request,handler,username,EventType.BROKER_USER_AUTHFAILED_GENERAL);
		}
		String userDisplay = username;
		if (username == null)
		{
			// For follow-up requests without a user name, falls back to the "username" request
			// attribute, which the handler branches and reportFailure set from handler.getUser().
			userDisplay = (String) request.getAttribute("username");
		}
		request.setAttribute("securIDUser", userDisplay);
	}

	private static void closeSession(AuthSession session, boolean keepSessionOpen)
	{
		// Does nothing when the session is kept for a later request or is null; errors during
		// close are ignored.
		if ( ! keepSessionOpen && session != null)
		{
			log.debug("Cleaning up RSA SecurID user authentication session");
			try
			{
				session.close();
			}
			catch (AuthAgentException ex)
			{
			}
		}
	}
	
	private void reportFailure(HttpServletRequest request, SecurIDHandler3 handler, String userName, EventType eventType)
	{
		// When a handler exists, it is stored in the ACCESS_DENIED state so the session reflects
		// the denial. The event always carries the truncated user name, and failAuthentication is
		// called on every path through this method.
		if (handler != null)
		{
			HttpSession session = request.getSession();
			handler.setState(SecurIDState.ACCESS_DENIED);
			setAuthAttribute(session,"handler",handler);
			request.setAttribute("username",handler.getUser());
		}
		Event event = eventLogger.create(eventType);
		event.put(EventAttribute.PROP_USER_DISPLAY, Truncate.truncateUserName(userName));
		eventLogger.send(event);
		failAuthentication(request);
	}

	

	/** Synchronization object for thread safe initialization / prevention of double initialization. */
	private static final Object factoryLock = new Object() ;

	/**
	 * Returns the shared session factory used for user authentication.
	 * The factory is created on the first call and re-created when <code>agentRestartRequired</code> is set.
	 * This method is thread safe.
	 * @throws AuthAgentException if the RSA SecurID Authentication Agent cannot be initialized
	 */
	private AuthSessionFactory getSessionFactory() throws AuthAgentException
	{
		// The lock is static, like the factory, so all filter instances share one creation and
		// restart sequence.
		synchronized ( factoryLock )
		{ // factory must be initialized the first time or must be reinitialized due to LDAP settings change  
			// On restart, the old factory is shut down and dropped, and the flag is cleared in
			// memory and in LDAP before a new factory is built below.
			if (agentRestartRequired)
			{
				log.info("Resetting RSA SecurID Authentication Agent library");
				if (sessionFactory != null)
				{
					sessionFactory.shutdown();
					sessionFactory = null;
				}
				agentRestartRequired = false;
				resetRestartFlag();
			}
			if (sessionFactory == null) // either 1. first initialization or 2. reinitialization because of LDAP required
			{
	            // A factory can only be built when the catalina.home property is set and the
	            // properties file exists; each missing piece throws AuthAgentException. For
	            // example, catalina.home "C:\tomcat" gives C:\tomcat\conf\rsa_api.properties.
	            String catalinaHome = System.getProperty("catalina.home", null);
	            if (catalinaHome == null)
	            {
	                String msg = "Cannot find rsa_api.properties (basePath = null)";
	                log.error(msg);
	                throw new AuthAgentException(msg);
	            }
	            File propFile = new File(catalinaHome + "\\conf\\rsa_api.properties");
	            String propFileName = propFile.getAbsolutePath();
	            
	            if (! propFile.exists())
	            {
	                String msg = "Cannot find \""+propFileName+"\" (no such file)"; log.error(msg); throw new AuthAgentException(msg);
	            }
				{
					log.info("Initializing RSA SecurID Authentication Agent using "+propFileName);
					try
					{
						// If getInstance throws, sessionFactory stays null, so the next call tries
						// again.
						sessionFactory = AuthSessionFactory.getInstance(propFileName);
					}
					catch (AuthAgentException ex) { log.error("Cannot initialize RSA SecurID Authentication Agent", ex); throw ex; }
				}
			}
			return sessionFactory ;
		}
	}
	
	/** This method creates a new authentication session.
	 * @return The newly created user session for authentication, or null if no session factory is available.
	 * @throws AuthAgentException if the session factory or the session cannot be created
	 * @see AuthSessionFactory#createUserSession() */
	private AuthSession createUserSession() throws AuthAgentException
	{
		AuthSession session = null ;
		AuthSessionFactory sessionFactory = getSessionFactory() ; // thread safe
		if (sessionFactory != null)
		{
			log.debug("Creating RSA SecurID user authentication session");
			try
			{
				session = sessionFactory.createUserSession();
			}
			catch (AuthAgentException ex)
			{
				// Only the message is logged as an error, and the stack trace is logged only at
				// debug level. The exception is then rethrown so authenticate reports a general
				// failure.
				log.error("Cannot create RSA SecurID user authentication session. Error was: "+ex.getMessage());
				if ( log.isDebugEnabled() ) {
					log.debug("createUserSession failed. RSA stack trace:",ex);
				}
				throw ex;
			}
		}
		return session;
	}
	
	@Override
	public final String getRequestedAuthType(HttpServletRequest request)
	{
		// Parameters are tested in this order, and the first whose value equals "true" (ignoring
		// case) wins. For example, authType-SecurID=true returns "SecurID" even if
		// authType-securid-wait=true is also sent.
		if ("true".equalsIgnoreCase(request.getParameter("authType-"+getAuthType())))
		{
			return getAuthType();
		}
		if ("true".equalsIgnoreCase(request.getParameter("authType-securid-passcode")))
		{
			return "securid-passcode";
		}
		if ("true".equalsIgnoreCase(request.getParameter("authType-securid-nexttokencode")))
		{
			return "securid-nexttokencode";
		}
		if ("true".equalsIgnoreCase(request.getParameter("authType-securid-pinchange")))
		{
			return "securid-pinchange";
		}
		if ("true".equalsIgnoreCase(request.getParameter("authType-securid-wait")))
		{
			return "securid-wait";
		}
		return null;
	}

	@Override
	protected final void reconfigure(String event, PropertyBag info)
	{
		// Settings are reloaded only for "Properties" events whose normalised target starts with
		// this server's normalised DN, that is, the server entry or an entry below it. The event
		// name itself is not used.
		String category = info.get("Category","");
		String target = Util.normaliseDN(info.get("Target",""));
		String serverDn = Util.normaliseDN(getServerRdn());

		if ("Properties".equalsIgnoreCase(category) && target.startsWith(serverDn)) {
			initServerRdn();
		}
	}

}
