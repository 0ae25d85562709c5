/*
 * Serves application icons as PNG bytes over GET. doGet rejects conditional requests and turns the
 * request path into an icon id, then checks the id's form. It looks the icon up in the local
 * directory first and, when linked mode is enabled, in the global store, returning the image only
 * if the caller is entitled to it. isIconEntitled and isGlobalIconEntitled each build a
 * per-request handler and answer false when that fails, so an entitlement error ends as a 404.
 * Directory failures map to 500, and every other rejection is 404.
 */
package com.vmware.vdi.broker.servlets;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.LinkedModeDesktopsHandler;
import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.ldapcontextpool.IconUtil;
import com.vmware.vdi.linkedmode.data.GlobalIconUtil;
import com.vmware.vdi.logger.Logger;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;

public class ApplicationIconServlet extends HttpServlet {
   private static final long serialVersionUID = 6758604970168518879L;
   private static final Logger logger = Logger.getLogger(ApplicationIconServlet.class);
   /**
    * Anchored at both ends, so a match means the whole string is hex digits. The plus means an
    * empty string never matches.
    */
   private static final Pattern hexIdPattern = Pattern.compile("^[0-9a-fA-F]+$");

   protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
      boolean validId;
      try {
         // getDateHeader returns -1 when the header is absent and throws IllegalArgumentException
         // when it cannot be parsed, which becomes 400. Any parsable date at all gets 304,
         // matching the epoch Last-Modified and far-future Expires sent with icons below.
         long ifModified = request.getDateHeader("If-Modified-Since");
         if(ifModified >= 0L) {
            response.sendError(304);
            return;
         }
      } catch (IllegalArgumentException e) {
         response.sendError(400);
         return;
      }

      String pathInfo;
      // A path of just "/" has length 1, leaving no id after the slash.
      if((pathInfo = request.getPathInfo()) == null || pathInfo.length() <= 1) {
         response.sendError(404);
         return;
      }

      String iconId;
      // The ".png" suffix is matched case-insensitively but the id itself keeps its case; for
      // example "/0A...FF.PNG" leaves the 32-character id.
      if((iconId = pathInfo.substring(1)).toLowerCase().endsWith(".png")) {
         iconId = iconId.substring(0, iconId.length() - 4);
      }

      // brokerOnly is only used for validation, while iconId keeps any "-broker" suffix and is
      // what gets looked up.
      String brokerOnly = iconId;
      validId = false;
      Matcher matcher;
      if(iconId == null) {
         validId = false;
      } else if(brokerOnly.length() == 39 && brokerOnly.endsWith("-broker")) {
         brokerOnly = brokerOnly.substring(0, 32);
         matcher = hexIdPattern.matcher(brokerOnly);
         validId = matcher.matches();
      } else if(brokerOnly.length() != 32) {
         validId = false;
      } else {
         matcher = hexIdPattern.matcher(brokerOnly);
         validId = matcher.matches();
      }

      if(!validId) {
         response.sendError(404);
         return;
      }

      try {
         Icon icon = IconUtil.getInstance().getIconById(iconId, true);
         // An icon the caller is not entitled to is treated as absent, so the global store still
         // gets a chance below.
         if(icon != null && !isIconEntitled(request, icon)) {
            icon = null;
         }

         if(icon == null) {
            LinkedModeUtils lMod = LinkedModeUtils.getInstance();
            if(lMod.isLMVEnabled()) {
               icon = GlobalIconUtil.getInstance().getIconById(iconId, true);
               if(icon != null && !isGlobalIconEntitled(request, icon)) {
                  icon = null;
               }
            }
         }

         if(icon == null) {
            response.sendError(404);
         } else {
            byte[] imageData;
            if((imageData = icon.getImageData()) != null) {
               response.setContentType("image/png");
               // 630720000000 ms is 7300 days, roughly twenty years, so clients keep the icon
               // cached. An epoch Last-Modified pairs with the blanket 304 answer at the top.
               response.setDateHeader("Expires", System.currentTimeMillis() + 630720000000L);
               response.setDateHeader("Last-Modified", 0L);
               OutputStream out;
               (out = response.getOutputStream()).write(imageData);
               out.flush();
            } else {
               // An entry without image data is logged and answered as not found.
               logger.error("Missing pae-IconData on entry " + icon.getIconDN());
               response.sendError(404);
            }
         }
      } catch (ServiceUnavailableException e) {
         logger.error("Problem fetching icon from LDAP: " + e);
         logger.debug("Problem fetching icon from LDAP", e);
         response.sendError(500);
      } catch (NamingException e) {
         logger.error("Problem fetching icon from LDAP: " + e);
         logger.debug("Problem fetching icon from LDAP", e);
         response.sendError(500);
      }
   }

   /**
    * The icon is entitled if the handler accepts any one of its application DNs; the loop returns
    * true on the first accepted DN and false once the iterator runs out. A missing DN list or a
    * handler that cannot be built gives false. An exception while checking one DN only counts that
    * DN as not entitled.
    */
   private static boolean isIconEntitled(HttpServletRequest request, Icon icon) {
      DesktopsHandler desktopsHandler;
      try {
         desktopsHandler = new DesktopsHandler(request);
      } catch (Exception e) {
         logger.warn("Problem checking icon entitlement: " + e);
         logger.debug("Problem checking icon entitlement", e);
         return false;
      }

      if(icon.getApplicationDNs() != null) {
         Iterator iterator = icon.getApplicationDNs().iterator();

         while(true) {
            HashMap applicationMap;
            boolean entitled;
            do {
               if(!iterator.hasNext()) {
                  return false;
               }

               String applicationDN = (String)iterator.next();
               applicationMap = new HashMap();
               applicationMap.put("appDN", applicationDN);

               try {
                  entitled = desktopsHandler.isEntitled(applicationMap);
               } catch (Exception e) {
                  logger.warn("Problem checking icon entitlement: " + e);
                  logger.debug("Problem checking icon entitlement", e);
                  entitled = false;
               }
            } while(!entitled);

            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Gathers the caller's SIDs through the linked-mode handler and leaves the decision to
    * LinkedModeUtils. If the handler cannot be built, the caller is not entitled.
    */
   private static boolean isGlobalIconEntitled(HttpServletRequest request, Icon icon) {
      LinkedModeUtils linkedModeUtils = LinkedModeUtils.getInstance();
      LinkedModeDesktopsHandler globalDesktopsHandler = null;

      try {
         globalDesktopsHandler = new LinkedModeDesktopsHandler(request);
      } catch (Exception e) {
         logger.warn("Problem checking global icon entitlement: " + e);
         logger.debug("Problem checking global icon entitlement", e);
         return false;
      }

      ArrayList sids = new ArrayList(globalDesktopsHandler.getUsersSIDs());
      boolean entitled = linkedModeUtils.isUserEntitled(sids, icon);
      return entitled;
   }

   /**
    * POST is answered with 400 and a message, so icons are only reachable through doGet.
    */
   protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
      response.sendError(400, "Only GET requests are supported");
   }
}
