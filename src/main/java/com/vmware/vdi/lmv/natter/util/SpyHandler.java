/*
 * Logs each inbound and outbound message at trace level and then passes it on unchanged. By
 * default only the readable byte count is logged; with long output on, the bytes are also decoded
 * as UTF-8 text. setLongOutput returns the handler itself, so it can be set while adding the
 * handler to a pipeline.
 */
package com.vmware.vdi.lmv.natter.util;

import com.vmware.vdi.logger.Logger;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.nio.charset.Charset;

/**
 * This class allows us to log the contents of a channel at trace level.
 */
public class SpyHandler extends ChannelDuplexHandler {
    private static final Logger logger = Logger.getLogger(SpyHandler.class);

    protected static final Charset utf8 = Charset.forName("UTF-8");
    /**
     * Off by default, so message contents are logged only after an explicit setLongOutput(true).
     */
    protected boolean longOutput = false;
    
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        if (logger.isTraceEnabled()) {
            // Messages must be ByteBuf here; the cast runs only when trace logging is enabled.
            ByteBuf buf = (ByteBuf) msg;
            if (longOutput) {
                // ByteBuf.toString(Charset) leaves the reader index alone, so logging the text
                // does not consume the bytes the next handler reads.
                logger.trace("Spy (upstream): " + buf.readableBytes() + ": " + buf.toString(utf8));
            } else {
                logger.trace("MiniSpy (upstream): " + buf.readableBytes());
            }
        }
        // Forwarded in every case, whether or not anything was logged.
        super.channelRead(ctx, msg);
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        if (logger.isTraceEnabled()) {
            ByteBuf buf = (ByteBuf) msg;
            if (longOutput) {
                logger.trace("Spy (downstream): " + buf.readableBytes() + ": " + buf.toString(utf8));
            } else {
                logger.trace("MiniSpy (downstream): " + buf.readableBytes());
            }
        }
        super.write(ctx, msg, promise);
    }
    
    public ChannelHandler setLongOutput(boolean longOutput) {
        this.longOutput = longOutput;
        if (longOutput) {
            // Logged at warn so that switching on content logging shows up even when trace output
            // is off.
            logger.warn("This connection's content will be logged.");
        }
        return this;
    }
}
