package com.vmware.vdi.admin.be.filters;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * A response that never writes the session id into a URL (";jsessionid=..."): the URL encoders
 * return their URL unchanged, so the session travels in its cookie only. See DisableUrlSessionFilter.
 */
public class DisableUrlSessionResponseWrapper extends HttpServletResponseWrapper {
   public DisableUrlSessionResponseWrapper(HttpServletResponse response) {
      super(response);
   }

   @Override
   public String encodeURL(String url) {
      return url;
   }

   @Override
   public String encodeRedirectURL(String url) {
      return url;
   }

   @Override
   @Deprecated
   public String encodeUrl(String url) {
      return url;
   }

   @Override
   @Deprecated
   public String encodeRedirectUrl(String url) {
      return url;
   }
}
