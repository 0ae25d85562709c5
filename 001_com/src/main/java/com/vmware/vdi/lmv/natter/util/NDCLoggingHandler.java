/*
 * A Netty channel handler that pushes its name onto the NDC around each event it passes on, in
 * both directions, so log lines written while later handlers run carry that name.
 */
package com.vmware.vdi.lmv.natter.util;

import com.vmware.vdi.logger.NDC;

import org.jboss.netty.channel.ChannelEvent;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.SimpleChannelHandler;

public class NDCLoggingHandler extends SimpleChannelHandler {
	
	protected String name;
	
	public NDCLoggingHandler(String name) {
		this.name = name;
	}
	
	/**
	 * Takes effect only for events handled after the call.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	@Override
	public void handleUpstream(final ChannelHandlerContext ctx, final ChannelEvent e) throws Exception {
		NDC.push(this.name);
		try {
			super.handleUpstream(ctx, e);
		} finally {
			NDC.pop();
		}
	}
	
	@Override
	public void handleDownstream(final ChannelHandlerContext ctx, final ChannelEvent e) throws Exception {
		NDC.push(this.name);
		try {
			super.handleDownstream(ctx, e);
		} finally {
			NDC.pop();
		}
 	}
}
