/*
 * Accepts the CONNECT that opens a reverse transport. Controller.handle authorizes it and builds a
 * response with an empty body and no headers, because render writes nothing and setHeaders does
 * nothing. The inbound channel is then stored in the shared reverseChannels map under the request
 * URI, and ApiHandler leaves the channel open afterwards.
 */
package com.vmware.hbr.proxy.api;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.hbr.proxy.ProxyCfg;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpContent;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;

import java.io.IOException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReverseTransportController extends Controller {
   private final static Logger log = LoggerFactory.getLogger(ReverseTransportController.class);

   protected final Map<String,Channel> reverseChannels = ProxyCfg.inst().getReverseChannels();

   @Override
   public HttpResponseStatus render(HttpRequest request, JsonParser in, JsonGenerator out) throws JsonGenerationException, IOException {
      return this.OK;
   }

   @Override
   public void setHeaders(FullHttpResponse response) {}

   @Override
   public FullHttpResponse handle(ChannelHandlerContext ctx, HttpRequest request, HttpContent content) {
      FullHttpResponse response = super.handle(ctx, request, content);
      String connectionId = request.uri();

      if (connectionId.endsWith(":443")) {
         connectionId = connectionId.substring(0, connectionId.length() - 4);
      }

      log.debug("ReverseTransport now available for " + connectionId);
      // The key is the full request URI, which is the CONNECT target; establishTransport sends the
      // connection id as that target.
      reverseChannels.put(request.uri(), ctx.channel());
      return response;
   }
}
