/*
 * Reconnects to an existing application session by reusing the parent's hooks, with its own
 * launch-id element name and its own prepare. prepare reads the disconnect-all-sessions and
 * pre-launch flags and calls launchApplicationSession instead of launchApplication. It skips the
 * maximized, multi-session, params and RDS license handling of the parent, records metrics under
 * the session counter names, and stores the result under the same applicationConnection attribute.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.timingprofiler.broker.ApplicationLaunchTimingProfiler;

import java.util.Map;

import net.calvero.pae.profile.model.PAEContext;

import org.dom4j.Element;

/**
 * XmlProcessor for providing a connection to an application session.
 *
 */
public class ProcessorApplicationSessionConnection
        extends ProcessorApplicationConnection {
    @Override
    protected String getLaunchIdName() {
        return "application-session-id";
    }

    @Override
    protected final void prepare() {
        ApplicationLaunchTimingProfiler timingProfiler = new ApplicationLaunchTimingProfiler();
        startTiming(timingProfiler);
        enforceClientRestrictions();

        boolean disconnectAllSessions = false;
        Element disconnectAllSessionsElement = element.element("disconnect-all-sessions");
        if (disconnectAllSessionsElement != null) {
            // Each flag is true only for the text true in any case and stays false when its
            // element is missing.
            disconnectAllSessions = Boolean.parseBoolean(disconnectAllSessionsElement.getTextTrim());
        }
        boolean preLaunch = false;
        Element preLaunchElement = element.element("pre-launch");
        if (preLaunchElement != null)  {
            preLaunch = Boolean.parseBoolean(preLaunchElement.getTextTrim());
        }
        storeThumbprintSupport();
        request.setAttribute("clientRequestProtocol", protocolInfo);
        PAEContext ctx = PAEContext.fromRequest(request);
        ctx.setSupportsForeverSession(isSupportedPlatform((String) clientInfo.get("Type")));

        Map<String, Object> applicationConnection =
                this.desktopsHandler.launchApplicationSession(launchId, this.clientInfo, disconnectAllSessions, preLaunch, timingProfiler);
        // A new connection is counted as sessionConnection and a reused one as
        // reuseSessionConnection.
        recordLaunchMetrics(applicationConnection, "sessionConnection", "reuseSessionConnection");

        servletRequestAttributes.put("applicationConnection", applicationConnection);
        endTiming(timingProfiler);
    }
}
