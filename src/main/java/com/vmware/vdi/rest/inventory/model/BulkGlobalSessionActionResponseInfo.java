package com.vmware.vdi.rest.inventory.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vdi.rest.common.error.APIError;
import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import org.springframework.http.HttpStatus;

/**
 * The outcome of a global session action for the sessions of one pod: the pod's id, the status of
 * the action there, and one item per session (details). A failure of the whole pod (unknown pod)
 * carries an error key that the bulk localisation aspect turns into errors.
 */
@Schema(description = "Response of a global session action for the sessions of one pod.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BulkGlobalSessionActionResponseInfo {

   @Schema(description = "Unique ID of the pod that hosts the sessions.", example = "96d708fe-badb-40f8-9b80-9029b0ab2ef2")
   private final String podId;

   @Schema(description = "HTTP status code of the action on the pod.", example = "200")
   private final int statusCode;

   @Schema(description = "Errors of the action on the pod, if any.")
   private List<APIError> errors;

   @Schema(description = "Response of the action for each session of the pod.")
   private final List<BulkItemResponseInfo> details;

   @JsonIgnore
   private final String errorKey;

   @JsonIgnore
   private final Object[] messageArgs;

   public BulkGlobalSessionActionResponseInfo(String errorKey, Object[] messageArgs, String podId, HttpStatus status,
                                              List<BulkItemResponseInfo> details) {
      this.errorKey = errorKey;
      this.messageArgs = messageArgs;
      this.podId = podId;
      this.statusCode = status.value();
      this.details = details;
   }

   public String getPodId() {
      return podId;
   }

   public int getStatusCode() {
      return statusCode;
   }

   public List<APIError> getErrors() {
      return errors;
   }

   public void setErrors(List<APIError> errors) {
      this.errors = errors;
   }

   public List<BulkItemResponseInfo> getDetails() {
      return details;
   }

   @JsonIgnore
   public String getErrorKey() {
      return errorKey;
   }

   @JsonIgnore
   public Object[] getMessageArgs() {
      return messageArgs;
   }
}
