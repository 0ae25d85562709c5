/*
 * Counts bytes arriving on a channel; after register supplies the GID and channel id it enters
 * itself in a TrafficCounter so the count can be polled, and it leaves that counter when the
 * channel goes inactive.
 */
package com.vmware.hbr.proxy.handler.traffic;

import com.vmware.hbr.proxy.util.TrafficCounter;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InboundCountingHandler extends ChannelInboundHandlerAdapter implements CountingHandler {

   private static final Logger log = LoggerFactory.getLogger(InboundCountingHandler.class);

   /**
    * Null until register runs; volatile so the value register sets is seen by threads calling
    * getGid.
    */
   private volatile String gid;
   private final AtomicLong total = new AtomicLong(0);
   private final TrafficCounter trafficCounter;

   public InboundCountingHandler(TrafficCounter counter) {
      trafficCounter = counter;
   }

   @Override
   public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
      msgSize(msg, total);
      super.channelRead(ctx, msg);
   }

   // Once we know the GID, we match it with the Channel ID
   public void register(String gid, String id) {
      log.trace("We now know the GID: {} of channel: {}", gid, id);
      this.gid = "INBOUND:" + gid;
      trafficCounter.register(id, this);
   }

   public long poll() {
      // Returns the bytes read since the previous poll and resets the count to zero; peek reads it
      // without resetting.
      return total.getAndSet(0L);
   }

   public long peek() {
      return total.get();
   }

   public String getGid() {
      return gid;
   }

   @Override
   public void channelInactive(ChannelHandlerContext ctx) throws Exception {
      trafficCounter.unregister(ctx.channel().id().asLongText());
      super.channelInactive(ctx);
   }
}
