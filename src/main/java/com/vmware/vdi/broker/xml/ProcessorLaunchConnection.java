/*
 * Provides connection processors with a launch-time SAML check. When Workspace ONE mode applies,
 * it requires a SAML artifact, resolves it to an entitlement id, and throws unless that id matches
 * launchId. A redirected request resolves the artifact through Utils with the redirecting pod's
 * context; other requests resolve it through SamlUtil or reuse an id the context already holds.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.NotEntitledException;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.common.saml.SamlException;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;

public abstract class ProcessorLaunchConnection extends AbstractConnectionProcessor {
   private static final Logger log = Logger.getLogger(ProcessorDesktopConnection.class);

   /**
    * SneakyThrows lets the checked Exception and SamlException thrown below escape without a
    * throws clause.
    */
   @SneakyThrows
   protected final void initRdsLicense() {
      final PAEContext context = PAEContext.fromRequest(request);
      final SamlLdapConfiguration samlConfig = SamlUtil.getSamlConfiguration();
      // A null artifact id means the client sent no usable "saml-artifact" argument.
      final String samlArtifactId = SamlUtil.getArtifactId(getArgument(request, "saml-artifact"));

      // In workspace one mode only check for saml artifacts if the mode is enabled via samlConfig
      if (samlConfig.isWorkspaceOneBlockOldClients() && !context.isWorkspaceoneModeEnabledClient()) {
         // When old clients are blocked, a client without the Workspace ONE flag fails first, then
         // any client that sent no artifact.
         throw new Exception("WorkspaceOne feature required but client hasn't indicated it's available");
      }

      if (samlConfig.isWorkspaceOneBlockOldClients() && samlArtifactId == null) {
         throw new Exception("Saml artifact ID missing");
      }

      // With blocking off, a missing artifact or a missing client flag skips every entitlement
      // check.
      if (samlArtifactId != null && context.isWorkspaceoneModeEnabledClient()) {

         String entitlementID = null;

         // Check if artifact was already resolved.
         if (context.getFirstSAMLArtifactID() != null && samlArtifactId.equals(context.getFirstSAMLArtifactID())) {
            log.info("Artifact ID already present. Skipping saml validation.");
            entitlementID = context.getEntitlementID();
            context.setFirstSAMLArtifactID(null);
         } else {
            try {
               // Request redirected from another pod: resolve the artifact and check the entitlement here
               if (context.getRedirectingPod() != null) {
                  final Map<String, Object> reqAttribMap = new HashMap<>();
                  reqAttribMap.put("desktopDN", false);
                  final Map<String, String> attributeMap = Utils.resolveArtifactAttributes(samlArtifactId, context, reqAttribMap);
                  // An empty attribute map leaves entitlementID null, which never equals launchId,
                  // so the request is refused.
                  if (!attributeMap.isEmpty()) {
                     entitlementID = attributeMap.get("desktopDN");
                  }
                  if (!launchId.equals(entitlementID)) {
                     throw new NotEntitledException(
                        "View pod entitlement ID returned by saml authenticator does not match the entitlement ID requested by the client");
                  }
                  return;
               }
               entitlementID = SamlUtil.getAttributeValueByNameFromArtifact(samlArtifactId, "desktopDN", false);
            } catch (NotEntitledException e) {
               throw e;
            } catch (Exception e) {
               // Any other failure while resolving the artifact becomes a SamlException that names
               // the artifact id.
               throw new SamlException("Unable to resolve samlArtifactID : " + samlArtifactId + " in workspaceone mode ");
            }
         }
         if (!launchId.equalsIgnoreCase(entitlementID)) {
            throw new NotEntitledException(
               "View pod entitlement ID returned by saml authenticator does not match the entitlement ID requested by the client");
         }
      }
   }
}
