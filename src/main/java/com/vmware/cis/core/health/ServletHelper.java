package com.vmware.cis.core.health;

import com.vmware.cis.services.common.sso.SsoOverRestVerifierUtil;
import com.vmware.cis.services.common.sso.StsCertManager;
import com.vmware.cis.services.common.util.JaxbUtil;
import com.vmware.vim.sso.client.SamlToken;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.charset.Charset;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.TeeInputStream;
import org.apache.commons.io.output.TeeOutputStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A helper class that streamlines implementation of servlets that use JAXB to
 * marshal input and output data, and enforce SSO over REST access control.
 *
 */
public class ServletHelper {

   private static final Logger _log = LoggerFactory.getLogger(ServletHelper.class);

   private static final Charset UTF8 = Charset.forName("utf-8");

   /**
    * No clock skew is tolerated. A signed request may be up to 3600 seconds old.
    */
   private static final int CLOCK_TOLERANCE_SEC = 0;
   private static final int MAX_REQUEST_AGE_SEC = 60 * 60;

   /**
    * An interface implemented by classes that would like to verify
    * contents of a SAML token before proceeding with request processing.
    */
   public static interface SamlTokenPolicy {

      /**
       * Verifies contents of a SAML token before the token can be used for processing
       * a request.
       *
       * Note that this verifier is called after the SAML token has been cryptographically
       * verified.
       *
       * Implementations will in particular verify that the token represents
       * an authorized principal (user or group, depending on the scenario).
       *
       * @param samlToken the parsed and cryptographically verified SAML token
       *
       * @throws SamlTokenPolicyException thrown if principal in token is not authorized to proceed
       */
      public void verifySamlToken(SamlToken samlToken) throws SamlTokenPolicyException;
   }


   public static class SamlTokenPolicyException extends Exception {

      private static final long serialVersionUID = 1L;

      public SamlTokenPolicyException(Throwable cause) {
         super(cause);
      }

      public SamlTokenPolicyException(String message, Throwable cause) {
         super(message, cause);
      }

      public SamlTokenPolicyException(String message) {
         super(message);
      }
      public SamlTokenPolicyException() {
         super();
      }
   }

   /**
    * Either may be null. A null cert manager skips SSO verification, and a null policy skips the
    * principal check.
    */
   private final StsCertManager _stsCertManager;
   private final SamlTokenPolicy _samlTokenPolicy;

   /**
    * Centralizes repetitive processing, such as performing SSO verification
    * and logging request/response data for debug.
    */
   public static class RequestContext {

      private final HttpServletResponse _response;

      /**
       * Every byte read or written through the context is also copied here, whatever the log
       * level, so whole bodies stay in memory for the request.
       */
      private final ByteArrayOutputStream _teeReqStream;
      private final ByteArrayOutputStream _teeRespStream;
      private final InputStream _reqStream;
      private final OutputStream _respStream;

      private RequestContext(HttpServletRequest req, HttpServletResponse resp,
                             InputStream reqStream, OutputStream respStream) {
         _response = resp;

         _teeReqStream = new ByteArrayOutputStream();
         _teeRespStream = new ByteArrayOutputStream();

         // Only bytes actually read through this stream are captured.
         _reqStream = new TeeInputStream(reqStream, _teeReqStream);
         _respStream = new TeeOutputStream(respStream, _teeRespStream);
      }

      /** @return the data received in request so far. Useful for debug. */
      public String getTeeRequestBody() throws UnsupportedEncodingException {
         return _teeReqStream.toString("UTF-8");
      }

      /** @return the data sent in response so far. Useful for debug. */
      public String getTeeResponseBody() throws UnsupportedEncodingException {
         return _teeRespStream.toString("UTF-8");
      }
   }

   public ServletHelper(StsCertManager stsCertManager, SamlTokenPolicy policy) {
      _stsCertManager = stsCertManager;
      _samlTokenPolicy = policy;
   }

   /**
    * Performs one time processing of request and returns a Http context
    * object that is passed in the rest of servlet processing.
    */
   public RequestContext requestPrologue(HttpServletRequest req, HttpServletResponse resp)
   throws Exception {

      // Guarded so the URL is not built when debug logging is off.
      if (_log.isDebugEnabled()) {
         _log.debug(String.format("Handling HTTP request; method:%s url:%s",
                                  req.getMethod(), req.getRequestURL()));
      }

      // Verification runs before the response stream is obtained. On failure it throws before any
      // RequestContext exists.
      return new RequestContext(req, resp,
                                getVerifiedInputStream(req, _stsCertManager, _samlTokenPolicy),
                                resp.getOutputStream());
   }

   /** Performs one time processing after servlet request is completed */
   public void requestEpilogue(HttpServletRequest req) {

      if (_log.isDebugEnabled()) {
         _log.debug(String.format("Completed HTTP request; method:%s url:%s",
                                  req.getMethod(), req.getRequestURL()));
      }
   }


   /**
    * Writes an object to response instantiated from a JAXB object graph. The intended use is
    * for marshaling the response object of an servlet.
    *
    * @param obj JAXB object graph to write to response
    * @param ctx request context associated with this request.
    * @param schemaFile schema file for validating response against
    *
    * @throws Exception on failure
    */
   public <T> void marshalResponse(T obj, RequestContext ctx, String schemaFile) throws Exception {
      // Set before any body is written so the header precedes the content. The charset matches the
      // writer in getResponseWriter.
      ctx._response.setHeader("Content-Type", "application/xml; charset=utf-8");

      try {
         Writer w = getResponseWriter(ctx);
         JaxbUtil.marshal(w, obj, schemaFile);
      } finally {
         // Logged in finally so partial output is visible after a marshal failure.
         if (_log.isDebugEnabled()) {
            _log.debug(String.format("Response body:%s", ctx.getTeeResponseBody()));
         }
      }
   }

   /**
    * Obtains an optionally verified input stream for a servlet request.
    *
    * If @stsCertManager parameter is not null, the security header on the request is verified
    * and an input stream pointing to payload which was verified is returned.
    * Otherwise, plain request input stream is returned.
    *
    * @param req servlet request object
    * @param stsCertManager STS signing certificate manager (can be null if
    *                       SSO verification is not needed)
    * @param policy optional SAML token policy applied after verification
    * @return input stream with payload received in request.
    *
    * @throws SsoAuthException if SSO verification failed to verify presence
    *                          of security header or consistency of SAML token
    *                          and signature
    * @throws Exception on failure
    * @throws SamlTokenPolicyException if principal in token is not authorized
    *                                 to perform this request on this servlet
    */
   private static InputStream getVerifiedInputStream(HttpServletRequest req,
                                                     StsCertManager stsCertManager,
                                                     SamlTokenPolicy policy)
   throws Exception {
      InputStream input = null;
      // The policy is consulted only after the cryptographic check succeeds.
      if (stsCertManager != null) {
         try {
            // Read the whole payload so it can be verified and then handed on.
            byte[] payload = IOUtils.toByteArray(req.getInputStream());
            // The whole body is read into memory first because verification needs the payload
            // bytes. It is then replayed from the array.
            SamlToken token = SsoOverRestVerifierUtil.verifySecurityHeader(req, payload,
                                                                           stsCertManager,
                                                                           CLOCK_TOLERANCE_SEC,
                                                                           MAX_REQUEST_AGE_SEC);

            if (policy != null) {
               policy.verifySamlToken(token);
            }
            // The replay stream is created only after both checks pass.
            input = new ByteArrayInputStream(payload);
         } catch (SsoOverRestVerifierUtil.SsoAuthException e) {
            _log.error(String.format("SSO verification failed; client:%s", getClientAddr(req)), e);
            // Logged here and rethrown. Callers rely on this and do not log the failure again.
            throw e;
         } catch (SamlTokenPolicyException e) {
         	_log.error(String.format("SAML token policy verification failed; client: %s",
         		  getClientAddr(req)), e);
         	throw e;
         }
      } else {
         input = req.getInputStream();
      }
      return input;
   }

   /**
    * Returns a character output stream that sends data to a servlet response.
    *
    * The returned writer can be used to pass response data to a caller.
    *
    * @param ctx context for this servlet processing
    *
    * @return writer accepting output to send to caller
    *
    **/
   public static Writer getResponseWriter(RequestContext ctx) {
      // Returns a new writer on each call, all wrapping the same tee stream.
      return new BufferedWriter(new OutputStreamWriter(ctx._respStream, UTF8));
   }

   /**
    * @param req servlet request
    * @return an IP of a client that made the request for logging purposes
    */
   private static String getClientAddr(HttpServletRequest req) {
      // Note: 'X-Forwarded-For' is supplied by the client, so this
      // information printed out in logs is only informational.
      String info = req.getHeader("X-Forwarded-For");
      if (info == null) {
         // The socket peer address is used only when the header is absent. A header value is
         // logged as given, even if it lists several addresses.
         info = req.getRemoteAddr();
      }
      return info;
   }
}
