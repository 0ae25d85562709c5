/*
 * Shared byte counting for Netty handlers: each message's readable bytes are added to an
 * AtomicLong passed in by the caller, and the implementing handlers' poll returns and clears that
 * count for whatever collects it.
 */
package com.vmware.hbr.proxy.handler.traffic;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufHolder;

import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface CountingHandler {
   
   public static final Logger _log = LoggerFactory.getLogger(CountingHandler.class);

   /** Flushes the counted bytes */
   public long poll();

   /** GID, to be shown by the pollster */
   public String getGid();

   /**
    * Only ByteBuf and ByteBufHolder sizes are known, so any other message keeps -1 and is logged
    * as a warning, while an empty buffer adds nothing and logs nothing.
    */
   default void msgSize(Object msg, AtomicLong accumulator) {
      long bytes = -1;
      if (msg instanceof ByteBuf) {
         bytes = ((ByteBuf) msg).readableBytes();
      }
      if (msg instanceof ByteBufHolder) {
         bytes = ((ByteBufHolder) msg).content().readableBytes();
      }
      if (bytes > 0) {
         long total = accumulator.addAndGet(bytes);
         if (_log.isTraceEnabled()) {
            _log.trace("GID: {}, available: {}, total: {}", getGid(), bytes, total);
         }
      } else if (bytes < 0) {
         _log.warn("Message: {}, unable to determine bytesRead: {}", msg, bytes);
      }
   }
}
