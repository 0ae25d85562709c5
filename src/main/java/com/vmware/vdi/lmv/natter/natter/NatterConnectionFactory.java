package com.vmware.vdi.lmv.natter.natter;

import com.vmware.vdi.logger.Logger;

import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Central factory used for creating and managing connections to different domain
 * server processes.
 */
public class NatterConnectionFactory
{
	
   /**
    * Logging handler
    */
   public static final Logger log = Logger.getLogger(NatterConnectionFactory.class);
	
   /**
    * The shared event loop group which brings networking resources into the connection.
    */
   protected final EventLoopGroup eventLoopGroup;

   /**
    * Set when the group is shared externally and should not be managed as part of the
    * factory.
    */
   protected final boolean externalGroup;
	
   /**
    * The factory which creates optional SSL engines for securing connections
    */
   protected final SSLEngineFactory sslEngineFactory;

   /**
    * The maximum message size, in bytes, for this connection.
    */
   protected int maxMessageSize = NatterMessageCodecs.DEFAULT_MAX_MESSAGE_SIZE;
	
   /**
    * The timer scheduling resources
    */
   protected final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
   
   /**
    * The list of control connections issued from this factory
    */
   protected final Map<String,NatterConnection> connections = Collections.synchronizedMap(new WeakHashMap<String,NatterConnection>());
   
   /** 
    * The id source for connections.
    */
   protected final AtomicLong id = new AtomicLong(0);

   /**
    * Only created when the factory builds its own event loop group; it stays null when an external
    * group is supplied, and release() only touches it in that case.
    */
   private ExecutorService threadPool;
   
   /**
    * Default constructor.
    */
   public NatterConnectionFactory() {
      this(null, null);
   }
   
   /**
    * Constructor which initialises an SSL engine factory to apply
    * SSL to the connections made via this factory.
    * 
    * @param sslEngineFactory
    */
   public NatterConnectionFactory(SSLEngineFactory sslEngineFactory) {
      this(sslEngineFactory, null);
   }
   
   /**
    * Constructor which initialises an SSL engine factory to apply
    * SSL to the connections made via this factory and which would use
    * the supplied event loop group.
    * 
    * @param sslEngineFactory The implementation which can provide SSL engines.
    * @param eventLoopGroup the event loop group which should be used.
    */
   public NatterConnectionFactory(SSLEngineFactory sslEngineFactory, EventLoopGroup eventLoopGroup) {
      this.sslEngineFactory = sslEngineFactory;
      if (eventLoopGroup == null) {
         this.threadPool =  Executors.newCachedThreadPool();
         // The group runs its event loops on the cached pool above, so release() shuts both down
         // together.
         this.eventLoopGroup = new NioEventLoopGroup(0, threadPool); //auto-sized number of threads
         externalGroup = false;
      } else {
         this.eventLoopGroup = eventLoopGroup;
         // An external group is never shut down by this factory; its owner stays responsible for
         // it.
         externalGroup = true;
      }
   }
   
   /**
    * Create a new domain connection to the specified endpoint.
    * 
    * @param endpoint The address to connect to.
    * 
    * @return The new connection
    */
   public NatterConnection createConnection(InetSocketAddress endpoint) {
      return createConnection(endpoint, null, null);
   }
      
   /**
    * Create a new domain connection to the specified endpoint.
    * 
    * @param endpoint The address to connect to.
    * @param stateListener state listener to monitor for interesting state transitions
    * 
    * @return The new connection
    */
   public NatterConnection createConnection(
         InetSocketAddress endpoint, 
         NatterConnection.ConnectionStateListener stateListener) {
      return createConnection(endpoint, stateListener, null);
   }
      
   /**
    * Create a new domain connection to the specified endpoint.
    * 
    * @param endpoint The address to connect to.
    * @param stateListener state listener to monitor for interesting state transitions
    * @param context associated information that may be needed to manage logically
    *                associated connections together. This object is passed into
    *                the constructor of the connection for these purposes.
    * 
    * @return The new connection
    */
   public NatterConnection createConnection(InetSocketAddress endpoint, 
         NatterConnection.ConnectionStateListener stateListener,
         Object context) {
      
      String name = endpoint.toString() + "-" + id.incrementAndGet();
      NatterConnection connection = new NatterConnection(
            name, this, endpoint, eventLoopGroup, sslEngineFactory, stateListener, context)
            .setMaxMessageSize(maxMessageSize);
      // The connection is initialised before it is registered. If initialisation throws, the
      // connection is never added to the map and the exception reaches the caller.
      connection.initialiseConnection();
      // The map holds its name keys weakly, so an entry can also drop out without removeConnection
      // once the name string is no longer strongly reachable.
      connections.put(name, connection);
      return connection;
   }
   
   /**
    * Set a timer task to be executed after a (rough) delay; no particular order
    * of tasks being executed is imposed
    * 
    * @param task
    * @param delayMS
    */
   public ScheduledFuture<?> scheduleTimerTask(Runnable task, long delayMS) {
      // A single scheduler thread runs every timer task, so one slow task delays all the others
      // that are due.
      return scheduledExecutor.schedule(task, delayMS, TimeUnit.MILLISECONDS);
   }
   
   /**
    * Remove a connection from our internal bookkeeping.
    * 
    * @param name
    */
   protected void removeConnection(String name)
   {
      if (log.isTraceEnabled()) {
         log.trace("Removing domain connection: " + name);
      }
      // Removing a name that is not present does nothing.
      connections.remove(name);
   }
   
   /**
    * Clean up all connections and associated resources.
    */
   public void release() {
      //close all shared control connections which may be in use
      synchronized(connections) {
         if (log.isTraceEnabled()) {
            log.trace("Closing domain connections...");
         }
         // Iterating a synchronizedMap view requires holding the map's lock, which is why this
         // loop sits inside the synchronized block.
         for(NatterConnection connection : connections.values())
         {
            try {
               if (log.isTraceEnabled()) {
                  log.trace("Domain connection closing: " + connection.getName());
               }
               // Each connection is shut down on its own, so one failure does not stop the rest.
               // IllegalStateException is dropped silently; other exceptions are logged.
               connection.initiateShutdown();
            }
            //ignore failures when closing control channels
            catch(IllegalStateException is) {
               //pass
            }               
            catch(Exception e) {
               String msg = "Failed whilst closing client channel: " + connection.getName() + ": " + e;
               log.warn(msg);
               if (log.isDebugEnabled()) {
                  log.debug(msg, e);
               }
            } 
         }
      }
      try {
         if (!externalGroup) {
            // The group is shut down before its thread pool. shutdown() on the pool does not
            // interrupt running threads, so the event loops can finish their graceful close.
            eventLoopGroup.shutdownGracefully();
            threadPool.shutdown();
         }
      }
      catch(Exception e) {
         String msg = "Failed whilst closing client factory: " + e;
         log.warn(msg);
         if (log.isDebugEnabled()) {
            log.debug(msg, e);
         }
      } 
      // This is a separate try block, so a failure above still lets the scheduler be shut down.
      // After shutdown, new scheduleTimerTask calls are rejected, but by default delayed tasks
      // already queued still run.
      try {
         if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
         }
      } catch (Exception e) {
         String msg = "Failed whilst closing client scheduler: " + e;
         log.warn(msg);
         if (log.isDebugEnabled()) {
            log.debug(msg, e);
         }
      }
   }

   /**
    * Determine the maximum size of messages supported by this factory.
    * 
    * @return the maximum message size
    */
   public int getMaxMessageSize() {
      return maxMessageSize;
   }


   /**
    * Set a maximum message size for this factory which is used to set the
    * maximum message size for the connections it creates.
    * 
    * @param maxMessageSize the maxMessageSize
    */
   public NatterConnectionFactory setMaxMessageSize(int maxMessageSize) {
      // This only affects connections created afterwards, because the size is copied into each
      // connection when it is created. The value is not validated.
      this.maxMessageSize = maxMessageSize;
      return this;
   }
   
}
