/*
 * Serves stored application icons as PNG bytes over GET, for a path naming a 32-hex-digit id with
 * an optional ".png" suffix. The local icon store is searched first. If the icon is missing there,
 * or the requester is not entitled to it, the linked-mode global store is tried, but only when
 * linked mode is enabled. A denied icon gets the same 404 as a missing one. Any parseable
 * If-Modified-Since header gets 304 before any lookup, and LDAP naming failures end in 500.
 */
package com.vmware.vdi.broker.servlets;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.LinkedModeDesktopsHandler;
import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.commonobjects.Icon;
import com.vmware.vdi.ldapcontextpool.IconUtil;
import com.vmware.vdi.linkedmode.data.GlobalIconUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 *         Serves application icons, as PNG images, from LDAP.
 */
public class ApplicationIconServlet extends HttpServlet {

   private static final long serialVersionUID = 6758604970168518879L;

   private static final Logger log = Logger.getLogger(ApplicationIconServlet.class);

   /**
    * Anchored, so the whole id must be hex; the 32-character length is checked separately in
    * doGet.
    */
   private static final Pattern hexIdPattern = Pattern.compile("^[0-9a-fA-F]+$");

   @Override
   protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
      // If browser provides if-modified-since header
      long ims = -1;
      try {
         // Returns -1 when the header is absent; a value that cannot be parsed as a date throws,
         // and that request is answered 400.
         ims = req.getDateHeader("If-Modified-Since");
      } catch (IllegalArgumentException iae) {
         res.sendError(HttpServletResponse.SC_BAD_REQUEST);
         return;
      }
      // Icons never change, therefore send NOT_MODIFIED response
      if (ims >= 0) {
         // No lookup or entitlement check happens on this path, so a 304 says nothing about
         // whether the id exists.
         res.sendError(HttpServletResponse.SC_NOT_MODIFIED);
         return;
      }

      String path = req.getPathInfo();
      // Path info is null when nothing follows the servlet mapping; "/" alone has length 1 and
      // names no icon.
      if (path == null || path.length() <= 1) {
         res.sendError(HttpServletResponse.SC_NOT_FOUND);
         return;
      }

      // Drops the leading slash; the suffix test is case-insensitive, so "/<32 hex>.PNG" also
      // reduces to the bare 32-character id.
      String iconId = path.substring(1);
      if (iconId.toLowerCase().endsWith(".png")) {
         iconId = iconId.substring(0, iconId.length() - 4);
      }
      // icon ids are 32 hex digits
      if (!(iconId == null || iconId.length() != 32)) {
         Matcher matcher = hexIdPattern.matcher(iconId);
         if (!matcher.matches()) {
            iconId = null;
         }
      } else {
         iconId = null;
      }
      if (iconId == null) {
         res.sendError(HttpServletResponse.SC_NOT_FOUND);
         return;
      }

      try {
         Icon icon = IconUtil.getInstance().getIconById(iconId, true);
         if (icon != null) {
            if (!isIconEntitled(req, icon)) {
               icon = null; // hide, but only after checking other stores
            }
         }

         // If icon was not found in local PoD, check in LMV global icon store
         if (icon == null) {
            LinkedModeUtils lmu = LinkedModeUtils.getInstance();
            // The global store is consulted only after the local lookup missed or was denied.
            if (lmu.isLMVEnabled()) {
               icon = GlobalIconUtil.getInstance().getIconById(iconId, true);
               if (icon != null) {
                  if (!isGlobalIconEntitled(req, icon)) {
                     icon = null;
                  }
               }
            }
         }

         if (icon == null) {
            res.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
         }

         byte[] bytes = icon.getImageData();
         // An entry without image data is logged with its DN and treated as not found.
         if (bytes == null) {
            log.error("Missing pae-IconData on entry " + icon.getIconDN());
            res.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
         }
         res.setContentType("image/png");
         // cache 20 years
         res.setDateHeader("Expires", System.currentTimeMillis() + 630720000000L);
         // Epoch zero as Last-Modified means any later conditional request carries a valid date
         // and takes the 304 path above.
         res.setDateHeader("Last-Modified", 0);
         OutputStream out = res.getOutputStream();
         out.write(bytes);
         out.flush();
         // Returning here skips the 500 below, which only the caught LDAP exceptions reach.
         return;
      } catch (ServiceUnavailableException sue) {
         log.error("Problem fetching icon from LDAP: " + sue);
         log.debug("Problem fetching icon from LDAP", sue);
      } catch (NamingException ne) {
         log.error("Problem fetching icon from LDAP: " + ne);
         log.debug("Problem fetching icon from LDAP", ne);
      }
      res.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
   }

   /**
    * A DesktopsHandler is built from the request, and any failure building it denies access.
    * Returns true on the first application DN the handler reports launchable. An exception for one
    * DN is logged and the next DN is tried. A null or empty DN list denies.
    */
   private static boolean isIconEntitled(HttpServletRequest request, Icon icon) {
      DesktopsHandler handler;
      try {
         handler = new DesktopsHandler(request);
      } catch (Exception ex) {
         log.warn("Problem checking icon entitlement: " + ex);
         log.debug("Problem checking icon entitlement", ex);
         return false;
      }
      List applicationDNs = icon.getApplicationDNs();
      if (applicationDNs != null) {
         for (String appDN : (List<String>) applicationDNs) {
            HashMap paramMap = new HashMap();
            paramMap.put("appDN", appDN);
            try {
               if (handler.isLaunchable(paramMap)) {
                  return true;
               }
            } catch (Exception ex) {
               log.warn("Problem checking icon entitlement: " + ex);
               log.debug("Problem checking icon entitlement", ex);
            }
         }
      }
      return false;
   }

   /**
    * Copies the requester's SIDs into a list and leaves the decision to
    * LinkedModeUtils.isUserEntitled; failure to build the handler denies access.
    */
   private static boolean isGlobalIconEntitled(HttpServletRequest request, Icon icon) {
      LinkedModeUtils lmUtils = LinkedModeUtils.getInstance();
      LinkedModeDesktopsHandler handler;
      try {
         handler = new LinkedModeDesktopsHandler(request);
      } catch (Exception ex) {
         log.warn("Problem checking global icon entitlement: " + ex);
         log.debug("Problem checking global icon entitlement", ex);
         return false;
      }
      List sids = new ArrayList(handler.getUsersSIDs());
      return lmUtils.isUserEntitled(sids, icon);
   }

   @Override
   protected void doPost(HttpServletRequest req, HttpServletResponse response) throws ServletException, IOException {
      response.sendError(HttpServletResponse.SC_BAD_REQUEST, "Only GET requests are supported");
   }
}
