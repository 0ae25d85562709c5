/*
 * Answers a client's HELLO locally and readies the inbound channel for INIT_SESSION. It writes a
 * 16-byte reply, then replaces itself and the hello decoder with an init-session decoder and an
 * InitSessionHandler that keeps the client's HELLO for replay to the next hop.
 */
package com.vmware.hbr.proxy.handler;

import com.vmware.hbr.proxy.decoder.LwdDecoder;
import com.vmware.hbr.proxy.decoder.LwdInitSessionDecoder;
import com.vmware.hbr.proxy.msg.HelloMsg;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;

import java.nio.ByteOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Manage the connection. Convert itself and {@link com.vmware.hbr.proxy.decoder.LwdDecoder} into:
 *
 *  initSessionDecoder:     {@link com.vmware.hbr.proxy.decoder.LwdInitSessionDecoder}
 *  initSessionHandler:     {@link com.vmware.hbr.proxy.handler.InitSessionHandler}
 *
 * So that after that the pipeline looks like this:
 *
 * LwdDecoder:   [unificator]? ---> [initSessionDecoder] ---> [initSessionHandler]
 *
 */
public class LwdHelloHandler extends ChannelInboundHandlerAdapter {
  private static final Logger log = LoggerFactory.getLogger(LwdHelloHandler.class);


  @Override
  public void channelRead(final ChannelHandlerContext ctx,
                          final Object msg) {
    final HelloMsg hello = (HelloMsg)msg;
    log.debug("received from inbound " + hello);

    // respond simply with a valid `HELLO`
    final ByteBuf response = ctx.alloc().buffer(16).order(ByteOrder.LITTLE_ENDIAN);
    // The reply is little-endian: this fixed eight-byte value, a four-byte zero, then the client's
    // minor field, 8 + 4 + 4 = 16 bytes, which matches the allocated capacity.
    response.writeLong(217045143768870960L);
    response.writeInt(0);
    response.writeInt(hello.getMinor());
    ctx.writeAndFlush(response).addListener(new ChannelFutureListener() {
      @Override
      public void operationComplete(final ChannelFuture future) throws Exception {
        // A failed reply write closes the channel.
        if (!future.isSuccess()) {
          log.warn("Fake helloResponse failure", future.cause());
          future.channel().close();
          ctx.close();
        }
      }
    });

    // swap channel pipeline handlers
    final ChannelPipeline pipeline = ctx.pipeline();
    // The swap happens at once rather than after the write completes, so an INIT_SESSION arriving
    // next is decoded by the new stages.
    pipeline.remove(this);
    pipeline.remove(LwdDecoder.class);
    pipeline.addLast(new LwdInitSessionDecoder(), new InitSessionHandler(hello));
  }
}
