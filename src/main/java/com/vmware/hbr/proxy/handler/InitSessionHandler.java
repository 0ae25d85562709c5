/*
 * Turns an authorised INIT_SESSION into a tunnel to the next hop. channelRead asks the authorizer
 * for the peer ID and the group's next hop. It then either claims a parked reverse channel from
 * the shared reverseChannels map or dials a new outbound connection. Either way the outbound
 * pipeline ends in a hello decoder and LwdHelloDropHandler, and relayHandshake replays the
 * client's stored HELLO there. Once that write succeeds, becomeRelay switches this inbound channel
 * to a RelayHandler, while the drop handler consumes the server's HELLO, forwards INIT_SESSION and
 * relays the other direction.
 */
package com.vmware.hbr.proxy.handler;

import com.vmware.hbr.proxy.ProxyCfg;
import com.vmware.hbr.proxy.auth.LwdAuthorizer;
import com.vmware.hbr.proxy.decoder.LwdDecoder;
import com.vmware.hbr.proxy.decoder.LwdHelloDecoder;
import com.vmware.hbr.proxy.handler.traffic.InboundCountingHandler;
import com.vmware.hbr.proxy.handler.traffic.OutboundCountingHandler;
import com.vmware.hbr.proxy.model.ProxyEndpoint;
import com.vmware.hbr.proxy.msg.HelloMsg;
import com.vmware.hbr.proxy.msg.InitSessionMsg;
import com.vmware.hbr.proxy.ssl.SslContextFactory;
import com.vmware.hbr.proxy.ssl.SslEngineUtil;
import com.vmware.hbr.proxy.util.InetAddressUtil;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.handler.codec.compression.SnappyFrameEncoder;
import io.netty.handler.codec.compression.ZlibCodecFactory;
import io.netty.handler.codec.compression.ZlibWrapper;
import io.netty.handler.ssl.SslHandler;

import java.util.Map;

import javax.net.ssl.SSLEngine;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles INIT_SESSION: picks the next hop and connects to it (or takes over a reverse channel).
 *
 * OUTBOUND:
 *    [counter]?
 *    [ssl]?
 *    [compressor]?
 *    LwdHelloDecoder
 *    LwdHelloDropHandler
 *
 * Once the HELLO has been relayed to the next hop, the inbound pipeline replaces
 *
 * PROXY:
 *    LwdInitSessionDecoder
 *    InitSessionHandler
 *
 * with:
 *
 * RELAY:
 *    RelayHandler
 */
public class InitSessionHandler extends ChannelInboundHandlerAdapter {
  private static final Logger log = LoggerFactory.getLogger(InitSessionHandler.class);
  /**
   * The client's HELLO, handed over by LwdHelloHandler and written unchanged to the next hop as
   * the tunnel's first bytes.
   */
  protected final HelloMsg hello;
  /**
   * Zero selects Snappy framing for outbound compression; any other value is used as the gzip
   * level.
   */
  protected final int compressionLevel = ProxyCfg.inst().getCompressionLevel();
  protected final LwdAuthorizer authorizer = ProxyCfg.inst().getLwdAuthorizer();
  /**
   * Shared registry of parked reverse channels keyed by connection ID; an entry is removed when
   * claimed, so each serves one session.
   */
  protected final Map<String, Channel> reverseChannels = ProxyCfg.inst().getReverseChannels();
  protected final SslContextFactory sslContextFactory = ProxyCfg.inst().getSslContextFactory();
  protected final boolean trafficAccounting = ProxyCfg.inst().trafficCounter() != null;


  public InitSessionHandler(final HelloMsg hello) {
    this.hello = hello;
  }


  @Override
  public void channelRead(final ChannelHandlerContext ctx,
                          final Object msg) {
    final InitSessionMsg initSession = (InitSessionMsg)msg;
    log.debug("handling inbound " + initSession);

    final String peerId = authorizer.getClientId(ctx);
    log.info("PeerId: " + peerId);
    final ProxyEndpoint nextHop = authorizer.getNextHop(peerId, initSession.getGid());
    // A null next hop for this peer and group means access is denied, and the inbound channel is
    // closed before anything is sent on.
    if (nextHop == null) {
      log.warn("Access denied for LWDS peer " + peerId + " over group " + initSession.getGid());
      ctx.close();
      return;
    }
    final Channel inboundChannel = ctx.channel();
    // For a reverse hop, the endpoint address doubles as the connection ID of the parked channel.
    if (nextHop.isReverse()) {
      connectReverse(ctx, nextHop, inboundChannel, initSession, nextHop.getAddress());
    } else {
      connectOutbound(ctx, nextHop, inboundChannel, initSession);
    }
  }


  protected void connectReverse(final ChannelHandlerContext ctx,
                                final ProxyEndpoint nextHop,
                                final Channel inboundChannel,
                                final InitSessionMsg initSession,
                                final String connectionId) {
    // remove both looks up and claims the channel, so two sessions cannot take the same one; if
    // there is no entry, the inbound side is closed.
    final Channel outboundChannel = reverseChannels.remove(connectionId);
    if (outboundChannel == null) {
      log.warn("Could not obtain outbound handler for reverse destination: " + connectionId);
      ctx.close();
    } else {
      // remove(String) throws if a name is absent, so the parked channel must still hold handlers
      // named handler, encoder and decoder, the names ProtocolDetector.becomeApi uses; they are
      // dropped after the hello stages are appended.
      outboundChannel.pipeline().addLast(new LwdHelloDecoder(),
                                         new LwdHelloDropHandler(inboundChannel, initSession));
      outboundChannel.pipeline().remove("handler");
      outboundChannel.pipeline().remove("encoder");
      outboundChannel.pipeline().remove("decoder");

      relayHandshake(ctx, outboundChannel, initSession.getGid());
    }
  }


  protected void connectOutbound(final ChannelHandlerContext ctx,
                                 final ProxyEndpoint nextHop,
                                 final Channel inboundChannel,
                                 final InitSessionMsg initSession) {
    // register inbound channel unit as a receiver for this group
    if (trafficAccounting) {
      // Records this inbound channel's long ID as a receiver for the group in the counter
      // installed under the name counter.
      final InboundCountingHandler counter =
              (InboundCountingHandler)ctx.pipeline().get("counter");
      counter.register(initSession.getGid(), ctx.channel().id().asLongText());
    }

    // open outbound channel
    final Bootstrap outboot =
        new Bootstrap()
          .group(ctx.channel().eventLoop())
          .channel(ctx.channel().getClass())
          .handler(new ChannelInitializer<SocketChannel>() {
            // Runs once for the new outbound channel; with handlers ordered counter, SSL,
            // compressor, hello stages, written data is compressed, then encrypted, then counted.
            @Override
            protected void initChannel(final SocketChannel ch) throws Exception {
              // attach outbound traffic counter
              if (trafficAccounting) {
                ch.pipeline().addLast("counter",
                        new OutboundCountingHandler(initSession.getGid(),
                                                    ProxyCfg.inst().trafficCounter()));
              }

              // attach SSL handler
              if (nextHop.isSslEnabled()) {
                // Client-mode engine. SNI uses the endpoint's explicit value, else its address
                // when that is a host name, and stays unset for a literal IP address.
                final SSLEngine engine = sslContextFactory.getClientContext().createSSLEngine();
                engine.setUseClientMode(true);
                if (nextHop.getSni() != null) {
                  SslEngineUtil.setServerNameIndication(engine, nextHop.getSni());
                } else if (!InetAddressUtil.isInetAddress(nextHop.getAddress())) {
                  SslEngineUtil.setServerNameIndication(engine, nextHop.getAddress());
                }
                ch.pipeline().addLast("ssl", new SslHandler(engine));
              }

              // attach compressor
              if (nextHop.isCompressionEnabled()) {
                final Object compressor = compressionLevel == 0
                    ? new SnappyFrameEncoder()
                    : ZlibCodecFactory.newZlibEncoder(ZlibWrapper.GZIP, compressionLevel);
                ch.pipeline().addLast("compressor", (ChannelHandler)compressor);
              }

              // read and drop the server's HELLO, then forward INIT_SESSION
              ch.pipeline().addLast(new LwdHelloDecoder(),
                                    new LwdHelloDropHandler(inboundChannel, initSession));
            }
          });

    // connect is asynchronous; the channel is taken from the future at once so that the failure
    // branch can close it too.
    final ChannelFuture connectFuture = outboot.connect(nextHop.getAddress(), nextHop.getPort());
    final Channel outboundChannel = connectFuture.channel();

    connectFuture.addListener(new ChannelFutureListener() {
      @Override
      public void operationComplete(final ChannelFuture future) throws Exception {
        if (future.isSuccess()) {
          // On success the HELLO is replayed and the new channel's ID is registered as the group's
          // source; on failure both channels are closed.
          relayHandshake(ctx, outboundChannel, initSession.getGid());

          if (trafficAccounting) {
            // register outbound channel unit as a source for this group
            OutboundCountingHandler counter =
                    (OutboundCountingHandler)future.channel().pipeline().get("counter");
            counter.register(future.channel().id().asLongText());
          }
        } else {
          log.warn("Outbound connect failed for " + initSession.getGid(), future.cause());
          inboundChannel.close();
          outboundChannel.close();
        }
      }
    });
  }


  protected void relayHandshake(final ChannelHandlerContext ctx,
                                final Channel outboundChannel,
                                final String gid) {
    // Only a successful HELLO write moves the inbound side to relay mode; a failed write closes
    // both channels.
    outboundChannel.writeAndFlush(hello.getBuffer()).addListener(new ChannelFutureListener() {
      @Override
      public void operationComplete(final ChannelFuture future) throws Exception {
        if (future.isSuccess()) {
          becomeRelay(ctx, outboundChannel, gid);
        } else {
          log.warn("Handshake relay to server " + future.channel().remoteAddress() +
                   " failed for group " + gid, future.cause());
          future.channel().close();
          ctx.close();
        }
      }
    });
  }


  protected void becomeRelay(final ChannelHandlerContext ctx,
                             final Channel outboundChannel,
                             final String gid) {
    final ChannelPipeline pipeline = ctx.pipeline();
    // Removing itself and the first LwdDecoder-typed handler lets later inbound bytes reach
    // RelayHandler raw instead of being parsed as messages.
    pipeline.remove(this);
    pipeline.remove(LwdDecoder.class);
    // The relay forwards this channel's reads to the outbound channel, tagged with the group ID.
    pipeline.addLast(new RelayHandler(outboundChannel, gid));
  }


  @Override
  public void exceptionCaught(final ChannelHandlerContext ctx,
                              final Throwable cause) throws Exception {
    // Any error before relay mode closes the inbound channel.
    log.warn("Closing half-open tunnel", cause);
    ctx.close();
  }
}
