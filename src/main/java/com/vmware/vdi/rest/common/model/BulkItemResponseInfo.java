package com.vmware.vdi.rest.common.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.vdi.rest.common.error.APIError;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import org.springframework.http.HttpStatus;

/**
 * The outcome of one item of a bulk operation: the item's id, the HTTP status of its part, and
 * its errors. An item that failed carries the error key and arguments of its message, which the
 * bulk localisation aspect turns into errors in the caller's locale.
 */
@Schema(description = "Response of an item of a bulk operation.")
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BulkItemResponseInfo {

   @Schema(description = "Unique ID of the item.", example = "6a2f4b5e-1f2c-4c4d-9c0e-3b1d7e8f9a10")
   private final String id;

   @Schema(description = "HTTP status code of the operation on the item.", example = "200")
   private final int statusCode;

   @Schema(description = "Errors of the operation on the item, if any.")
   private List<APIError> errors;

   @JsonIgnore
   private final String errorKey;

   @JsonIgnore
   private final Object[] messageArgs;

   @JsonIgnore
   private Map<String, Object[]> errorKeyToAttributeNameMap;

   /** The item and its status; a failed item's error key and message arguments (else null). */
   public BulkItemResponseInfo(String errorKey, Object[] messageArgs, String id, HttpStatus status) {
      this.errorKey = errorKey;
      this.messageArgs = messageArgs;
      this.id = id;
      this.statusCode = status.value();
   }

   public String getId() {
      return id;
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

   @JsonIgnore
   public String getErrorKey() {
      return errorKey;
   }

   @JsonIgnore
   public Object[] getMessageArgs() {
      return messageArgs;
   }

   @JsonIgnore
   public Map<String, Object[]> getErrorKeyToAttributeNameMap() {
      return errorKeyToAttributeNameMap;
   }
}
