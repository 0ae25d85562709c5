package com.vmware.vdi.vcsupport25;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Waits for any or all of the ports specified in InetSocketAddress objects to be available (TCP).
 * 
 */
public class PortWaiter {

   private static final Logger log = Logger.getLogger(PortWaiter.class);

   /**
    * Both init and waitForAll read this same array, so it must not change between them.
    */
   InetSocketAddress[] endpoints;

   /**
    * Wait for connection results to appear in the pending list, then decide if we've succeeded or not.
    */
   static class Collector {

      /**
       * Every access to this list happens inside synchronized (pending). The connector thread adds
       * to it and the caller's thread drains it.
       */
      LinkedList<InetSocketAddress> pending = new LinkedList<InetSocketAddress>();

      /**
       * Add a successfully connected target to the queue
       * 
       * @param sa
       */
      void add(InetSocketAddress sa) {
         // notify wakes only one thread. That is enough here because only the thread calling
         // waitForAny or waitForAll ever waits on this list.
         synchronized (pending) {
            pending.add(sa);
            pending.notify();
         }
      }

      /**
       * Wait for at least one target to succeed.
       * 
       * @param timeout
       *           timeout, or 0 to wait indefinitely
       * @return the InetSocketAddress object of the endpoint that responded, or null if the endpoint(s) failed to
       *         respond in the specified timeout, or was interrupted
       */
      public InetSocketAddress waitForAny(long timeout) {
         // endTime is only read when timeout is non-zero. When timeout is zero the loop calls the
         // untimed wait instead.
         long endTime = System.currentTimeMillis() + timeout;
         log.debug("Endtime: " + new Date(endTime));
         try {
            synchronized (pending) {
               long waitTimeout;
               // The loop checks again after every wake-up, because wait can return without an
               // add. The remaining time is recomputed on each pass so the total wait stays within
               // the timeout. For example, with a timeout of 1000 and an early wake at 300 ms, the
               // next wait is 700.
               while (pending.size() == 0) {
                  log.trace("Collector waiting...");
                  if (timeout == 0) {
                     pending.wait();
                  } else {
                     waitTimeout = endTime - System.currentTimeMillis();
                     if (waitTimeout <= 0) {
                        log.debug("Timed out");
                        return null;
                     } else {
                        log.trace("waitTimeout: " + waitTimeout);
                        pending.wait(waitTimeout);
                     }
                  }
                  log.trace("... collector got event");
               }
               // Only the first success is returned. Any later successes stay in the list and are
               // not used.
               InetSocketAddress sa = pending.removeFirst();
               log.debug("Target succeeded: " + sa);
               return sa;
            }
         } catch (InterruptedException e) {
            log.debug("Waiting for connections interrupted: " + e);
            return null;
         }
      }

      /**
       * Waits for a set of endpoints to become available.
       * 
       * @param timeout
       *           a value of zero means wait indefinitely
       * @param endpoints
       * @return an array of endpoints which have not become available, or null if they all became available
       */
      public InetSocketAddress[] waitForAll(long timeout, InetSocketAddress[] endpoints) {
         long endTime = System.currentTimeMillis() + timeout;
         // The set collapses duplicate endpoints, so a repeated address needs only one success.
         Set<InetSocketAddress> remaining = new HashSet<InetSocketAddress>();

         // Initialize the data we need locally
         for (int i = 0; i < endpoints.length; i++)
            remaining.add(endpoints[i]);

         try {
            synchronized (pending) { // Timeout loop
               while (true) {
                  log.trace("Targets remaining: " + remaining.size());
                  // An empty endpoints array returns null at once, without waiting.
                  if (remaining.size() == 0) {
                     log.debug("All targets found, returning");
                     return null;
                  }
                  while (pending.size() == 0) {
                     if (timeout == 0) {
                        pending.wait();
                     } else {
                        long waitTimeout = endTime - System.currentTimeMillis();
                        if (waitTimeout <= 0) {
                           log.debug("Timed out");
                           return remaining.toArray(new InetSocketAddress[] {});
                        } else {
                           log.trace("waitTimeout: " + waitTimeout);
                           pending.wait(waitTimeout);
                        }
                     }
                  }
                  InetSocketAddress sa = pending.removeFirst();
                  log.trace("Target succeeded: " + sa);
                  // Removing an address that is no longer in the set does nothing. A duplicate
                  // target that succeeds twice is therefore harmless.
                  remaining.remove(sa);
               }
            }
         } catch (InterruptedException e) {
            log.debug("Waiting for connections interrupted: " + e);
            return remaining.toArray(new InetSocketAddress[] {});
         }
      }
   }

   /**
    * Open non-blocking SocketChannel objects to the required targets, add them to a NIO Selector, start a thread which
    * associates them with the required Collector object when they succeed.
    */
   static class Connector extends Thread {

      Selector sel;

      /**
       * Endpoints that successfully connect are handed back to this object for reporting.
       */
      Collector collector;

      /**
       * Wrap the target address and the SocketChannel in one object, which we then pass into the selector as an
       * attachment. We use this attachment to add the address to our Collector when the pending connection succeeds,
       * or re-add the endpoint to the delay queue if it fails. This object keeps track of a pending connection.
       */
      static class Target {
         InetSocketAddress address;
         SocketChannel channel;

         /**
          * Associate an InetSocketAddress address with our channel
          * 
          * @param address
          */
         Target(InetSocketAddress address) {
            this.address = address;
         }
      }

      /**
       * Targets with a started connection, waiting to be registered with the selector
       */
      LinkedList<Target> pending = new LinkedList<Target>();

      /**
       * Addresses waiting to be retried
       */
      LinkedList<InetSocketAddress> delayed = new LinkedList<InetSocketAddress>();

      /**
       * Initiate each configured SocketChannel, maintain a pending and delay queue, add complete Target objects to the
       * selector when connection attempts succeed.
       * 
       * @param targetCollector
       *           Collector object to which successful target connections are reported
       * @throws IOException
       *            if the Selector fails to open
       */
      Connector(Collector targetCollector) throws IOException {
         collector = targetCollector;
         sel = Selector.open();
         setName("Connector");
         // This retry thread starts in the constructor, before the Connector thread itself. It
         // stops once shutdown is set.
         new Thread("Connector Delay Queue") {
            @Override
            public void run() {
               try {
                  while (!shutdown) {
                     LinkedList<InetSocketAddress> itemsDelayed = new LinkedList<InetSocketAddress>();
                     synchronized (delayed) {
                        // Each pass waits at least one delayPeriod, and keeps waiting while
                        // nothing is queued. readd never calls notify, so queued addresses are
                        // retried only on these 500 ms ticks.
                        do {
                           delayed.wait(delayPeriod);
                        } while (delayed.size() == 0 && !shutdown);
                        // Drain the queue under the lock, then call add outside it. That way
                        // delayed stays unlocked while sockets are opened.
                        Iterator<InetSocketAddress> i = delayed.iterator();
                        while (i.hasNext()) {
                           itemsDelayed.add(i.next());
                           i.remove();
                        }
                     }
                     Iterator<InetSocketAddress> i = itemsDelayed.iterator();
                     while (i.hasNext()) {
                        InetSocketAddress sa = i.next();
                        log.trace("Adding delayed target: " + sa);
                        // add can put the address straight back into delayed. An unreachable
                        // target is therefore retried on every tick until shutdown.
                        add(sa);
                     }
                  }
                  log.trace("Shutting down");
               } catch (Exception e) {
                  log.debug("Problem: " + e, e);
               }
            }
         }.start();
      }

      /**
       * Add the SocketChannel to the pending table
       * 
       * @param sa
       *           the target endpoint to add
       */
      void add(InetSocketAddress sa) {
         log.trace("Adding to connector: " + sa);
         Target t = new Target(sa);
         SocketChannel sc = null;
         try {
            // A non-blocking connect returns at once. Completion is detected later through
            // OP_CONNECT in the selector thread.
            sc = SocketChannel.open();
            sc.configureBlocking(false);
            sc.connect(t.address);
            t.channel = sc;
            // Channels are not registered here, because register can block while another thread is
            // inside select. They are queued for the selector thread to register instead.
            synchronized (pending) {
               if (!sel.isOpen()) {
                  sc.close();
                  return;
               }
               pending.add(t);
               log.trace("Added to pending: " + sa);
            }
            // wakeup makes select return so processPendingTargets can register the new channel. If
            // it runs before select, the next select returns at once.
            sel.wakeup();
         } catch (IOException x) {
            log.trace("Problem adding SocketChannel: " + sa + ": " + x, x);
            if (sc != null)
               try {
                  sc.close();
               } catch (Throwable e) {
                  log.debug("Failed whilst closing failed SocketChannel: " + sa + ": " + e, e);
               }
            readd(sa);
         }
      }

      /**
       * Queue up a SocketChannel based on the provided InetSocketAddress for connection re-attempt
       * 
       * @param sa
       *           InetSocketAddress to be re-used to create the re-attempted SocketChannel connection
       */
      void readd(InetSocketAddress sa) {
         // No notify is needed. The retry thread picks the address up after its current wait times
         // out.
         synchronized (delayed) {
            delayed.add(sa);
         }
      }

      /**
       * Move the waiting Target objects from the pending queue up into the Selector. On failure, we close the channel
       * and readd the failed endpoint.
       * 
       * @throws IOException
       */
      void processPendingTargets() throws IOException {

         synchronized (pending) {
            // Traverse queue of (re)starting connections
            while (pending.size() > 0) {
               Target t = pending.removeFirst();
               try {
                  log.trace("Registering SC with selector: " + t.address);
                  // The Target is attached so the address can be recovered when the key fires.
                  t.channel.register(sel, SelectionKey.OP_CONNECT, t);
               } catch (IOException x) {
                  log.warn("Failed to register SocketChannel with selector: " + t.address + ": " + x, x);
                  try {
                     t.channel.close();
                  } catch (Throwable e) {
                     log.debug("Failed closing SocketChannel during selection add failure: " + t.address + ": " + e,
                           e);
                  }
                  readd(t.address);
               }
            }
         }
      }

      /**
       * Process connected SocketChannel objects in the Selector, implement retry on failure
       * 
       * @throws IOException
       */
      void processSelectedKeys() throws IOException {

         // iterator.remove() removes the key from the selectedKeys Set.
         Iterator<SelectionKey> i = sel.selectedKeys().iterator();
         while (i.hasNext()) {
            SelectionKey sk = i.next();

            // Prevent spurious awakenings
            i.remove();

            Target t = (Target) sk.attachment();
            SocketChannel sc = (SocketChannel) sk.channel();
            log.trace("Event on: " + t.address);
            try {
               // false means the connection is still pending, so the key stays registered for a
               // later event.
               if (sc.finishConnect()) {
                  log.trace("Connect finished: " + t.address);
                  // The probe only checks that the port accepts connections. The channel is closed
                  // and no data is sent.
                  sk.cancel();
                  sc.close();
                  collector.add(t.address);
               }
            }

            // Catch the exception and retry connection.
            catch (IOException x) {
               // Closing the channel also cancels its key with this selector.
               try {
                  sc.close();
               } catch (Throwable e) {
                  log.debug("Failed to close failed SocketChannel: " + t.address + ": " + e, e);
               }
               if (log.isDebugEnabled())
                  log.trace("Connection failed: " + t.address + ": " + x);
               readd(t.address);
            }
         }
      }

      /**
       * Period in milliseconds the delay queue waits before retrying delayed targets.
       */
      static long delayPeriod = 500; // ms

      /**
       * Flag used to shutdown the connector
       */
      volatile boolean shutdown = false;

      /**
       * Shutdown the connector
       */
      void shutdown() {
         shutdown = true;
         // wakeup unblocks select so the loop can see the flag. The retry thread sees it only
         // after its current wait ends.
         sel.wakeup();
      }

      /**
       * Run the connector
       */
      @Override
      public void run() {
         for (;;) {
            try {
               for (;;) {
                  // Traverse selection events waiting on connection, or failure of connection
                  log.trace("Entering select()...");
                  // select blocks until a connect event, a wakeup or an interrupt.
                  int n = sel.select();
                  log.trace("... leaving select()");

                  // Only iterate over the selectedKeys Set if the selection
                  // returned a positive count.
                  if (n > 0)
                     processSelectedKeys();

                  // Add more work to the selector
                  processPendingTargets();

                  // The flag is checked only after the pending targets are processed. Targets
                  // queued before shutdown are still registered first.
                  if (shutdown) {
                     log.trace("Collector shutting down");
                     synchronized (pending) {
                        for (SelectionKey k : sel.keys()) {
                           try {
                              k.channel().close();
                           } catch (IOException e) {
                              log.debug("Failed closing SocketChannel during shutdown: " + e, e);
                           }
                        }
                        while (pending.size() > 0) {
                           Target t = pending.removeFirst();
                           try {
                              t.channel.close();
                           } catch (IOException e) {
                              log.debug("Failed closing SocketChannel during shutdown: " + t.address + ": " + e, e);
                           }
                        }
                        sel.close();
                     }
                     return;
                  }
               }
            } catch (IOException x) {
               // After an IOException the outer loop resumes with the same selector.
               log.warn("Connector problem: " + x, x);
            }
         }
      }
   }

   Collector collector = null;
   Connector connector = null;

   /**
    * @param endpoints
    *           endpoints on which we shall wait for availability
    */
   public PortWaiter(InetSocketAddress[] endpoints) {
      this.endpoints = endpoints;
   }

   /**
    * Initialize the collector and connector objects, and add the targets to the connector.
    * 
    * @throws IOException
    *            if a selector cannot be opened
    */
   protected void init() throws IOException {
      // Create our collector and start it
      collector = new Collector();
      // The Connector constructor already starts the retry thread.
      connector = new Connector(collector);
      // The targets are queued before the thread starts. The wakeups made by add cause the first
      // select to return at once, so the targets get registered.
      for (int i = 0; i < endpoints.length; i++)
         connector.add(endpoints[i]);
      connector.start();
   }

   /**
    * Wait for any of the endpoints to become available
    * 
    * @param timeout
    *           timeout in milliseconds, or zero means wait indefinitely
    * @return null on failure (timeout) or the InetSocketAddress of the endpoint that became available
    * @throws IOException
    *            if a selector cannot be opened
    */
   public InetSocketAddress waitForAny(long timeout) throws IOException {
      // Every call builds a new Collector, Connector and selector. The finally block shuts the
      // connector down on every exit, including a timeout.
      init();
      try {
         return collector.waitForAny(timeout);
      } finally {
         if (connector != null)
            connector.shutdown();
      }
   }

   /**
    * Wait for all endpoints to become available
    * 
    * @param timeout
    *           timeout in milliseconds, or zero means wait indefinitely
    * @return an array of InetSocketAddress objects representing unavailable endpoints, or null if they all became
    *         available
    * @throws IOException
    *            if a selector cannot be opened
    */
   public InetSocketAddress[] waitForAll(long timeout) throws IOException {
      init();
      try {
         return collector.waitForAll(timeout, endpoints);
      } finally {
         if (connector != null)
            connector.shutdown();
      }
   }

}
