/*
 * Builds the get-launch-items response. For each section the client requests (desktops,
 * applications, application-sessions, shadow-sessions), it reads the client's supported protocols
 * where needed, fetches maps from a DesktopsHandler, stores them in servletRequestAttributes and
 * adds their count to CEIP statistics. The request, the handler and a nothingFound flag live in
 * fields so the private helpers can share them during one processRequest2 call. A helper returning
 * false ends the call immediately, keeping whatever result was set by then. Unauthenticated users
 * get only applications and application sessions. If no section was found, the result is
 * MISSING_CONTENT.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.filters.LicenseConfiguration;
import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.GetLaunchItemsTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Element;

public class ProcessorLaunchItems extends AbstractProcessor {
   /**
    * Set at the start of every processRequest2 call so the helpers, which take no request
    * parameter, can pass it to argument and protocol parsing.
    */
   private HttpServletRequest request;
   private DesktopsHandler desktopsHandler;
   /**
    * Starts true for each call and is cleared by any requested section that produced data.
    */
   private boolean nothingFound;

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return new GetLaunchItemsTimingProfiler();
   }

   @Override
   protected final void processRequest2(final HttpServletRequest requestIn) {
      request = requestIn;
      // Must be reset here because fields persist on the instance across calls.
      nothingFound = true;
      try {
         desktopsHandler = createDesktopsHandler(requestIn);
         final PAEContext context = PAEContext.fromRequest(requestIn);
         final HashMap<String, String> envInfoMap = new HashMap<>();
         // Returns early when environment info cannot be gathered; the map is then never stored in
         // the session.
         if (!addEnvironmentInfo(envInfoMap, requestIn)) {
            return;
         }
         final HttpSession session = requestIn.getSession(true);
         // ENVINFO is kept in the session only for the rest of this call and is removed again near
         // the end.
         session.setAttribute("ENVINFO", envInfoMap);
         checkClientRestriction(requestIn, envInfoMap, context);
         final boolean machineSelection = Utils.isSessionFlagSet(session, "machineSelection");

         if (context.isUnauthenticatedAccess()) {
            // unauthenticated users only: no desktops, only apps
            if (!addApplications(false, false)) {
               return;
            }
            if (!addApplicationSessions()) {
               return;
            }
         } else {
            // all scenarios except unauthenticated access: desktops, apps, app-sessions
            final boolean preferenceBlob = Utils.isSessionFlagSet(session, "preferenceBlob");
            final Element desktops = element.element("desktops");
            if (desktops != null) {
               boolean ret = true;
               // A null protocol list means parseSupportedProtocols rejected the desktops element,
               // and the call stops with the result it set.
               final List dsl = parseSupportedProtocols(request, desktops);
               if (dsl == null) {
                  ret = false;
               } else {
                  // The client's desktop protocols are recorded before getDesktopMaps runs.
                  DesktopsHandler.setClientSupportedDesktopProtos(request, dsl);
                  final List<Map<String, Object>> desktopRequestMaps = desktopsHandler.getDesktopMaps(true, preferenceBlob);
                  // Both the desktops and applications steps write includeMachineSelectionData; on
                  // this path both write the same session flag value.
                  servletRequestAttributes.put("includeMachineSelectionData", machineSelection);
                  servletRequestAttributes.put("desktopsRequested", "true");
                  servletRequestAttributes.put("desktops", desktopRequestMaps);
                  CEIP.getUserDesktopCounts().incrementCount(desktopRequestMaps.size());
                  nothingFound = false;
               }
               if (!ret) {
                  return;
               }
            }

            if (!addApplications(preferenceBlob, machineSelection)) {
               return;
            }
            if (!addApplicationSessions()) {
               return;
            }

            context.getUserSID();
            if (!addShadowSessions()) {
               return;
            }

            // Reads back the lists stored by the earlier steps. Either may be null when the client
            // did not request that section.
            final List<Map<String, Object>> desktopRequestMaps =
               (List<Map<String, Object>>) servletRequestAttributes.get("desktops");
            final List<Map<String, Object>> applicationRequestMaps =
               (List<Map<String, Object>>) servletRequestAttributes.get("applications");
            DesktopsHandler.disambiguateMachineAliases(desktopRequestMaps, applicationRequestMaps);
         }
         if (session != null) {
            // Don't leave around stale client machine SID info in the
            // session
            session.removeAttribute("CLIENTMACHINEGROUPSIDS");
            // also invalidate authorize info
            session.removeAttribute("ENVINFO");
         }
         // The error text depends on access mode, because unauthenticated clients can only ask for
         // applications.
         if (nothingFound) {
            result = new Result(ErrorCode.MISSING_CONTENT, context.isUnauthenticatedAccess() ?
                                "expect applications in get-launch-items" :
                                "expect one of desktops, applications or application-sessions in get-launch-items");
         } else {
            result = new Result();
         }
      } catch (Exception e) {
         // Any exception becomes LAUNCH_ITEMS_ERROR with the exception's string form in the
         // message.
         logger.debug("failed retrieving launch items", e);
         result = new Result(ErrorCode.LAUNCH_ITEMS_ERROR, "failed retrieving launch items: " + e);
      }
   }

   @Override
   public final boolean isCompleted() {
      return true;
   }

   private boolean addApplicationSessions() {
      // Unlike the other sections, application sessions need no supported-protocols check. This
      // helper always returns true and changes state only when the element is present.
      final Element applicationSessions = element.element("application-sessions");
      if (applicationSessions != null) {
         final List<Map<String, Object>> applicationSessionMaps =
            desktopsHandler.getRdsApplicationSessionMaps();
         servletRequestAttributes.put("applicationSessionsRequested", "true");
         servletRequestAttributes.put("applicationSessions", applicationSessionMaps);
         CEIP.getUserApplicationSessionCounts().incrementCount(applicationSessionMaps.size());
         nothingFound = false;
      }
      return true;
   }

   private boolean addApplications(final boolean preferenceBlob,
                                   final boolean machineSelectionEnabled) {
      final Element applications = element.element("applications");
      if (applications == null) {
         return true;
      }
      final Element supportedTypes = applications.element("supported-types");
      // Requesting applications requires at least one type element under supported-types.
      if (supportedTypes == null || supportedTypes.elements("type") == null ||
          supportedTypes.elements("type").isEmpty()) {
         result = new Result(ErrorCode.MISSING_CONTENT, "expect one or more type in applications/supported-types");
         return false;
      }

      List dsl = null;
      // The first type named "remote" supplies the protocols, and any other names are skipped. A
      // type element with no name aborts the call. Example: types [local, remote] use remote's
      // protocols; types [local] alone end with "only remote type supported".
      for (Object e1 : supportedTypes.elements("type")) {
         final Element typeElement = (Element) e1;
         final String name = getArgumentValue(request, typeElement, "name");
         if (name == null) {
            return false;
         }
         if ("remote".equals(name)) {
            dsl = parseSupportedProtocols(request, typeElement);
            if (dsl == null) {
               return false;
            }
            break;
         }
      }
      if (dsl == null) {
         result = new Result(ErrorCode.MISSING_CONTENT, "only remote type supported");
         return false;
      }

      DesktopsHandler.setClientSupportedAppProtos(request, dsl);
      final List<Map<String, Object>> applicationMaps = desktopsHandler.getAppMaps(preferenceBlob);
      servletRequestAttributes.put("includeMachineSelectionData", machineSelectionEnabled);
      servletRequestAttributes.put("applicationsRequested", "true");
      servletRequestAttributes.put("applications", applicationMaps);
      CEIP.getUserApplicationCounts().incrementCount(applicationMaps.size());
      nothingFound = false;
      return true;
   }

   @SneakyThrows
   private List parseSupportedProtocols(final HttpServletRequest requestIn, final Element parent) {
      if (parent == null) {
         throw new Exception("missing parent for supported-protocols");
      }
      final Element supportedProtocols = parent.element("supported-protocols");
      if (supportedProtocols == null || supportedProtocols.elements("protocol") == null ||
          supportedProtocols.elements("protocol").isEmpty()) {
         result = new Result(ErrorCode.MISSING_CONTENT, "expect one or more protocol in " +
                                parent.getName() + "/supported-protocols");
         return null;
      }

      final List<Map<String, String>> protocolsList = new ArrayList<>();
      for (Object p : supportedProtocols.elements("protocol")) {
         final Element protocol = (Element) p;
         final String name = getArgumentValue(requestIn, protocol, "name");
         if (name == null) {
            return null;
         }
         final Map<String, String> protocolMap = new HashMap<>();
         protocolMap.put("name", name);
         protocolsList.add(protocolMap);
      }
      return protocolsList;
   }

   private boolean addShadowSessions() {
      // Shadow sessions are offered only when the client supports them and the license enables
      // collaboration. Otherwise this returns true without marking them requested.
      if (Utils.supportsShadowSessions(request) &&
          LicenseConfiguration.getLicenseConfiguration().getLicenseData().getCollaborationEnabled()) {
         final Element shadowSessions = element.element("shadow-sessions");
         if (shadowSessions == null) {
            return true;
         }

         servletRequestAttributes.put("shadowSessionsRequested", "true");
         // Stays the empty set when no session ids were sent. Blank ids are dropped and duplicates
         // collapse into one entry.
         Set<String> requestedSessionIds = Collections.emptySet();
         final Element requestedSessions = shadowSessions.element("requested-sessions");
         if (requestedSessions != null) {
            final List<Element> sessions = requestedSessions.elements("session-id");
            if (!sessions.isEmpty()) {
               requestedSessionIds = new HashSet<>();
               for (Element session: sessions) {
                  final String sessionId = session.getTextTrim();
                  if (StringUtils.isNotBlank(sessionId)) {
                     requestedSessionIds.add(sessionId);
                  }
               }
            }
         }
         // A failure fetching shadow sessions is only logged and never fails the call. A null or
         // empty list leaves nothingFound unchanged, even though shadowSessionsRequested is
         // already set.
         try {
            final List<Map<String, Object>> shadowSessionMapList =
               desktopsHandler.getShadowSessions(requestedSessionIds);
            if (shadowSessionMapList != null && !shadowSessionMapList.isEmpty()) {
               servletRequestAttributes.put("shadowSessions", shadowSessionMapList);
               nothingFound = false;
            }
         } catch (Exception e) {
            logger.error("Error in getShadowSessionsForUser() " + e.getMessage());
         }

      }
      return true;
   }
}
