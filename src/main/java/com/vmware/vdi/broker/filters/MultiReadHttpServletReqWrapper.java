/*
 * Wraps a request so its body can be read more than once. The constructor hands the original input
 * stream to a CachedServletInputStream, and both getInputStream and getReader serve that same
 * object. getCachedBody asks it for the bytes using the request's declared content length.
 */
package com.vmware.vdi.broker.filters;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class MultiReadHttpServletReqWrapper extends HttpServletRequestWrapper {
   private CachedServletInputStream cachedInputStream;

   public MultiReadHttpServletReqWrapper(HttpServletRequest request) throws IOException {
      super(request);
      this.cachedInputStream = new CachedServletInputStream(this, request.getInputStream());
   }

   @Override
   public CachedServletInputStream getInputStream() {
      return this.cachedInputStream;
   }

   @Override
   public BufferedReader getReader() {
      // InputStreamReader without a charset decodes with the platform default, not the request's
      // declared encoding.
      return new BufferedReader(new InputStreamReader(this.cachedInputStream));
   }

   public final byte[] getCachedBody() {
      // getContentLength returns -1 when the length is unknown, and that value is passed through
      // as is.
      return this.cachedInputStream.getCachedBytes(this.getContentLength());
   }
}
