/*
 * Keeps one client connection to a server over Netty and matches requests to their responses.
 * initialiseConnection builds the bootstrap and pipeline, and startup then connects.
 * sendRequestPrepare records a request in the outstanding map under a generated cid and starts its
 * timeout timer. sendRequestExecute then writes it, or queues it while the connection is still
 * PREPARING. Responses, timeouts, cancels and failures each remove the request's entry, and
 * whichever removes it first settles the request. State runs NEW, PREPARING, LIVE, RETIRING,
 * CLOSED; a retiring connection closes its channel once outstanding is empty, and two latches let
 * callers wait for connect and close.
 */
package com.vmware.vdi.lmv.natter.natter;

import com.vmware.vdi.lmv.natter.util.NDCLoggingHandler;
import com.vmware.vdi.lmv.natter.util.SpyHandler;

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

import org.apache.log4j.Logger;
import org.apache.log4j.NDC;
import org.jboss.netty.bootstrap.ClientBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelFactory;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.channel.ChannelHandler;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.ChannelPipelineFactory;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;
import org.jboss.netty.handler.codec.frame.DelimiterBasedFrameDecoder;
import org.jboss.netty.handler.codec.frame.Delimiters;
import org.jboss.netty.handler.ssl.ImmediateExecutor;
import org.jboss.netty.handler.ssl.SslHandler;

/**
 * Client-side API for maintaining a stateful connection to a server
 *
 */
public class NatterConnection implements SendableConnection {
   /**
    * Connection state enum
    */
   public enum ConnectionState {
      /**
       * Listed in lifecycle order; isAlive treats only PREPARING and LIVE as able to accept new
       * requests.
       */
      NEW, PREPARING, LIVE, RETIRING, CLOSED
   }

   private static final Logger logger = Logger.getLogger(NatterConnection.class);

   /**
    * Volatile because it is written under the connection lock from Netty threads but read without
    * a lock in isAlive, getState and maybeCloseIfRetiringAndWorkDone.
    */
   protected volatile ConnectionState state = ConnectionState.NEW;
   /**
    * Pushed as NDC logging context by most public methods and passed to the domain's
    * removeConnection when the channel closes.
    */
   protected final String name;

   /**
    * Largest frame the delimiter decoder accepts, 2 * 1024 * 1024 = 2097152 bytes; it is read when
    * a pipeline is built, which is why setMaxMessageSize only allows changes in NEW.
    */
   protected int maxMessageSize = 2 * 1024 * 1024;

   /**
    * Supplies the Netty timer for the SSL handshake timeout, schedules request timeouts, and is
    * told when the connection closes.
    */
   protected final NatterConnectionFactory domain;
   protected final InetSocketAddress serverAddress;
   protected final ChannelFactory factory;
   protected final SSLEngineFactory sslEngineFactory;
   protected final ConnectionStateListener connectionStateListener;

   /**
    * Set by initialiseConnection; startup throws while it is still null.
    */
   protected ClientBootstrap bootstrap = null;
   /**
    * Assigned by startup and null before that, which insertFuzzer and initiateShutdown both check.
    */
   protected Channel channel;

   /**
    * Feeds nextCid; incrementAndGet means the first id handed out is "R-1".
    */
   protected final AtomicInteger nextCid = new AtomicInteger(0);
   /**
    * Holds every prepared request not yet answered, timed out, cancelled or failed; an empty map
    * is what lets a retiring connection close.
    */
   protected final Map<String, RequestBundle> outstanding = new ConcurrentHashMap<String, RequestBundle>();
   /**
    * Cids executed while PREPARING, sent in insertion order by flushPendingRequests once the
    * connection is up.
    */
   protected final Queue<String> pendingRequests = new ConcurrentLinkedQueue<String>();

   /**
    * Set only when a failure arrives during PREPARING, so awaitConnected returns false even though
    * connectedLatch was released.
    */
   protected boolean connectionFailed = false;
   /**
    * Released by a successful connect or by a failure during PREPARING.
    */
   protected final CountDownLatch connectedLatch = new CountDownLatch(1);
   /**
    * Released when the channel close completes, or directly by initiateShutdown when the
    * connection is already closed or never started.
    */
   protected final CountDownLatch closedLatch = new CountDownLatch(1);

   /**
    * Last failure reported through the callback; closed() uses its presence to skip a second round
    * of failing requests, and sendRequestPrepare attaches it as the cause of its rejection.
    */
   protected Throwable fault = null;

   protected boolean enableSpying = false;
   protected boolean spyLongOutput = false;

   /**
    * Bookkeeping for one request from prepare until it settles; sent stops a second execute, and
    * timeoutTask is cancelled when a response or failure gets there first.
    */
   protected static class RequestBundle {
      public String cid;
      public NatterRequest request;
      public ScheduledFuture<?> timeoutTask;
      public boolean oneway;
      public boolean sent = false;
      public NatterRequest.SubRequestTelemetryImpl telemetry;

      public RequestBundle(final String cid, final NatterRequest request, final ScheduledFuture<?> timeoutTask, final boolean oneway, final NatterRequest.SubRequestTelemetryImpl telemetry) {
         this.cid = cid;
         this.request = request;
         this.timeoutTask = timeoutTask;
         this.oneway = oneway;
         this.telemetry = telemetry;
      }
   }

   /**
    * Last handler in the pipeline, turning Netty channel events into calls on the connection's
    * callback.
    */
   protected static class ConnectionHandler extends SimpleChannelUpstreamHandler {
      protected final ConnectionCallback cc;
      protected final String name;

      public ConnectionHandler(final ConnectionCallback cc, final String name) {
         this.cc = cc;
         this.name = name;
      }

      @Override
      public void channelConnected(final ChannelHandlerContext ctx, final ChannelStateEvent stateEvent) {
         // With SSL, connected is reported only after the handshake finishes, so queued requests
         // are never written before encryption is in place.
         final SslHandler sslHandler = (SslHandler) ctx.getPipeline().get(SslHandler.class);
         if (sslHandler != null) {
            final long startTime = System.currentTimeMillis();
            sslHandler.handshake().addListener(new ChannelFutureListener() {
               @Override
               public void operationComplete(final ChannelFuture future) throws Exception {
                  final long time = System.currentTimeMillis() - startTime;
                  final boolean result = future.isSuccess();
                  if (logger.isDebugEnabled()) {
                     logger.debug("SSL Handshake: time=" + time + ", success=" + result);
                  }

                  if (result) {
                     cc.connected();
                  } else {
                     // A failed handshake is reported as a failure, which closes the connection
                     // and fails all outstanding requests.
                     cc.failed(new Exception("SSL negotiation failed"));
                  }
               }
            });
         } else {
            cc.connected();
            if (logger.isDebugEnabled()) {
               logger.debug("Connected without SSL (" + name + ")");
            }
         }
      }

      @Override
      public void messageReceived(final ChannelHandlerContext ctx, final MessageEvent messageEvent) {
         // The decoder stage before this handler produces NatterMessage objects, so the cast
         // depends on that pipeline order.
         final NatterMessage m = (NatterMessage) messageEvent.getMessage();
         cc.messageReceived(m);
      }

      @Override
      public void exceptionCaught(final ChannelHandlerContext ctx, final ExceptionEvent event) {
         final Channel channel = ctx.getChannel();
         // The failure is reported before the close, so requests get the real cause and the later
         // channelClosed sees a fault and does not fail them again.
         cc.failed(event.getCause());
         if (channel != null) {
            channel.close();
         }
      }

      @Override
      public void channelClosed(final ChannelHandlerContext ctx, final ChannelStateEvent stateEvent) {
         cc.closed();
      }
   }

   protected NatterConnection(final String name, final NatterConnectionFactory domain, final InetSocketAddress serverAddress, final ChannelFactory factory, final SSLEngineFactory sslEngineFactory, final ConnectionStateListener connectionStateListener) {
      this.name = name;
      this.domain = domain;
      this.serverAddress = serverAddress;
      this.factory = factory;
      this.sslEngineFactory = sslEngineFactory;
      this.connectionStateListener = connectionStateListener;
   }

   /**
    * Must run before startup; peer is handed to the SSL engine factory each time a pipeline is
    * built.
    */
   protected void initialiseConnection(final Object peer) {
      final ConnectionCallback callback = new ConnectionCallback() {
         @Override
         public void connected() {
            if (logger.isDebugEnabled()) {
               logger.debug("Connection completed, flushing pending requests.");
            }
            // Held under the connection lock, like maybeQueueRequest, so every request queued
            // while PREPARING is drained here and later ones see LIVE and go straight to the
            // channel.
            synchronized (NatterConnection.this) {
               // Only a PREPARING connection becomes LIVE, so one already retiring keeps that
               // state, though its queue is still flushed.
               if (ConnectionState.PREPARING.equals(state)) {
                  setState(ConnectionState.LIVE);
               }
               flushPendingRequests();
            }
            connectedLatch.countDown();
         }

         @Override
         public void messageReceived(final NatterMessage m) {
            final String cid = m.getHeaders().get("cid");
            if (cid == null) {
               logger.warn("Response did not contain CID, dropping: type=" + m.getHeaders().get("cid"));
               return;
            }

            // Removal comes first so a second response for the same cid finds nothing and is
            // dropped as late; the retire check follows because this may have been the last
            // outstanding request.
            final RequestBundle req = outstanding.remove(cid);
            maybeCloseIfRetiringAndWorkDone();
            if (req == null) {
               if (logger.isTraceEnabled()) {
                  logger.trace("Response too late, request already timed out: " + cid);
               }
               return;
            }

            // The timer is cancelled without interruption; if it already fired, it found no entry
            // and did nothing.
            req.timeoutTask.cancel(false);
            if (req.telemetry != null) {
               req.telemetry.recordCompletedTime(Telemetry.SubRequestTelemetry.Outcome.Completed);

               // The server's processing time header is parsed as an int, so "15" records 15; a
               // bad value is logged cut to 10 characters, with "..." added when it was longer.
               final String spt = m.getHeaders().get("tel-spt");
               if (spt != null) {
                  try {
                     final int intSPT = Integer.parseInt(spt);
                     req.telemetry.recordServerProcessingInterval(intSPT);
                  } catch (NumberFormatException nfe) {
                     logger.warn("Telemetry: Server Processing Time, invalid format: " + spt.substring(0, Math.min(10, spt.length())) + (spt.length() > 10 ? "..." : ""));
                  }
               } else {
                  logger.debug("Telemetry: Server Processing Time missing, talking to an old server?");
               }
            }

            req.request.setResponse(m);
         }

         @Override
         public void failed(final Throwable e) {
            if (logger.isDebugEnabled()) {
               logger.debug("Connection failed: " + e);
            }

            // The fault is stored before the state turns CLOSED, so the closed callback that
            // follows the channel close sees it and skips its own round of failures.
            setFault(e);
            synchronized (this) {
               // Only a failure during PREPARING releases connectedLatch with connectionFailed
               // set, making awaitConnected return false.
               if (ConnectionState.PREPARING.equals(state)) {
                  connectionFailed = true;
                  connectedLatch.countDown();
               }
               setState(ConnectionState.CLOSED);
            }
            failOutstanding(e);
         }

         @Override
         public void closed() {
            logger.debug("Connection closed");

            setState(ConnectionState.CLOSED);

            // Closing the channel always reaches this path, so the domain forgets the connection
            // however it ended.
            if (domain != null) {
               domain.removeConnection(name);
            }

            // A close with no earlier fault is reported to waiting requests as a remote close.
            if (getFault() == null) {
               failOutstanding(new RemoteConnectionClosedException());
            }
         }

         // Removes each entry, cancels its timer, marks telemetry Failed and faults the request; a
         // null from remove means a response, timeout or cancel settled that entry first.
         protected void failOutstanding(final Throwable e) {
            if (logger.isDebugEnabled() && !outstanding.isEmpty()) {
               logger.debug("Connection forceably closed, failing outstanding requests: " + e);
            }
            for (final String cid : outstanding.keySet()) {
               final RequestBundle req = outstanding.remove(cid);
               if (req != null) {
                  req.timeoutTask.cancel(false);
                  if (req.telemetry != null) {
                     req.telemetry.recordCompletedTime(Telemetry.SubRequestTelemetry.Outcome.Failed);
                  }
                  req.request.setFault(e);
               }
            }
         }
      };
      // Pipeline order is logging, optional SSL, optional spy, NUL-delimited framing, message
      // decoder, encoder and the handler; insertFuzzer relies on the names frameDecoder and
      // handler.
      bootstrap = new ClientBootstrap(factory);
      bootstrap.setPipelineFactory(new ChannelPipelineFactory() {
         @Override
         public ChannelPipeline getPipeline() throws Exception {
            final ChannelPipeline pipeline = Channels.pipeline();

            pipeline.addLast("loggingHandler", new NDCLoggingHandler(name));

            if (sslEngineFactory != null) {
               // Each pipeline gets a fresh client-mode engine; the handshake timeout uses the
               // domain's Netty timer, so SSL needs a non-null domain.
               final SSLEngine clientEngine = sslEngineFactory.getClientEngine(peer);
               clientEngine.setUseClientMode(true);
               final SslHandler sslHandler = new SslHandler(clientEngine, SslHandler.getDefaultBufferPool(), false, ImmediateExecutor.INSTANCE, domain.getNettyTimer(), sslEngineFactory.getHandshakeTimeout());
               sslHandler.setCloseOnSSLException(true);
               pipeline.addLast("ssl", sslHandler);
            }

            if (enableSpying) {
               pipeline.addLast("spy", new SpyHandler().setLongOutput(spyLongOutput));
            }

            // Splits the inbound stream at each NUL byte; a frame longer than maxMessageSize is
            // rejected by the decoder.
            pipeline.addLast("frameDecoder", new DelimiterBasedFrameDecoder(maxMessageSize, Delimiters.nulDelimiter()));

            pipeline.addLast("natterMessageDecoder", new NatterMessageCodecs.Decoder());
            pipeline.addLast("natterMessageEncoder", new NatterMessageCodecs.Encoder());

            pipeline.addLast("handler", new ConnectionHandler(callback, name));

            return pipeline;
         }
      });
   }

   /**
    * Selects where insertFuzzer places its handler in the pipeline.
    */
   public static enum HandlerLocation {
      WIRE, MESSAGE
   }

   /**
    * Needs the channel from startup; the name is prefixed with the location so handlers placed at
    * different points don't clash.
    */
   public void insertFuzzer(final HandlerLocation location, final String fuzzerName, final ChannelHandler theFuzzer) {
      if (null == channel) {
         throw new IllegalStateException("Channel not yet started");
      }
      final ChannelPipeline pipeline = channel.getPipeline();
      if (null == pipeline) {
         throw new IllegalStateException("Pipeline not available");
      }
      logger.debug("Adding fuzzing handler: " + fuzzerName + ", location: " + location);
      switch (location) {
         case WIRE:
            // Right after the frame decoder
            pipeline.addAfter("frameDecoder", "wireFuzzer-" + fuzzerName, theFuzzer);
            break;
         case MESSAGE:
            // Between the decoder and handler
            pipeline.addBefore("handler", "messageFuzzer-" + fuzzerName, theFuzzer);
            break;
         default:
            break;
      }
   }

   /**
    * Allowed once, from NEW only; the connect is asynchronous, and its result arrives later
    * through ConnectionHandler.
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
         channel = bootstrap.connect(serverAddress).getChannel();
      }

      return this;
   }

   protected String nextCid() {
      // For example, the third call returns "R-3".
      return "R-" + nextCid.incrementAndGet();
   }

   @Override
   public String sendRequestPrepare(final NatterRequest request, final long timeoutMilliseconds, final boolean oneway, final NatterRequest.SubRequestTelemetryImpl telemetry) {
      NDC.push(name);
      try {
         if (!isAlive()) {
            // NEW, RETIRING and CLOSED connections reject new requests, with the last fault as the
            // cause.
            throw new IllegalStateException("Cannot send request in this connection state: " + state, getFault());
         }

         if (telemetry != null) {
            telemetry.recordStartTime();
         }

         final String cid = nextCid();

         // Oneway requests carry no cid header, so no response can match them; they settle when
         // their write completes.
         if (!oneway) {
            request.setCid(cid);
         } else {
            request.removeCid();
         }

         final Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
               // The timeout acts only if the entry is still present; an earlier response, cancel
               // or failure leaves it nothing to do.
               final RequestBundle req = outstanding.remove(cid);
               if (req != null) {
                  if (req.telemetry != null) {
                     req.telemetry.recordCompletedTime(Telemetry.SubRequestTelemetry.Outcome.Failed);
                  }
                  req.request.setFault(new TimeoutException("AsyncRequest timed out: " + cid));
               }
            }
         };
         final ScheduledFuture<?> cancel = domain.scheduleTimerTask(timeoutRunnable, timeoutMilliseconds);

         final RequestBundle req = new RequestBundle(cid, request, cancel, oneway, telemetry);
         outstanding.put(cid, req);

         return cid;
      } finally {
         NDC.pop();
      }
   }

   @Override
   public void sendRequestExecute(final String cid) throws IllegalArgumentException, IllegalStateException {
      NDC.push(name);
      try {
         final RequestBundle req = outstanding.get(cid);
         if (req == null) {
            throw new IllegalArgumentException("Unknown request: " + cid);
         }
         if (req.sent) {
            throw new IllegalStateException("Request already sent: " + cid);
         }

         // Marked before queueing, so a second execute throws even while the first is still
         // waiting in the queue.
         req.sent = true;

         final boolean queue = maybeQueueRequest(cid);
         if (!queue) {
            sendRequestReal(req);
         }
      } finally {
         NDC.pop();
      }
   }

   /**
    * Synchronized with connected() and flushPendingRequests so a cid is either queued before the
    * flush drains the queue or sent directly afterwards.
    */
   protected synchronized boolean maybeQueueRequest(final String cid) {
      if (ConnectionState.PREPARING.equals(state)) {
         pendingRequests.add(cid);
         return true;
      }
      return false;
   }

   @Override
   public String sendRequestPrepare(final NatterRequest request, final long timeoutMilliseconds, final boolean oneway) {
      return sendRequestPrepare(request, timeoutMilliseconds, oneway, null);
   }

   @Override
   public void cancelRequest(final String cid) {
      // Removing the entry makes any later response, timeout or write completion for this cid find
      // nothing and ignore it.
      final RequestBundle req = outstanding.remove(cid);

      if (logger.isDebugEnabled()) {
         logger.debug("Cancelling request: " + cid + (req == null ? " (already completed)" : ""));
      }

      if (req != null) {
         if (req.telemetry != null) {
            req.telemetry.recordCompletedTime(Telemetry.SubRequestTelemetry.Outcome.Failed);
         }
      }

      // A cancel can remove the last outstanding request, so a retiring connection may close here.
      maybeCloseIfRetiringAndWorkDone();
   }

   protected synchronized void flushPendingRequests() {
      if (ConnectionState.PREPARING.equals(state)) {
         return; // We're still in prepare phase (ssl), won't flush yet.
      }

      // Each cid is removed from the queue before it is sent, so no request is written twice.
      for (final Iterator<String> iterator = pendingRequests.iterator(); iterator.hasNext();) {
         final String cid = iterator.next();
         iterator.remove();
         sendRequestReal(cid);
      }
   }

   protected void sendRequestReal(final String cid) {
      // Looked up again because a queued request may have timed out or been cancelled while
      // waiting.
      final RequestBundle req = outstanding.get(cid);
      if (req == null) {
         logger.debug("Request has timed out before it was sent: " + cid);
         return;
      }

      sendRequestReal(req);
   }

   protected void sendRequestReal(final RequestBundle req) {
      if (req.telemetry != null) {
         req.telemetry.recordConnectedTime();
      }

      final String cid = req.cid;
      // The write is asynchronous; for normal requests the listener only records telemetry, and
      // completion comes with the response.
      channel.write(req.request.getRequest()).addListener(new ChannelFutureListener() {
         @Override
         public void operationComplete(final ChannelFuture future) throws Exception {
            final RequestBundle req = outstanding.get(cid);
            if (req == null) {
               if (logger.isTraceEnabled()) {
                  logger.trace("Send took too long, request already timed out: " + cid);
               }
               return;
            }

            if (req.telemetry != null && future.isSuccess()) {
               req.telemetry.recordSentTime();
            }

            // Oneway requests settle when their write completes: the entry is removed, the timer
            // cancelled, a failed write becomes an IOException fault, and setResponse(null) is
            // called.
            if (req.oneway) {
               outstanding.remove(cid);
               req.timeoutTask.cancel(false);
               if (!future.isSuccess()) {
                  req.request.setFault(new IOException("Oneway write failed", future.getCause()));
               }
               if (req.telemetry != null) {
                  req.telemetry.recordCompletedTime(Telemetry.SubRequestTelemetry.Outcome.Completed);
               }
               req.request.setResponse(null);
               maybeCloseIfRetiringAndWorkDone();
            }
         }
      });
   }

   /**
    * Calls made while RETIRING just return, and calls made when CLOSED release closedLatch. A
    * never-started connection goes straight to CLOSED. Otherwise the state becomes RETIRING, and
    * the finally block closes at once if nothing is outstanding.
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
            maybeCloseIfRetiringAndWorkDone();
         }
      } finally {
         NDC.pop();
      }
   }

   /**
    * Called after every removal from outstanding; it does something only while RETIRING with an
    * empty map, and it reaches CLOSED only after the channel close completes.
    */
   protected void maybeCloseIfRetiringAndWorkDone() {
      NDC.push(name);
      try {
         if (!ConnectionState.RETIRING.equals(state)) {
            return;
         }
         if (outstanding.size() > 0) {
            return;
         }

         if (logger.isDebugEnabled()) {
            logger.debug("Closing channel: source=" + channel.getLocalAddress());
         }

         channel.close().addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(final ChannelFuture future) throws Exception {
               setState(ConnectionState.CLOSED);
               if (logger.isDebugEnabled()) {
                  logger.debug("Client channel closed: source=" + future.getChannel().getLocalAddress());
               }
               closedLatch.countDown();
            }
         });
      } finally {
         NDC.pop();
      }
   }

   /**
    * True if the close finished within the timeout.
    */
   public boolean awaitShutdown(final long timeoutMilliseconds) throws InterruptedException {
      return closedLatch.await(timeoutMilliseconds, TimeUnit.MILLISECONDS);
   }

   public boolean awaitConnected(final long timeoutMilliseconds) throws InterruptedException {
      // False on a timeout or when the connect failed during PREPARING.
      return connectedLatch.await(timeoutMilliseconds, TimeUnit.MILLISECONDS) && !connectionFailed;
   }

   public ConnectionState getState() {
      return state;
   }

   /**
    * The listener is called while the lock is held, and only on a real change, so setting CLOSED
    * twice notifies once.
    */
   protected synchronized void setState(final ConnectionState state) {
      final ConnectionState prevState = this.state;
      this.state = state;

      if (connectionStateListener != null && !prevState.equals(state)) {
         connectionStateListener.stateChanged(state);
      }
   }

   public boolean isAlive() {
      return ConnectionState.PREPARING.equals(state) || ConnectionState.LIVE.equals(state);
   }

   @Override
   public String getName() {
      return name;
   }

   public boolean isEnableSpying() {
      return enableSpying;
   }

   public NatterConnection setEnableSpying(final boolean enableSpying) {
      this.enableSpying = enableSpying;
      return this;
   }

   public boolean isSpyLongOutput() {
      return spyLongOutput;
   }

   public NatterConnection setSpyLongOutput(final boolean spyLongOutput) {
      this.spyLongOutput = spyLongOutput;
      return this;
   }

   public int getMaxMessageSize() {
      return maxMessageSize;
   }

   /**
    * Allowed only in NEW, because the frame decoder reads the size when the connection starts.
    */
   protected NatterConnection setMaxMessageSize(final int maxMessageSize) throws IllegalStateException {
      if (ConnectionState.NEW != getState()) {
         throw new IllegalStateException("Cannot change max message size once the connection is being used.");
      }

      this.maxMessageSize = maxMessageSize;
      return this;
   }

   public Throwable getFault() {
      return fault;
   }

   protected void setFault(final Throwable fault) {
      this.fault = fault;
   }

   /**
    * Receives each new state from setState as it changes.
    */
   public static interface ConnectionStateListener {
      void stateChanged(ConnectionState newState);
   }
}
