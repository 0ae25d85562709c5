/*
 * Base class for the API's JSON controllers. handle checks authorization, then runs the subclass's
 * render with a parser over the request body and a generator over a fresh response buffer. It
 * wraps the buffer and the returned status in an HTTP/1.1 response. render can use getArgs to read
 * flat JSON arguments and empty to write an empty object. Subclasses can replace the setHeaders
 * and authorize hooks.
 */
package com.vmware.hbr.proxy.api;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.vmware.hbr.proxy.ProxyCfg;
import com.vmware.hbr.proxy.auth.ApiAuthorizer;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpContent;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class Controller {
   private final static Logger log = LoggerFactory.getLogger(Controller.class);

   protected final JsonFactory factory = new JsonFactory();
   protected final ApiAuthorizer authorizer = ProxyCfg.inst().getApiAuthorizer();
   protected final HttpResponseStatus OK = HttpResponseStatus.OK;

   public abstract HttpResponseStatus render(HttpRequest request, JsonParser in, JsonGenerator out) throws JsonGenerationException, IOException;

   public void setHeaders(FullHttpResponse response) {
      response.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json; charset=UTF-8");
   }

   public FullHttpResponse handle(ChannelHandlerContext ctx, HttpRequest request, HttpContent content) {
      if (!authorize(request.method(), request.uri(), ctx)) {
         // A failed authorization is answered with a 403 JSON body, and render is not run.
         return new ErrorController(HttpResponseStatus.FORBIDDEN, "Access denied").handle(ctx, request, content);
      }

      HttpResponseStatus status;

      ByteBuf buf = Unpooled.buffer();
      ByteBufOutputStream bbos = new ByteBufOutputStream(buf);
      ByteBufInputStream bbis = new ByteBufInputStream(content.content());

      // The nested finally blocks close the parser and then the generator even when render throws.
      // Closing the generator flushes its output into buf, and that must happen before buf becomes
      // the response body.
      try {
         JsonGenerator out = factory.createGenerator((OutputStream) bbos);
         try {
            JsonParser in = factory.createParser((InputStream) bbis);
            try {
               status = render(request, in, out);
            } finally {
               in.close();
            }
         } finally {
            out.close();
         }
      } catch (IOException e) {
         // An I/O failure is turned into an unchecked exception, so it propagates out of the
         // channel handler and no response is built.
         throw new RuntimeException("JSON serialization failure", e);
      }

      FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, buf);
      setHeaders(response);
      return response;
   }

   protected HttpResponseStatus empty(JsonGenerator out) throws JsonGenerationException, IOException {
      out.writeStartObject();
      out.writeEndObject();
      return OK;
   }

   /**
    * Reads one flat JSON object and keeps only the listed fields, as text. A JSON null is stored
    * as null, and absent fields are left out of the map. Example:
    * {"clientid":"a","gid":null,"x":1} with the names clientid and gid gives {clientid=a,
    * gid=null}. The opening brace, "x" and its value are each skipped because their current name
    * is not listed. An empty body returns an empty map, and a repeated field keeps its last value.
    */
   protected Map<String,String> getArgs(JsonParser in, String... _names) throws JsonParseException, IOException {
      Map<String,String> result = new HashMap<String,String>();
      List<String> names = Arrays.asList(_names);

      while(true) {
         JsonToken next = in.nextToken();

         if (next == null || next == JsonToken.END_OBJECT) {
            return result;
         }

         String fieldName = in.getCurrentName();

         if (!names.contains(fieldName)) {
            log.debug("Ignoring unneeded argument: " + fieldName);
            continue;
         }

         JsonToken valueToken = in.nextToken();
         result.put(fieldName, JsonToken.VALUE_NULL.equals(valueToken) ? null : in.getText());
      }
   }

   protected boolean authorize(HttpMethod method, String path, ChannelHandlerContext ctx) {
      return authorizer.authorize(method, path, ctx);
   }
}
