/*
 * Turns HTTP response status codes into the client's exception types, and checks value types. Only
 * status 200 passes. 400, 401, 408 and 503 each raise their own ClientException subtype, and every
 * other code, including other 2xx codes, raises a plain ClientException. Each exception carries
 * the code and a message from formatStatus. UnauthenticatedException is the type RetryAction
 * catches to log in again and retry.
 */
package com.vmware.vim.query.client.impl;

import com.vmware.vim.query.client.exception.ClientException;
import com.vmware.vim.query.client.exception.RequestTimeoutException;
import com.vmware.vim.query.client.exception.ServiceUnavailableException;
import com.vmware.vim.query.client.exception.UnauthenticatedException;
import com.vmware.vim.query.client.exception.ValidationException;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;

/**
 * Helper class for validating responses.
 */
public abstract class ValidationHelper {

   ///////////////////////////////////////////////////////////////////////////
   // Response validation method.

   public static void validateResponseCode(HttpResponse response)
                                                                 throws ClientException {
      // Only the numeric code decides the outcome. The reason phrase goes only into the message.
      int httpcode = response.getStatusLine().getStatusCode();

      switch (httpcode) {
         case HttpStatus.SC_OK:
            return;
         case HttpStatus.SC_BAD_REQUEST:
            throw new ValidationException(formatStatus(response.getStatusLine()
                                                               .getReasonPhrase(),
                                                       httpcode),
                                          httpcode);
         case HttpStatus.SC_UNAUTHORIZED:
            throw new UnauthenticatedException(formatStatus(response.getStatusLine()
                                                                   .getReasonPhrase(),
                                                            httpcode),
                                               httpcode);
         case HttpStatus.SC_REQUEST_TIMEOUT:
            throw new RequestTimeoutException(formatStatus(response.getStatusLine()
                                                                  .getReasonPhrase(),
                                                           httpcode),
                                              httpcode);
         case HttpStatus.SC_SERVICE_UNAVAILABLE:
            throw new ServiceUnavailableException(formatStatus(response.getStatusLine()
                                                                      .getReasonPhrase(),
                                                               httpcode),
                                                  httpcode);
         // Everything not listed above, for example 204 or 404, ends up here as a generic
         // ClientException.
         default:
            throw new ClientException(formatStatus(response.getStatusLine()
                                                           .getReasonPhrase(),
                                                   httpcode),
                                      httpcode);
      }
   }

   /**
    * For code 404 with reason Not Found this yields "Got status code: 404 reason: Not Found".
    */
   private static String formatStatus(String reason, int httpcode) {
      return "Got status code: " + httpcode + " reason: " + reason;
   }

   ///////////////////////////////////////////////////////////////////////////
   // Value Validation Methods

   public static void assertType(Object val, Class<?> clazz) throws ClientException {

      // Passes when val's runtime class is clazz or a subtype of it. For example, an Integer
      // checked against Number passes, and a String checked against Number throws
      // ValidationException. val must be non-null.
      if (!clazz.isAssignableFrom(val.getClass())) {
         throw new ValidationException("Type mismatch for "
               + val
               + " : expected : "
               + clazz
               + "; got : "
               + val.getClass());
      }
   }
}
