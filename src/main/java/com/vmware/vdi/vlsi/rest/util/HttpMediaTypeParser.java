/*
 * Parses a servlet request's Content-Type and Accept headers into Spring media types, returning
 * null when a header is missing or empty.
 */
package com.vmware.vdi.vlsi.rest.util;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

public class HttpMediaTypeParser {
   public static MediaType getContentType(HttpServletRequest servletRequest) {
      String contentTypeString = servletRequest.getContentType();
      // Malformed values are not caught here, so Spring's parse exception reaches the caller.
      if (contentTypeString != null && !contentTypeString.isEmpty()) {
         MediaType contentType = MediaType.parseMediaType(contentTypeString);
         return contentType;
      }
      return null;
   }

   public static List<MediaType> getAccept(HttpServletRequest servletRequest) {
      String acceptString = servletRequest.getHeader(HttpHeaders.ACCEPT);
      if (acceptString != null && !acceptString.isEmpty()) {
         // A header such as "text/html, application/json" yields two entries, kept in header
         // order.
         List<MediaType> acceptList = MediaType.parseMediaTypes(acceptString);
         return acceptList;
      }
      return null;
   }
}
