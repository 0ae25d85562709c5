package com.vmware.o11n.authentication.sso.client;

import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vim.sso.client.SamlToken;

import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Base64;

import org.springframework.http.HttpHeaders;

/**
 * Authenticates REST calls with a holder-of-key single sign-on token: the Authorization header
 * carries the token (base64 of its XML) and, where a key is given, the signature of the token
 * made with that key.
 */
public class SsoAuthentication implements Authentication {
   private final SamlToken token;
   private final PrivateKey key;

   public SsoAuthentication(SamlToken token, PrivateKey key) {
      this.token = token;
      this.key = key;
   }

   @Override
   public void authenticate(HttpHeaders headers) {
      byte[] xml = token.toXml().getBytes(StandardCharsets.UTF_8);
      StringBuilder value = new StringBuilder("SIGN token=\"")
            .append(Base64.getEncoder().encodeToString(xml)).append('"');
      if (key != null) {
         try {
            String algorithm = "EC".equals(key.getAlgorithm()) ? "SHA256withECDSA" : "SHA256withRSA";
            Signature signature = Signature.getInstance(algorithm);
            signature.initSign(key);
            signature.update(xml);
            value.append(", signature_alg=\"").append(algorithm).append("\", signature=\"")
                  .append(Base64.getEncoder().encodeToString(signature.sign())).append('"');
         } catch (Exception e) {
            throw new IllegalStateException("Cannot sign the token", e);
         }
      }
      headers.set(HttpHeaders.AUTHORIZATION, value.toString());
   }
}
