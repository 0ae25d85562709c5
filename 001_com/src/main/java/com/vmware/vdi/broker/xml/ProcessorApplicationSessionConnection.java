/*
 * Launches an application session from a pool. It keeps the parent's launch error code, message
 * prefix and metrics helper, but replaces prepareLaunch. The replacement reads the
 * disconnect-all-sessions and pre-launch flags and calls launchApplicationFromPool. It has no
 * maximized flag, SAML check or RDS params.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.timingprofiler.broker.ApplicationLaunchTimingProfiler;

import java.util.Map;

import org.jdom.Element;

/**
 * Process request to create an application Session connection for the ThinApp desktop.
 *
 */
public class ProcessorApplicationSessionConnection extends ProcessorApplicationConnection {

   @Override
   protected String getLaunchIdName() {
      return "application-session-id";
   }

   @Override
   protected final void prepareLaunch() {
      final ApplicationLaunchTimingProfiler launchTimingProfile = new ApplicationLaunchTimingProfiler();
      startLaunchTiming(launchTimingProfile);

      // check whether to disconnect all sessions
      final Element disconnectElement = this.element.getChild("disconnect-all-sessions");
      // Each flag is false when its element is absent. Its text is trimmed and parsed
      // case-insensitively.
      final boolean disconnectAllSessions = (disconnectElement != null) ? Boolean.parseBoolean(disconnectElement.getTextTrim())
            : false;

      final Element preLaunchElement = this.element.getChild("pre-launch");
      final boolean preLaunch = (preLaunchElement != null) ? Boolean.parseBoolean(preLaunchElement.getTextTrim()) : false;

      advertiseThumbprintAlgorithms();

      request.setAttribute("clientRequestProtocol", this.protocolInfo);
      final Map connectionInfo = desktopsHandler.launchApplicationFromPool(launchId, clientInfo, 
            disconnectAllSessions, preLaunch, launchTimingProfile);
      // Distinct tags keep session launches apart from plain application launches in the CEIP
      // counts.
      recordLaunchMetrics(connectionInfo, "sessionConnection", "reuseSessionConnection");
      servletRequestAttributes.put("applicationConnection", connectionInfo);

      endLaunchTiming(launchTimingProfile);
   }
}
