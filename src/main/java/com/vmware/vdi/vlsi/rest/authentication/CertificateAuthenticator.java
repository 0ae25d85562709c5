package com.vmware.vdi.vlsi.rest.authentication;

import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.CommonUserManager;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.StringMessageDelegate;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.vlsi.rest.reflect.impl.SessionRestImpl;
import com.vmware.vim.vmomi.server.session.SessionObject;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.StringUtils;

/*
 * Performs admin authentication from the client certificate UPNs passed in the request headers,
 * according to the smart card mode configured on the server's LDAP entry.
 */
public class CertificateAuthenticator implements Authenticator, IReconfigureNotification {
      private static final Logger log = Logger.getLogger( CertificateAuthenticator.class );

      // Key of the SessionCertAuthFlags object in the session
      public static final String SESSION_CERTAUTH_FLAGS = "CertAuthFlags";

      // Request attribute holding the current certificate authentication mode
      public static final String CERTAUTH_MODE = "CertAuthMode";

      /**
       * The modes which control how certificate authentication is handled.
       * @OFF - Smart card authentication is not attempted.
       * @OPTIONAL - Smart card login is available, but not required.
       * @REQUIRED - Smart card login is required.
       */
      public enum CertAuthMode {
         /**
          * The order is a contract: the pae-CertAuthAdmin attribute stores the ordinal (0 = OFF, 1
          * = OPTIONAL, 2 = REQUIRED) and loadCertAuthSettings maps it back with values(), so
          * reordering or inserting constants changes what stored values mean.
          */
         OFF, OPTIONAL, REQUIRED
      }

      private static final String name = "CertificateAuthenticator";
      private static final LdapContextManager ldapContextManager = LdapContextManager.getInstance();

      // Attribute holding smartcard auth value in server's ldap record
      private static final String ATTR_PAE_CERTAUTHADMIN = "pae-CertAuthAdmin";
      // Default base DN
      private static final String BASE_DN = "dc=vdi,dc=vmware,dc=int";
      private static final String CLIENT_UPN = "vdmClientUPNs";
      private static final String CLIENT_UPN_SIGNED = "vdmClientUPNsSigned";

      // Default value to used when pae-CertAuthAdmin attribute isn't set.
      private static final CertAuthMode SMARTCARD_DEFAULT = CertAuthMode.OFF;

      // pae-CertAuthAdmin default value
      private CertAuthMode certAuthMode = SMARTCARD_DEFAULT;

      // LDAP path to server
      private String serverDn = null;
      // RDN for server
      private String serverRdn = null;

      /**
       * Create a new CertificateAuthenticator which loads the current settings and registers
       * for configuration change notifications.
       */
      public CertificateAuthenticator() {
            // Reads the server entry over LDAP in the constructor; if the server RDN cannot be
            // found, construction fails with a RuntimeException.
            init();
      }

      /**
       * Implementation of Authenticator.authenticate().
       * Captures UPNs from a request header and authenticates via certificate.
       * @param request request to be processed
       * @param response response to be sent after completing authentication
       * @throws Exception
       */
      @Override
      public VDIContext authenticate( HttpServletRequest request, HttpServletResponse response )
            throws Exception {
            return configureSessionAndAuthenticate( request, response );
      }

      /**
       * Adds the SessionCertAuthFlags object from the HTTP session to the RestSession.
       */
      @Override
      public void postAuthentication( HttpSession session, SessionRestImpl restSession ) {
            // The flags are only present when configureSessionAndAuthenticate created them on the
            // HTTP session; this copies them onto the rest session, where later requests look them
            // up.
            if ( session.getAttribute( SESSION_CERTAUTH_FLAGS ) != null ) {
                  restSession.putSessionObject( SESSION_CERTAUTH_FLAGS, ( SessionObject ) session.getAttribute( SESSION_CERTAUTH_FLAGS ) );
            }
      }

      /**
       * Returns the name of this authenticator.
       * @return CertificateAuthenticator.name
       */
      @Override
      public String getName() {
            return name;
      }

      /**
       * Implementation of IReconfigureNotification.onReconfigure().  Called when
       * properties for the server are modified.  Reloads the CertAuthMode property
       * when the target matches the DN of this server.
       */
      @SuppressWarnings( "unused" )
      @Override
      public void onReconfigure( String eventName, PropertyBag parameters ) {
            // Missing parameters default to "", so the comparisons below never see null.
            String category = parameters.get( "Category", "" );
            // Both sides are normalised DNs, so differences in case or spacing in Target still
            // match this server.
            String targetDn = Util.normaliseDN( parameters.get( "Target", "" ) );

            if ( "Properties".equalsIgnoreCase( category ) ) {
                  // serverDn is set by init() before this object registers for notifications, so
                  // it is non-null here.
                  if ( serverDn.equals( targetDn ) ) {
                        loadCertAuthSettings();
                  }
            }
      }

      /**
       * Called from authenticate().
       * Reads in UPNs from the given headers and authenticates the request
       * based on the pae-CertAuthAdmin attribute of the server.
       * It may then either copy an existing or generate a new SessionCertAuthFlags object.
       * SessionCertAuthFlags contains details relating the requested certificate auth mode, the
       * usernames provided and whether card auth is required.
       *
       * @param request
       * @param response
       * @throws ADAMConnectionFailedException
       */
      private VDIContext configureSessionAndAuthenticate( HttpServletRequest request, HttpServletResponse response )
            throws ADAMConnectionFailedException {

            // CertAuthMode is not available as a session parameter yet, so add it as a request parameter
            request.setAttribute( CERTAUTH_MODE, certAuthMode.name() );

            // Add CertAuthMode into HttpServletResponse, allowing the UI to know the mode
            response.addHeader( Constants.HEADER_CERTAUTH_MODE, certAuthMode.name() );

            // A missing header (null) and a failed validation (empty set) are handled the same
            // way.
            Set<String> upns = getClientUPNs( request );
            if ( upns == null || upns.isEmpty() ) {
                  // In REQUIRED mode, a request without usable UPNs fails with error 2014;
                  // otherwise this authenticator produces no context.
                  if ( certAuthMode == CertAuthMode.REQUIRED ) {
                        log.error( "UPN missing for mandatory smart card authentication for Admin" );
                        throw new ADAMConnectionFailedException( 2014, "ERROR_AUTH_SMARTCARD_REQUIRED" );
                  }
                  return null;
            }

            // getSession() creates a session if none exists, so the flags below always have
            // somewhere to live.
            HttpSession session = request.getSession();
            SessionRestImpl restSession = ( SessionRestImpl ) session.getAttribute( "RestSession" );

            // Load an existing or create a new SessionCertAuthFlags on the session
            SessionCertAuthFlags sessionCertAuthFlags = null;
            // Existing flags are read from the rest session, but new ones go on the HTTP session
            // until postAuthentication copies them across.
            if ( restSession != null ) {
                  sessionCertAuthFlags = ( SessionCertAuthFlags ) restSession.getSessionObject( SESSION_CERTAUTH_FLAGS );
            }
            if ( sessionCertAuthFlags == null ) {
                  sessionCertAuthFlags = new SessionCertAuthFlags();
                  session.setAttribute( SESSION_CERTAUTH_FLAGS, sessionCertAuthFlags );
            }

            // If this is the first time we've authenticated smart card, save the current
            // configuration value in the session so that mode switches don't change how
            // authentication is handled for an existing user
            CertAuthMode sessionCertAuthMode = sessionCertAuthFlags.sessionCertAuthMode;
            // Pins the server mode for the life of the session, so a later mode change does not
            // alter how this session is handled.
            if ( sessionCertAuthMode == null ) {
                  sessionCertAuthMode = certAuthMode;
                  sessionCertAuthFlags.sessionCertAuthMode = sessionCertAuthMode;
            }

            // Certificate authentication is off for this session, authenticate without the UPNs
            if ( CertAuthMode.OFF == sessionCertAuthMode ) {
                  // With null UPNs and no UPNs stored in the flags, no login is attempted and null
                  // is returned.
                  return authenticateAndSetSessionFlags( response, session, null, false, sessionCertAuthFlags );

                  // Authentication is optional or required, authenticate with the certificate UPNs
            } else {
                  // The branch follows the mode pinned in the session, but the required flag
                  // follows the server's current mode.
                  return authenticateAndSetSessionFlags( response, session, upns, certAuthMode == CertAuthMode.REQUIRED, sessionCertAuthFlags );
            }
      }

      /**
       * Gets the UPNs based on the cert from the request headers ands checks that the
       * request can be processed.
       * @param req
       * @returns the client UPNs contained in the request headers, null if the header is missing,
       *          empty if validation fails
       */
      private Set<String> getClientUPNs( HttpServletRequest req ) {
            String upns = req.getHeader( CLIENT_UPN );
            String upnsSigned = req.getHeader( CLIENT_UPN_SIGNED );
            // Stays null when the header is absent; becomes an empty set if validation fails or
            // every part fails to decode.
            Set<String> result = null;

            if ( !StringUtils.isEmpty( upns ) ) {
                  result = new HashSet<>();
                  MessageSecurityHandler handler = JMSMessageSecurity.getHandler();

                  // If ENHANCED security is being used, downgrade the
                  // security check to normal message security
                  if ( MessageSecurityHandler.MSSecMode.ENHANCED == handler.getMode() ) {
                        // The UPN header is checked with plain message security (ON, level NOTSET)
                        // even when the configured handler runs in ENHANCED mode.
                        handler = new WrappedMessageSecurityHandler( MessageSecurityHandler.MSSecMode.ON, MessageSecurityHandler.MSSecLevel.NOTSET );
                  }

                  String[] upnArray;
                  // Validate the signed message
                  if ( !JMSMessageSecurity.validateAndCheckTypeWithHandler( new StringMessageDelegate( upns, upnsSigned ), Identity.IdentityType.TUNNEL, handler ) ) {
                        // Validation failure leaves the result empty, not null.
                        log.warn( "Message validation failed, ignoring UPNs" );
                  } else {
                        // Split the list of UPNs and decode the strings as UTF-8
                        upnArray = upns.split( " " );

                        // The header is a space-separated list of Base64 strings, each holding a
                        // UTF-8 UPN; duplicates collapse in the set.
                        for ( String upnPart : upnArray ) {
                              String upn;
                              try {
                                    upn = Base64.decode( upnPart, "UTF-8" );
                              } catch ( UnsupportedEncodingException e ) {
                                    log.error( "Unable to decode UPN from UTF-8: " + e.getMessage() );
                                    // A part that cannot be decoded is skipped, and the remaining
                                    // parts are still used.
                                    continue;
                              }
                              result.add( upn );
                        }
                        log.debug( "Extracted UPNs from header: {}", result );
                  }
            }
            return result;
      }

      /**
       * Uses WinAuth functions to get the most appropriate UPN to use.
       * @return the UPN to use for the logon
       */
      private String getLogonUpn( Set<String> upns ) {
            // Returns null for a null or empty set, or when the directory lookup fails; the caller
            // passes that null on to the login.
            String upn = null;
            if ( upns != null && !upns.isEmpty() ) {
                  // Look the user up in Active Directory to find the appropriate UPN to use
                  try {
                        WinAuthUserInfo uInfo = WinAuthUtils.getUserContextFromUpn( upns, null, null, true );
                        upn = uInfo.getLogonUpn();
                  } catch ( WinAuthException e ) {
                        log.error( e.getMessage() );
                        log.debug( "Error while looking up logon UPN", e );
                  }
            }
            return upn;
      }

      /**
       * Loads settings related to smart card authentication and registers
       * this object as a configuration change listener.
       */
      private void init() {
            // Order matters: loadCertAuthSettings reads the entry named by serverRdn, and
            // registering last means onReconfigure never runs before serverDn is set.
            getServerDn();
            loadCertAuthSettings();
            TomcatWorkItem.AddClient( this );
      }

      /**
       * Query the local server's LDAP entry to determine its full DN, and set our
       * fields accordingly.
       */
      private void getServerDn() {
            // An RDN already set is kept and only normalised again.
            if ( serverRdn == null ) {
                  serverRdn = Util.determineServerRdn();
            }

            if ( serverRdn == null ) {
                  // we are in big trouble if we can't read our own entry!
                  throw new RuntimeException( "Unable to find server entry in LDAP" );
            }

            serverRdn = Util.normaliseDN( serverRdn );
            // An RDN R gives serverDn = normalised "R,dc=vdi,dc=vmware,dc=int", the form compared
            // against Target in onReconfigure.
            serverDn = Util.normaliseDN( serverRdn + "," + BASE_DN );
      }

      /**
       * Reload the CertAuthMode mode from the server entry.
       */
      private void loadCertAuthSettings() {
            log.debug( "Checking server entry for admin smartcard auth mode" );
            LdapContext ldapContext = null;
            try {
                  ldapContext = ldapContextManager.getLdapContext();
                  Attributes attrs = ldapContext.getAttributes( serverRdn, new String[] {
                        ATTR_PAE_CERTAUTHADMIN
                        } );
                  // A null result is turned into a NamingException so the current mode is kept.
                  if ( attrs == null ) {
                        throw new NamingException( "No attributes returned" );
                  }
                  // now parse and validate the pae-CertAuthAdmin attribute
                  int value = Util.parseIntAttr( attrs, ATTR_PAE_CERTAUTHADMIN, SMARTCARD_DEFAULT.ordinal() );
                  // Only 0 to 2 are valid; for example 3 or -1 is logged and replaced by OFF, not
                  // by the previous mode.
                  if ( value < CertAuthMode.OFF.ordinal() || value > CertAuthMode.REQUIRED.ordinal() ) {
                        // must be one of our enumerated modes
                        log.error( "Invalid value for {}: {}", ATTR_PAE_CERTAUTHADMIN, value );
                        value = SMARTCARD_DEFAULT.ordinal();
                  }
                  // log if we've detected a change
                  if ( value != certAuthMode.ordinal() ) {
                        log.info( "Changed value for admin smartcard auth mode: {} -> {}", certAuthMode, CertAuthMode.values()[ value ] );
                        certAuthMode = CertAuthMode.values()[ value ];
                  }
            } catch ( NamingException e ) {
                  // On any LDAP error the current mode is left unchanged (OFF if this is the first
                  // load).
                  log.error( "Error reading server's configuration: {}", e.getMessage() );
            } finally {
                  // Runs on every path, including the error paths above.
                  Util.closeContext( ldapContext, false );
            }
      }

      /**
       * Performs the authentication using the UPNs contained in the request headers and updates
       * the SessionCertAuthFlags object (which is stored on the session) accordingly.
       * The VDI context is returned for the user if it can be found.
       */
      private VDIContext authenticateAndSetSessionFlags( HttpServletResponse response, HttpSession session, Set<String> upns, boolean required, SessionCertAuthFlags certAuthFlags )
            throws ADAMConnectionFailedException {
            VDIContext vdiContext = null;
            String submittedName = null;
            Set<String> sessionUpns = certAuthFlags.upns;
            // A session bound to one set of UPNs that sees a different set, including null, is
            // invalidated outright rather than re-authenticated.
            if ( sessionUpns != null && !sessionUpns.equals( upns ) ) {
                  // Confirm that this session is allowed to be authenticated using the given UPNs.
                  // If the UPNs don't match then the user is likely to be trying to spoof admin credentials
                  log.warn( "Session UPN value has changed from {}, invalidating session", sessionUpns );
                  session.invalidate();
                  return null;
            }

            boolean sessionRequired = certAuthFlags.required;
            // A login happens only when the UPNs differ from those stored; once they match,
            // vdiContext stays null and null is returned.
            if ( !Objects.equals( upns, sessionUpns ) ) {
                  // May be null if the directory lookup failed.
                  String upn = getLogonUpn( upns );
                  try {
                        vdiContext = CommonUserManager.loginWithoutUIPrivilege( upn );
                        submittedName = vdiContext.getUserContext().getUPN();
                        log.debug( "vdi context created. submittedName: {}", submittedName );
                  } catch ( ADAMConnectionFailedException e ) {
                        // The failure event is sent with a null context, and the flags are not
                        // updated, so the next request tries the login again.
                        AuthenticatorUtil.sendLoginEvent( vdiContext, submittedName );
                        throw e;
                  }

                  // Authentication succeeded; update the session with the new UPN
                  certAuthFlags.upns = upns;
                  // Stored only after a successful login, which binds the session to these UPNs
                  // for the check above.
                  certAuthFlags.upn = upn;
            }
            // Record changes of the required flag in the session
            if ( required != sessionRequired ) {
                  log.debug( "Applying required flag for smartcard auth: {}", required );
                  certAuthFlags.required = required;
            }
            // A login event is sent only when a login actually succeeded on this request.
            if ( submittedName != null ) {
                  AuthenticatorUtil.sendLoginEvent( vdiContext, submittedName );
            }
            // Called even when vdiContext is null.
            AuthenticatorUtil.addUserOrGroupIdInResponseHeader( vdiContext, response );
            return vdiContext;
      }

      /**
       * Contains details relating to certificate authentication for a user's session.
       * The values are cleared when the session is closed.
       */
      class SessionCertAuthFlags implements SessionObject {
            // The card authentication mode copied from the server configuration during the initial
            // authentication, so that configuration changes don't affect an existing session
            CertAuthMode sessionCertAuthMode;

            // The UPNs provided in the request header
            Set<String> upns;

            // The logon UPN associated with the card
            String upn;

            // Whether smart card authentication is required
            boolean required;

            @Override
            public void sessionClosed() {
                  // The required flag is not cleared here.
                  sessionCertAuthMode = null;
                  upns = null;
                  upn = null;
            }
      }
}
