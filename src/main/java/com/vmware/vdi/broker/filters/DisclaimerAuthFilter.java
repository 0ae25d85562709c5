/*
 * Runs a pre-login step that shows a disclaimer and lets the request through only once the user
 * accepts it. The on/off setting and the message text come from LDAP when the filter starts and
 * again when a matching reconfiguration message arrives, and the text is published to the servlet
 * context. While the disclaimer is still pending, doFilter takes any PAEContext out of the session
 * and keeps it under a private key. performAuthentication puts it back only after an explicit
 * "accept" of "true".
 */
package com.vmware.vdi.broker.filters;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;

import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;

/**
 * This is a special-case Auth filter intended to present a pre-login "splash screen" containing
 * a disclaimer or warning message and to require the user to agree to it
 **/
public class DisclaimerAuthFilter extends CalveroAuthFilter {

   /**
    * Session key for a PAEContext held back until the disclaimer is accepted;
    * performAuthentication rebinds it.
    */
   private static final String paeContextAttributeKey = DisclaimerAuthFilter.class.getName() + ".tempPAEContext";
   /**
    * Session key for a per-session copy of showDisclaimer, so a reload during a session does not
    * change what that session requires.
    */
   private static final String requireDisclaimerKey = DisclaimerAuthFilter.class.getName() + ".requireDisclaimer";
   private static final Logger logger = Logger.getLogger(DisclaimerAuthFilter.class);

   /**
    * Starts as true, so the disclaimer is required until LDAP says otherwise; volatile because
    * reloads can run on another thread than requests.
    */
   private volatile boolean showDisclaimer = true;
   private volatile String disclaimerText = null;

   @Override
   protected final boolean isAuthApplicable(HttpServletRequest request) {
      // Passing false avoids creating a session; with no session, the current global setting
      // decides.
      HttpSession session = request.getSession(false);
      if (session == null) {
         return showDisclaimer;
      } else {
         Boolean b = (Boolean) session.getAttribute(requireDisclaimerKey);
         // The first call in a session fixes the answer for the rest of that session.
         if (b == null) {
            b = showDisclaimer;
            session.setAttribute(requireDisclaimerKey, b);
         }
         return b;
      }
   }

   @Override
   public void init(FilterConfig filterConfig) {
      super.init(filterConfig);

      // Loads the settings once at startup; applyReconfiguration reloads them later.
      initServerRdn();
   }

   @Override
   public final void beforeAuthentication(HttpServletRequest request) {
      // A required disclaimer with no text to show makes the login fail with a fatal notice rather
      // than show an empty page.
      if ((disclaimerText == null) && (showDisclaimer)) {
         request.setAttribute("failureNoticeKey", "login.disclaimer.not.found");
         request.setAttribute("fatal", "true");
      }
   }

   @Override
   public String getAuthType() {
      return "disclaimer";
   }

   /**
    * Synchronized so a startup load and a reconfiguration reload cannot interleave their writes to
    * the two fields.
    */
   private synchronized void initServerRdn() {
      LdapContext ctx = null;
      try {
         String[] attrsToRead = {"pae-ShowPreLoginMessage", "pae-PreLoginMessage"};
         ctx = ldapContextManager.getLdapContext();
         Attributes settings = ctx.getAttributes("cn=common,ou=global,ou=properties", attrsToRead);
         showDisclaimer = isAttributeTrue(settings.get("pae-ShowPreLoginMessage"));
         Attribute messageAttr = settings.get("pae-PreLoginMessage");
         // If the message attribute is absent, disclaimerText keeps whatever value it had before.
         if (messageAttr != null) {
            try {
               disclaimerText = (String) messageAttr.get();
            } catch (NamingException e) {
               disclaimerText = null;
            }
         }
      } catch (ServiceUnavailableException e1) {
         logger.error("Cannot update disclaimer settings: Service unavailable");
         // Only this failure clears the text; any other NamingException leaves both fields as they
         // were.
         disclaimerText = null;
      } catch (NamingException e1) {
         logger.error("Cannot update disclaimer settings: " + e1.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Caught NamingException while updating disclaimer.", e1);
         }
      } finally {
         Util.closeContext(ctx, true);
      }

      // Runs even after a failure; a null value removes the servlet context attribute.
      filterConfig.getServletContext().setAttribute("disclaimerText", disclaimerText);
   }


   @Override
   public final void performAuthentication(HttpServletRequest request) {
      logger.debug("Checking user authenticated");
      String authType = getRequestedAuthType(request);

      // With no requested auth type this request is not a disclaimer submission, so nothing is
      // recorded.
      if (authType == null) {
         return;	// no authentication requested
      }

      String accepted = getDashedParameter(request, authType, "accept");
      // The match is exact and case-sensitive, so a missing value, "TRUE" or "yes" all count as
      // cancelling.
      if (!("true".equals(accepted))) {
         request.setAttribute("failureNoticeKey", "login.cancelled");
         request.setAttribute("fatal", "true");
      } else {
         HttpSession session = request.getSession(true);
         markAuthTypeUsed(session);
         PAEContext paeContext = (PAEContext) session.getAttribute(paeContextAttributeKey);
         if (paeContext != null) {
            paeContext.bindToSession(request);
         }
      }
   }

   @Override
   protected final void applyReconfiguration(String multicastGroup, PropertyBag message) {
      // Only property-change messages matter; others are ignored.
      if (!"Properties".equalsIgnoreCase(message.get("Category", ""))) {
         return;
      }
      String target = Util.normaliseDN(message.get("Target", ""));
      // This is the full DN of the same entry initServerRdn reads by its relative name; the
      // normalised target is compared ignoring case.
      if ("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(target)) {
         initServerRdn();
      }
   }

   @Override
   public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
         throws IOException, ServletException {
      if (!(request instanceof HttpServletRequest && response instanceof HttpServletResponse)) {
         throw new ServletException("Only applicable to HTTP and HTTPS");
      }

      HttpServletRequest httpRequest = (HttpServletRequest) request;

      if (isAuthApplicable(httpRequest)) {
         PAEContext paeContext = PAEContext.fromRequest(httpRequest);
         if (paeContext != null) {
            HttpSession session = httpRequest.getSession(true);
            // Held back only while isUsedAuthType reports false, so a session that already
            // accepted keeps its context in place.
            if (!isUsedAuthType(session)) {
               PAEContext.removeFromSession(session);
               session.setAttribute(paeContextAttributeKey, paeContext);
            }
         }
      }

      // perform the actual filtering
      super.doFilter(request, response, chain);
   }
}
