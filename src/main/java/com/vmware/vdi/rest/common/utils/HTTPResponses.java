/*
 * Groups HTTP status codes and matching response message texts as string constants in two nested
 * holder classes. Every constructor throws, so none of the three classes can be instantiated.
 * Codes are kept as strings, not integers. Each code constant has a same-named message constant in
 * ResponseMessages.
 */
package com.vmware.vdi.rest.common.utils;

import java.util.List;

public class HTTPResponses {

   private HTTPResponses() {
      throw new IllegalStateException("HTTPResponses is utility class");
   }

   /**
    * Numeric status values as decimal strings, split into the success and error groups below.
    */
   public static class ResponseCodes {

      public static final String OK = "200";            // OK
      public static final String CREATED = "201";        // Created
      public static final String NO_CONTENT = "204";     // No Content

      public static final String BAD_REQUEST = "400";                     // Bad Request
      public static final String UNAUTHENTICATED = "401";                 // UnAuthenticated
      public static final String FORBIDDEN = "403";                       // Forbidden
      public static final String NOT_FOUND = "404";                      // Not Found
      public static final String CONFLICT = "409";                        // Conflict

      public static final String INTERNAL_SERVER_ERROR = "500";             // Internal Server Error

      /**
       * Immutable lists from List.of; every code constant above belongs to exactly one of these
       * two lists.
       */
      public static final List<String> SUCCESS_RESPONSE_CODES =
              List.of(OK, CREATED, NO_CONTENT);

      public static final List<String> ERROR_RESPONSE_CODES =
              List.of(BAD_REQUEST, UNAUTHENTICATED, FORBIDDEN, NOT_FOUND, CONFLICT, INTERNAL_SERVER_ERROR);

      private ResponseCodes() {
         throw new IllegalStateException("ResponseCodes is utility class");
      }
   }

   /**
    * Texts paired with ResponseCodes. UNAUTHENTICATED and FORBIDDEN are full sentences rather than
    * the standard reason phrases.
    */
   public static class ResponseMessages {

      public static final String OK = "OK";                                                  // OK
      public static final String CREATED = "Created";                                        // Created
      public static final String NO_CONTENT = "No Content";                                  // No Content

      public static final String BAD_REQUEST = "Bad Request";                                // Bad Request
      public static final String UNAUTHENTICATED = "User is not authenticated";              // UnAuthenticated
      public static final String FORBIDDEN = "Access to the resource is forbidden";          // Forbidden
      public static final String NOT_FOUND = "Not Found";                                    // Not Found
      public static final String CONFLICT = "Conflict";                                      // Conflict
      /**
       * These conflict variants separate the general reason from each specific condition with " |
       * "; the last one lists both conditions in one message.
       */
      public static final String CONFLICT_CPA_UNINITIALIZED = "Conflict | CPA not initialized for the pod";
      public static final String CONFLICT_CPA_INITIALIZED = "Conflict | CPA is initialized for the pod | An active" +
              " Pod Federation operation is detected";
      public static final String CONFLICT_CPA_UNINITIALIZED_OR_ACTIVE_OPERATION = "Conflict | CPA not initialized " +
              "for the pod | An active Pod Federation operation is detected";

      public static final String INTERNAL_SERVER_ERROR = "Internal Server Error";           // Internal Server Error

      private ResponseMessages() {
         throw new IllegalStateException("ResponseMessages is utility class");
      }
   }
}
