package com.vmware.vdi.admin.be.filters;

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
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.StringMessageDelegate;
import com.vmware.vdi.messagesecurity.WrappedMessageSecurityHandler;
import com.vmware.vdi.mfwj.PropertyBag;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Servlet filter that applies the appropriate session attribute to indicate
 * whether certificate (e.g. Smartcard) authentication should be used when
 * logging in.
 */
public class CertificateAuthFilter implements Filter, IReconfigureNotification {

   // Error code for smartcard-related errors
   public static final String CERT_ERROR_CODE = "vdmCertError";

   // Logger
   private static final Logger logger = Logger
         .getLogger(CertificateAuthFilter.class);

   // Session attributes
   public static final String SESSION_CERTAUTH_REQUIRED = 
         "CertificateAuthFilter_CertAuthRequired";
   /**
    * Logon UPN resolved from the raw certificate UPNs. It is null when there are no UPNs or when
    * resolution fails.
    */
   public static final String SESSION_CERTAUTH_UPN      = 
         "CertificateAuthFilter_CertAuthUPN";
   /**
    * Mode recorded on the first request of a session. A later configuration change does not alter
    * whether UPNs are gathered for an existing session.
    */
   private static final String SESSION_CERTAUTH_TYPE    = 
         "CertificateAuthFilter_CertAuthMode";
   /**
    * Raw UPN set last recorded for the session. A different set on a later request invalidates the
    * session.
    */
   private static final String SESSION_CERTAUTH_UPNS    = 
         "CertificateAuthFilter_CertAuthRawUPNs";

   // Modes of operation: 0 = off, 1 = optional, 2 = required
   private volatile int certAuthMode = 0;
   
   // LDAP attribute holding the admin smartcard auth mode
   private static final String ADMIN_PROP_SCMODE = "pae-CertAuthAdmin";

   // Server info
   private String serverDn = null;
   private String serverRdn = null;

   // LDAP connection pool
   private static LdapContextManager ldapContextManager = LdapContextManager
         .getInstance();

   public void init(final FilterConfig config) throws ServletException {
      // Looked up only when no RDN is held yet.
      if (serverRdn == null) {
         serverRdn = Util.determineServerRdn();
      }
      if (serverRdn == null) {
         throw new ServletException(
               "Unable to find server entry in LDAP");
      }

      // Concatenate with domain name to get full server DN
      serverRdn = Util.normaliseDN(serverRdn);
      // Full DN that onReconfigure compares against change targets. Both sides are normalised so
      // the string comparison matches.
      serverDn = Util.normaliseDN(serverRdn + ",dc=vdi,dc=vmware,dc=int");

      logger.debug("This server's RDN: " + serverRdn);

      // Reads the mode before registering for change events, so no callback can run before the
      // first load. If LDAP fails, the mode stays 0 (off).
      loadAuthMode();
      // Register for config change events
      TomcatWorkItem.AddClient(this);
   }

   public void destroy() {
      // Unregister for config change events
      TomcatWorkItem.RemoveClient(this);
   }

   public void doFilter(final ServletRequest request,
         final ServletResponse response, final FilterChain chain)
               throws IOException, ServletException {

      if (request instanceof HttpServletRequest) {
         HttpServletRequest httpRequest = (HttpServletRequest) request;

         // Creates a session if none exists, since the mode, UPNs and flag are all kept on it.
         HttpSession session = httpRequest.getSession();
         Integer sessionCertAuthMode = (Integer) session.getAttribute(SESSION_CERTAUTH_TYPE);
         // The first request on this session fixes the mode that was current at that time.
         if (sessionCertAuthMode == null) {
            sessionCertAuthMode = certAuthMode;
            session.setAttribute(SESSION_CERTAUTH_TYPE, sessionCertAuthMode);
         }

         // With the session mode off, null UPNs and false are passed on. A session that stored
         // UPNs earlier then sees them change and is invalidated.
         Set<String> clientUpns = null;
         boolean requireAuth = false;

         // Perform UPN lookups here, if necessary
         if (0 != sessionCertAuthMode) {
            // UPNs are gathered only when the session's recorded mode is not off. The required
            // flag, however, follows the filter's current mode.
            clientUpns = getClientUpns(httpRequest);
            requireAuth = (certAuthMode == 2);
         }

         updateSession(session, clientUpns, requireAuth);
      }

      // The chain runs even when updateSession has just invalidated the session.
      chain.doFilter(request, response);
   }

   /**
    * @param request  HTTP request
    * @return Set of UPN certificate SANs from the tunnel
    */
   private static Set<String> getClientUpns(final HttpServletRequest request) {
      // Multiple Base64-encoded strings in a header separated by spaces
      String clientUpns = request.getHeader("vdmClientUPNs");
      String  clientUpnsSigned = request.getHeader("vdmClientUPNsSigned");
      Set<String> upns = new HashSet<String>();

      if (!StringUtils.isEmpty(clientUpns)) {
         // Header validation uses an ON-mode handler in place of an ENHANCED one. Every other mode
         // uses the shared handler as is.
         MessageSecurityHandler mh = JMSMessageSecurity.getHandler();
         if (MSSecMode.ENHANCED == mh.getMode()) {
            mh = new WrappedMessageSecurityHandler(MSSecMode.ON, MSSecLevel.NOTSET);
         }
         
         // Create a string message and parse message security headers
         StringMessageDelegate message = new StringMessageDelegate(clientUpns, clientUpnsSigned);

         // We only want message security attributes of the right type, if present
         boolean validated = JMSMessageSecurity.validateAndCheckTypeWithHandler(
            message, Identity.IdentityType.TUNNEL, mh
         );

         // A failed validation yields an empty set, not null. updateSession stores and compares it
         // like any other UPN set.
         if (!validated) {
            logger.warn("Message validation failed, ignoring UPNs");
         } else {
            // Values are split on single spaces, and duplicates collapse in the set. A value that
            // fails UTF-8 decoding is skipped while the rest are kept.
            for (String upnB64 : clientUpns.split(" ")) {
               String upn;
               try {
                  upn = Base64.decode(upnB64, "UTF-8");
               } catch (UnsupportedEncodingException e) {
                  logger.error("Unable to decode UPN from UTF-8: " + e.getMessage());
                  continue;
               }
               upns.add(upn);
            }

            if (logger.isDebugEnabled()) {
               logger.debug("Extracted UPNs from header: " + upns);
            }
         }
      }

      // Never null. It is empty when the header is absent, empty, or fails validation.
      return upns;
   }

   /**
    * Looks up the logon UPN from the given certificate SANs. Errors are
    * logged and result in null.
    *
    * @param certAuthUpns  raw UPNs from requesting client
    * @return logon UPN derived from the given certificate SAN
    */
   private static String resolveLogonUpn(final Set<String> certAuthUpns) {
      // Return null if no UPNs were provided
      String logonUpn = null;

      // Null or empty input skips the directory lookup and gives null.
      if (certAuthUpns != null && !certAuthUpns.isEmpty()) {
         try {
            WinAuthUserInfo winAuthUser = WinAuthUtils.getUserContextFromUpn(
                    certAuthUpns, null, null, true);
            logonUpn = winAuthUser.getLogonUpn();
         } catch (WinAuthException e) {
            // The lookup failure is not propagated. The session is given a null logon UPN.
            logger.error(e.getMessage());
            if (logger.isDebugEnabled()) {
               logger.debug("Error while looking up logon UPN", e);
            }
         }
      }

      return logonUpn;
   }

   /**
    * Does the appropriate things for a given session when a request comes in.
    *
    * @param session  the HTTP session to update
    * @param upns     the UPN from the user's certificate
    * @param apply    whether cert auth should be applied
    */
   private void updateSession(final HttpSession session, final Set<String> upns,
         final boolean apply) {
      // If the raw UPNs have changed, then invalidate the session.
      Set<String> oldRawUpns =
            (Set<String>) session.getAttribute(SESSION_CERTAUTH_UPNS);
      // A null stored set means this is the first request to record UPNs. Any later difference,
      // including to null or empty, ends the session and skips the rest of the update.
      if (oldRawUpns != null && !oldRawUpns.equals(upns)) {
         logger.warn("Session UPN value has changed from " + oldRawUpns
             + ", invalidating session");
         session.invalidate();
         return;
      }

      // Retrieve current status
      Boolean isApplied = (Boolean) session.getAttribute(SESSION_CERTAUTH_REQUIRED);
      // A missing flag counts as false, so false is never written until true has been stored once.
      boolean oldSmartcard = (isApplied != null) ? isApplied : false;

      // Update the attached UPN strings only when they change.
      if (!ObjectUtils.equals(upns, oldRawUpns)) {
         // At this point the old set is either null or equal, so resolution and its directory
         // lookup run once per session, on the first request with a non-null set.
         String logonUpn = resolveLogonUpn(upns);

         if (logger.isDebugEnabled()) {
            logger.debug("Attaching raw UPN strings to session: " + upns);
         }
         session.setAttribute(SESSION_CERTAUTH_UPNS, upns);
         if (logger.isDebugEnabled()) {
            logger.debug("Attaching logon UPN string to session: " + logonUpn);
         }
         session.setAttribute(SESSION_CERTAUTH_UPN, logonUpn);
      }

      if (apply != oldSmartcard) {
         if (logger.isDebugEnabled()) {
            logger.debug("Applying required flag for smartcard auth: " + apply);
         }
         session.setAttribute(SESSION_CERTAUTH_REQUIRED, apply);
      }

   }

   /**
    * Load property values relevant to this filter.
    */
   private void loadAuthMode() {
      if (logger.isDebugEnabled()) {
         logger.debug("Checking server entry for admin smartcard auth mode");
      }

      LdapContext lc = null;
      try {
         lc = ldapContextManager.getLdapContext();
         // Reads only the mode attribute from this server's entry, addressed by its RDN.
         Attributes attrs = lc.getAttributes(serverRdn, new String[] { ADMIN_PROP_SCMODE });
         if (attrs == null) {
            throw new NamingException("No attributes returned");
         }

         int newAuthMode = Util.parseIntAttr(attrs, ADMIN_PROP_SCMODE, 0);

         switch (newAuthMode) {
         case 0:
         case 1:
         case 2:
            // valid modes
            break;
         // Out-of-range values fall back to off rather than keeping the previous mode.
         default:
            logger.error("Invalid value for " + ADMIN_PROP_SCMODE
                    + ": " + newAuthMode);
            newAuthMode = 0;
            break;
         }

         if (newAuthMode != certAuthMode) {
            logger.info("Changed value for admin smartcard auth mode: "
                    + modeName(certAuthMode) + " -> " + modeName(newAuthMode));
            certAuthMode = newAuthMode;
         }
      } catch (NamingException e) {
         // On a read failure the previous mode is kept.
         logger.error("Error reading server's configuration: " + e.getMessage());
         logger.debug("Error reading server's configuration", e);
      } finally {
         // The context is closed on every path, including failure.
         Util.closeContext(lc, false);
      }
   }

   /**
    * Reloads only for property changes aimed at this server's DN. A missing Category or Target
    * defaults to an empty string.
    */
   public void onReconfigure(String updateType, PropertyBag bag) {
      String category = bag.get("Category", "");
      String targetDn = Util.normaliseDN(bag.get("Target", ""));

      if ("Properties".equalsIgnoreCase(category)
          && serverDn.equals(targetDn)) {
         loadAuthMode();
      }
   }

   /**
    * @param authMode authentication mode
    * @return Human-readable form of the given authentication mode
    */
   private static String modeName(int authMode) {
      switch (authMode) {
         case 0:
            return "OFF";
         case 1:
            return "OPTIONAL";
         case 2:
            return "REQUIRED";
         default:
            return "UNKNOWN(" + authMode + ")";
      }
   }
}
