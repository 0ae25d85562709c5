package com.vmware.vdi.ob.broker;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.logger.Logger;

import java.util.Locale;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import net.calvero.portal.Dictionary;

/**
 * The broker's per-request helpers: the user's locale (set by the XML API's set-locale message in
 * the session, else the request's Accept-Language) and the message bundles in that locale.
 */
public final class BrokerHelper {
   private static final Logger logger = Logger.getLogger(BrokerHelper.class);

   /** The session attribute that holds the locale the client chose. */
   public static final String LOCALE_ATTRIBUTE = "locale";
   /** The bundle of general texts. */
   public static final String DEFAULT_DICTIONARY = "default";

   private static volatile EntitlementProvider entitlementProvider;

   private BrokerHelper() {
   }

   /** The one entitlement provider, over the broker's directory. */
   public static EntitlementProvider getEntitlementProvider() {
      EntitlementProvider p = entitlementProvider;
      if (p == null) {
         synchronized (BrokerHelper.class) {
            if (entitlementProvider == null) {
               entitlementProvider = new EntitlementProvider(LdapContextManager.getInstance());
            }
            p = entitlementProvider;
         }
      }
      return p;
   }

   /** The locale of the request's user: the one the client set in the session, else the request's. */
   public static Locale getLocale(HttpServletRequest request) {
      HttpSession session = request.getSession(false);
      Object chosen = session == null ? null : session.getAttribute(LOCALE_ATTRIBUTE);
      if (chosen instanceof Locale) {
         return (Locale) chosen;
      }
      Locale locale = request.getLocale();
      return locale != null ? locale : Locale.getDefault();
   }

   public static void logRequestLocale(HttpServletRequest request) {
      if (logger.isDebugEnabled()) {
         logger.debug("Request locale: " + getLocale(request) + " (Accept-Language: "
               + request.getHeader("Accept-Language") + ")");
      }
   }

   /** The named bundle in the user's locale. */
   public static Dictionary getDictionary(HttpServletRequest request, String name) {
      return Dictionary.getDictionary(name, getLocale(request));
   }

   /** The bundle of general texts in the user's locale. */
   public static Dictionary getDictionary(HttpServletRequest request) {
      return getDictionary(request, DEFAULT_DICTIONARY);
   }

   /** The texts of the broker's own messages (busy, disabled, errors) in the user's locale. */
   public static Dictionary getMessages(HttpServletRequest request) {
      return getDictionary(request, DEFAULT_DICTIONARY);
   }

   /** The session attribute (or, before it is set, the servlet context attribute) of the portal's styles. */
   public static final String PORTAL_STYLES_ATTRIBUTE = "portalStyles";

   /** The portal's styles by name: the ones the session or the web application was given, else none. */
   @SuppressWarnings({ "rawtypes", "unchecked" })
   public static java.util.Map getPortalStyles(HttpSession session) {
      Object styles = session == null ? null : session.getAttribute(PORTAL_STYLES_ATTRIBUTE);
      if (styles == null && session != null) {
         styles = session.getServletContext().getAttribute(PORTAL_STYLES_ATTRIBUTE);
      }
      return styles instanceof java.util.Map ? (java.util.Map) styles : new java.util.HashMap();
   }
}
