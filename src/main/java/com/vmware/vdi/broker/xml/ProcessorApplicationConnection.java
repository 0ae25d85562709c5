/*
 * Handles a request to launch an application through the launch flow inherited from
 * ProcessorLaunchConnection. The overridden hooks give the error code, message prefix and
 * launch-id element name that this request type uses. prepare runs the launch between startTiming
 * and endTiming: it enforces client restrictions, reads the maximized and multi-session flags,
 * builds launch params, and calls desktopsHandler.launchApplication. The returned connection map
 * is counted in CEIP metrics and stored in servletRequestAttributes under applicationConnection.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.ApplicationLaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Element;

/**
 * XmlProcessor for providing a connection to an application.
 *
 */
public class ProcessorApplicationConnection extends ProcessorLaunchConnection {
    @SuppressWarnings("unused")
    private static final Logger logger =
            Logger.getLogger(ProcessorApplicationConnection.class);

    @Override
    protected ErrorCode getLaunchError() {
        return ErrorCode.APPLICATION_LAUNCH_ERROR;
    }

    @Override
    protected String getUserMsgIdPrefix() {
        return "thinapp.app";
    }

    @Override
    protected String getLaunchIdName() {
        return "application-id";
    }

    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
        return null;
    }

    @Override
    protected void prepare() {
        ApplicationLaunchTimingProfiler timingProfiler = new ApplicationLaunchTimingProfiler();
        startTiming(timingProfiler);
        enforceClientRestrictions();
        PAEContext paeContext = PAEContext.fromRequest(request);

        final SamlLdapConfiguration samlConfig = SamlUtil.getSamlConfiguration();
        // Set the maximized param
        boolean maximized = false;
        // Boolean.parseBoolean gives true only for the text true in any case; an absent element or
        // any other text leaves the flag false.
        Element maximizedElement = element.element("maximized");
        if (maximizedElement != null) {
            maximized = Boolean.parseBoolean(maximizedElement.getTextTrim());
        }
        boolean multiSessionEnabled = false;
        Element multiSessionElement = element.element("multi-session");
        if (multiSessionElement != null) {
            multiSessionEnabled = Boolean.parseBoolean(multiSessionElement.getTextTrim());
        }

        // For WS1 with dynamic SAML authentication, initialize the RDS license.
        if (samlConfig.isWorkspaceOneEnabled() && paeContext.isSamlAuthDynamic()) {
            initRdsLicense();
        }

        storeThumbprintSupport();
        final Map<String, List<String>> launchParams = this.getLaunchParams();
        paeContext.setSupportsForeverSession(isSupportedPlatform((String) clientInfo.get("Type")));
        // Sets the client protocol on the request before launchApplication is called.
        request.setAttribute("clientRequestProtocol", protocolInfo);
        Map<String, Object> applicationConnection =
                this.desktopsHandler.launchApplication(launchId, this.clientInfo, launchParams, maximized, timingProfiler, multiSessionEnabled, this.getPreWarm(), machineName);

        // The counter names are passed in so subclasses can record their own metrics with the same
        // logic.
        recordLaunchMetrics(applicationConnection, "newConnection", "reuseConnection");

        servletRequestAttributes.put("applicationConnection", applicationConnection);
        endTiming(timingProfiler);
    }

    /**
     * Get any launch parameters from the XML request.
     * @return A mapping from parameter name to a list of values, or null if none specified.
     */
    private Map<String, List<String>> getLaunchParams() {
        Map<String, List<String>> result = null;
        Element paramsElt = element.element("params");
        if (paramsElt == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        List<Element> params = paramsElt.elements("param");
        if (params == null || params.isEmpty()) {
            return null;
        }
        result = new HashMap<>();
        for (Element e : params) {
            String name = e.elementText("name");
            if (StringUtils.isBlank(name)) {
                continue;
            }
            List<String> values = new LinkedList<>();
            Element valuesElt = e.element("values");
            if (valuesElt != null) {
                @SuppressWarnings("unchecked")
                List<Element> valueList = valuesElt.elements("value");
                if (valueList != null) {
                    for (Element ve : valueList) {
                        values.add(ve.getText());
                    }
                }
            }
            result.put(name, values);
        }
        return result;
    }

    /**
     * A new connection increments both the protocol counter, keyed by the map's serverProtocol
     * value, and the newConCnt counter. A reused connection increments only reuseConnCnt.
     */
    protected static void recordLaunchMetrics(Map<String, Object> appConnection, String newConCnt, String reuseConnCnt) {
        if (isNewConnectionNeeded(appConnection)) {
            CEIP.getApplicationSessionProtocolPerf().incrementCount((String) appConnection.get("serverProtocol"));
            CEIP.getApplicationLaunchPerf().incrementCount(newConCnt);
        } else {
            CEIP.getApplicationLaunchPerf().incrementCount(reuseConnCnt);
        }
    }

    /**
     * Check if the application is launched on a new connection or an existing one. If the provided map contains
     * "newConnectionNeeded" = false , an existing connection to host is reused for the application launch.
     */
    private static boolean isNewConnectionNeeded(Map<String, Object> appConnection) {
        // Defaults to true, so a missing key or a non-Boolean value such as the string false
        // counts as a new connection.
        Boolean result = Boolean.TRUE;
        Object obj = appConnection.get("newConnectionNeeded");
        if (obj instanceof Boolean) {
            result = (Boolean) obj;
        }
        return result;
    }

    @Override
    protected final boolean requiresSigning(HttpServletRequest request) {
        // BooleanUtils.isFalse is true only for Boolean.FALSE, so signing is required only when
        // hasValidSignature is explicitly false; if the attribute is absent, signing is not
        // required.
        return BooleanUtils.isFalse((Boolean) request.getAttribute("hasValidSignature"));
    }
}
