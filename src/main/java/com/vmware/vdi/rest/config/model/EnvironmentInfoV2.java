/*
 * Version 2 of the environment settings response: it inherits every field of EnvironmentInfo and
 * adds the deployment type plus the local connection server's version and build.
 */
package com.vmware.vdi.rest.config.model;

import com.vmware.vdi.rest.config.model.EnvironmentEnums.DeploymentType;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Information related to Environment Settings.")
public class EnvironmentInfoV2 extends EnvironmentInfo {
   /**
    * Unlike DeploymentType.getValueOf, nothing here converts or checks the value; the setter
    * stores whatever constant or null it is given.
    */
   @Schema(description = "Indicates different environments that Horizon can be deployed into.")
   private DeploymentType deploymentType;

   /**
    * Kept as text so dotted versions such as 8.1.0 and build numbers pass through unchanged.
    */
   @Schema(description = "Local connection Server version number.",
           example = "8.1.0")
   private String localConnectionServerVersion;

   @Schema(description = "Local connection Server build number.",
           example = "12345678")
   private String localConnectionServerBuild;

   public DeploymentType getDeploymentType() {
      return deploymentType;
   }

   public void setDeploymentType(DeploymentType deploymentType) {
      this.deploymentType = deploymentType;
   }

   public String getLocalConnectionServerVersion() {
      return localConnectionServerVersion;
   }

   public void setLocalConnectionServerVersion(String localConnectionServerVersion) {
      this.localConnectionServerVersion = localConnectionServerVersion;
   }

   public String getLocalConnectionServerBuild() {
      return localConnectionServerBuild;
   }

   public void setLocalConnectionServerBuild(String localConnectionServerBuild) {
      this.localConnectionServerBuild = localConnectionServerBuild;
   }
}
