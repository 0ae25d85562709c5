/*
 * Holds one error's key and localised message as an immutable pair, set only through the public
 * constructor; the Schema annotations describe it in the generated API documentation.
 */
package com.vmware.vdi.rest.common.error;

import io.swagger.v3.oas.annotations.media.Schema;

/**
 [{
    "errorKey": "inventory.machine.not.found",
    "errorMessage": "Machine with id dfc6675f-a2db-4a11-8611-b76fa2959958, requested for machineoperation NONE, is not found."
   }]

 */
@Schema(description = "Response for each API which results in error.<br>"
      + "Contains a unique error key and localised version of error message.")
public class APIError {

   @Schema(description = "Error key configured in message bundle.", example = "inventory.machine.not.found")
   private String errorKey;

   @Schema(description = "Error message translated in user's locale.", example = "username cannot be empty")
   private String errorMessage;

   /**
    * Kept private so that code outside the class must supply both the key and the message.
    */
   private APIError(){}

   /**
    * Neither argument is checked, so either may be null.
    */
   public APIError(String errorKey, String errorMessage) {
      this.errorKey = errorKey;
      this.errorMessage =  errorMessage;
   }

   public String getErrorKey() {
      return errorKey;
   }

   public String getErrorMessage() {
      return errorMessage;
   }
}
