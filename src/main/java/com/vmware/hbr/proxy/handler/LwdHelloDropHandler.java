/*
 * Runs on the next-hop channel to finish the handshake: it consumes the server's HELLO, sends the
 * saved INIT_SESSION and replaces itself with a RelayHandler that copies server bytes back to the
 * inbound channel.
 */
package com.vmware.hbr.proxy.handler;

import com.vmware.hbr.proxy.decoder.LwdDecoder;
import com.vmware.hbr.proxy.msg.HelloMsg;
import com.vmware.hbr.proxy.msg.InitSessionMsg;

import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used as part of the pipeline to perform the following functions:
 *
 * 1. intercept & drop a `HELLO`
 * 2. relay `INIT_SESSION` message forward once `HELLO` has been received
 * 3. transform itself into {@link RelayHandler}.
 */
public class LwdHelloDropHandler extends ChannelInboundHandlerAdapter {
  private static final Logger log = LoggerFactory.getLogger(LwdHelloDropHandler.class);
  protected final Channel inboundChannel;
  protected final InitSessionMsg initSessionMsg;


  public LwdHelloDropHandler(final Channel inboundChannel, final InitSessionMsg msg) {
    this.inboundChannel = inboundChannel;
    initSessionMsg = msg;
  }


  @Override
  public void channelRead(final ChannelHandlerContext ctx,
                          final Object msg) {
    // The server's HELLO is never forwarded, since the client already got a reply from
    // LwdHelloHandler; its buffer is released here because nothing else takes it.
    final HelloMsg hello = (HelloMsg)msg;
    log.debug("Response from hbrsrv: " + hello);

    // release and drop
    hello.getBuffer().release();

    // forward INIT_SESSION to the server
    ctx.writeAndFlush(initSessionMsg.getBuffer()).addListener(new ChannelFutureListener() {
      @Override
      public void operationComplete(final ChannelFuture future) throws Exception {
        // A failed INIT_SESSION write closes both ends of the half-built tunnel.
        if (!future.isSuccess()) {
          log.warn("initSession relay failed for " + initSessionMsg.getGid(), future.cause());
          ctx.close();
          inboundChannel.close();
        }
      }
    });

    // become RelayHandler
    becomeRelay(ctx);
  }


  /**
   * Relay mode begins without waiting for the INIT_SESSION write to finish; removing the first
   * LwdDecoder-typed handler lets later server bytes pass through unparsed.
   */
  protected void becomeRelay(final ChannelHandlerContext ctx) {
    final ChannelPipeline pipeline = ctx.pipeline();
    pipeline.remove(this);
    pipeline.remove(LwdDecoder.class);
    pipeline.addLast(new RelayHandler(inboundChannel, initSessionMsg.getGid()));
  }
}
