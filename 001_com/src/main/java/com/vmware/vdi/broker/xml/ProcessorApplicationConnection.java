/*
 * Handles a request to launch an application. prepareLaunch reads the launch options from the
 * request element and may verify a SAML artifact. It then asks the inherited desktops handler to
 * launch the application and stores the returned connection map under "applicationConnection" in
 * the servlet request attributes. The small overrides supply the launch-id element name, the
 * launch error code and the user message prefix for the inherited connection flow.
 * recordLaunchMetrics is static so that the session subclass can count new versus reused
 * connections with its own tags.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.ceip.CEIP;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.ApplicationLaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Process request to create an application connection for the ThinApp desktop.
 *
 */
public class ProcessorApplicationConnection extends AbstractConnectionProcessor {
   @SuppressWarnings("unused")
   private static final Logger logger = Logger.getLogger(ProcessorApplicationConnection.class);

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
   protected void prepareLaunch() {
      // profiler
      final ApplicationLaunchTimingProfiler launchTimingProfile = new ApplicationLaunchTimingProfiler();
      startLaunchTiming(launchTimingProfile);
      final PAEContext paec = PAEContext.fromRequest(request);
      final SamlLdapConfiguration samlConfig = SamlUtil.getSamlConfiguration();

      // check if forced maximized window
      final Element maximizedElement = element.getChild("maximized");
      boolean maximized = false;
      if (maximizedElement != null) {
         // A missing element leaves maximized false. The text is trimmed and parsed
         // case-insensitively, so " TRUE " gives true and any other text gives false.
         maximized = Boolean.parseBoolean(maximizedElement.getTextTrim());
      }

      // The verification runs only when Workspace ONE is enabled and the PAE context marks the
      // SAML authentication as dynamic. Because of short-circuit evaluation, the context is
      // consulted only when Workspace ONE is enabled.
      if (samlConfig.isWorkspaceOneEnabled() && paec.isSamlAuthDynamic()) {
         // verify the SAML artifact for dynamic Workspace ONE authentication
         verifySamlArtifact();
      }
      advertiseThumbprintAlgorithms();
      final Map rdsDsParams = initRdsLicense();
      request.setAttribute("clientRequestProtocol", this.protocolInfo);
      // rdsDsParams may be null here, when the request carries no params element or no param
      // children.
      final Map connectionInfo = desktopsHandler.launchApplication(launchId, clientInfo, rdsDsParams, maximized, launchTimingProfile);

      // The connection map returned by the launch decides which CEIP counter is incremented.
      recordLaunchMetrics(connectionInfo, "newConnection", "reuseConnection");
      servletRequestAttributes.put("applicationConnection", connectionInfo);

      endLaunchTiming(launchTimingProfile);
   }

   /**
    * Builds a map from param name to the list of its value texts. For example,
    * <param><name>a</name><values><value>1</value><value>2</value></values></param> gives {a=[1,
    * 2]}. Params with blank names are skipped, and a param without values maps to an empty list.
    * If a name repeats, only the last list is kept.
    */
   private Map initRdsLicense() {
      // Collect name / value-list pairs from the params element
      final Element params = element.getChild("params");
      if (params == null) {
         return null;
      }
      final List paramList = params.getChildren("param");
      if (paramList == null || paramList.isEmpty()) {
         return null;
      }
      final Map paramsMap = new HashMap();
      for (final Object paramObj : paramList) {
         final Element param = (Element) paramObj;
         final String pName = param.getChildText("name");

         if (StringUtils.isBlank(pName)) {
            continue;
         }
         final List pValues = new LinkedList();
         final Element values = param.getChild("values");
         if (values != null) {
            final List value = values.getChildren("value");
            if (value != null) {
               for (final Element element : (List <Element>) value) {
                  // The value text is stored untrimmed.
                  pValues.add(element.getText());
               }
            }
         }
         paramsMap.put(pName, pValues);
      }
      return paramsMap;
   }
   /**
    * @see ProcessorApplicationSessionConnection
    *
    * @param launchInfo - the map of info determining launch
    * @param newConnTag - the tag to use if new connection needed
    * @param reuseConnTag - the tag to use if old connection was recycled
    */
   static protected void recordLaunchMetrics(Map launchInfo, String newConnTag, String reuseConnTag) {
      // A missing or non-Boolean "newConnectionNeeded" counts as a new connection. For example,
      // {newConnectionNeeded=false} increments only reuseConnTag, while an empty map increments
      // both the protocol counter and newConnTag.
      final Boolean newConnection = (launchInfo.get("newConnectionNeeded") instanceof Boolean)?
            (Boolean)launchInfo.get("newConnectionNeeded"):true;
      if (newConnection) {
         // The "serverProtocol" entry is cast to String, so it must be a String or absent.
         CEIP.getApplicationSessionProtocolPerf().incrementCount((String)launchInfo.get("serverProtocol"));
         CEIP.getApplicationLaunchPerf().incrementCount(newConnTag);
      } else {
         CEIP.getApplicationLaunchPerf().incrementCount(reuseConnTag);
      }
   }
}
