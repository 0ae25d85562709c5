package com.vmware.vdi.lmv.natter.util;

import org.apache.log4j.NDC;
import org.jboss.netty.channel.ChannelEvent;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.SimpleChannelHandler;

/**
 * This channel handler pushes a string onto the NDC stack during all 
 * calls to handleUpstream and handleDownstream, to help organize  
 * logging statements.  Useful because simple string names can be set
 * on any of the configured appenders, so that connection, server,
 * and client logging can be separated out to individual files.
 *
 */
public class NDCLoggingHandler extends SimpleChannelHandler {

    protected String name;
	
	public NDCLoggingHandler(String newName) {
		name = newName;
	}
	
	public void setName(String newName) {
		name = newName;
	}
	
    @Override
    public void handleUpstream(ChannelHandlerContext ctx, ChannelEvent e) throws Exception {
        // Pushed before delegating, so every log statement made on this thread while later
        // handlers process the event carries this name.
        NDC.push(name);
        try {
        	super.handleUpstream(ctx, e);
        } finally {
        	// Popped in finally so the NDC stack stays balanced even when a later handler throws;
        	// otherwise names would pile up on the thread.
        	NDC.pop();
        }
    }

    @Override
    public void handleDownstream(ChannelHandlerContext ctx, ChannelEvent e) throws Exception {
        NDC.push(name);
        try {
        	super.handleDownstream(ctx, e);
        } finally {
        	NDC.pop();
        }
    }

}
