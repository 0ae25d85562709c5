package com.vmware.vdi.broker.servlets;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.calvero.portal.PortalMessages;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 *         Handle requests to provide client launchers for local desktops (view menu)
 */
public class ClientLaunchServlet extends HttpServlet {

   static final long serialVersionUID = 1L;

   private static final Logger log = Logger.getLogger(ClientLaunchServlet.class);

   private final String portalResourceLocation;
   private final String appDataLocation;

   // rate-limit error logging for portal access
   private long lastPortalErrorTime = 0;
   private String lastPortalErrorPath = null;

   /**
    * Reads the portal resource location from the LDAP configuration and the application data location from
    * Windows.
    */
   public ClientLaunchServlet() {
      // Runs when the servlet is created and can block for several seconds while LDAP is retried.
      portalResourceLocation = resolvePortalResourceLocation();
      appDataLocation = readAppDataLocation();
      // The logged location may be null if every source failed.
      String location = portalResourceLocation;
      log.info("Portal resources will be read from: " + location);
   }

   /**
    * Fetch the connection server configuration object, retrying the LDAP connection up to three times. This is to
    * cover broker startup when LDAP may still be starting.
    * 
    * @param maxRetries
    * @return
    */
   private static Attributes fetchServerAttributes(int maxRetries) {
      // First try to get a connection to ldap. The server might not yet be up despite having
      // successfully passed server availability checks.
      int ldapTries = 0;
      DirContext dirContext = null;
      LdapContextManager contextManager = LdapContextManager.getInstance();
      while (ldapTries < 3) {
         try {
            dirContext = contextManager.getLdapContext();
            break;
         } catch (Exception e) {
            log.debug("Could not fetch LDAP connection for initialization: " + e, e);
         }

         try {
            Thread.sleep(1000); // 1 sec
         } catch (InterruptedException e) {
            log.debug("Sleep interruped while waiting for LDAP to be available: " + e, e);
         }
         ldapTries++;
      }
      // If there's no there there, bail.
      if (dirContext == null) {
         log.error("Could not fetch LDAP connection for internal initialization");
         return null;
      }

      // Now try to get the server configuration
      try {
         String[] attr = new String[] { "pae-NameValuePair" };
         Attributes attributes = dirContext.getAttributes(Util.determineServerRdn(), attr);
         return attributes;
      } catch (Exception e) {
         // the specified server does not exist so error
         log.debug("No Connection Server configuration values " + e.getMessage(), e);
      } finally {
         // The context is closed whether or not the lookup succeeded.
         Util.closeContext(dirContext, false);
      }
      return null;
   }

   /**
    * Process a list of NVPs and return the portal resources location, if provided
    * 
    * @param attributes
    * @param dn
    * @return
    */
   private static String findPortalResourcesLocation(Attributes attributes, String dn) {
      String result = null;
      if (attributes != null) {
         List nvpStringValues = Util.processMultiStringAttr(attributes, dn, "pae-NameValuePair", false);
         if (nvpStringValues != null) {
            for (String rawPair : (List<String>) nvpStringValues) {
               if (!StringUtils.isBlank(rawPair)) {
                  String pair = rawPair;
                  int idx = pair.indexOf('=');
                  // if there is no '=' sign then can't add it as a point of configuration
                  if (idx == -1) {
                     // log if DEBUG
                     if (log.isDebugEnabled()) {
                        log.debug("NVP key without value in " + dn + ": " + pair);
                     }
                     continue;
                  }

                  if ("cs-portalresources".equals(pair.substring(0, idx).toLowerCase())) {
                     result = pair.substring(idx + 1);
                     break;
                  }
               }
            }
         } else {
            log.debug("No NVPs in " + dn);
         }
      }
      return result;

   }

   /**
    * Check the known config locations for a value for the portal resource location, otherwise, generate it from what we know.
    * 
    * @return
    */
   private String resolvePortalResourceLocation() {
      // first check the servers for a setting
      Attributes serverAttributes = fetchServerAttributes(3);
      String loc = findPortalResourcesLocation(serverAttributes, Util.determineServerRdn());
      if (loc != null) {
         return loc;
      }

      // otherwise check the common global properties
      Attributes propAttrs = DesktopTracker.getInstance().fetchConfigFromLDAP(false);
      loc = findPortalResourcesLocation(propAttrs, "cn=common,ou=global,ou=properties");
      if (loc != null) {
         return loc;
      }

      // last resort generate it by default
      try {
         loc = AdminUtils.getAppdataLocation() + "\\portal";
         return loc;
      } catch (AdminException e) {
         String message = "Could not read application data location from Windows: " + e.getMessage();
         log.error(message);
         if (log.isDebugEnabled()) {
            log.debug(message, e);
         }
      }
      return null;
   }

   private static String readAppDataLocation() {
      try {
         return AdminUtils.getAppdataLocation();
      } catch (AdminException e) {
         String message = "Could not read application data location from Windows: " + e.getMessage();
         log.error(message);
         if (log.isDebugEnabled()) {
            log.debug(message, e);
         }
      }
      return null;

   }

   /**
    * GET either forwards to the configured portal webapp or shows the list of client download links.
    */
   @SuppressWarnings("unchecked")
   @Override
   protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
      // When the broker UI is disabled, the page is reported as missing rather than forbidden.
      if (CommonConfiguration.getCommonConfiguration().getDisableBrokerUI()) {
         res.sendError(HttpServletResponse.SC_NOT_FOUND);
         return;
      }

      boolean handled = false;

      // If configured, let the request be handled by alternate webapp
      String portalPath = getPortalPath();
      if (StringUtils.isNotBlank(portalPath)) {
         ServletContext ctx = getServletContext();
         ServletContext portalCtx = ctx.getContext(portalPath);
         //
         // Check context exists and that it isn't ROOT
         //
         if (portalCtx != null && !ctx.equals(portalCtx)) {
            if (log.isTraceEnabled()) {
               log.trace("Attempting to forward request to " + portalPath);
            }
            String contextPath = portalCtx.getContextPath();
            String servletPath = mapRequestToServletPath(portalPath, contextPath);

            if (log.isTraceEnabled()) {
               log.trace("forwarding to servlet path " + servletPath);
            }

            RequestDispatcher dispatcher = portalCtx.getRequestDispatcher(servletPath);
            if (dispatcher != null) {
               // the portal page needs the application data location
               req.setAttribute("appDataLocation", appDataLocation);
               dispatcher.forward(req, res);
               handled = true;
            } else {
               reportPortalError(portalPath, "Failed to get request dispatcher for " + servletPath + " in webapp at " + contextPath);
            }
         } else {
            reportPortalError(portalPath, "Failed to get context for " + portalPath + ", or context was same as ROOT webapp");
         }
      }

      if (!handled) {
         // prevent any content caching for this response
         res.addDateHeader("Expires", 1L);
         res.addHeader("pragma", "no-cache");
         res.addHeader("cache-control", "no-cache");

         String linkDict = portalResourceLocation + "\\portal-links";
         PortalMessages exOb = BrokerRequestHelper.getMessages(req, linkDict);
         Enumeration<String> keys = exOb.getKeys();
         // A dictionary with no keys is treated as absent and replaced by the built-in default.
         // The same rule applies to the message dictionary below.
         if (!keys.hasMoreElements()) {
            linkDict = "portal-links-default";
         }
         if (log.isTraceEnabled()) {
            log.trace("Portal portal link dictionary: " + linkDict);
         }
         
         String messageDict = portalResourceLocation + "\\portal";
         exOb = BrokerRequestHelper.getMessages(req, messageDict);
         keys = exOb.getKeys();
         if (!keys.hasMoreElements()) {
            messageDict = "portal-default";
         }
         if (log.isTraceEnabled()) {
            log.trace("Portal message dictionary: " + messageDict);
         }

         String platform = detectPlatform(req);
         List clients = collectDownloadLinks(req, platform, linkDict);
         req.setAttribute("clients", clients);
         // Stored as a message key, such as "portal.platform.unknown", not as display text.
         req.setAttribute("platform", "portal.platform." + platform); // a message id
         req.setAttribute("serverFQDN", req.getServerName());
         req.setAttribute("linkDict", linkDict);
         req.setAttribute("messageDict", messageDict);

         String stylePath = BrokerRequestHelper.resolvePagePath(req, "launch-style.jsp");
         req.setAttribute("contentPage", "downloads.jsp");
         req.setAttribute("cacheId", BrokerRequestHelper.getCacheIdPrefix(req) + ".main.downloads.jsp");
         RequestDispatcher requestDispatcher = req.getRequestDispatcher(stylePath);
         requestDispatcher.forward(req, res);
      }
   }

   /**
    * Given the complete requested path and the webapp that the request should be mapped to, return the part of the
    * request that can be passed into the request dispatcher
    * 
    * @param webAppPath
    * @param webAppContextPath
    */
   private static String mapRequestToServletPath(String webAppPath, String webAppContextPath) {
      // Default servlet path is the root of the webapp, an attempt to forward to
      // the context path by itself results in an error.
      String servletPath = "/";
      if (webAppPath.startsWith(webAppContextPath)) {
         if (webAppPath.length() > webAppContextPath.length()) {
            // Only do this if webAppPath is longer than the context path
            // and continues with a '/' right after it
            int i = webAppContextPath.length();
            for (; i < webAppPath.length(); i++) {
               if (webAppPath.charAt(i) == '/') {
                  servletPath = webAppPath.substring(i);
               }
               break;
            }
         }
      }
      return servletPath;
   }

   /**
    * Uses user agent to determine intended platform, falling back to unknown.
    * 
    * @param req
    * @return
    */
   @SuppressWarnings("unchecked")
   private static String detectPlatform(HttpServletRequest req) {
      //
      // Execute each user agent matching script and if we get a match, that's our platform
      //
      PortalMessages msgs = BrokerRequestHelper.getMessages(req, "useragents");
      String ua = req.getHeader("User-Agent");
      if (ua == null) {
         ua = "";
      }
      Enumeration<String> keys = msgs.getKeys();
      while (keys.hasMoreElements()) {
         String key = keys.nextElement();
         // Each pattern is compiled again on every request.
         Pattern pat = Pattern.compile(msgs.getMessage(key), Pattern.CASE_INSENSITIVE);
         msgs.getMessage(key);
         if (pat.matcher(ua).find()) {
            return key;
         }
      }
      return "unknown"; // no match, so unknown
   }

   /**
    * Searches a resource file for download link properties with the given platform. They must be formatted
    * "link.platform.specificname" in said file.
    * 
    * @param platform
    * @return
    */
   @SuppressWarnings("unchecked")
   private static List collectDownloadLinks(HttpServletRequest req, String platform, String linkDict) {
      List clients = new LinkedList();
      PortalMessages ex = BrokerRequestHelper.getMessages(req, linkDict);
      String ua = req.getHeader("User-Agent");
      if (ua == null) {
         ua = "";
      }
      ua = ua.toLowerCase();
      Enumeration<String> keys = ex.getKeys();
      while (keys.hasMoreElements()) {
         // Keys are lowercased before matching, so a platform containing uppercase letters never
         // matches.
         String key = keys.nextElement().toLowerCase();
         if (key.startsWith("link.")) {
            // "link.win.64" splits to [link, win, 64] and adds "win.64". "link." splits to just
            // [link] and is only logged.
            String[] split = key.split("\\.");
            if (split.length >= 2) {
               if (split[1].equals(platform)) {
                  // Removes every "link." occurrence in the key, not just the prefix.
                  clients.add(key.replace("link.", ""));
                  continue;
               }
            } else {
               if (log.isDebugEnabled()) {
                  log.debug("Portal Download link without platform segment: " + key);
               }
            }
         }
      }
      // always offer *something*, regardless of what the platform actually says it is
      if (clients.size() == 0) {
         clients.add("unknown");
      }
      // Results are sorted alphabetically, so dictionary order has no effect on the list.
      Collections.sort(clients);
      return clients;
   }

   /**
    * POST requests are redirected to the index page.
    */
   @Override
   protected void doPost(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
      res.sendRedirect("/index.jsp");
   }

   private String getPortalPath() {
      ServerConfiguration config = ServerConfiguration.getServerConfiguration();
      String portalPath = config.getPortalPath();
      if (StringUtils.isNotBlank(portalPath)) {
         // Forces a "/portal" prefix. "/custom" becomes "/portal/custom", and "custom" becomes
         // "/portalcustom". Anything already starting with "/portal", such as "/portalx", is kept
         // unchanged.
         return portalPath.startsWith("/portal") ? portalPath : "/portal" + portalPath;
      }
      return null;
   }

   /**
    * Log a portal error. Logging for a given path will be rate limited for a 10 minute period.
    * 
    * @param path
    * @param msg
    */
   private synchronized void reportPortalError(String path, String msg) {
      long now = System.currentTimeMillis();
      // Logs an error at most once per 10 minutes (600000 ms) for the same path. A different path
      // logs immediately. Repeats within the window go to debug.
      if (!path.equals(lastPortalErrorPath) || (now - lastPortalErrorTime) > 600000) {
         lastPortalErrorTime = now;
         lastPortalErrorPath = path;
         log.error(msg);
      } else {
         log.debug(msg);
      }
   }
}
