/*
 * Supplies the desktop-specific settings (launch error code, user message prefix, launch id name)
 * to AbstractConnectionProcessor and implements its prepareLaunch step. prepareLaunch first
 * refuses unauthenticated-access users. It then either sets up a shadow session connection or runs
 * a timed desktop launch. Both paths leave their output in servletRequestAttributes, and both read
 * state held by the base class: request, shadowSessionId, launchId, clientInfo, protocolInfo and
 * desktopsHandler.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.NotEntitledException;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.DesktopLaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import java.util.Map;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang.StringUtils;

/**
 * Prep launch sequences for the desktop connection function.
 */
public class ProcessorDesktopConnection extends AbstractConnectionProcessor {
    private static final Logger logger = Logger.getLogger(ProcessorDesktopConnection.class);

    @Override
    protected ErrorCode getLaunchError() {
        // Error code handed back to the base class for this processor's launch failures.
        return ErrorCode.DESKTOP_LAUNCH_ERROR;
    }

    @Override
    protected String getUserMsgIdPrefix() {
        // Desktop messages use the thinapp prefix, the same bundle name the session processors
        // pass to errorResult.
        return "thinapp";
    }

    @Override
    protected String getLaunchIdName() {
        // For desktop launches the launch id is named desktop-id.
        return "desktop-id";
    }

    /**
     * (non-Javadoc)
     *
     * @see
     * com.vmware.vdi.broker.xml.AbstractProcessor#getSimpleTimingProfiler()
     */
    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
        // launch timing is not affected by simple timing
        return null;
    }

    /**
     * Prepares the desktop launch, or a shadow session connection when one is requested.
     */
    @Override
    @SneakyThrows
    protected final void prepareLaunch() {
        // This check comes first, so an unauthenticated-access user never reaches either the
        // shadow-session path or a launch.
        final PAEContext paeContext = PAEContext.fromRequest(request);
        if (paeContext.isUnauthenticatedAccess()) {
            final String exceptionMessage = "Desktop connection is not supported for unauthenticated access user";
            logger.error(exceptionMessage + ": " + paeContext.getLoginUpn());
            // The exception leaves prepareLaunch to its caller; no Result is set here.
            throw new NotEntitledException(exceptionMessage);
        }

        // Both conditions must hold: the shadow-session support check and a non-blank
        // shadowSessionId. If either fails, a normal desktop launch follows.
        if (Utils.isShadowSessionSupported(request)) {
            if (StringUtils.isNotBlank(shadowSessionId)) {
                final Map shadowSessionConnection = desktopsHandler.startShadowSession(shadowSessionId);
                servletRequestAttributes.put("shadowSessionsRequested", "true");
                servletRequestAttributes.put("shadowSessionConnection", shadowSessionConnection);
                // Returning here skips the timing profiler, the SAML check and the CEIP protocol
                // count, so shadow connections are neither timed nor counted.
                return;
            }
        }

        // timing
        final DesktopLaunchTimingProfiler tp = new DesktopLaunchTimingProfiler();
        // Timing starts only after the rejections and the shadow path, so only real desktop
        // launches are measured.
        startLaunchTiming(tp);

        final SamlLdapConfiguration samlConfig = SamlUtil.getSamlConfiguration();

        // The client's protocol info is stored on the request as clientRequestProtocol before the
        // launch is attempted.
        request.setAttribute("clientRequestProtocol", protocolInfo);

        // verify the SAML artifact for dynamically SAML-authenticated users in WorkspaceOne mode
        if (samlConfig.isWorkspaceOneEnabled() && paeContext.isSamlAuthDynamic()) {
            // The SAML artifact is checked only when WorkspaceOne mode is on and the user signed
            // in through dynamic SAML; every other user skips it.
            verifySamlArtifact();
        }

        advertiseThumbprintAlgorithms();

        // launch
        final Map desktopConnection = desktopsHandler.launchDesktop(launchId, clientInfo, tp);
        // Counts the serverProtocol value of the returned connection map in CEIP; a map without
        // that key passes null.
        CEIP.getDesktopProtocolPerf().incrementCount((String)desktopConnection.get("serverProtocol"));

        // on success
        servletRequestAttributes.put("desktopConnection", desktopConnection);

        // timing
        endLaunchTiming(tp);
    }

}
