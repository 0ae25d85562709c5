package com.vmware.cis.services.common.sso;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.http.AuthCalculatorFactory;
import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.SignatureAlgorithm;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Signs HTTP requests with the holder-of-key SAML token of the session (single sign-on over REST):
 * the signed authorization goes in the "Authorization" header, or, when it is longer than the
 * chunk size, in "Authorization" and "Authorization-1", "Authorization-2"... of that size each.
 */
public final class SsoOverRestHelper {
   public static final String AUTHORIZATION_HEADER = "Authorization";

   private SsoOverRestHelper() {
   }

   /** A request that cannot be signed (no token, no key, a body that cannot be read). */
   public static class SsoOverRestHelperException extends Exception {
      private static final long serialVersionUID = 1L;

      public SsoOverRestHelperException(String message, Throwable cause) {
         super(message, cause);
      }
   }

   public static Map<String, String> calcAuthHeader(Request request, PrivateKey privateKey,
         SamlToken token, int chunkSize) throws SsoOverRestHelperException {
      if (token == null || privateKey == null) {
         throw new SsoOverRestHelperException(
               "A signed request needs the session's token and its private key", null);
      }
      String[] values;
      try {
         values = AuthCalculatorFactory.instance(SignatureAlgorithm.RSA_SHA256)
               .computeToken(request, privateKey, token.toXml());
      } catch (IOException e) {
         throw new SsoOverRestHelperException("The request cannot be signed", e);
      }
      String value = String.join("", values);
      Map<String, String> headers = new LinkedHashMap<String, String>();
      if (chunkSize <= 0 || value.length() <= chunkSize) {
         headers.put(AUTHORIZATION_HEADER, value);
         return headers;
      }
      for (int start = 0, index = 0; start < value.length(); start += chunkSize, index++) {
         headers.put(index == 0 ? AUTHORIZATION_HEADER : AUTHORIZATION_HEADER + "-" + index,
               value.substring(start, Math.min(value.length(), start + chunkSize)));
      }
      return headers;
   }
}
