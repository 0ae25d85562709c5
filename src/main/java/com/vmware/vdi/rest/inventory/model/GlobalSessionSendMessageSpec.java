package com.vmware.vdi.rest.inventory.model;

import com.vmware.vdi.rest.common.annotation.ApiEnum;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * A message to send to the users of global sessions.
 */
@Schema(description = "Message to be sent to global sessions.")
public class GlobalSessionSendMessageSpec {

   /** How the message is shown to the user. */
   public enum MessageType {
      @ApiEnum("Information message.")
      INFO,

      @ApiEnum("Warning message.")
      WARNING,

      @ApiEnum("Error message.")
      ERROR
   }

   @NotBlank
   @Schema(description = "The message to be sent.", example = "The machine will restart in 10 minutes.", required = true)
   private String message;

   @NotNull
   @Schema(description = "Type of the message.", example = "INFO", required = true)
   private MessageType messageType;

   @Schema(description = "Global sessions to which the message is to be sent.", required = true)
   private List<GlobalSessionActionSpec> globalSessionActionSpecs;

   public String getMessage() {
      return message;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public MessageType getMessageType() {
      return messageType;
   }

   public void setMessageType(MessageType messageType) {
      this.messageType = messageType;
   }

   public List<GlobalSessionActionSpec> getGlobalSessionActionSpecs() {
      return globalSessionActionSpecs;
   }

   public void setGlobalSessionActionSpecs(List<GlobalSessionActionSpec> globalSessionActionSpecs) {
      this.globalSessionActionSpecs = globalSessionActionSpecs;
   }
}
