/*
 * Starts the outbound side of a reverse transport. handle authorizes the request, reads
 * connectionid and destination from the JSON body, and registers the destination for a CONNECT to
 * that id under "__self". It then calls establishTransport, which opens a TLS connection to the
 * authorizer's next hop on the caller's event loop and sends an HTTP CONNECT whose URI is the
 * connection id. Once the CONNECT response has been read, ReverseHandler swaps the HTTP client
 * handlers for the transport handlers and keeps the TLS layer. The caller gets {} as soon as the
 * attempt starts.
 */
package com.vmware.hbr.proxy.api;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.vmware.hbr.proxy.Const;
import com.vmware.hbr.proxy.ProxyCfg;
import com.vmware.hbr.proxy.auth.Api;
import com.vmware.hbr.proxy.auth.ApiAuthorizer;
import com.vmware.hbr.proxy.auth.AuthMap;
import com.vmware.hbr.proxy.decoder.LwdHelloDecoder;
import com.vmware.hbr.proxy.handler.LwdHelloHandler;
import com.vmware.hbr.proxy.handler.ReverseTransportMonitor;
import com.vmware.hbr.proxy.model.ProxyEndpoint;
import com.vmware.hbr.proxy.ssl.SslContextFactory;
import com.vmware.hbr.proxy.ssl.SslEngineUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoop;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpContent;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObject;
import io.netty.handler.codec.http.HttpRequest;
import io.netty.handler.codec.http.HttpResponse;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.LastHttpContent;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.CharsetUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import javax.net.ssl.SSLEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InitiateReverseController extends Controller {
   private static final Logger log = LoggerFactory.getLogger(InitiateReverseController.class);

   protected final AuthMap map = ProxyCfg.inst().getAuthMap();
   protected final ApiAuthorizer authorizer = ProxyCfg.inst().getApiAuthorizer();

   @Override
   public HttpResponseStatus render(HttpRequest request, JsonParser in, JsonGenerator out) throws JsonGenerationException, IOException {
      // handle is overridden and does not call render, so handle never reaches this.
      throw new UnsupportedOperationException("InitiateReverseController::render should never be called!");
   }

   @Override
   public FullHttpResponse handle(ChannelHandlerContext ctx, HttpRequest request, HttpContent content) {
      if (!authorize(request.method(), request.uri(), ctx)) {
         return new ErrorController(HttpResponseStatus.FORBIDDEN, "Access denied").handle(ctx, request, content);
      }

      Map<String,String> args;

      // Only the body is parsed here; unlike Controller.handle, no response generator is needed
      // because the reply body is fixed.
      ByteBufInputStream bbis = new ByteBufInputStream(content.content());

      try {
         JsonParser in = factory.createParser((InputStream) bbis);
         try {
            args = getArgs(in, "connectionid", "destination");
         } finally {
            in.close();
         }
      } catch (IOException ioe) {
         throw new RuntimeException(ioe);
      }

      String connectionId = args.get("connectionid");
      String destinationUrl = args.get("destination");

      ProxyEndpoint destination = new ProxyEndpoint(destinationUrl);
      // The mapping is recorded before establishTransport runs, because establishTransport asks
      // the authorizer for the next hop of this same CONNECT api.
      map.add("__self", new Api("CONNECT", connectionId), destination);

      // The outbound channel uses the inbound channel's event loop and channel class, so both
      // channels run on the same thread.
      establishTransport( connectionId,
                          destination.getSni(),
                          authorizer,
                          ctx.channel().eventLoop(),
                          ctx.channel().getClass() );

      // The reply is built by hand, so setHeaders is not applied and no Content-Type is set. It is
      // returned without waiting for the connect result.
      ByteBuf buf = Unpooled.buffer();
      buf.writeBytes("{}".getBytes(Const.UTF8));

      return new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, this.OK, buf);
   }

   /**
    * Connects to the next hop registered for a CONNECT to connectionId and, once connected, sends
    * a CONNECT request for that id. Nothing is returned to report success; a failure is only
    * logged. HttpInitializer is typed to SocketChannel, so cls must be a socket channel class.
    */
   public static void establishTransport( final String connectionId,
                                          final String sni,
                                          final ApiAuthorizer authorizer,
                                          EventLoop eventLoop,
                                          Class<? extends Channel> cls ) {
      final ProxyEndpoint destination = authorizer.getNextHop(new Api("CONNECT", connectionId));
      Bootstrap outboot =
            new Bootstrap()
                  .group(eventLoop)
                  .channel(cls)
                  .handler(new HttpInitializer(connectionId, sni));

      ChannelFuture f = outboot.connect(destination.getAddress(), destination.getPort());
      // The channel exists before the connect completes, which lets the listener write to it.
      final Channel transport = f.channel();

      f.addListener(new ChannelFutureListener() {
         @Override
         public void operationComplete(ChannelFuture future) throws Exception {
            if (future.isSuccess()) {
               DefaultFullHttpRequest request =
                     new DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.CONNECT, connectionId);

               transport.writeAndFlush(request);
            } else {
               log.error("Could not connect to lwdproxy-B", future.cause());
            }
         }
      });
   }

   /**
    * Reads the CONNECT response and echoes its status, version and body to standard output. It
    * then switches the channel from HTTP to the reverse transport protocol.
    */
   protected static class ReverseHandler extends SimpleChannelInboundHandler<HttpObject> {
      protected final String connectionId;
      protected final String sni;

      public ReverseHandler(String connectionId, String sni) {
         this.connectionId = connectionId;
         this.sni = sni;
      }

      @Override
      protected void channelRead0(ChannelHandlerContext ctx, HttpObject msg) throws Exception {
         if (msg instanceof HttpResponse) {
            HttpResponse response = (HttpResponse) msg;
            System.out.println("STATUS: " + response.status());
            System.out.println("VERSION: " + response.protocolVersion());
            System.out.println();

            if (HttpUtil.isTransferEncodingChunked(response)) {
               System.out.println("CHUNKED CONTENT {");
            } else {
               System.out.println("CONTENT {");
            }
         }

         if (msg instanceof HttpContent) {
            HttpContent content = (HttpContent) msg;

            System.out.print(content.content().toString(CharsetUtil.UTF_8));
            System.out.flush();

            if (content instanceof LastHttpContent) {
               System.out.println("} END OF CONTENT");

               // The transport handlers are added first, then "handler" and "codec" are removed;
               // these are the names HttpInitializer gave this handler and the codec. After that,
               // bytes following the CONNECT response pass from the remaining "ssl" handler to the
               // transport handlers.
               ctx.pipeline().addLast(
                     new ReverseTransportMonitor(connectionId, sni),
                     new LwdHelloDecoder(),
                     new LwdHelloHandler() );

               ctx.pipeline().remove("handler");
               ctx.pipeline().remove("codec");
            }
         }
      }

      @Override
      public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
         log.warn("HTTP CONNECT call to lwdproxy-B has failed", cause);
         ctx.close();
      }
   }

   /**
    * Builds the client pipeline ssl, codec, handler; ReverseHandler later removes the last two by
    * these names.
    */
   protected static class HttpInitializer extends ChannelInitializer<SocketChannel> {
      protected final SslContextFactory sslContextFactory = ProxyCfg.inst().getSslContextFactory();
      protected final String connectionId;
      protected final String sni;

      public HttpInitializer(String connectionId, String sni) {
         this.connectionId = connectionId;
         this.sni = sni;
      }

      @Override
      protected void initChannel(SocketChannel ch) throws Exception {
         ChannelPipeline p = ch.pipeline();

         SSLEngine engine = sslContextFactory.getClientContext().createSSLEngine();
         engine.setUseClientMode(true);

         if (sni != null) {
            // ".com" is appended for SNI, e.g. an sni of "abc" sends "abc.com"; with a null sni
            // the engine is left unchanged.
            SslEngineUtil.setServerNameIndication(engine, sni + ".com");
         }

         p.addLast("ssl", new SslHandler(engine));
         p.addLast("codec", new HttpClientCodec());
         p.addLast("handler", new ReverseHandler(connectionId, sni));
      }
   }
}
