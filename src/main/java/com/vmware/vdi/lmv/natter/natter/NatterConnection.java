package com.vmware.vdi.lmv.natter.natter;

import com.vmware.vdi.lmv.natter.util.NDCLoggingHandler;
import com.vmware.vdi.lmv.natter.util.SpyHandler;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.DelimiterBasedFrameDecoder;
import io.netty.handler.codec.Delimiters;
import io.netty.handler.ssl.SslHandler;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLEngine;

/**
 * This class represents a connection to a single remote host. 
 * Packaged access as should not be constructed other than by the connection factory
 */
public class NatterConnection implements SendableConnection {
   private static final Logger logger = Logger.getLogger(NatterConnection.class);
   
   /**
    * Lifecycle: startup moves NEW to PREPARING, a completed connect moves PREPARING to LIVE, and
    * initiateShutdown moves PREPARING or LIVE to RETIRING. Errors, a remote close, the finished
    * close of a retiring channel, or shutting down a never-started connection all lead to CLOSED.
    */
   public enum ConnectionState {NEW, PREPARING, LIVE, RETIRING, CLOSED}
   
   public interface ConnectionStateListener {
      void stateChanged(ConnectionState currentState);
   }
   
   /**
    * The current state of the connection, either: NEW, PREPARING, LIVE, RETIRING or CLOSED
    */
   volatile protected ConnectionState state = ConnectionState.NEW;
   
   /**
    * The connection's name
    */
   protected final String name;   
   
   /**
    *The connection's max message size
    */
   protected int maxMessageSize = 3 * 1024 * 1024; 
   
   /**
    * The connection manager in charge of maintaining this connection
    */
   protected final NatterConnectionFactory domain;
   
   /**
    * The address of the remote server to which this connection will connect
    */
   protected final InetSocketAddress serverAddress;
   
   /**
    * The event loop in which this connection will send and receive data
    */
   protected final EventLoopGroup group;
   
   /**
    * Function object to create SSLContexts and SSLEngines 
    */
   protected final SSLEngineFactory sslEngineFactory;
   
   /**
    * Callback for when connection state changes
    */
   protected final ConnectionStateListener connectionStateListener;
   
   /**
    * Additional information with regard to connection and access to controller
    * e.g. x509 certificate in case of local connection
    */
   protected final Object sslContext;
   
   /**
    * Netty bootstrap configuration
    */
   protected Bootstrap bootstrap = null;
   
   /**
    * Netty channel, set when the connection attempt has been initiated
    */
   protected Channel channel;
   
   /**
    * Source of correlation IDs
    */
   protected final AtomicInteger nextCid = new AtomicInteger(0);
   
   /**
    * Map of CIDs to response waiters
    */
   protected final Map<String,RequestBundle> outstanding = new ConcurrentHashMap<String, RequestBundle>();
   
   /**
    * Requests queued and waiting for the connection to complete
    */
   protected final Queue<String> pendingRequests = new ConcurrentLinkedQueue<String>();
   
   /**
    * Did the connection attempt fail before the connection was made?
    */
   protected boolean connectionFailed = false;
   
   /**
    * Latch completed when the connection completes or fails
    */
   protected final CountDownLatch connectedLatch = new CountDownLatch(1);

   /**
    * Latch completed when the connection is closed
    */
   protected final CountDownLatch closedLatch = new CountDownLatch(1);
   
   /**
    * The error that caused the connection to fail, if any
    */
   protected Throwable fault = null;
   
   /**
    * Spying enabled
    */
   protected boolean enableSpying = false;
   
   /**
    * Spy output in long format
    */
   protected boolean spyLongOutput = false;
   
   /**
    * Request bundle, encapsulates a request and associated state to be described below
    */
   protected static class RequestBundle {
      /**
       * The CID associated with the request
       */
      public String cid;
      /**
       * The request to be sent
       */
      public NatterRequest request;
      /**
       * The timeout task (which can be cancelled if the request completes) 
       */
      public ScheduledFuture<?> timeoutTask;
      /**
       * Whether the request is to be sent as a one-way request (no response required)
       */
      public boolean oneway;
      /**
       * Telemetry recorded for the request, may be null
       */
      public NatterRequest.SubRequestTelemetryImpl telemetry;
      /**
       * Have we sent the request yet?
       */
      public boolean sent = false;
      
      /**
       * Constructor, simply sets all fields
       */
      public RequestBundle(String cid, NatterRequest request, ScheduledFuture<?> timeoutTask, boolean oneway, NatterRequest.SubRequestTelemetryImpl telemetry) {
         this.cid = cid;
         this.request = request;
         this.timeoutTask = timeoutTask;
         this.oneway = oneway;
         this.telemetry = telemetry;
      }
   }
   
   /**
    * What the connection handler reports to its connection: connected (after the TLS handshake
    * where there is one), each message received, an error, and the close.
    */
   protected interface ConnectionCallbacks {
      void onConnected();

      void onMessage(NatterMessage message);

      void onError(Throwable cause);

      void onClosed();
   }

   /**
    * The Netty configuration handler for the client connection.
    */
   protected static class ConnectionHandler extends SimpleChannelInboundHandler<NatterMessage> {
      protected final ConnectionCallbacks callbacks;
      protected final String name;
      
      public ConnectionHandler(ConnectionCallbacks callbacks, String name) {
         this.callbacks = callbacks;
         this.name = name;
      }
      
      /**
       * Called when the handler's channel becomes "active", that is, when a connection
       * attempt has succeeded
       * 
       * @param ctx The current ChannelHandlerContext
       * @throws Exception 
       */
      @Override
      public void channelActive(ChannelHandlerContext ctx) throws Exception {
         // An SslHandler is only in the pipeline when an SSLEngineFactory was given. In that case
         // the connection counts as connected once the handshake succeeds, not when TCP connects.
         // A failed or timed-out handshake is reported through onError instead.
         final SslHandler sslHandler = ctx.pipeline().get(SslHandler.class);
         if (sslHandler != null) {
            final long startTime = System.currentTimeMillis();
            sslHandler.handshakeFuture().addListener(new GenericFutureListener<Future<Channel>>() {
               @Override
               public void operationComplete(Future<Channel> handshakeFuture) throws Exception {
                  long duration = System.currentTimeMillis() - startTime;
                  boolean success = handshakeFuture.isSuccess();
                  if (logger.isDebugEnabled()) {
                     logger.debug("SSL Handshake: time=" + duration + ", success=" + success);
                  }
                  if (success) {
                     callbacks.onConnected();
                  } else {
                     callbacks.onError(new Exception("SSL negotiation failed"));
                  }
               }
            });
         } else {
            callbacks.onConnected();
            if (logger.isDebugEnabled()) {
               logger.debug("Connected without SSL (" + name + ")");
            }
         }
      }

      /**
       * Callback method for incoming messages
       * 
       * @param ctx The current ChannelHandlerContext
       * @param msg The message
       */
      @Override
      public void channelRead0(ChannelHandlerContext ctx, NatterMessage msg) {
         callbacks.onMessage(msg);
      }

      /**
       * Exception caught in the Netty pipeline. Closes the socket.
       * @param ctx The current ChannelHandlerContext
       * @param cause The exception
       */
      @Override
      public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
         Channel ch = ctx.channel();
         // onError runs before the close so the fault is recorded before channelInactive calls
         // onClosed. onClosed then sees the fault and does not fail the outstanding requests a
         // second time.
         callbacks.onError(cause);
         if (ch != null) {
            ch.close();
         }
      }
      
      /**
       * Called when the connection is closed.
       * @param ctx The channel handler context object, not otherwise used
       */
      @Override
      public void channelInactive(ChannelHandlerContext ctx) {
         callbacks.onClosed();
      }

   }

   /**
    * The constructor, saves the parameters but does not actually start the listener
    * 
    * @param name The connection's human readable name
    * @param domain The domain owning this connection
    * @param serverAddress Internet address to connect to
    * @param group Event loop group for this connection
    * @param sslEngineFactory Function object to construct ssl engines
    * @param connectionStateListener Callback for connection state change
    * @param sslContext Additional information with regard to connection and access to controller
    * e.g. x509 certificate in case of local connection
    */
   protected NatterConnection(
         String name, NatterConnectionFactory domain, InetSocketAddress serverAddress,
         EventLoopGroup group, SSLEngineFactory sslEngineFactory,
         ConnectionStateListener connectionStateListener, Object sslContext) {
      this.name = name;
      this.domain = domain;
      this.serverAddress = serverAddress;
      this.group = group;
      this.sslEngineFactory = sslEngineFactory;
      this.connectionStateListener = connectionStateListener;
      this.sslContext = sslContext;
   }
   
   /**
    * Create local Connection callbacks, these bridge events from the ConnectionHandler to this object
    */
   protected void initialiseConnection() {
      // Local callbacks to allow the handler to communicate with this object
      final ConnectionCallbacks callbacks = new ConnectionCallbacks() {
         /**
          * Called when the connection completes
          */
         @Override
         public void onConnected() {
            if (logger.isDebugEnabled()) {
               logger.debug("Connection completed, flushing pending requests.");
            }
            synchronized (NatterConnection.this) {
               // Only PREPARING is promoted to LIVE. If shutdown or an error has already moved the
               // state on, that state is kept, but queued requests are still flushed.
               if (ConnectionState.PREPARING.equals(state)) {
                  setState(ConnectionState.LIVE);
               }
               flushPendingRequests();
            }
            // The latch opens after the flush, so awaitConnected returns only once the queued
            // requests have been handed to the channel.
            connectedLatch.countDown();
         }

         /**
          * Called when a message is received (parsed into a response object)
          * @param message The message
          */
         @Override
         public void onMessage(NatterMessage message) {
            String cid = message.getHeaders().get("cid");
            if (cid == null) {
               logger.warn("Response did not contain CID, dropping: type=" + message.getHeaders().get("cid"));
               return;
            }
            // Whichever path removes the bundle first owns its completion: the response, the
            // timeout task, cancelRequest or failOutstanding. The others find null and do nothing.
            // The close check follows the removal, so a retiring connection closes when its last
            // response arrives.
            RequestBundle bundle = outstanding.remove(cid);
            maybeCloseIfRetiringAndWorkDone();
            if (bundle == null) {
               // the timeout has fired already
               if (logger.isTraceEnabled()) {
                  logger.trace("Response too late, request already timed out: " + cid);
               }
               return;
            }
            // cancel(false) does not interrupt a timeout task that is already running. Such a task
            // finds the entry gone and does nothing.
            bundle.timeoutTask.cancel(false);
            if (bundle.telemetry != null) {
               bundle.telemetry.recordCompletedTime(Telemetry.SubRequestTelemetry.Outcome.Completed);
               // and record the server's processing time, if reported.
               String processingTime = message.getHeaders().get("tel-spt");
               if (processingTime != null) {
                  try {
                     int spt = Integer.parseInt(processingTime);
                     bundle.telemetry.recordServerProcessingInterval(spt);
                  } catch (NumberFormatException ex) {
                     // At most the first 10 characters of the bad value are logged, e.g.
                     // "12345678901" is logged as "1234567890...".
                     logger.warn("Telemetry: Server Processing Time, invalid format: " + processingTime.substring(0, Math.min(10, processingTime.length())) + (processingTime.length() > 10 ? "..." : ""));
                  }                  
               } else {
                  logger.debug("Telemetry: Server Processing Time missing, talking to an old server?");
               }
            }
            bundle.request.setResponse(message);
         }

         /**
          * Called when an unexpected error occurs on the channel
          * @param cause The exception that occurred
          */
         @Override
         public void onError(Throwable cause) {
            if (logger.isDebugEnabled()) {
               logger.debug("Connection failed: " + cause);
            }
            setFault(cause);
            synchronized (this) {
               // if the connection is still on its way into existence then
               // open the latch and set the connectionFailed flag
               if (ConnectionState.PREPARING.equals(state)) {
                  // Only a failure while PREPARING marks the connection as failed. An error after
                  // LIVE leaves awaitConnected returning true.
                  connectionFailed = true;
                  connectedLatch.countDown();
               }
               // Every error ends in CLOSED, whatever the earlier state.
               setState(ConnectionState.CLOSED);
            }
            // Error all of the outstanding requests and cancel the timeouts.
            failOutstanding(cause);
         }

         /**
          * Called when the remote host closes the connection.
          */
         @Override
         public void onClosed() {
            logger.debug("Connection closed");
            setState(ConnectionState.CLOSED);
            if (domain != null) {
               domain.removeConnection(name);
            }
            // Error all of the outstanding requests and cancel the timeouts.
            if (getFault() == null) {
               failOutstanding(new RemoteConnectionClosedException());
            }
         }
         
         protected void failOutstanding(Throwable cause) {
            if (logger.isDebugEnabled() && !outstanding.isEmpty()) {
               logger.debug("Connection forceably closed, failing outstanding requests: " + cause);
            }
            // Iterating a ConcurrentHashMap's key set tolerates removal during the loop. A null
            // from remove means a response, timeout or cancel completed that request first.
            for (String cid: outstanding.keySet()) {
               RequestBundle bundle = outstanding.remove(cid);
               if (bundle != null) {
                  bundle.timeoutTask.cancel(false);
                  if (bundle.telemetry != null) {
                     bundle.telemetry.recordCompletedTime(Telemetry.SubRequestTelemetry.Outcome.Failed);
                  }
                  bundle.request.setFault(cause);
               }
            }
         }
      };

      // Configure the Netty bootstrap - this is how the connection gets established
      this.bootstrap = new Bootstrap();
      bootstrap.group(group);
      bootstrap.channel(NioSocketChannel.class);
      bootstrap.handler(new ChannelInitializer<SocketChannel>() {
          @Override
          public void initChannel(SocketChannel ch) throws Exception {
              ChannelPipeline pipeline = ch.pipeline();
              // Pipeline order is logging, ssl, spy, frameDecoder, message decoder, encoder,
              // handler. The spy sits after ssl and so sees decrypted bytes. enableSpying and
              // spyLongOutput are read when the channel is initialised, so they only take effect
              // if set before startup.
              pipeline.addLast("loggingHandler", new NDCLoggingHandler(name));
              if (sslEngineFactory != null) {
                 SSLEngine engine = sslEngineFactory.getClientEngine(sslContext);
                 engine.setUseClientMode(true);
                 SslHandler sslHandler = new SslHandler(engine);
                 sslHandler.setHandshakeTimeoutMillis(sslEngineFactory.getHandshakeTimeout());
                 pipeline.addLast("ssl", sslHandler);
              }
              if (enableSpying) {
                 pipeline.addLast("spy", new SpyHandler()
                    .setLongOutput(spyLongOutput));
              }
              // Frames are delimited by NUL bytes and may be at most maxMessageSize bytes long, 3
              // * 1024 * 1024 = 3,145,728 by default. The value is read here at connect time,
              // which is why setMaxMessageSize is refused after NEW.
              pipeline.addLast("frameDecoder", new DelimiterBasedFrameDecoder(maxMessageSize, Delimiters.nulDelimiter()));
              pipeline.addLast("natterMessageDecoder", new NatterMessageCodecs.Decoder());
              pipeline.addLast("natterMessageEncoder", new NatterMessageCodecs.Encoder());
              pipeline.addLast("handler", new ConnectionHandler(callbacks, name));
          }
      });
   }
   
   public static enum HandlerLocation { WIRE, MESSAGE };
   
   /**
    * Insert an object to intercept traffic on the wire - used for deliberate fuzzing
    */
   public void insertFuzzer(HandlerLocation location, String name, ChannelHandler handler) {
      if (null == channel) {
         throw new IllegalStateException("Channel not yet started");
      }
      ChannelPipeline pipeline = channel.pipeline();      
      if (null == pipeline) {
         throw new IllegalStateException("Pipeline not available");
      }
      logger.debug("Adding fuzzing handler: " + name + ", location: "  + location);
      switch (location) {
      case WIRE:
         // The names "frameDecoder" and "handler" must match those added in initChannel. A WIRE
         // handler sees single frames before they are decoded, and a MESSAGE handler sees decoded
         // messages just before the connection handler.
         pipeline.addAfter("frameDecoder", "wireFuzzer-" + name, handler);
         break;
      case MESSAGE:
         pipeline.addBefore("handler", "messageFuzzer-" + name, handler);
         break;
      }
   }
   
   /**
    * Startup the connection. Notice that this will not wait for an established connection,
    * that is decoupled from the startup process.  
    * 
    * @return self
    */
   public NatterConnection startup() {
      if (bootstrap == null) {
         throw new IllegalStateException("Connection not initialised");
      }
      synchronized (this) {
         if (!ConnectionState.NEW.equals(state)) {
            throw new IllegalStateException("Cannot start an already started connection: " + name);
         }
         setState(ConnectionState.PREPARING);
         // The connect is asynchronous. The channel is assigned under the lock so that
         // initiateShutdown sees either no channel, together with state NEW, or the started
         // channel.
         ChannelFuture f = bootstrap.connect(serverAddress);
         channel = f.channel();
         // A connect failure is fired into the pipeline as an exception, so it reaches
         // exceptionCaught and then onError.
         f.addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE);
      }
      return this;
   }
   
   /**
    * Generate a CID for a request
    * @return a new unique id
    */
   protected String nextCid() {
      // The counter starts at 0 and is incremented first, so the first CID is "R-1", then "R-2",
      // and so on.
      return "R-" + nextCid.incrementAndGet();
   }
     
   @Override
   public String sendRequestPrepare(NatterRequest request, long timeoutMillis, boolean oneway, final NatterRequest.SubRequestTelemetryImpl telemetry) {
      NDC.push(name);
      try {
         // Requests are accepted while PREPARING as well as LIVE. They are queued until the
         // connection completes.
         if (!isAlive()) {
            throw new IllegalStateException("Cannot send request in this connection state: " + state, getFault());
         }
         if (telemetry != null) {
            telemetry.recordStartTime();
         }
         final String cid = nextCid();
         // One-way requests carry no CID, so no response can be matched to them. Their entry is
         // released when the write completes.
         if (!oneway) {
            request.setCid(cid);
         } else {
            request.removeCid();
         }
         // if the future is cancelled then the remove will return null and we'll stop
         Runnable task = new Runnable() {
            @Override                  
            public void run() {
               RequestBundle tr = outstanding.remove(cid);
               if (tr != null) {
                  if (tr.telemetry != null) {
                     tr.telemetry.recordCompletedTime(Telemetry.SubRequestTelemetry.Outcome.Failed);
                  }
                  tr.request.setFault(new TimeoutException("AsyncRequest timed out: " + cid));
               }
            }
         };
         // The timeout starts at prepare time, so time spent queued while PREPARING counts against
         // it.
         ScheduledFuture<?> timerTask = domain.scheduleTimerTask(task, timeoutMillis);
         RequestBundle bundle = new RequestBundle(cid, request, timerTask, oneway, telemetry);
         // The bundle must be registered before the CID is returned, because sendRequestExecute
         // and the timeout task look it up by CID.
         outstanding.put(cid, bundle);
         return cid;
      } finally {
         NDC.pop();
      }
   }   
   
   @Override
   public void sendRequestExecute(String cid) throws IllegalArgumentException, IllegalStateException{
      NDC.push(name);
      try {
         RequestBundle bundle = outstanding.get(cid);
         if (bundle == null) {
            throw new IllegalArgumentException("Unknown request: " + cid);
         }
         if (bundle.sent) {
            throw new IllegalStateException("Request already sent: " + cid);
         }
         // sent is set before queueing or writing, so a second execute of the same CID fails even
         // while the first is still queued.
         bundle.sent = true;
         // maybeQueueRequest and flushPendingRequests share the connection's lock. A CID is
         // therefore either queued before the state leaves PREPARING and sent by the flush, or
         // written directly here.
         if (!maybeQueueRequest(cid)) {
            sendRequestReal(bundle);
         }
      } finally {
         NDC.pop();
      }
   }
   
   /**
    * Queue a request if the connection is still PREPARING i.e, sending a request before
    * a connection is established is now permitted through public methods.
    * 
    * @param cid The request's correlation ID
    * @return true if the request was queued, in which case the caller must not send the request message
    */
   protected synchronized boolean maybeQueueRequest(String cid) {
      if (ConnectionState.PREPARING.equals(state)) {
         pendingRequests.add(cid);
         return true;
      }
      return false;
   }
   
   /**
    * Send a request on this connection - invoked via NatterRequest for that request.
    * @param request The request to send
    * @param timeoutMillis The timeout to apply
    * @param oneway Flag to indicate whether the request is one-way (meaning that a response
    * will not be generated)
    */
   @Override
   public String sendRequestPrepare(
         NatterRequest request, long timeoutMillis, boolean oneway) {
      return sendRequestPrepare(request, timeoutMillis, oneway, null);
   }
   
   @Override
   public void cancelRequest(String cid) {
      // The timeout task is left scheduled. When it fires it finds no entry and does nothing.
      RequestBundle removed = outstanding.remove(cid);
      if (logger.isDebugEnabled()) {
         logger.debug("Cancelling request: " + cid + (removed == null ? " (already completed)" : ""));
      }
      if (removed != null && removed.telemetry != null) {
         removed.telemetry.recordCompletedTime(Telemetry.SubRequestTelemetry.Outcome.Failed);
      }
      // Cancelling the last outstanding request lets a retiring connection close.
      maybeCloseIfRetiringAndWorkDone();
   }
   
   /**
    * Flush any queued requests now that the connection is live (well, or just borked, so we are no
    * longer in the PREPARING state).
    */
   protected synchronized void flushPendingRequests() {
      // Flushing is skipped while PREPARING. In any other state, queued requests are written.
      if (ConnectionState.PREPARING.equals(state)) {
         return;
      }
      Iterator<String> itr = pendingRequests.iterator();
      while (itr.hasNext()) {
         String cid = itr.next();
         // Each CID is removed before it is sent, so a queued request is written at most once.
         itr.remove();
         sendRequestReal(cid);
      }
   }
   
   /**
    * Send the request, retrieving the request bundle for it.
    * @param cid The request's correlation ID
    */
   protected void sendRequestReal(String cid) {
      RequestBundle bundle = outstanding.get(cid);
      if (bundle == null) {
         // A missing bundle means the request timed out or was cancelled while it was queued.
         logger.debug("Request has timed out before it was sent: " + cid);
         return;
      }
      sendRequestReal(bundle);
   }

   /**
    * Send the request
    * @param bundle The request information
    */
   protected void sendRequestReal(final RequestBundle bundle) {
      if (bundle.telemetry != null) {
         bundle.telemetry.recordConnectedTime();
      }
      
      final String cid = bundle.cid;
      Map<String,String> message = bundle.request.getRequest().getBody();
      PreProcessOutgoingRequestCallback preProcessOutgoingRequestCallback = bundle.request.getRequest().getPreProcessOutgoingRequestCallback();
      if (null != preProcessOutgoingRequestCallback) {
         // The callback may change the body map before it is written and receives the connection's
         // sslContext.
         preProcessOutgoingRequestCallback.preprocessMessage(sslContext, message);
      }
      channel.writeAndFlush(bundle.request.getRequest()).addListener(new ChannelFutureListener() {
         @Override
         public void operationComplete(ChannelFuture future) throws Exception {            
            // The entry is looked up again because a response, timeout or cancel may have removed
            // it while the write was in progress.
            RequestBundle current = outstanding.get(cid);
            // if the timing is just wrong then onMessage may have cleared this down already 
            if (current == null) {
               if (logger.isTraceEnabled()) {
                  logger.trace("Send took too long, request already timed out: " + cid);
               }
               return;
            }
            // The sent time is recorded only for a successful write.
            if (current.telemetry != null && future.isSuccess()) {
               current.telemetry.recordSentTime();
            }
            // One-way requests never get a response, so the write completing is their completion.
            // setResponse(null) signals that completion to the request.
            if (current.oneway) {
               // clean up now unless the response handler did it for us
               outstanding.remove(cid);
               current.timeoutTask.cancel(false);
               if (!future.isSuccess()) {
                  current.request.setFault(new IOException("Oneway write failed", future.cause()));
               }
               if (current.telemetry != null) {
                  current.telemetry.recordCompletedTime(Telemetry.SubRequestTelemetry.Outcome.Completed);
               }
               current.request.setResponse(null);
               maybeCloseIfRetiringAndWorkDone();
            } 
         }
      });
   }
   
   /**
    * Initiate shutdown, if there are no outstanding requests then the channel is closed immediately
    * unless the state is NEW, in which case it sets the CLOSED state but there is no channel to close
    */
   public void initiateShutdown() {
      NDC.push(name);
      try {
         try {
            synchronized (this) {  
               if (ConnectionState.RETIRING.equals(state) || ConnectionState.CLOSED.equals(state)) {
                  if (ConnectionState.CLOSED.equals(state)) {
                     closedLatch.countDown();
                  }
                  return;
               }
               // No channel means startup was never called. The state goes straight to CLOSED and
               // there is nothing to close.
               if (channel == null) {
                  setState(ConnectionState.CLOSED);
                  closedLatch.countDown();
                  if (logger.isDebugEnabled()) {
                     logger.debug("Connection closed (was not open)");
                  }
                  return;
               }
               setState(ConnectionState.RETIRING);
               if (logger.isDebugEnabled()) {
                  logger.debug("Connection retired, will close when outstanding operations are complete");
               }
            }
         } finally {
            // The check runs in finally, so a connection with nothing outstanding starts closing
            // as soon as it becomes RETIRING.
            maybeCloseIfRetiringAndWorkDone();
         }
      } finally {
         NDC.pop();
      }
   }
   
   /**
    * If shutdown has been initiated (at some point) then the connection will now be closed due to the
    * lack of outstanding requests to shutdown. This method does that last bit of work to ensure that
    * the connection is closed
    */
   protected void maybeCloseIfRetiringAndWorkDone() {
      NDC.push(name);
      try {
         // Closing happens only when RETIRING and nothing is outstanding. Every path that removes
         // an entry calls this method, so the last completion triggers the close.
         if (!ConnectionState.RETIRING.equals(state) || outstanding.size() > 0) {
            return;
         } 
         if (logger.isDebugEnabled()) {
            logger.debug("Closing channel: source=" + channel.localAddress());
         }
         channel.close().addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
               // CLOSED is set and awaitShutdown released only after the channel close has
               // completed.
               setState(ConnectionState.CLOSED);
               if (logger.isDebugEnabled()) {
                  logger.debug("Client channel closed: source=" + future.channel().localAddress());
               }
               closedLatch.countDown();
            }
         });
      } finally {
         NDC.pop();
      }
   }

   /**
    * This method waits for the connection to have completely finished shutting down.
    * 
    * @param timeout How long to wait
    * @return whether the shutdown completes inside the timeout
    * @throws InterruptedException 
    */
   public boolean awaitShutdown(long timeout) throws InterruptedException {
      return closedLatch.await(timeout, TimeUnit.MILLISECONDS);
   }
   
   /**
    * Wait for the connection to complete
    * @param timeout the time to wait in milliseconds
    * @return true if the connection completed, otherwise false
    * @throws InterruptedException on thread interrupt
    */
   public boolean awaitConnected(long timeout) throws InterruptedException {
      // The result is true only if the latch opened within the timeout and the attempt did not
      // fail while PREPARING.
      return connectedLatch.await(timeout, TimeUnit.MILLISECONDS) && !connectionFailed;
   }
   
   /**
    * @return the connection state
    */
   public ConnectionState getState() {
      return this.state;
   }
   
   /**
    * Change the current state
    * @param newState the new state
    */
   protected synchronized void setState(ConnectionState newState) {
      ConnectionState oldState = state;
      state = newState;
      // The listener is told only of real changes and is called while the connection's lock is
      // held.
      if (connectionStateListener != null && !oldState.equals(newState)) {
         connectionStateListener.stateChanged(newState);
      }
   }
   
   /**
    * @return whether we are in a state where we can make requests
    */
   public boolean isAlive() {
      return ConnectionState.PREPARING.equals(state) || ConnectionState.LIVE.equals(state);
   }
   
   /** 
    * @return the Human readable name of the connection
    */
   @Override
   public String getName() {
      return name;
   }

   /**
	 * @return the enableSpying
	 */
	public boolean isEnableSpying() {
		return enableSpying;
	}

	/**
	 * @param enableSpying the enableSpying to set
	 */
	public NatterConnection setEnableSpying(boolean enableSpying) {
		this.enableSpying = enableSpying;
		return this;
	}
	
	/**
	 * @return whether to use long-format output
	 */
	public boolean isSpyLongOutput() {
		return spyLongOutput;
	}

	/**
	 * @param spyLongOutput whether to use long-format output
	 */
	public NatterConnection setSpyLongOutput(boolean spyLongOutput) {
		this.spyLongOutput = spyLongOutput;
		return this;
	}
	
	/**
    * @return the current max message size (in bytes).
    */
   public int getMaxMessageSize() {
      return maxMessageSize;
   }

   /**
    * @param maxMessageSize set the new max message size (in bytes)
    * @throws IllegalStateException if the current state is not NEW
    * @return the NatterConnection, useful for chaining
    */
   protected NatterConnection setMaxMessageSize(int maxMessageSize)
         throws IllegalStateException {
      // Fail if the connection has already been started.
      if (ConnectionState.NEW != getState()) {
         throw new IllegalStateException(
               "Cannot change max message size once the connection is being used.");
      }
      this.maxMessageSize = maxMessageSize;
      return this;
   }

   public Throwable getFault() {
      return fault;
   }

   protected void setFault(Throwable fault) {
      this.fault = fault;
   }

}
