package com.vmware.openstack.exception;

import java.util.Arrays;

/**
 * The management server's API error: a section and an error id (e.g. "BDD.INVALID_PARAMETER"),
 * the values that fill its message, and the cause when there is one. The REST layer answers it
 * with the HTTP status that {@link #getHttpStatus()} names.
 */
public class BddException extends RuntimeException {
   private static final long serialVersionUID = 1L;

   private final String section;
   private final String errorId;
   private final Object[] detail;

   public BddException(Throwable cause, String section, String errorId, Object... detail) {
      super(message(section, errorId, detail), cause);
      this.section = section;
      this.errorId = errorId;
      this.detail = detail;
   }

   private static String message(String section, String errorId, Object[] detail) {
      return section + "." + errorId + (detail.length == 0 ? "" : " " + Arrays.toString(detail));
   }

   public String getSection() {
      return section;
   }

   public String getErrorId() {
      return errorId;
   }

   public String getFullErrorId() {
      return section + "." + errorId;
   }

   public Object[] getDetail() {
      return detail.clone();
   }

   /** 400 for a caller's mistake, 404 for what does not exist, 500 otherwise. */
   public int getHttpStatus() {
      if ("INVALID_PARAMETER".equals(errorId)) {
         return 400;
      }
      if ("NOT_FOUND".equals(errorId)) {
         return 404;
      }
      return 500;
   }

   /** The named parameter has a value that is not accepted. */
   public static BddException INVALID_PARAMETER(String field, Object value) {
      return new BddException(null, "BDD", "INVALID_PARAMETER", field, value);
   }

   /** The named parameter is not accepted, for the reason given. */
   public static BddException INVALID_PARAMETER_MSG(String field, String message) {
      return new BddException(null, "BDD", "INVALID_PARAMETER", field, message);
   }

   /** The server's management-server inventory is not (yet) initialized. */
   public static BddException INIT_VC_FAIL() {
      return new BddException(null, "BDD", "INIT_VC_FAIL");
   }

   /** An unexpected failure, with what was being done. */
   public static BddException INTERNAL(Throwable cause, String message) {
      return new BddException(cause, "BDD", "INTERNAL", message);
   }

   /** The named object does not exist. */
   public static BddException NOT_FOUND(String object, String name) {
      return new BddException(null, "BDD", "NOT_FOUND", object, name);
   }

   /** A failure of or with the management server, with what was being done. */
   public static BddException VC_EXCEPTION(Throwable cause, String message) {
      return new BddException(cause, "BDD", "VC_EXCEPTION", message);
   }

   /** An object of that kind and name exists already. */
   public static BddException ALREADY_EXISTS(String object, String name) {
      return ALREADY_EXISTS(null, object, name);
   }

   public static BddException ALREADY_EXISTS(Throwable cause, String object, String name) {
      return new BddException(cause, "BDD", "ALREADY_EXISTS", object, name);
   }

   /** One port group stands behind two networks of the cluster. */
   public static BddException PG_REFERENCED_MULTI_TIMES() {
      return new BddException(null, "BDD", "PG_REFERENCED_MULTI_TIMES");
   }

   /** A call of another server's REST API failed, with its answer. */
   public static BddException BAD_REST_CALL(Throwable cause, String message) {
      return new BddException(cause, "BDD", "BAD_REST_CALL", message);
   }
}
