/*
 * Error response body grouping an HTTP status, a creation time, an optional error code and
 * resource id, and a list of APIError entries. Null fields are left out when serialised, and
 * unknown fields are ignored when read back.
 */
package com.vmware.vdi.rest.common.error;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.time.Instant;
import java.util.List;

import org.springframework.http.HttpStatus;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ErrorInfo {

   private HttpStatus status;

   /**
    * Set once when the object is built, in epoch milliseconds, so it records when the error was
    * created, not when it was sent.
    */
   private final long timestamp = Instant.now().toEpochMilli();

   /**
    * Stays null unless setErrorCode is called, and is then omitted from the JSON.
    */
   private String errorCode;

   private String resourceId;

   // [{errorKey, errorMessage}]
   private List<APIError> errors;

   private ErrorInfo() {}

   public ErrorInfo(final HttpStatus status, final List<APIError> errors) {
      this();
      this.status = status;
      this.errors = errors;
   }

   public ErrorInfo(final HttpStatus status,
         final String resourceId, final List<APIError> errors) {
      // Chains to the two-argument constructor so that status and errors are set the same way
      // before the resource id is added.
      this(status, errors);
      this.resourceId = resourceId;
   }

   /**
    * @return the status
    */
   public HttpStatus getStatus() {
      return status;
   }

   /**
    * @return the timestamp
    */
   public long getTimestamp() {
      return timestamp;
   }

   /**
    * @return the resourceId
    */
   public String getResourceId() {
      return resourceId;
   }

   /**
    * @return the errorCode
    */
   public String getErrorCode() {
      return errorCode;
   }

   /**
    * @param errorCode the errorCode to set
    */
   public void setErrorCode(String errorCode) {
      this.errorCode = errorCode;
   }

   /**
    * @return the errors
    */
   public List<APIError> getErrors() {
      return errors;
   }
}
