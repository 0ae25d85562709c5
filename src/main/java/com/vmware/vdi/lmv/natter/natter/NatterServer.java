package com.vmware.vdi.lmv.natter.natter;

import com.vmware.vdi.lmv.natter.util.NDCLoggingHandler;
import com.vmware.vdi.lmv.natter.util.SpyHandler;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.group.ChannelGroup;
import io.netty.channel.group.DefaultChannelGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.Delimiters;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.GlobalEventExecutor;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;

/**
 * The NatterServer class provides a framework for a multi-threaded
 * request-response service using Natter to communicate with clients.  It
 * supports SSL using Java's standard SSLEngine.
 *
 */
public class NatterServer {

	private static final Logger LOGGER = Logger.getLogger(NatterServer.class);

	public static interface NatterMessageProcessor {
		public void processNatterMessage(NatterMessage natterMessage, final NatterResponseFuture responseCallback, Object attachment) ;
	}

	public interface NatterResponseFuture {
		public void respond(NatterMessage natterMessage) ;
		public void fail(Throwable cause) ;
	}

	public static class NatterInvalidPeerException extends Exception {
		private static final long serialVersionUID = 1L;
		public NatterInvalidPeerException(String message) {
            super(message);
        }
	}

	public interface NatterConnectionSSLAdapter {
		/**
         * Throws NatterInvalidPeerException if authentication was unsuccessful, upon which the channel is closed.
         * Return an "attachment" object depending on some info in the SSLSession
         * that is carried on as the channel attachment and
         * passed to the message processor for messages on the current channel.
		 */
		public Object validateSSLSession(SSLSession sslSession) throws NatterInvalidPeerException ;
	}

	protected final InetSocketAddress listenAddress ;
	protected final NatterServer.NatterMessageProcessor processor ;
	protected final NatterServer.NatterConnectionSSLAdapter channelSSLAdapter ;
	protected final SSLEngineFactory sslEngineFactory ;
	protected final ChannelGroup openChannels ;
	private ExecutorService bossExecutor ;
	private ExecutorService workerExecutor ;

	/**
	 *
	 * @param processor a NatterMessageProcessor to process incoming requests.
	 * @param channelSSLAdapter a NatterServer.NatterConnectionSSLAdapter to interact with the SSL side.
	 * @param sslEngineFactory a factory for the server SSLEngines, or null to listen without SSL.
	 */
	public NatterServer(InetSocketAddress listenAddress,
			NatterServer.NatterMessageProcessor processor,
			NatterServer.NatterConnectionSSLAdapter channelSSLAdapter,
			SSLEngineFactory sslEngineFactory) {
		this.listenAddress = listenAddress ;
		this.processor = processor ;
		this.channelSSLAdapter = channelSSLAdapter ;
		this.sslEngineFactory = sslEngineFactory ;
		// Each server gets a distinct group name from the static counter. The group holds the
		// listening channel and every accepted channel, so one close() in shutdown reaches all of
		// them.
		openChannels = new DefaultChannelGroup("NatterServer-" + serverNumber.incrementAndGet(), GlobalEventExecutor.INSTANCE);
	}

	private EventLoopGroup bossGroup = null;
	private EventLoopGroup workerGroup = null;

	protected boolean externalGroups = false;

	/**
	 * Per-channel result of validateSSLSession. A null value means the channel has not been
	 * validated yet.
	 */
	private static final AttributeKey<Object> ATTACHMENT_KEY = AttributeKey.valueOf("attachment") ;

	/**
	 * The request processing is handled by the ServerHandler class.  Each
	 * incoming connection gets its own instance of ServerHandler.  The server
	 * keeps track of open channels here to ensure they can be shutdown if need be.
	 *
	 *
	 */
	public static class ServerHandler extends SimpleChannelInboundHandler<NatterMessage> {
		protected NatterMessageProcessor processor ;
		protected final NatterConnectionSSLAdapter channelAuthenticator ;
		protected final ChannelGroup openChannels ;
		/**
		 * Static, so channel numbers are unique across all servers in the VM, not just within one
		 * server.
		 */
		protected static final AtomicLong channelId = new AtomicLong(0) ;
		protected String name = "UNKNOWN" ;

		public ServerHandler(NatterMessageProcessor processor, NatterConnectionSSLAdapter channelAuthenticator, ChannelGroup openChannels) {
			super() ;
			this.processor = processor ;
			this.channelAuthenticator = channelAuthenticator ;
			this.openChannels = openChannels ;
		}

	    @Override
		public void channelActive(ChannelHandlerContext ctx) {
	    	Channel channel = ctx.channel();

			// For example "Channel-7-" followed by the peer address. The name is kept per handler
			// instance and reused by exceptionCaught.
			name = "Channel-" + channelId.incrementAndGet() + "-" + channel.remoteAddress() ;

			// The NDC is popped in finally so this channel's name never stays on the shared
			// event-loop thread.
			NDC.push(name);
			try {
				// Passes the channel name on to the logging handler, which breaks the abstraction a bit
				ChannelHandler handler = ctx.pipeline().get("loggingHandler") ;
				if(handler != null && handler instanceof NDCLoggingHandler) {
					((NDCLoggingHandler)handler).setName(name) ;
				}
				if(LOGGER.isTraceEnabled()) {
					LOGGER.trace("Channel opened") ;
				}
				// Closed channels drop out of a DefaultChannelGroup by themselves, so only live
				// channels are closed at shutdown.
				openChannels.add(ctx.channel());
			} finally {
				NDC.pop();
			}
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug("Channel connected") ;
			}
	    }

	    @Override
		public void channelInactive(ChannelHandlerContext ctx) {
	    	if(LOGGER.isDebugEnabled()) {
	    		LOGGER.debug("Channel disconnected") ;
	    	}
	    }

	    @Override
	    public void channelRead0(final ChannelHandlerContext ctx, NatterMessage message) throws Exception {
	    	final Channel channel = ctx.channel();
	    	Object attachment = channel.attr(ATTACHMENT_KEY).get() ;
	    	// Validation runs lazily on the first message and is cached. If the adapter returns
	    	// null, it runs again on every message.
	    	if(channelAuthenticator != null && attachment == null) {
	    		SslHandler sslHandler = ctx.pipeline().get(SslHandler.class);
	    		SSLEngine sslEngine = sslHandler.engine();
	    		SSLSession session = sslEngine.getSession();
	    		try {
	    			attachment = channelAuthenticator.validateSSLSession(session) ;
		    		channel.attr(ATTACHMENT_KEY).set(attachment);
	    		} catch (NatterInvalidPeerException e) {
	    			LOGGER.warn("Channel authorisation failed, closing: peer=" + channel.remoteAddress().toString() + " - " + e.getMessage()) ;
					// A rejected peer gets no error response. The message is dropped and the
					// channel closed.
					channel.close();
					return;
	    		}
	    	}
	    	final NatterMessage msg = message ;

	    	// Without a "cid" header the processor is given a null callback and cannot reply.
	    	final String cid = msg.getHeaders().get("cid");

	    	try {
		    	NatterResponseFuture f = null ;
		    	if(cid != null) {
		    		f = new NatterResponseFuture() {
		    			// Taken when the callback is created, so "tel-spt" is processing time in
		    			// ms. For example, created at 1000 and answered at 1250 gives "250".
		    			protected long startTime = System.currentTimeMillis() ;
		    			public void respond(NatterMessage responseMessage) {
		    				sendResponse(responseMessage);
		    			}
		    			public void fail(Throwable cause) {
		    				LOGGER.warn("NatterMessageProcessor could not process message: " + cause,cause) ;
		    				sendResponse(makeErrorMessage(cid, "InternalServerError", "Request could not be processed: " + cause.getMessage())) ;
		    			}
		    			protected void sendResponse(NatterMessage message) {
		    				long now = System.currentTimeMillis();
		    				// This writes into the response's own header map.
		    				message.getHeaders().put("tel-spt", String.valueOf(now - startTime));
		    				channel.writeAndFlush(message) ;
		    			}
		    		} ;
		    	}
		    	// Only exceptions thrown synchronously are caught below. Asynchronous failures
		    	// must go through fail().
		    	processor.processNatterMessage(msg, f, attachment);
	    	} catch(Exception e) {
	    		LOGGER.warn("NatterMessageProcessor failed: " + e,e) ;
	    		// cid may be null here, so the error response can carry a null "cid" header.
	    		NatterMessage r = makeErrorMessage(cid, "InternalServerError", "Request processor failed: " + e.getMessage()) ;
	    		ctx.channel().writeAndFlush(r) ;
	    	}
	    }

	    @Override
		public void exceptionCaught(ChannelHandlerContext ctx, Throwable e) {
	    	NDC.push(name) ;
	    	try {
	    		LOGGER.warn("Connection failed, closing channel: " + ctx.channel().localAddress() + ": " + e,e) ;
	    		Channel channel = ctx.channel();
	    		if(channel != null) {
	    			channel.close();
	    		}
	    	} finally {
	    		NDC.pop() ;
	    	}
	    }
	}

	/**
	 * Headers carry type and cid. The body carries faultId and faultMessage.
	 */
	protected static NatterMessage makeErrorMessage(String cid, String code, String message) {
		Map<String,String> headers = new HashMap<String,String>() ;
		Map<String,String> body = new HashMap<String,String>() ;
		headers.put("type", "ErrorResponse") ;
		headers.put("cid", cid) ;
		body.put("faultId", code) ;
		body.put("faultMessage", message) ;
		return new NatterMessage(headers, body) ;
	}

	protected static AtomicInteger serverNumber = new AtomicInteger(0) ;

	/**
	 * Attempts to start the server
	 * @return The local port to which we have been bound
	 * @throws UnknownHostException
	 */
	public synchronized int startup() throws UnknownHostException {
		return startup(null, null, null);
	}

	/**
	 * @param bossGroup A Netty EventLoopGroup to be used for boss threads.
	 * @param workerGroup A Netty EventLoopGroup to be used for worker threads.
	 * @return The local port to which we have been bound
	 * @throws UnknownHostException
	 */
	public synchronized int startup(EventLoopGroup bossGroup, EventLoopGroup workerGroup) throws UnknownHostException {
		return startup(bossGroup, workerGroup, null);
	}

	/**
	 * Startup allows an optional "attachment" object to be provided which is passed
	 * to the server's SSLEngineFactory.
	 *
	 * @param bossGroup A Netty EventLoopGroup to be used for boss threads.
	 * @param workerGroup A Netty EventLoopGroup to be used for worker threads.
	 * @param attachment A nullable "attachment" object to pass to the SSLEngineFactory.
	 * @return The local port to which we have been bound
	 * @throws UnknownHostException
	 */
	public synchronized int startup(EventLoopGroup bossGroup, EventLoopGroup workerGroup, final Object attachment) throws UnknownHostException {
		// Both groups must be given. If either is null, both are ignored and private groups are
		// created, which shutdown later stops.
		if(bossGroup != null && workerGroup != null) {
			this.bossGroup = bossGroup ;
			this.workerGroup = workerGroup ;
			externalGroups = true ;
		} else {
			bossExecutor = Executors.newCachedThreadPool();
			// Zero threads means Netty picks its default thread count.
			this.bossGroup = new NioEventLoopGroup(0, this.bossExecutor);
			workerExecutor = Executors.newCachedThreadPool();
			this.workerGroup = new NioEventLoopGroup(0, this.workerExecutor);
			externalGroups = false ;
		}

		ServerBootstrap b = new ServerBootstrap();
		b.group(this.bossGroup, this.workerGroup);

		b.channel(NioServerSocketChannel.class);
		// Runs once per accepted connection, so every connection gets its own SSLEngine and
		// handlers.
		b.childHandler(new ChannelInitializer<SocketChannel>() {
			protected void initPipeline(SocketChannel ch) throws Exception {
		        ChannelPipeline pipeline = ch.pipeline() ;
		        // Added first, before SSL, so it sees encrypted bytes. Its placeholder name is
		        // replaced in channelActive.
		        pipeline.addLast("loggingHandler", new NDCLoggingHandler("NEW-CHANNEL")) ;
				if(sslEngineFactory != null) {
					if(LOGGER.isDebugEnabled()) {
		        		LOGGER.debug("Listening with SSL") ;
		        	}
					SSLEngine sslEngine = sslEngineFactory.getServerEngine(attachment) ;
					// Forced to server mode whatever the factory returned.
					sslEngine.setUseClientMode(false) ;
					SslHandler sslHandler = new SslHandler(sslEngine);
					// A timeout of zero disables the handshake timeout.
					sslHandler.setHandshakeTimeoutMillis(sslEngineFactory.getHandshakeTimeout());
					pipeline.addLast("ssl", sslHandler);
		        } else {
		        	if(LOGGER.isDebugEnabled()) {
		        		LOGGER.debug("Not listening with SSL") ;
		        	}
		        }
				// The spy sits after SSL and sees plaintext. The spy flags and maxMessageSize are
				// read per new connection, so changing them affects only later connections.
				if(enableSpying) {
					pipeline.addLast("spy", new SpyHandler().setLongOutput(spyLongOutput)) ;
				}

		        // Messages are NUL-terminated. A frame longer than maxMessageSize bytes is
		        // rejected by the decoder.
		        pipeline.addLast("frameDecoder", new DelimiterBasedFrameDecoder(maxMessageSize, Delimiters.nulDelimiter())) ;
		        pipeline.addLast("natterMessageDecoder", new NatterMessageCodecs.Decoder());
		        pipeline.addLast("natterMessageEncoder", new NatterMessageCodecs.Encoder());
		        // A new handler per channel, because it keeps per-channel state in name.
		        pipeline.addLast("handler", new ServerHandler(processor, channelSSLAdapter, openChannels));
		        if(LOGGER.isDebugEnabled()) {
	        		LOGGER.debug("Server pipeline: " + pipeline.names()) ;
	        	}
		    }

			@Override
			protected void initChannel(SocketChannel ch) throws Exception {
				initPipeline(ch);
			}
		});

		// Bind and start to accept incoming connections.
		Channel serverChannel = null ;
		try {
			// A bind failure is only logged. serverChannel stays null and the method ends in the
			// exception below.
			serverChannel = b.bind(listenAddress).sync().channel();
			openChannels.add(serverChannel) ;
		} catch(Exception ex) {
			LOGGER.error("Error in NatterServer.startup(): bootstrap.bind().sync(): ", ex);
		}
		SocketAddress localAddress = (serverChannel!=null)?serverChannel.localAddress():null ;
		if(localAddress instanceof InetSocketAddress) {
			int localPort = ((InetSocketAddress)localAddress).getPort();
			if(LOGGER.isDebugEnabled()) {
        		LOGGER.debug("Listening on: " + localPort) ;
        	}
			return localPort ;
		}
		LOGGER.warn("Failed to start server, unexpected local socket address: " + localAddress) ;
		// Releases privately created groups so a failed start leaves no threads running.
		shutdownGroups() ;
		throw new UnsupportedOperationException("Unexpected socket address type: " + localAddress) ;
	}

	/**
	 * Attempts to shutdown the server
	 */
	public synchronized void shutdown() {
		LOGGER.info("Server shutdown requested...") ;
		try {
			if(LOGGER.isDebugEnabled()) {
				for(Channel channel: openChannels) {
					LOGGER.debug("Open channel: " + channel + ", active=" + channel.isActive() + ", open=" + channel.isOpen()) ;
				}
			}
			try {
				// Closes the listening channel and all accepted channels, then waits without
				// reacting to interrupts.
				openChannels.close().awaitUninterruptibly() ;
			} catch(Exception e) {
				String message = "Failed whilst closing server channels: " + e ;
				LOGGER.warn(message) ;
				if(LOGGER.isDebugEnabled()) {
					LOGGER.debug(message, e) ;
				}
			}
			shutdownGroups() ;
		} finally {
			LOGGER.info("Server shutdown complete") ;
		}
	}

	private void shutdownGroups() {
	    try {
			// Externally supplied groups belong to the caller and are left running.
			if(!externalGroups) {
				bossGroup.shutdownGracefully() ;
				workerGroup.shutdownGracefully() ;
				bossExecutor.shutdown() ;
				workerExecutor.shutdown() ;
			}
	    } catch(Exception e) {
			String message = "Failed whilst closing EventLoopGroups: " + e ;
			LOGGER.warn(message) ;
			if(LOGGER.isDebugEnabled()) {
				LOGGER.debug(message, e) ;
			}
		}	}

	protected boolean enableSpying = false ;
	protected boolean spyLongOutput = false ;

	public boolean isEnableSpying() {
		return enableSpying;
	}

	public NatterServer setEnableSpying(boolean enableSpying) {
		this.enableSpying = enableSpying;
		return this ;
	}

	public boolean isSpyLongOutput() {
		return spyLongOutput;
	}

	public void setSpyLongOutput(boolean spyLongOutput) {
		this.spyLongOutput = spyLongOutput;
	}

	/**
	 * 3 * 1024 * 1024 bytes, which is 3 MiB per frame.
	 */
	protected int maxMessageSize = 3145728;

	public int getMaxMessageSize() {
		return maxMessageSize;
	}

	public NatterServer setMaxMessageSize(int maxMessageSize) {
		this.maxMessageSize = maxMessageSize;
		return this;
	}
}
