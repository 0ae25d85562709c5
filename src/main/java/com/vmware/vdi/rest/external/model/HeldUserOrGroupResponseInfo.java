package com.vmware.vdi.rest.external.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.vdi.rest.common.error.APIError;

import java.util.List;

/**
 * The outcome of a held user or group change for one user or group: its errors, filled from its error key and message arguments in the caller's locale (BulkModelLocalisationAspect).
 */
public class HeldUserOrGroupResponseInfo {

   private List<APIError> errors;

   @JsonIgnore
   private String errorKey;

   @JsonIgnore
   private Object[] messageArgs;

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
}
