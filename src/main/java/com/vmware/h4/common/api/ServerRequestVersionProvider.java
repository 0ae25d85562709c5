package com.vmware.h4.common.api;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpHeaders;
import org.springframework.http.InvalidMediaTypeException;
import org.springframework.http.MediaType;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The API version of the request the server is serving: the {@code version} parameter of its
 * Accept header ({@code application/json;version=4.2}), as the project's REST clients send it;
 * null outside a request or when the request names none (the newest version).
 */
public class ServerRequestVersionProvider {

   public String getVersion() {
      RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
      if (!(attributes instanceof ServletRequestAttributes)) {
         return null;
      }
      HttpServletRequest request = ((ServletRequestAttributes) attributes).getRequest();
      String accept = request.getHeader(HttpHeaders.ACCEPT);
      if (accept == null) {
         return null;
      }
      try {
         List<MediaType> types = MediaType.parseMediaTypes(accept);
         return types.stream().map(t -> t.getParameter("version")).filter(v -> v != null).findFirst().orElse(null);
      } catch (InvalidMediaTypeException e) {
         return null;
      }
   }
}
