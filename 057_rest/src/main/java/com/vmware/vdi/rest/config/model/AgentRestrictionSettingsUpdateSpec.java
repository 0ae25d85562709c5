package com.vmware.vdi.rest.config.model;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.Valid;

public class AgentRestrictionSettingsUpdateSpec {
   /**
    * List of restricted Horizon agent information that needs to be updated.
    */
   @Schema(description = "Information related to restricted Horizon Agents.")
   @Valid
   private List<RestrictedAgentUpdateSpec> restrictedAgentData;

   /**
    * The message to be displayed to Horizon clients when agent version of requested session are
    * blocked by the Connection Server.
    */
   @Schema(description = "The message to be displayed to Horizon clients when agent version of requested " +
           "session are blocked by the Connection Server.",
           example = "The system does not support this version of the Horizon Agent.")
   private String restrictedAgentMessage;

   public List<RestrictedAgentUpdateSpec> getRestrictedAgentData() {
      return restrictedAgentData;
   }

   /**
    * Stores the caller's list itself; the element checks run when the spec is validated, not here.
    */
   public void setRestrictedAgentData(List<RestrictedAgentUpdateSpec> restrictedAgentData) {
      this.restrictedAgentData = restrictedAgentData;
   }

   public String getRestrictedAgentMessage() {
      return restrictedAgentMessage;
   }

   public void setRestrictedAgentMessage(String restrictedAgentMessage) {
      this.restrictedAgentMessage = restrictedAgentMessage;
   }
}
