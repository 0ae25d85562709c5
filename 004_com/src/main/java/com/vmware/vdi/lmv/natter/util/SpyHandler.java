package com.vmware.vdi.lmv.natter.util;

import com.vmware.vdi.lmv.natter.natter.NatterConnection;

import java.nio.charset.Charset;

import org.apache.log4j.Logger;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.channel.ChannelEvent;
import org.jboss.netty.channel.ChannelHandler;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

/**
 * This class can be included in the ChannelPipeline to monitor the
 * data sent through it in both directions.
 * 
 * Messages are only logged when the logging level is set to TRACE.
 * By default only the number of readable bytes is printed; the
 * content itself can be enabled with setLongOutput.
 *
 */
public class SpyHandler extends SimpleChannelHandler {

	/**
	 * Logs under NatterConnection's category, so TRACE must be enabled on that logger to see this
	 * output.
	 */
	private static final Logger logger = Logger.getLogger(NatterConnection.class);
	
	protected static final Charset utf8 = Charset.forName("UTF-8");
	
	protected boolean longOutput = false;
	
	
	@Override
    public void handleUpstream(ChannelHandlerContext ctx, ChannelEvent e) throws Exception {
        // Checking the level first skips the cast and string building when tracing is off.
        if (logger.isTraceEnabled() && e instanceof MessageEvent) {
            // Assumes every message here is a ChannelBuffer; other message types fail this cast,
            // but only while TRACE is on.
            ChannelBuffer buf = (ChannelBuffer) ((MessageEvent) e).getMessage();
            if (longOutput)
            	logger.trace("Spy (upstream): " + buf.readableBytes() + ": " + buf.toString(utf8));
            else
            	logger.trace("MiniSpy (upstream): " + buf.readableBytes());
        }
        // The event is always passed on, whether or not it was logged.
        super.handleUpstream(ctx, e);
    }

	@Override
    public void handleDownstream(ChannelHandlerContext ctx, ChannelEvent e) throws Exception {
        if (logger.isTraceEnabled() && e instanceof MessageEvent) {
            ChannelBuffer buf = (ChannelBuffer) ((MessageEvent) e).getMessage();
            if (longOutput)
            	logger.trace("Spy (downstream): " + buf.readableBytes() + ": " + buf.toString(utf8));
            else
            	logger.trace("MiniSpy (downstream): " + buf.readableBytes());
        }
        super.handleDownstream(ctx, e);
    }

	/**
	 * Turn on or off the verbose output for this connection. Be very careful
	 * when turning on longOutput; this will log the exact contents of all
	 * transmitted data into the log files.
	 * 
	 * @param valueToSet whether the message content should be logged
	 * @return this handler
	 */
	public ChannelHandler setLongOutput(boolean valueToSet) {
		longOutput = valueToSet;
		if (longOutput == true) {
			logger.warn("This connection's content will be logged.");
		}
		// Returns this so the call can be chained when building a pipeline.
		return this;
	}

}
