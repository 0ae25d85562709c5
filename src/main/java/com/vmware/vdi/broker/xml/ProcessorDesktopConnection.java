/*
 * Launches a desktop, or starts a shadow session, through the launch flow of
 * ProcessorLaunchConnection, supplying its desktop-specific error code, message prefix and launch
 * id name. prepare first enforces client restrictions and refuses unauthenticated-access users. It
 * then asks the desktops handler for either a shadow session or a desktop launch and places the
 * returned connection map into servletRequestAttributes. requiresSigning asks for a signature only
 * when the request is explicitly marked as unsigned.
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

import jakarta.servlet.http.HttpServletRequest;

import java.util.Map;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

public class ProcessorDesktopConnection extends ProcessorLaunchConnection {

      private static final Logger log = Logger.getLogger(ProcessorDesktopConnection.class);

      @Override
      protected ErrorCode getLaunchError() {
            return ErrorCode.DESKTOP_LAUNCH_ERROR;
      }

      @Override
      protected String getUserMsgIdPrefix() {
            return "thinapp";
      }

      @Override
      protected String getLaunchIdName() {
            return "desktop-id";
      }

      @Override
      protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
            return null; // no profiler for ProcessorDesktopConnection
      }

      @Override
      @SneakyThrows
      protected final void prepare() {
            PAEContext context = PAEContext.fromRequest(request);

            // Client restrictions are enforced before the unauthenticated-access check, so a
            // restricted client fails there first.
            enforceClientRestrictions();

            //Desktops are not supported for unauthenticated access
            if (context.isUnauthenticatedAccess()) {
                  log.error("Desktop connection is not supported for unauthenticated access user: " + context.getLoginUpn());
                  throw new NotEntitledException("Desktop connection is not supported for unauthenticated access user");
            }

            // store the protocol requested by the client
            request.setAttribute(
                        "clientRequestProtocol",
                        protocolInfo);

            // A shadow session needs both client support and a non-blank shadowSessionId. If
            // either is missing, the request falls through to a normal launch, even when an id is
            // present.
            if (Utils.supportsShadowSessions(request) && StringUtils.isNotBlank(shadowSessionId)) {

                  // call shadow desktops handler
                  Map conn = desktopsHandler
                              .startShadowSession(shadowSessionId);
                  servletRequestAttributes.put("shadowSessionsRequested",
                              "true");
                  servletRequestAttributes.put("shadowSessionConnection", conn);

            } else { // normal desktop request

                  // Only the normal launch path is timed; the shadow path records no timing.
                  DesktopLaunchTimingProfiler timingProfiler = new DesktopLaunchTimingProfiler();
                  startTiming(timingProfiler);

                  // Check for RDS License
                  SamlLdapConfiguration samlConfiguration = SamlUtil.getSamlConfiguration();
                  // The RDS licence is initialised only for WorkspaceOne deployments whose SAML
                  // authentication is dynamic.
                  if (samlConfiguration.isWorkspaceOneEnabled() &&  context.isSamlAuthDynamic()) {
                        initRdsLicense();
                  }

                  storeThumbprintSupport();

                  // call desktops handler
                  Map conn = desktopsHandler.launchDesktop(launchId, clientInfo,
                              timingProfiler, getPreWarm(), machineName);
                  // The CEIP protocol counter is keyed by the serverProtocol entry of the
                  // connection map that the launch returns.
                  CEIP.getDesktopProtocolPerf().incrementCount(
                              (String) conn.get("serverProtocol"));
                  servletRequestAttributes.put("desktopConnection", conn);

                  endTiming(timingProfiler);
            }
      }

      @Override
      protected final boolean requiresSigning(HttpServletRequest request) {
            // signing is required only when the request is marked as not
            // having a valid signature
            Boolean attributeAlreadySigned = (Boolean) request
                        .getAttribute("hasValidSignature");
            // A missing attribute gives isFalse(null) = false, so only an explicit Boolean.FALSE
            // makes this return true.
            return BooleanUtils.isFalse(attributeAlreadySigned);
      }
}
