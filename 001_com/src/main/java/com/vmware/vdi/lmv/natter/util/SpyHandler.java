/*
 * Logs, at trace level under the NatterConnection logger, the readable size of each message
 * passing through a Netty pipeline in either direction, and, when long output is on, also its
 * content decoded as UTF-8. Events are then passed on unchanged.
 */
package com.vmware.vdi.lmv.natter.util;

import com.vmware.vdi.lmv.natter.natter.NatterConnection;
import com.vmware.vdi.logger.Logger;

import java.nio.charset.Charset;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.ChannelEvent;
import org.jboss.netty.channel.ChannelHandler;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

public class SpyHandler extends SimpleChannelHandler {

	private static final Logger logger = Logger.getLogger(NatterConnection.class);
	
	protected static final Charset utf8 = Charset.forName("UTF-8");
	
	protected boolean longOutput = false;
	
	@Override
	public void handleUpstream(final ChannelHandlerContext ctx, final ChannelEvent e) throws Exception {
		// Checking trace first skips the cast and string building when tracing is off. Only
		// message events carry a payload, and that payload is expected to be a ChannelBuffer.
		if (logger.isTraceEnabled() && e instanceof MessageEvent) {
			ChannelBuffer message = (ChannelBuffer) ((MessageEvent) e).getMessage();
			if (this.longOutput) {
				// Decoding with toString leaves the reader index alone, so later handlers still
				// read the whole message.
				logger.trace("Spy (upstream): " + message.readableBytes() + ": " + message.toString(utf8)); 
			} else {
				logger.trace("MiniSpy (upstream): " + message.readableBytes());
			}
		}
		super.handleUpstream(ctx, e);
	}

	@Override
	public void handleDownstream(final ChannelHandlerContext ctx, final ChannelEvent e) throws Exception {
		if (logger.isTraceEnabled() && e instanceof MessageEvent) {
			ChannelBuffer message = (ChannelBuffer) ((MessageEvent) e).getMessage();
			if (this.longOutput) {
				logger.trace("Spy (downstream): " + message.readableBytes() + ": " + message.toString(utf8));
			} else {
				logger.trace("MiniSpy (downstream): " + message.readableBytes());
			}
		}
		super.handleDownstream(ctx, e);
	}
	
	/**
	 * Returns this handler so it can go straight into a pipeline add call. A warning is logged
	 * because message content will end up in the logs.
	 */
	public ChannelHandler setLongOutput(final boolean longOutput) {
		this.longOutput = longOutput;
		if (this.longOutput) logger.warn("This connection's content will be logged.");
		return this;
	}
}
