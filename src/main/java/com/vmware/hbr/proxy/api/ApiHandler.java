/*
 * Serves the proxy's HTTP control API on a Netty channel. channelRead0 remembers each request
 * head, answers Expect: 100-continue, and on the last body chunk hands the request and body to
 * writeResponse. writeResponse picks a Controller from uriMap by method and path, or takes the
 * single CONNECT entry, falls back to a 404 ErrorController, and writes the response. Writes are
 * flushed in channelReadComplete, or at once when the channel is to be closed. A CONNECT channel
 * is never closed here, so it can carry the reverse transport afterwards.
 */
package com.vmware.hbr.proxy.api;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpContent;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.LastHttpContent;
import io.netty.handler.codec.http.QueryStringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ApiHandler extends SimpleChannelInboundHandler<Object> {
   private final static Logger log = LoggerFactory.getLogger(ApiHandler.class);

   /**
    * Maps each method to a table of path to controller, built per handler instance; a method with
    * no entry, such as PATCH, ends in a 404.
    */
   protected final Map<HttpMethod, Map<String, Controller>> uriMap = defaultApiMap();

   /**
    * Head of the request being read. It is set when an HttpRequest arrives and read when its
    * LastHttpContent arrives, so on this channel the two must come in that order.
    */
   protected HttpRequest request;

   @Override
   public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
      // The read path only writes responses and 100 Continue without flushing them; this flush
      // sends them once per batch of reads.
      ctx.flush();
   }

   @Override
   protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
      if (msg instanceof HttpRequest) {
         request = (HttpRequest) msg;

         if (HttpUtil.is100ContinueExpected(request)) {
            send100Continue(ctx);
         }

         log.debug("Handling API request to path: " + request.uri());
      }

      // This is not an else-if: a full request is both an HttpRequest and an HttpContent, so it is
      // dispatched in the same call.
      if (msg instanceof HttpContent) {
         HttpContent httpContent = (HttpContent) msg;

         if (msg instanceof LastHttpContent) {
            // A CONNECT channel stays open for the reverse transport; other non-kept-alive
            // channels are closed once the response is flushed.
            if (!writeResponse(ctx, httpContent) && !HttpMethod.CONNECT.equals(request.method())) {
               ctx.writeAndFlush(Unpooled.EMPTY_BUFFER).addListener(ChannelFutureListener.CLOSE);
            }
         } else {
            // Only the last content's bytes reach a controller. Earlier chunks are logged and
            // discarded, so a controller sees only part of a body split across chunks.
            log.warn("Dropping {}", httpContent);
         }
      }
   }

   /**
    * Dispatches the request to its controller and writes the controller's response
    *
    * @return true if the connection is kept alive (never for CONNECT)
    */
   protected boolean writeResponse(ChannelHandlerContext ctx, HttpContent httpContent) {
      boolean keepAlive = HttpUtil.isKeepAlive(request);
      Controller controller = null;

      if (HttpMethod.CONNECT.equals(request.method())) {
         // The CONNECT URI carries the connection id rather than a path, so the single "/" entry
         // is used whatever it is. channelRead0 keeps the channel open instead of relying on
         // keep-alive.
         keepAlive = false;
         controller = uriMap.get(request.method()).get("/");
      } else {
         Map<String, Controller> map = uriMap.get(request.method());
         // The decoder drops the query string, e.g. "/route?x=1" gives the path "/route".
         QueryStringDecoder decoder = new QueryStringDecoder(request.uri());
         String path = decoder.path();
         controller = map == null ? null : map.get(path);
      }

      if (controller == null) {
         controller = new ErrorController(HttpResponseStatus.NOT_FOUND, "API Not Found");
      }

      FullHttpResponse response = controller.handle(ctx, request, httpContent);

      // Content-Length is set only on kept-alive responses; otherwise closing the channel marks
      // the end of the body.
      if (keepAlive) {
         response.headers().set(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
         response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
      }

      ctx.write(response);
      return keepAlive;
   }

   protected static void send100Continue(ChannelHandlerContext ctx) {
      FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.CONTINUE);
      ctx.write(response);
   }

   @Override
   public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
      cause.printStackTrace();
      // Any exception from a controller ends up here, including the RuntimeException that
      // Controller.handle throws on a JSON failure. The channel is closed with no response.
      ctx.close();
   }

   /**
    * Every controller is constructed here, and their field initialisers read ProxyCfg.inst(), so
    * that configuration is consulted each time a handler is built. "/reverse/await" and
    * "/reverse/control" get separate instances of the same controller.
    */
   protected static Map<HttpMethod, Map<String, Controller>> defaultApiMap() {
      Map<HttpMethod, Map<String, Controller>> result = new HashMap<>();

      Map<String, Controller> getHandlers = new HashMap<>();
      getHandlers.put("/", new UptimeController());
      getHandlers.put("/route", new RouteGetController());
      getHandlers.put("/traffic", new TrafficCounterController());

      Map<String, Controller> delHandlers = new HashMap<>();
      delHandlers.put("/route", new RouteDelController());

      Map<String, Controller> putHandlers = new HashMap<>();
      putHandlers.put("/route", new RouteAddController());

      Map<String, Controller> postHandlers = new HashMap<>();
      postHandlers.put("/route", new RouteResetController());
      postHandlers.put("/reverse/await", new AwaitReverseController());
      postHandlers.put("/reverse/control", new AwaitReverseController());
      postHandlers.put("/reverse/initiate", new InitiateReverseController());

      Map<String, Controller> connectHandlers = new HashMap<>();
      connectHandlers.put("/", new ReverseTransportController());

      result.put(HttpMethod.GET, getHandlers);
      result.put(HttpMethod.DELETE, delHandlers);
      result.put(HttpMethod.PUT, putHandlers);
      result.put(HttpMethod.POST, postHandlers);
      result.put(HttpMethod.CONNECT, connectHandlers);
      return result;
   }
}
