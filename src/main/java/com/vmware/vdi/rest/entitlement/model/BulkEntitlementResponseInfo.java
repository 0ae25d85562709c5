package com.vmware.vdi.rest.entitlement.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.vmware.vdi.rest.common.error.APIError;

import java.util.List;

/**
 * The outcome of a bulk entitlement change for one resource: its errors, filled from its error key
 * and message arguments in the caller's locale (BulkModelLocalisationAspect), and one outcome per
 * user or group (details).
 */
public class BulkEntitlementResponseInfo {

   private List<APIError> errors;

   private List<EntitlementResponseInfo> details;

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

   public List<EntitlementResponseInfo> getDetails() {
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
