/*
 * Logs the user out by invalidating the HTTP session. When the request's reason-code reports that
 * the upstream gateway found the client inactive, it first sends a BROKER_GATEWAY_CLIENT_INACTIVE
 * event naming the user and, when it can be found, the gateway. The result is success in every
 * case, including when there is no session at all.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.LogoutHandler;

import org.dom4j.Element;

public class ProcessorLogout extends AbstractProcessor implements XmlForeverProcessor, XmlMessageProcessor {
   private static final Logger log = Logger.getLogger(ProcessorLogout.class);

   private static final EventLogger eventLogger = new EventLogger();

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return null;
   }

   @Override
   protected final void processRequest2(final HttpServletRequest request) {
      final HttpSession session = request.getSession(false);
      if (session == null) {
         log.debug("No session to invalidate");
      } else {
         // Only the redacted form of the public session id is kept, and it is used solely in debug
         // logs.
         String publicSessionId = FilterUtils.getPublicId(session);
         publicSessionId = Redact.renderID(publicSessionId);
         // Handle upstream gateway decision that the user is inactive
         final Element reasonCode = element.element("reason-code");
         if (reasonCode != null && "GATEWAY_CLIENT_INACTIVE".equals(reasonCode.getTextTrim())) {
            final PAEContext paeContext = PAEContext.fromSession(session);
            // Builds the display name as domain and user joined by a backslash, e.g. "CORP\jdoe".
            final String userName = String.join("\\", paeContext.getDomain(), paeContext.getUser());
            log.info("Upstream gateway determined user '{}' is inactive", userName);
            String gwName = null;
            try {
               // A failed gateway lookup is logged and does not stop the event, which is then sent
               // without a gateway display name.
               gwName = paeContext.selectGateway(-1, GatewayInfo.GatewayType.UAG.name()).getId();
            } catch (Exception ex) {
               log.warn("Cannot determine gateway name for forced logout");
               log.trace("Failed to retrieve gateway name", ex);
            }
            final Event event = eventLogger.create(EventType.BROKER_GATEWAY_CLIENT_INACTIVE);
            event.put(EventAttribute.PROP_USER_DISPLAY, userName);
            if (gwName != null) {
               event.put(EventAttribute.PROP_GATEWAY_DISPLAY_NAME, gwName);
            }
            eventLogger.send(event);
         }
         try {
            // Runs before invalidate, because the servlet API refuses most calls on an invalidated
            // session.
            LogoutHandler.markManualLogout(session);
            session.invalidate();
            // Runs only if invalidate succeeded; an IllegalStateException skips it.
            Utils.setJsessionIdMaxAge(request, 0);
            log.debug("Invalidated session on logout, session={}", publicSessionId);
         } catch (IllegalStateException ise) {
            /* no worries - session already invalidated */
            log.debug("Session already invalidated on logout, session={}",
                          publicSessionId);
         }
      }
      // Success is set even when there was no session or it was already invalidated.
      result = new Result();
   }

   @Override
   public final boolean isCompleted() {
      return true;
   }

   @Override
   public boolean isBrokerSessionInvalidated() {
      // Always reports the broker session as invalidated, even when the request had no session.
      return true;
   }
}
