/*
 * Renders a fixed error status and message as {"error": message}; it is used for unknown paths and
 * for denied access.
 */
package com.vmware.hbr.proxy.api;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.io.IOException;

public class ErrorController extends Controller {
   protected final HttpResponseStatus status;
   protected final String message;

   public ErrorController(HttpResponseStatus status, String message) {
      this.status = status;
      this.message = message;
   }

   @Override
   public HttpResponseStatus render(HttpRequest request, JsonParser in, JsonGenerator out) throws JsonGenerationException, IOException {
      out.writeStartObject();
      out.writeStringField("error", message);
      out.writeEndObject();

      return this.status;
   }

   @Override
   protected boolean authorize(HttpMethod method, String path, ChannelHandlerContext ctx) {
      return true;
   }
}
