package com.vmware.vdi.ob.broker;

import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.logger.Logger;

import java.util.Locale;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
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

   /** The entitlement provider that the broker's filters and processors read the directory through. */
   public static EntitlementProvider getInstance() {
      return getEntitlementProvider();
   }

   /** What completes a user's context from the directory: the entitlement provider. */
   public static PAEProfileContextFactory getProfileContextFactory() {
      return getEntitlementProvider();
   }

   /** The broker's own context on the directory: the entitlement provider. */
   public static EntitlementProvider getBrokerContext() {
      return getEntitlementProvider();
   }

   /** The cookie that names the client device across its sessions. */
   public static final String LOCATION_COOKIE = "location.id";

   /**
    * The client's location id: the value of its location cookie. Where the client has none and a
    * response is given, a new id is made and handed to the client in that cookie.
    */
   public static String getLocationId(HttpServletRequest request, HttpServletResponse response) {
      Cookie[] cookies = request.getCookies();
      if (cookies != null) {
         for (Cookie c : cookies) {
            if (LOCATION_COOKIE.equals(c.getName()) && c.getValue() != null && !c.getValue().isEmpty()) {
               return c.getValue();
            }
         }
      }
      if (response == null) {
         return null;
      }
      String id = java.util.UUID.randomUUID().toString();
      Cookie cookie = new Cookie(LOCATION_COOKIE, id);
      cookie.setPath("/");
      cookie.setHttpOnly(true);
      cookie.setSecure(request.isSecure());
      cookie.setMaxAge(Integer.MAX_VALUE);
      response.addCookie(cookie);
      return id;
   }

   /** The broker's work on each request of an authenticated user: its locale is logged and its location cookie set. */
   public static void processRequest(HttpServletRequest request, HttpServletResponse response) {
      logRequestLocale(request);
      getLocationId(request, response);
   }

   /** The path of the portal page template of that name, in the web application's portal folder. */
   public static String getTemplatePath(HttpServletRequest request, String name) {
      return "/portal/" + name;
   }

   /** The key under which pages rendered for this request may be cached: they differ by the user's locale. */
   public static String getCacheId(HttpServletRequest request) {
      return getLocale(request).toString();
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

   /** The named bundle as the style shows it (null: the base bundle), in the locale given, else the user's. */
   public static Dictionary getDictionary(HttpServletRequest request, String name, String style, Locale locale) {
      return getDictionary(request, name, style == null ? null : java.util.List.of(style), locale);
   }

   /** The named bundle as the styles show it, first style first, in the locale given, else the user's. */
   @SuppressWarnings("rawtypes")
   public static Dictionary getDictionary(HttpServletRequest request, String name, java.util.List styles, Locale locale) {
      return Dictionary.getDictionary(name, styles, locale != null ? locale : getLocale(request));
   }

   /** The bundle of general texts in the user's locale. */
   public static Dictionary getDictionary(HttpServletRequest request) {
      return getDictionary(request, DEFAULT_DICTIONARY);
   }

   /** The bundle of general texts in the user's locale. */
   public static Dictionary getDefaultDictionary(HttpServletRequest request) {
      return getDictionary(request, DEFAULT_DICTIONARY);
   }

   /** The bundle of the broker's messages in the user's locale. */
   public static Dictionary getMessageDictionary(HttpServletRequest request) {
      return getDictionary(request, DEFAULT_DICTIONARY);
   }

   /** The bundle of the broker's localized texts in the user's locale. */
   public static Dictionary getLocalizedResources(HttpServletRequest request) {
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
