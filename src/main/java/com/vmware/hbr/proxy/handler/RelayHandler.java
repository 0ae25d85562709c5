/*
 * Copies every message read on one channel to a peer channel; one instance sits on each side of a
 * tunnel so traffic flows both ways. Closure spreads: a closed or inactive peer, a failed write or
 * an exception closes both channels. A write to a peer that is not writable pauses reads on this
 * channel until that write completes.
 */
package com.vmware.hbr.proxy.handler;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.ReferenceCountUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stream between established tunnel endpoints.
 */
public class RelayHandler extends ChannelInboundHandlerAdapter {
  private static final Logger log = LoggerFactory.getLogger(RelayHandler.class);
  private final String gid;
  private final Channel peerChannel;


  public RelayHandler(final Channel peerChannel, final String gid) {
    this.peerChannel = peerChannel;
    this.gid = gid;
  }


  @Override
  public void handlerAdded(final ChannelHandlerContext ctx) throws Exception  {
    super.handlerAdded(ctx);

    if (log.isInfoEnabled()) {
      // NOTE: inbound channel is ctx.channel()
      log.info("RelayHandler for {}, " +
              "inbound id {}, inbound local {}, inbound remote {}, " +
              "outbound id {}, outbound local {}, outbound remote {}",
              gid,
              ctx.channel().id(),
              ctx.channel().localAddress(),
              ctx.channel().remoteAddress(),
              peerChannel.id(),
              peerChannel.localAddress(),
              peerChannel.remoteAddress());
    }

    // If this channel closed before the handler was installed, the tunnel is torn down at once
    // instead of waiting on the peer.
    if (!ctx.channel().isOpen()) {
      log.debug("RelayHandler for {}, id {}, inbound CLOSED {}, outbound {}",
                gid, ctx.channel().id(), ctx.channel().remoteAddress(), peerChannel.remoteAddress());
      ctx.close();
      peerChannel.close();
      return;
    }

    // A listener added to an already completed close future runs immediately, so this side is
    // closed whether the peer closes before or after this point.
    peerChannel.closeFuture().addListener(new ChannelFutureListener() {
      @Override
      public void operationComplete(final ChannelFuture future) throws Exception {
        log.warn("Detected peerChannel closure for " + gid);
        closeRelay(ctx, null);
      }
    });
  }


  @Override
  public void channelRead(final ChannelHandlerContext ctx,
                          final Object msg) {
    // The message is released because it will be neither passed on nor written.
    if (!peerChannel.isActive()) {
      ReferenceCountUtil.release(msg);
      log.warn("outbound not active for group: {}", gid);
      closeRelay(ctx, null);
      return;
    }

    // Autoread is switched off only when the peer was unwritable at this read, and only this
    // write's success turns it back on.
    final boolean outboundWritable = peerChannel.isWritable();
    if (!outboundWritable) {
      ctx.channel().config().setAutoRead(false);
    }
    peerChannel.writeAndFlush(msg).addListener(new ChannelFutureListener() {
      @Override public void operationComplete(final ChannelFuture future) {
        if (future.isSuccess()) {
          if (!outboundWritable) {
            ctx.channel().config().setAutoRead(true);
          }
        } else {
          log.warn("Outbound writeAndFlush failure for " + gid +
                   ", inbound: " + ctx.channel().remoteAddress() +
                   ", outbound: " + peerChannel.remoteAddress(),
                  future.cause());
          // A failed write closes both channels.
          future.channel().close();
          ctx.close();
        }
      }
    });
  }


  @Override
  public void exceptionCaught(final ChannelHandlerContext ctx,
                              final Throwable cause) {
    closeRelay(ctx, cause);
  }


  protected void closeRelay(final ChannelHandlerContext ctx, final Throwable cause) {
    log.warn("Closing relay for " + gid +
             ", inbound remote: " + ctx.channel().remoteAddress() +
             ", outbound remote: " + peerChannel.remoteAddress(),
            cause);
    // Closing a channel that is already closed does no harm, so every close path can call this.
    peerChannel.close();
    ctx.close();
  }
}
