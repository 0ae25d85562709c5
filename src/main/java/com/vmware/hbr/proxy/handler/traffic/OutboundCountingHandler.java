/*
 * Counts bytes written to a channel under a GID fixed at construction, registers with a
 * TrafficCounter when register is called, and removes itself from that counter once the channel's
 * close future completes.
 */
package com.vmware.hbr.proxy.handler.traffic;

import com.vmware.hbr.proxy.util.TrafficCounter;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;

import java.util.concurrent.atomic.AtomicLong;

public class OutboundCountingHandler extends ChannelOutboundHandlerAdapter implements CountingHandler {

   private final String gid;
   private final AtomicLong total = new AtomicLong(0);
   private final TrafficCounter trafficCounter;

   public OutboundCountingHandler(String gid, TrafficCounter counter) {
      this.gid = "OUTBOUND:" + gid;
      this.trafficCounter = counter;
   }

   @Override
   public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
      // Measured before the write is passed on, so the bytes are counted even if the write later
      // fails.
      msgSize(msg, total);
      super.write(ctx, msg, promise);
   }

   public long poll() {
      // Returns the bytes written since the last poll and restarts the count at zero.
      return total.getAndSet(0L);
   }

   public String getGid() {
      return gid;
   }

   @Override
   public void handlerAdded(ChannelHandlerContext ctx) throws Exception {
      // Unregisters when the channel closes, however it closes. register(id) must use the
      // channel's long-text id, or this removes nothing.
      final String channelId = ctx.channel().id().asLongText();
      ctx.channel().closeFuture().addListener(f -> trafficCounter.unregister(channelId));
      super.handlerAdded(ctx);
   }

   public void register(String id) {
      trafficCounter.register(id, this);
   }
}
