package com.vmware.vdi.lmv.natter.natter;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.log4j.Logger;
import org.jboss.netty.channel.ChannelFactory;
import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;
import org.jboss.netty.util.HashedWheelTimer;
import org.jboss.netty.util.Timer;

/**
 * Factory for {@link NatterConnection}s.
 */
public class NatterConnectionFactory {
   /**
    * This logger is shared through a public static field.
    */
   public static final Logger log = Logger.getLogger(NatterConnectionFactory.class);

   /**
    * Netty client channel factory, used to establish connections.
    */
   protected final ChannelFactory factory;

   /**
    * If true, the supplied client channel factory should not be closed when
    * {@link #release()} called.
    */
   protected final boolean externalChannelFactory;

   /**
    * SSL engine factory, used to decide whether to provision an encrypted or
    * plaintext connection.
    */
   protected final SSLEngineFactory sslEngineFactory;

   /**
    * Maximum message size.
    */
   protected int maxMessageSize = NatterMessageCodecs.DEFAULT_MAX_MESSAGE_SIZE;

   /**
    * Thread pool to run timeout tasks.
    */
   protected final ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();

   /**
    * Timer for channel timeouts.
    */
   protected final Timer timer = new HashedWheelTimer();

   /**
    * Tracked client connections.
    */
   protected final Map<String, NatterConnection> connections = Collections.synchronizedMap(new WeakHashMap<String, NatterConnection>());

   /**
    * Numeric id
    */
   protected final AtomicLong id = new AtomicLong(0);

   /**
    * Construct a NatterConnectionFactory.
    */
   public NatterConnectionFactory() {
      this((SSLEngineFactory)null);
   }

   /**
    * Construct a NatterConnectionFactory.
    *
    * @param sslEngineFactory
    *            SSL engine factory, used to decide whether to provision an
    *            encrypted or plaintext connection.
    */
   public NatterConnectionFactory(final SSLEngineFactory sslEngineFactory) {
      this(sslEngineFactory, null);
   }

   /**
    * Construct a NatterConnectionFactory.
    *
    * @param sslEngineFactory
    *            SSL engine factory, used to decide whether to provision an
    *            encrypted or plaintext connection.
    * @param factory
    *            netty client channel factory, or null to create one
    */
   public NatterConnectionFactory(final SSLEngineFactory sslEngineFactory, final ChannelFactory factory) {
      this.sslEngineFactory = sslEngineFactory;

      //
      // A supplied channel factory is treated as external and is not
      // released by release(); otherwise an internal one is created.
      //
      if (factory == null) {
         // Boss and worker threads come from two cached pools owned by this factory. release()
         // frees them through releaseExternalResources().
         this.factory = new NioClientSocketChannelFactory(Executors.newCachedThreadPool(), Executors.newCachedThreadPool());
         this.externalChannelFactory = false;
      } else {
         this.factory = factory;
         this.externalChannelFactory = true;
      }
   }

   /**
    * Create a new connection to the target host.
    *
    * @param target
    *            address of the remote endpoint
    * @return NatterConnection instance
    */
   public NatterConnection createConnection(final InetSocketAddress target) {
      return createConnection(target, null);
   }

   /**
    * Create a new connection to the target host. Connection events will be
    * passed to the listener.
    *
    * @param target
    *            address of the remote endpoint
    * @param connectionListener
    *            optional connection listener
    * @return NatterConnection instance
    */
   public NatterConnection createConnection(final InetSocketAddress target, final NatterConnection.ConnectionStateListener connectionListener) {
      return createConnection(target, connectionListener, null);
   }

   /**
    * Create a new connection to the target host. Connection events will be
    * passed to the listener.
    *
    * @param target
    *            address of the remote endpoint
    * @param connectionListener
    *            optional connection listener
    * @param data
    *            arbitrary information passed through to the connection
    * @return NatterConnection instance
    */
   public NatterConnection createConnection(final InetSocketAddress target, final NatterConnection.ConnectionStateListener connectionListener, final Object data) {
      // The counter makes each name unique, even for repeated connections to one target, so map
      // entries never replace each other. For example, the third connection made by this factory
      // has a name ending in "-3".
      final String connectionName = target.toString() + "-" + id.incrementAndGet();
      // The maximum message size is read once here and passed to the new connection.
      final NatterConnection connection = new NatterConnection(connectionName, this, target, this.factory, this.sslEngineFactory, connectionListener).setMaxMessageSize(this.maxMessageSize);
      connection.initialiseConnection(data);
      // A connection is tracked only after initialiseConnection() returns, so one whose
      // initialisation throws is never in the map. The map holds its String keys weakly: an entry
      // disappears once nothing else strongly references the name, and release() only reaches
      // entries still present.
      this.connections.put(connectionName, connection);
      return connection;
   }

   /**
    * Schedule a timed task.
    *
    * @param runnable
    *            task to run
    * @param delay
    *            delay in milliseconds before the task is executed
    * @return {@link ScheduledFuture}
    */
   public ScheduledFuture<?> scheduleTimerTask(final Runnable runnable, final long delay) {
      // Tasks run on the single scheduler thread, so a slow task delays every later one. After
      // release() the executor is shut down and new tasks are rejected.
      return scheduledExecutor.schedule(runnable, delay, TimeUnit.MILLISECONDS);
   }

   /**
    *
    * @return netty {@link Timer}
    */
   public Timer getNettyTimer() {
      return timer;
   }

   /**
    * Remove connection from the managed connection list.
    *
    * @param name
    *            connection name
    */
   protected void removeConnection(final String name) {
      if (log.isTraceEnabled()) {
         log.trace("Removing domain connection: " + name);
      }
      // Removing a name that is not tracked does nothing.
      this.connections.remove(name);
      return;
   }

   /**
    * Close this connection factory. This invoked
    * {@link NatterConnection#initiateShutdown()} on all managed connection and
    * release thread pool resources.
    */
   public void release() {
      // close all connections
      synchronized (connections) {
         if (log.isTraceEnabled()) {
            log.trace("Closing domain connections...");
         }

         // A synchronized map's values must be iterated while holding the map's lock, which the
         // enclosing block provides.
         for (final NatterConnection connection : connections.values()) {
            try {
               if (log.isTraceEnabled()) {
                  log.trace("Domain connection closing: " + connection.getName());
               }

               // An IllegalStateException from a connection is dropped silently. Any other
               // exception is logged and the loop carries on, so one failing connection never
               // stops the rest from being shut down.
               connection.initiateShutdown();

            } catch (final IllegalStateException ex) {
               // ignored

            } catch (final Exception ex) {
               final String message = "Failed whilst closing client channel: " + connection.getName() + ": " + ex;
               log.warn(message);
               if (log.isDebugEnabled()) {
                  log.debug(message, ex);
               }
            }
         }
      }

      // close 'factory'
      try {
         // A channel factory supplied by the caller stays open; its owner must release it.
         if (!externalChannelFactory) {
            this.factory.releaseExternalResources();
         }
      } catch (final Exception ex) {
         final String message = "Failed whilst closing client factory: " + ex;
         log.warn(message);
         if (log.isDebugEnabled()) {
            log.debug(message, ex);
         }
      }

      // close 'scheduler'
      try {
         if (scheduledExecutor != null) {
            this.scheduledExecutor.shutdown();
         }
      } catch (final Exception ex) {
         final String message = "Failed whilst closing client scheduler: " + ex;
         log.warn(message);
         if (log.isDebugEnabled()) {
            log.debug(message, ex);
         }
      }

      // close 'timer'
      try {
         if (timer != null) {
            // Timeouts still pending when the timer stops are returned by stop() and discarded
            // here.
            this.timer.stop();
         }
      } catch (final Exception ex) {
         final String message = "Failed whilst closing client timer: " + ex;
         log.warn(message);
         if (log.isDebugEnabled()) {
            log.debug(message, ex);
         }
      }
   }

   public int getMaxMessageSize() {
      return this.maxMessageSize;
   }

   /**
    * Returns this so calls can be chained. The value is read by createConnection(), so it applies
    * to connections created afterwards.
    */
   public NatterConnectionFactory setMaxMessageSize(final int maxMessageSize) {
      this.maxMessageSize = maxMessageSize;
      return this;
   }
}
