/*
 * Builds the launch-items response: it sets up a DesktopsHandler and then fills
 * servletRequestAttributes with each kind of item the XML asks for. Authenticated users can ask
 * for desktops, applications, application sessions and shadow sessions. Unauthenticated access
 * allows only applications and application sessions. Each section that adds data sets a
 * "...Requested" flag and a list, bumps a CEIP counter and clears nothingRequested. The helper
 * methods read the request, desktopsHandler and nothingRequested fields that processRequest sets
 * first, so they only work after it has started. A request that adds nothing gets MISSING_CONTENT,
 * and any exception gets LAUNCH_ITEMS_ERROR.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.filters.LicenseConfiguration;
import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.GetLaunchItemsTimingProfiler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class ProcessorLaunchItems extends AbstractProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      // A new profiler object is returned on each call.
      return new GetLaunchItemsTimingProfiler();
   }

   @Override
   protected final void processRequest(HttpServletRequest request) {
      // The request is kept in a field because addApplications, getSupportedProtocols and
      // addShadowSessions read it instead of taking it as a parameter.
      this.request = request;
      // Reset on each call so a value left by an earlier request on this instance cannot affect
      // the MISSING_CONTENT check below.
      nothingRequested = true;
      try {
         // Must be created before any helper runs, since all of them call it.
         this.desktopsHandler = createDesktopsHandler(request);

         // get the context
         final PAEContext context = PAEContext.getContext(request);
         final HashMap environmentInfo = new HashMap();
         // When collection fails, processing stops here without assigning result in this method.
         if (!collectEnvironmentInfo(environmentInfo)) {
            return;
         }
         final HttpSession session = request.getSession(true);
         // The environment info is shared through the session only while the items are gathered;
         // it is removed again near the end.
         session.setAttribute("ENVINFO", environmentInfo);

         if (!context.isUnauthenticatedAccess()) {
            // desktops
            final Element desktopsElement = element.getChild("desktops");
            if (desktopsElement != null) {
               // protocols
               final List protocols = getSupportedProtocols(request, desktopsElement);
               // A null list ends processing; getSupportedProtocols stores a MISSING_CONTENT
               // result when the protocol list is empty or absent.
               if (protocols == null) {
                  return;
               }
               // The protocols are stored on the request before the desktop maps are fetched.
               DesktopsHandler.setDesktopProtocols(request, protocols);

               final List desktopMaps = desktopsHandler.getDesktopMaps(true);
               // The flag and the list are passed on through servletRequestAttributes; an empty
               // list still marks desktops as requested and clears nothingRequested.
               servletRequestAttributes.put("desktopsRequested", "true");
               servletRequestAttributes.put("desktops", desktopMaps);

               // update CEIP counts
               CEIP.getUserDesktopCounts().incrementCount(desktopMaps.size());
               // The CEIP counter grows by the number of desktops returned; for example, 3 maps
               // add 3.
               nothingRequested = false;
            }

            // A false result ends processing; any error result comes from the helper.
            if (!addApplications()) {
               return;
            }
            addApplicationSessions();
            final String userSID = context.getUserSID();
            // Shadow sessions are looked up with the user's SID, and the boolean returned is not
            // checked.
            addShadowSessions(userSID);
         } else {
            if (!addApplications()) {
               return;
            }
            addApplicationSessions();
         }
         // Any early return above skips this removal, so these attributes then stay in the
         // session.
         if (session != null) {
            // no-longer needed
            session.removeAttribute("CLIENTMACHINEGROUPSIDS");
            session.removeAttribute("ENVINFO");
         }
         // Reached when no section added content, for example an unauthenticated request holding
         // only a desktops element, or a shadow-sessions request that found no sessions.
         if (nothingRequested) {
            String preference = null;
            if (context.isUnauthenticatedAccess()) {
               preference = "expect applications in get-launch-items";
            } else {
               preference = "expect one of desktops, applications or application-sessions in get-launch-items";
            }
            result = new Result(ErrorCode.MISSING_CONTENT, preference);
            return;
         }
         result = new Result();
      } catch (final Exception e) {
         // Any exception lands here, including the missing-parent one from getSupportedProtocols,
         // and is reported with its text.
         logger.debug("failed retrieving launch items", e);
         result = new Result(ErrorCode.LAUNCH_ITEMS_ERROR, "failed retrieving launch items: " + e);
      }
   }

   @Override
   public final boolean requiresAuthentication() {
      return true;
   }

   /**
    * Adds RDS application sessions when an application-sessions element is present; the element's
    * content is not read, and the method always returns true.
    */
   private boolean addApplicationSessions() {
      // application sessions
      final Element applicationSessionsElement = element.getChild("application-sessions");
      // An absent element means the item was not requested, so no attributes are set and
      // nothingRequested is left as it is.
      if (applicationSessionsElement == null) {
         return true;
      }

      final List rdsApplicationSessionMaps = desktopsHandler.getRdsApplicationSessionMaps();
      servletRequestAttributes.put("applicationSessionsRequested", "true");
      servletRequestAttributes.put("applicationSessions", rdsApplicationSessionMaps);

      // update CEIP counts
      CEIP.getUserApplicationSessionCounts().incrementCount(rdsApplicationSessionMaps.size());
      nothingRequested = false;
      return true;
   }

   /**
    * Adds information about applications to the response as requested by the "applications"
    * element of the XML message.
    * 
    * @return false if the request is invalid or does not support the remote type
    * @throws Exception error
    */
   private boolean addApplications() throws Exception {
      // applications
      final Element applicationsElement = element.getChild("applications");
      if (applicationsElement == null) {
         return true;
      }
      final Element applicationTypesElement = applicationsElement.getChild("supported-types");
      if ((applicationTypesElement == null) || (applicationTypesElement.getChildren("type") == null) || applicationTypesElement.getChildren(
               "type").isEmpty()) {
         result = new Result(ErrorCode.MISSING_CONTENT, "expect one or more type in applications/supported-types");
         return false;
      }
      List protocols = null;
      // Only the first type named "remote" is used; other type names are skipped and later entries
      // are never read. For example, with types "local" and "remote", the protocols come from the
      // second.
      for (final Iterator i = applicationTypesElement.getChildren("type").iterator(); i.hasNext();) {
         final Element element = (Element) i.next();
         final String name = getArgumentFromElement(request, element, "name");
         if (name == null) {
            // A null name ends the method with false without setting result here.
            return false;
         }
         if ("remote".equals(name)) {
            protocols = getSupportedProtocols(request, element);
            if (protocols == null) {
               return false;
            }
            break;
         }
      }
      // If no remote type is listed among the types, the result is MISSING_CONTENT.
      if (protocols == null) {
         result = new Result(ErrorCode.MISSING_CONTENT, "only remote type supported");
         return false;
      }
      // Stored on the request before the application maps are fetched, in the same order as for
      // desktops.
      DesktopsHandler.setApplicationProtocols(request, protocols);

      final List rdsApplicationMaps = desktopsHandler.getRdsApplicationMaps();
      servletRequestAttributes.put("applicationsRequested", "true");
      servletRequestAttributes.put("applications", rdsApplicationMaps);

      // update CEIP counts
      CEIP.getUserApplicationCounts().incrementCount(rdsApplicationMaps.size());
      nothingRequested = false;
      return true;
   }

   /**
    * Returns a protocol mapping for the supplied (xml) request (which must contain a
    * "supported-protocols" child element) containing the requested (supported) protocols.
    * 
    * @param request the request
    * @param parent the parent
    * @return the list of protocol mappings, or null if the request is invalid
    * @throws Exception missing parent is an error
    */
   @SuppressWarnings("unchecked")
   private List getSupportedProtocols(final HttpServletRequest request, final Element parent) throws Exception {
      // The checked Exception propagates to processRequest, which reports it as
      // LAUNCH_ITEMS_ERROR.
      if (parent == null) {
         throw new Exception("missing parent for supported-protocols");
      }
      final Element protocolsElement = parent.getChild("supported-protocols");
      if ((protocolsElement == null) || (protocolsElement.getChildren("protocol") == null) || protocolsElement.getChildren(
               "protocol").isEmpty()) {

         // The message names the parent element, for example "desktops/supported-protocols" or
         // "type/supported-protocols".
         result = new Result(ErrorCode.MISSING_CONTENT,
                  "expect one or more protocol in " + parent.getName() + "/supported-protocols");
         return null;
      }
      final List protocols = new ArrayList();
      final List protocolElementList = protocolsElement.getChildren("protocol");
      // Each protocol becomes a single-entry map keyed "name", in document order; protocols "A"
      // and "B" give [{name=A}, {name=B}].
      for (final Iterator i = protocolElementList.iterator(); i.hasNext();) {
         final Element element = (Element) i.next();
         final String name = getArgumentFromElement(request, element, "name");
         if (name == null) {
            // One protocol without a name rejects the whole list.
            return null;
         }
         final Map protocol = new HashMap();
         protocol.put("name", name);
         protocols.add(protocol);
      }
      return protocols;
   }

   /**
    * Add shadow sessions info to the response
    * 
    * @param userSID the user's SID
    * @return always true
    */
   private boolean addShadowSessions(final String userSID) {
      // shadow sessions
      if (Utils.hasShadowSessionSupport(request) && LicenseConfiguration.getLicenseConfiguration().getLicenseData().getCollaborationEnabled()) {
         final Element shadowSessionsElement = element.getChild("shadow-sessions");
         if (shadowSessionsElement == null) {
            return true;
         }
         // The requested flag is set before the lookup, so it stays set even if the lookup finds
         // nothing or fails.
         servletRequestAttributes.put("shadowSessionsRequested", "true");

         // Stays null when requested-sessions is absent or has no session-id children; when
         // children exist but all are blank, it becomes an empty set instead.
         HashSet requestedSessions = null;
         final Element requestedSessionsElement = shadowSessionsElement.getChild("requested-sessions");
         if (requestedSessionsElement != null) {
            final List children = requestedSessionsElement.getChildren("session-id");
            if (!children.isEmpty()) {
               requestedSessions = new HashSet();
               for (final Iterator i = children.iterator(); i.hasNext();) {
                  final Element sessionIdElement = (Element) i.next();
                  final String sessionId = sessionIdElement.getTextTrim();
                  if (StringUtils.isNotBlank(sessionId)) {
                     // Duplicate ids collapse into one entry of the set.
                     requestedSessions.add(sessionId);
                  }
               }
            }
         }
         try {
            final List shadowSessions = desktopsHandler.getShadowSessionsForUser(request, userSID, requestedSessions);
            // Only a non-empty list is published and counts as content; a null or empty list
            // leaves nothingRequested unchanged.
            if (shadowSessions != null && !shadowSessions.isEmpty()) {
               servletRequestAttributes.put("shadowSessions", shadowSessions);
               nothingRequested = false;
            }
         } catch (final Exception e) {
            // Lookup failures are only logged and do not change the result of the request.
            logger.error("Error in getShadowSessionsForUser() " + e.getMessage());
         }
      }
      return true;
   }

   /**
    * Set at the start of processRequest and read by the helper methods.
    */
   private HttpServletRequest request;

   /**
    * True until some section adds content; when still true at the end, the response is
    * MISSING_CONTENT.
    */
   private boolean nothingRequested;
   /**
    * Created per request in processRequest and shared by all the helpers.
    */
   private DesktopsHandler desktopsHandler;

}
