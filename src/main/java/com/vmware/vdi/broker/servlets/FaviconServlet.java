/*
 * Serves favicon.ico with a status code that doubles as a health probe: 503 when this server's
 * directory entry marks it disabled, 502 when the node health check is on and this node's tracker
 * entry is missing or gives a reason, and otherwise the icon with an ETag or a 304. Gateway health
 * headers on the request are processed before any of this. The ETag is a random UUID kept in
 * static state shared by all requests and cleared whenever the server is disabled or unready, so
 * clients get a new tag after recovery. The icon path is resolved in a static initializer, so
 * FaviconListener must have stored the servlet context before this class is loaded.
 */
package com.vmware.vdi.broker.servlets;

import com.vmware.vdi.broker.health.GWHealth;
import com.vmware.vdi.broker.health.HealthUtil;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.coreadmin.monitor.CBMonitor;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.servercommon.commonobjects.ServletRequestHandler;
import com.vmware.vdi.tracker.TrackerInstance;
import com.vmware.vdi.tracker.TrackerManager;
import com.vmware.vdi.tracker.TrackerObject;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.naming.NameNotFoundException;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;

import net.calvero.pae.profile.model.PAEContext;

/**
 * Serves the favicon with an ETag for caching; the response status also reflects whether the
 * broker is disabled or unhealthy.
 */
public class FaviconServlet extends HttpServlet
{

   private static final Logger logger = Logger.getLogger(FaviconServlet.class);

   /**
    * Resolved once at class load. If FaviconListener.contextInitialized has not run yet,
    * getServletContext returns null and class initialization fails.
    */
   private static final String faviconPath = FaviconListener.getServletContext().getRealPath("/favicon.ico");
   private static final LdapContextManager ldapManager = LdapContextManager.getInstance();
   /**
    * DN of this server's entry, found by isBrokerDisabled on its first successful search and
    * reused after that.
    */
   private static String serverRdn = null;
   /**
    * Volatile so a reset to null on one request thread is seen by the others. Creation happens
    * under the class lock below.
    */
   private static volatile String etag = null;
   private static CommonConfigCache configCache = CommonConfigCache.getInstance();
   private static TrackerInstance healthTracker = TrackerManager.getInstance().getTrackerInstance("BrokerHealth");

   @Override
   protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
   {
      //Check if possible gateway headers are present and process them if so
      ServletRequestHandler.handleGatewayHeaders(req, true);
      // Any health reports taken from gateway headers are passed to GWHealth before the status
      // checks.
      List gwHealthData = (List) req.getAttribute("euc.health.info");
      if (gwHealthData != null) {
         GWHealth.processHealthReports(gwHealthData);
         logger.trace("Gateway header health tracker update completed");
      }
      logger.trace("Gateway header handling completed");

      // A disabled broker gets 503 with the disabled message set as a request attribute. No body
      // is written here.
      if (isBrokerDisabled()) {
    	  req.setAttribute("brokerIsDisabled", true);

    	  req.setAttribute("message", BrokerHelper.getMessageDictionary(req).getValue("login.broker.disabled.message"));

    	  resp.setStatus(HttpServletResponse.SC_SERVICE_UNAVAILABLE);

    	  //Force favicon etag to be regenerated once the broker is re-enabled
    	  etag = null;
      } else {
         // Bit 0 of the control value turns on the per-node check. For example, 1 or 3 run the
         // check, while 2 leaves isReady true. The node is looked up by its upper-cased computer
         // name, and a non-blank reason means not ready.
         int controlRegister = configCache.getHealthCheckControl();
         boolean isReady = true;
         if (controlRegister != 0) {
            if ((controlRegister & 1) != 0) {
               TrackerObject brokerNodeTrackerObj = healthTracker.getTrackerObject(HealthUtil.getComputerName().toUpperCase());
               if (brokerNodeTrackerObj != null) {
                  String reason = brokerNodeTrackerObj.getString(CBMonitor.TrackerAttributes.ATTR_NODE_HEALTH_REASON.name());
                  if (reason != null && !reason.isBlank()) {
                     isReady = false;
                  }
               } else {
                  //No health entry for this node counts as not ready
                  isReady = false;
               }
            }
         }

         if (!isReady) {
            resp.setStatus(HttpServletResponse.SC_BAD_GATEWAY);
            //Force favicon etag to be regenerated once the broker health/sp status recovers
            etag = null;
         } else {
            String reqEtag = req.getHeader("If-None-Match");
            // Only an exact match with the current tag gets 304. After a reset, etag is null and
            // no header equals it, so the client receives the full icon.
            if (reqEtag != null && reqEtag.equals(etag)) {
               resp.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
            } else {
               File faviconFile = new File(faviconPath);
               long faviconSize = faviconFile.length();

               // File.length returns 0 for a missing file as well as an empty one, so both cases
               // end in 500.
               if (faviconSize > 0) {
                  String currentEtag;
                  // Checked again under the class lock so concurrent requests after a reset settle
                  // on a single UUID.
                  synchronized (FaviconServlet.class) {
                     if (etag == null) {
                        etag = UUID.randomUUID().toString();
                     }
                     currentEtag = etag;
                  }

                  resp.setHeader("ETag", currentEtag);
                  resp.setStatus(HttpServletResponse.SC_OK);
                  resp.setContentLengthLong(faviconSize);
                  resp.setContentType("image/x-icon");

                  // HEAD gets the same headers, Content-Length included, but no body.
                  if (!"HEAD".equalsIgnoreCase(req.getMethod())) {
                     try (InputStream in = new FileInputStream(faviconFile); OutputStream out = resp.getOutputStream()) {
                        //Copy buffer is capped at 10 KiB
                        byte[] copyBuffer = new byte[(int) Math.min(faviconSize, 10 * 1024)];
                        if (copyBuffer.length == 10 * 1024) {
                           logger.warn("favicon file is larger than expected: {} bytes", new Object[]{faviconSize});
                        }
                        int readBytes = 0;
                        while ((readBytes = in.read(copyBuffer)) != -1) {
                           out.write(copyBuffer, 0, readBytes);
                        }
                     }
                  }
               } else {
                  resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                  logger.error("favicon file empty or not found");
               }
            }
         }
      }


      // Runs whatever status was set above. getSession(false) never creates a session, and an
      // existing one without a PAEContext is logged as an error.
      HttpSession session = req.getSession(false);
      if (session != null) {
         PAEContext context = PAEContext.fromSession(session);
         if (context == null) {
            logger.error("Unauthenticated http session found in health query");
         }
      }
   }

   /**
    * Reads pae-Disabled from this server's entry, defaulting to false. On first use it finds the
    * entry by trying the NetBIOS name and then the local name, if different, under
    * OU=Server,OU=Properties, keeping the first DN that exists. It returns true when no entry is
    * found or the entry has no attributes, and false when neither name is known or any exception
    * occurs. The context is closed in every case.
    */
   private static boolean isBrokerDisabled() {
      LdapContext context = null;
      try {
         context = ldapManager.getLdapContext();
         Attributes attributes = null;

         if (serverRdn == null) {
            String netbiosComputerName = WinAuthUtils.getNetBIOSComputerName();
            String localComputerName = WinAuthUtils.getLocalComputerName();

            if (netbiosComputerName != null || localComputerName != null) {
               List<String> computerNames = new ArrayList<>();
               if (netbiosComputerName != null) {
                  computerNames.add(netbiosComputerName);
               }
               if (localComputerName != null && !localComputerName.equals(netbiosComputerName)) {
                  computerNames.add(localComputerName);
               }

               for (String name: computerNames) {
                  String dn = Util.normaliseDN("CN=" + name + ",OU=Server,OU=Properties");
                  try {
                     attributes = context.getAttributes(dn, null);
                     // The attributes read during this search are reused below, so the first call
                     // does not read the entry twice.
                     serverRdn = dn;
                     break;
                  } catch (NameNotFoundException e) {
                     continue;
                  }
               }
            } else {
               return false;
            }
         }


         if (serverRdn == null) {
            logger.error("Could not determine this server's RDN: entry not found");
            return true;
         }

         if (attributes == null) {
            attributes = context.getAttributes(serverRdn, null);
            if (attributes == null) {
               logger.error("Could not determine broker state: {}", new Object[]{"no attributes"});
               return true;
            }
         }

         return Util.parseBooleanAttr(attributes, null, "pae-Disabled", false, false);
      } catch (Exception e) {
         logger.error("Could not determine broker state: {}", new Object[]{e.getMessage()});
         logger.debug("Could not determine broker state", e);
      } finally {
         Util.closeContext(context, true);
      }
      return false;
   }

}
