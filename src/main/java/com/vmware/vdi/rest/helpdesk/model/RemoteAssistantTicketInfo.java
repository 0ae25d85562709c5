package com.vmware.vdi.rest.helpdesk.model;

import io.swagger.v3.oas.annotations.media.Schema;

@Schema(description = "Microsoft Remote Assistance ticket of a session.")
public class RemoteAssistantTicketInfo {

   @Schema(description = "The remote assistance ticket the agent issued for the session.")
   private String ticket;

   public String getTicket() {
      return ticket;
   }

   public void setTicket(String ticket) {
      this.ticket = ticket;
   }
}
