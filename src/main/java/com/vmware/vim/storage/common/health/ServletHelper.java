/*
 * Wraps servlet handling for XML responses. requestPrologue reads the whole request body into
 * memory, keeps a copy for logging and returns a RequestContext whose output stream writes to the
 * real response while teeing every byte into a buffer. marshalResponse then sets the XML content
 * type, marshals an object through JaxbUtil into that teed stream as UTF-8, and logs the captured
 * body at debug level. requestPrologue must run first, because marshalResponse works only through
 * the context it returns.
 */
package com.vmware.vim.storage.common.health;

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
import org.apache.commons.io.output.TeeOutputStream;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ServletHelper {

   private static final Log _log = LogFactory.getLog(ServletHelper.class);

   public static final String TOKEN_EACH_PART_HEADER = "TokenPart";
   public static final String TOKEN_NUM_PARTS_HEADER = "TokenParts";

   /**
    * Per-request state. Its two ByteArrayOutputStreams hold full copies of the request and
    * response bodies, so memory grows with body size.
    */
   public static class RequestContext {
      private final HttpServletResponse _response;
      private final ByteArrayOutputStream _teeReqStream;
      private final ByteArrayOutputStream _teeRespStream;
      private final OutputStream _respStream;

      private RequestContext(final HttpServletRequest req,
            final HttpServletResponse resp,
            final InputStream reqStream, final OutputStream respStream) {
         _response = resp;
         _teeReqStream = new ByteArrayOutputStream();
         // Set up tee of output stream
         _teeRespStream = new ByteArrayOutputStream();
         // TeeOutputStream sends each write to the real response stream and then to the buffer,
         // which lets the body be logged after marshalling.
         _respStream = new TeeOutputStream(respStream, _teeRespStream);
      }

      /**
       * Returns the request body copied in requestPrologue, decoded as UTF-8.
       */
      public String getTeeRequestBody() throws UnsupportedEncodingException {
         return _teeReqStream.toString("UTF-8");
      }

      /**
       * Decodes with UTF-8, the same charset getResponseWriter encodes with.
       */
      public String getTeeResponseBody() throws UnsupportedEncodingException {
         return _teeRespStream.toString("UTF-8");
      }
   }

   public <T> void marshalResponse(final T obj, final RequestContext ctx,
         final String schemaFile) throws Exception {
      // Set before any bytes are written, because headers can no longer change once the response
      // is committed.
      ctx._response.setHeader("Content-Type",
            "application/xml; charset=utf-8");
      try {
         final Writer w = getResponseWriter(ctx);
         JaxbUtil.marshal(w, obj, schemaFile);
      } finally {
         // Logging in finally shows whatever was written even when marshalling failed partway.
         if (_log.isDebugEnabled()) {
            _log.debug(String.format("Response body:%s",
                  ctx.getTeeResponseBody()));
         }
      }
   }

   private Writer getResponseWriter(RequestContext ctx) {
      // A new BufferedWriter is built per call and not closed here. JaxbUtil.marshal flushes it so
      // the buffered text reaches the teed stream.
      return new BufferedWriter(new OutputStreamWriter(ctx._respStream,
            Charset.forName("utf-8")));
   }

   public RequestContext requestPrologue(final HttpServletRequest req,
         final HttpServletResponse resp) throws Exception {
      if (_log.isDebugEnabled()) {
         _log.debug(String.format(
               "Handling HTTP request; method:%s url:%s",
               req.getMethod(), req.getRequestURL()));
      }
      // Copy req input stream to byte array
      byte[] payload = IOUtils.toByteArray(req.getInputStream());
      // The servlet input stream was read to its end above, so the body is available afterwards
      // only from this copy. An empty body gives a zero-length array.
      final RequestContext ctx = new RequestContext(req, resp,
            new ByteArrayInputStream(payload), resp.getOutputStream());
      // Fills the request tee so that getTeeRequestBody returns the payload.
      ctx._teeReqStream.write(payload, 0, payload.length);
      return ctx;
   }
}
