package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

/**
 * Both fields start null, and the getters return the stored list and message without copying, so
 * an unset list reads as null rather than empty.
 */
public class AgentRestrictionSettingsInfo {
   /**
    * List of restricted Horizon agent information.
    */
   @Schema(description = "Information related to restricted Horizon Agents.")
   private List<RestrictedAgentInfo> restrictedAgentData;

   /**
    * The message to be displayed to Horizon clients when agent version of requested session are
    * blocked by the Connection Server.
    */
   @Schema(description = "The message to be displayed to Horizon clients when agent version of requested " +
           "session are blocked by the Connection Server.", example = "The system does not support this version " +
           "of the Horizon Agent.")
   private String restrictedAgentMessage;

   public List<RestrictedAgentInfo> getRestrictedAgentData() {
      return restrictedAgentData;
   }

   public void setRestrictedAgentData(List<RestrictedAgentInfo> restrictedAgentData) {
      this.restrictedAgentData = restrictedAgentData;
   }

   public String getRestrictedAgentMessage() {
      return restrictedAgentMessage;
   }

   public void setRestrictedAgentMessage(String restrictedAgentMessage) {
      this.restrictedAgentMessage = restrictedAgentMessage;
   }
}
