package com.vmware.cis.services.common.sso;

import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.impl.SamlTokenImpl;
import com.vmware.vim.sso.client.impl.XmlUtil;
import com.vmware.vim.sso.http.Request;
import com.vmware.vim.sso.http.impl.AuthVerifier;

import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * Verifies a request signed by {@link SsoOverRestHelper}: the authorization header (joined from
 * its chunks) carries a SAML token that the token service signed, and a signature over the
 * request made with the key the token confirms.
 */
public final class SsoOverRestVerifierUtil {
   private SsoOverRestVerifierUtil() {
   }

   /** The request carries no valid signed token. */
   public static class SsoAuthException extends Exception {
      private static final long serialVersionUID = 1L;

      public SsoAuthException(String message) {
         super(message);
      }

      public SsoAuthException(String message, Throwable cause) {
         super(message, cause);
      }
   }

   /**
    * @param payload the request body as read
    * @param clockToleranceSec the clock skew allowed between client, token service and here
    * @param maxRequestAgeSec how old a signature may be
    * @return the verified token
    */
   public static SamlToken verifySecurityHeader(HttpServletRequest req, byte[] payload,
         StsCertManager stsCertManager, int clockToleranceSec, int maxRequestAgeSec)
         throws SsoAuthException {
      String header = req.getHeader(SsoOverRestHelper.AUTHORIZATION_HEADER);
      if (header == null) {
         throw new SsoAuthException("The request has no " + SsoOverRestHelper.AUTHORIZATION_HEADER
               + " header");
      }
      StringBuilder value = new StringBuilder(header);
      for (int i = 1; (header = req.getHeader(SsoOverRestHelper.AUTHORIZATION_HEADER + "-" + i)) != null; i++) {
         value.append(header);
      }
      long now = System.currentTimeMillis();
      long tolerance = clockToleranceSec * 1000L;
      try {
         AuthVerifier verifier = new AuthVerifier(new String[] { value.toString() });
         List<X509Certificate> certs = stsCertManager.getStsCertificates();
         SamlToken token = new SamlTokenImpl(
               XmlUtil.parse(verifier.samlToken()).getDocumentElement(),
               certs.toArray(new X509Certificate[certs.size()]));
         if (now + tolerance < token.getStartTime().getTime()
               || now - tolerance > token.getExpirationTime().getTime()) {
            throw new SsoAuthException("The token is not valid at this time");
         }
         long signed = verifier.signingTime();
         if (signed > now + tolerance || now - signed > maxRequestAgeSec * 1000L + tolerance) {
            throw new SsoAuthException("The request was signed too long ago or in the future");
         }
         if (token.getConfirmationCertificate() == null) {
            throw new SsoAuthException("The token confirms no key");
         }
         String query = req.getQueryString();
         Request signedRequest = new SsoOverRestRequest(Request.Method.valueOf(req.getMethod()),
               new URL(req.getScheme(), req.getServerName(), req.getServerPort(),
                     req.getRequestURI() + (query != null ? "?" + query : "")), payload);
         if (!verifier.verify(signedRequest, token.getConfirmationCertificate().getPublicKey())) {
            throw new SsoAuthException("The request signature does not verify");
         }
         return token;
      } catch (SsoAuthException e) {
         throw e;
      } catch (Exception e) {
         throw new SsoAuthException("The request's token cannot be verified: " + e.getMessage(), e);
      }
   }
}
