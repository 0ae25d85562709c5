/*
 * Routes AMF requests to other servlet paths inside the same web application. init parses the
 * init-params insecurePathMap and securePathMap into maps and stores them as servlet context
 * attributes under the same names. Each GET or POST picks one map by whether the request is
 * secure, looks up the full request path and forwards there, and destroy removes both attributes.
 * Routing depends on init having run first; without the map the request fails with status 500.
 */
package com.vmware.vdi.admin.ui.servlet;

import com.vmware.vdi.logger.Logger;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;

public class AMFProxyServlet extends HttpServlet {
   private static final Logger logger = Logger.getLogger(AMFProxyServlet.class);
   
   protected void doGet(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {
      route(request, response);
   }

   protected void doPost(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {
      route(request, response);
   }

   /**
    * Proxy the request to another destination servlet according the path
    * 
    * @param request the http servlet request
    * @param response the http servlet response
    */
   @SuppressWarnings("unchecked") 
   private void route(HttpServletRequest request, HttpServletResponse response)
         throws ServletException, IOException {
      String mapKey = request.isSecure() ? "securePathMap": "insecurePathMap";
      Map<String, String> map = 
         (Map<String, String>) getServletContext().getAttribute(mapKey);
      if (map == null) {
         logger.error("The servlet is not initialied correctly."
               + "The path map can not be found in the servlet context.");
         response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
         return;
      }
      // The lookup key is the servlet path plus the path info, so "/messagebroker" with path info
      // "/amf" gives "/messagebroker/amf". With no path info the servlet path alone is the key.
      // Only exact matches are routed; any other path gets 404.
      String path = request.getServletPath();
      String extraPath = request.getPathInfo();
      if (extraPath != null) {
         path += extraPath;
      }
      String dest = map.get(path);
      if (dest == null) {
         logger.error("Can not route the request with the path:" + path);
         response.sendError(HttpServletResponse.SC_NOT_FOUND);
      } else {
         // The destination is a context-relative path, and forwarding hands the same request and
         // response to it, so nothing may be committed to the response before this point.
         getServletContext().getRequestDispatcher(dest).forward(request, response);
      }
    }
   
   /**
    * Parse the supplied init-param into a map from request path to
    * destination path.
    */
   private static Map<String, String> parsePathMap(String pathMapPram) {
      Map<String, String> ret= new HashMap<String, String>();
      if (pathMapPram != null) {
         // Entries are split at commas and then at colons, so "/a: /b ,/c:/d" gives /a→/b and
         // /c→/d after trimming. An entry such as "/a" or "/a:/b:/c", or one with a blank side, is
         // logged and skipped. A later duplicate key replaces an earlier one.
         String [] array = pathMapPram.split(",");
         String warnInfo = "The format of init-pram is invalid: {0}";
         for (String str : array) {
            String [] entry = str.split(":");
            if (entry.length != 2 || StringUtils.isBlank(entry[0]) || StringUtils.isBlank(entry[1])) {
               logger.error(MessageFormat.format(warnInfo, pathMapPram));
               continue;
            }
            ret.put(StringUtils.stripToEmpty(entry[0]), StringUtils.stripToEmpty(entry[1]));
         }
      } else {
         // A missing parameter still gives an empty map, so every request on that channel then
         // gets 404 rather than 500.
         logger.error("Missing init-param");
      }
      return ret;
   }
   
   /**
    * Parse the two init-params and store the info in the servlet context.
    */
   public void init() {
      String insecurePathPram = getInitParameter("insecurePathMap");
      String securePathPram = getInitParameter("securePathMap");
      ServletContext context = getServletContext();
      context.setAttribute("insecurePathMap", parsePathMap(insecurePathPram));
      context.setAttribute("securePathMap", parsePathMap(securePathPram));
  }
   
   /**
    * Remove the two maps from the context.
    */
  public void destroy() {
     ServletContext context = getServletContext();
     if (context != null) {
        context.removeAttribute("insecurePathMap");
        context.removeAttribute("securePathMap");
     }
  }
}
