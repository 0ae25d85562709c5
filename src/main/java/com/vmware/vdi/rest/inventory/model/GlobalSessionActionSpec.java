package com.vmware.vdi.rest.inventory.model;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;

/**
 * One global session that an action (disconnect, logoff, reset, restart, send message) is for:
 * the session's id and the id of the pod that hosts it.
 */
@Schema(description = "Global session on which the action is to be performed.")
public class GlobalSessionActionSpec {

   @NotBlank
   @Schema(description = "Unique ID of the session.", example = "6a2f4b5e-1f2c-4c4d-9c0e-3b1d7e8f9a10", required = true)
   private String id;

   @NotBlank
   @Schema(description = "Unique ID of the pod that hosts the session.", example = "96d708fe-badb-40f8-9b80-9029b0ab2ef2", required = true)
   private String podId;

   public String getId() {
      return id;
   }

   public void setId(String id) {
      this.id = id;
   }

   public String getPodId() {
      return podId;
   }

   public void setPodId(String podId) {
      this.podId = podId;
   }
}
