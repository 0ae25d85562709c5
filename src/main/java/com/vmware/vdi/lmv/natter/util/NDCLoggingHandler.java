/*
 * Tags log output with a name: around each outbound read request and each write, the handler
 * pushes its current name onto the NDC stack, so anything logged further along the pipeline during
 * that call carries the name.
 */
package com.vmware.vdi.lmv.natter.util;

import com.vmware.vdi.logger.NDC;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

public class NDCLoggingHandler extends ChannelDuplexHandler {
    protected String name;

    public NDCLoggingHandler(String name) {
        this.name = name;
    }

    /**
     * Takes effect from the next read or write, since each call reads the field when it pushes.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void read(ChannelHandlerContext ctx) throws Exception {
        // Popping in finally keeps the NDC stack at its prior depth even when the next handler
        // throws.
        NDC.push(name);
        try {
            super.read(ctx);
        } finally {
            NDC.pop();
        }
    }

    @Override
    public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
        NDC.push(name);
        try {
            super.write(ctx, msg, promise);
        } finally {
            NDC.pop();
        }
    }
}
