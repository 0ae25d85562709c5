package com.vmware.cis.services.common.sso;

import com.vmware.vim.sso.http.Request;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * An HTTP request to be signed with a SAML token (see {@link SsoOverRestHelper}): its method,
 * URL and body (null for none).
 */
public class SsoOverRestRequest implements Request {
   private final Method _method;
   private final URL _url;
   private final byte[] _payload;

   public SsoOverRestRequest(Method method, URL url, byte[] payload) {
      _method = method;
      _url = url;
      _payload = payload;
   }

   @Override
   public Method method() {
      return _method;
   }

   @Override
   public String requestURI() {
      String file = _url.getFile();
      return file == null || file.isEmpty() ? "/" : file;
   }

   @Override
   public String hostName() {
      return _url.getHost();
   }

   @Override
   public int port() {
      return _url.getPort() < 0 ? _url.getDefaultPort() : _url.getPort();
   }

   @Override
   public InputStream payload() {
      return new ByteArrayInputStream(_payload == null ? new byte[0] : _payload);
   }
}
