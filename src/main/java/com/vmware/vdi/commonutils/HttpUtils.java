package com.vmware.vdi.commonutils;

/**
 * HTTP helpers of the front services: the response statuses they answer with.
 */
public final class HttpUtils {

   private HttpUtils() {
   }

   /** A response status: its code and reason phrase. */
   public enum ResponseStatus {
      STATUS_200_OK(200, "OK"),
      STATUS_307_TEMP_REDIRECT(307, "Temporary Redirect"),
      STATUS_400_BAD_REQUEST(400, "Bad Request"),
      STATUS_403_FORBIDDEN(403, "Forbidden"),
      STATUS_404_NOT_FOUND(404, "Not Found"),
      STATUS_405_METHOD_NOT_ALLOWED(405, "Method Not Allowed"),
      STATUS_413_PAYLOAD_TOO_LARGE(413, "Payload Too Large"),
      STATUS_414_URI_TOO_LONG(414, "URI Too Long"),
      STATUS_415_UNSUPPORTED_MEDIA_TYPE(415, "Unsupported Media Type"),
      STATUS_429_TOO_MANY_REQUESTS(429, "Too Many Requests"),
      STATUS_431_HEADERS_TOO_LARGE(431, "Request Header Fields Too Large"),
      STATUS_499_CLIENT_CLOSED_REQUEST(499, "Client Closed Request"),
      STATUS_500_INTERNAL_ERROR(500, "Internal Server Error"),
      STATUS_502_BAD_GATEWAY(502, "Bad Gateway");

      private final int code;
      private final String reason;

      ResponseStatus(int code, String reason) {
         this.code = code;
         this.reason = reason;
      }

      public int getCode() {
         return code;
      }

      public String getReason() {
         return reason;
      }

      /** The status of the code; a code not listed here is answered as an internal error. */
      public static ResponseStatus fromCode(int code) {
         for (ResponseStatus s : values()) {
            if (s.code == code) {
               return s;
            }
         }
         return STATUS_500_INTERNAL_ERROR;
      }

      @Override
      public String toString() {
         return code + " " + reason;
      }
   }
}
