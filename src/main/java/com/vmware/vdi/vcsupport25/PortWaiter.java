/*
 * PortWaiter probes a set of TCP endpoints until they accept connections, then reports which ones
 * succeeded. A Connector thread issues non-blocking connects through one Selector, closes each
 * socket as soon as its connect completes, and hands the address to a Collector. Failed connects
 * go to a delay queue, and a second thread feeds that queue back into the Connector about every
 * 500 ms, so an endpoint is retried until it answers or the Connector shuts down. Each public wait
 * call builds a fresh Collector and Connector in init(), blocks on the Collector, and always shuts
 * the Connector down in its finally block.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.logger.Logger;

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

public class PortWaiter
{
    private static final Logger log = Logger.getLogger(PortWaiter.class);
    /**
     * Addresses to probe; waitForAll also uses them as its initial set of remaining targets.
     */
    InetSocketAddress[] endpoints;
    
    /**
     * Hand-off queue between the Connector thread, which adds reachable addresses, and the caller
     * thread blocked in waitForAny or waitForAll. Every access is synchronized on pending.
     */
    static class Collector
    {
        LinkedList<InetSocketAddress> pending = new LinkedList<InetSocketAddress>();
        
        void add(InetSocketAddress sa)
        {
            synchronized(pending)
            {
                pending.add(sa);
                // notify wakes the waiting caller. Only one caller waits per Collector, so notify
                // rather than notifyAll is enough.
                pending.notify();
            }
        }
        
        /**
         * Returns the first address reported reachable, or null on timeout or interrupt. A timeout
         * of 0 waits with no limit.
         */
        public InetSocketAddress waitForAny(long timeout)
        {
            // With timeout 3000, endTime is now+3000. If a wake-up at 1200 ms finds the queue
            // empty, the next wait is for the remaining 1800 ms.
            final long endTime = System.currentTimeMillis() + timeout;
            log.debug("Endtime: " + new Date(endTime));
                    
            try
            {
                synchronized(pending)
                {
                    // The loop rechecks the queue after every wake-up, because wait can return
                    // early or spuriously without an item.
                    while(pending.size() == 0)
                    {
                        log.trace("Collector waiting...");
                        if(timeout == 0)
                        {
                            pending.wait();
                        }
                        else
                        {
                            long waitTimeout = endTime - System.currentTimeMillis();
                            if(waitTimeout <= 0){
                                log.debug("Timed out");
                                return null;
                            }
                            log.trace("waitTimeout: " + waitTimeout);
                            pending.wait(waitTimeout);
                        }
                        log.trace("... collector got event");
                    }
                    final InetSocketAddress sa = pending.removeFirst();
                    log.debug("Target succeeded: " + sa);
                    return sa;
                }
            }
            catch(InterruptedException e)
            {
                log.debug("Waiting for connections interrupted: "+e);
            }
            return null;
        }
        
        /**
         * Returns null once every endpoint has been reported reachable, otherwise the endpoints
         * still unreached when the timeout passes or the wait is interrupted.
         */
        public InetSocketAddress[] waitForAll(long timeout, InetSocketAddress[] endpoints)
        {
            final long endTime = System.currentTimeMillis() + timeout;
            
            // A set, so duplicate endpoints count once and a duplicate report removes nothing
            // extra.
            Set<InetSocketAddress> remaining = new HashSet<InetSocketAddress>();
            for(int i = 0; i < endpoints.length; ++i)
            {
                remaining.add(endpoints[i]);
            }
            try
            {
                synchronized(pending)
                {
                    while(true)
                    {
                        log.trace("Targets remaining: " + remaining.size());
                        if(remaining.size() == 0){
                            log.debug("All targets found, returning");
                            return null;
                        }

                        while(pending.size() == 0)
                        {
                            if(timeout == 0)
                            {
                                pending.wait();
                                // With no time limit, the loop goes straight back to waiting until
                                // an item arrives.
                                continue;
                            }

                            long waitTimeout = endTime - System.currentTimeMillis();
                            if(waitTimeout <= 0){
                                log.debug("Timed out");
                                return remaining.toArray(new InetSocketAddress[0]);
                            }
                            log.trace("waitTimeout: " + waitTimeout);
                            pending.wait(waitTimeout);
                        }
                        final InetSocketAddress sa = pending.removeFirst();
                        log.trace("Target succeeded: " + sa);
                        // Addresses not in the set are consumed without effect.
                        remaining.remove(sa);
                    }
                }
            }
            catch(InterruptedException e)
            {
                log.debug("Waiting for connections interrupted: "+e);
            }
            return remaining.toArray(new InetSocketAddress[0]);
        }
    }
    
    /**
     * Thread that runs the selector loop: it registers new connect attempts, completes the
     * attempts that are ready, and passes successes to the collector.
     */
    static class Connector extends Thread 
    {
        Selector sel;
        Collector collector;
        /**
         * Interval in milliseconds that the delay thread waits before collecting retries, so a
         * failing endpoint is retried about twice a second.
         */
        static long delayPeriod = 500;
        
        /**
         * Pairs an address with its open channel. It is attached to the SelectionKey so the
         * selector loop can recover the address.
         */
        static class Target
        {
            InetSocketAddress address;
            Target(InetSocketAddress address){this.address = address;}
            SocketChannel channel;
        }
        /**
         * Connects opened but not yet registered with the selector. Guarded by its own monitor,
         * which add, registration and shutdown all share.
         */
        LinkedList<Target> pending = new LinkedList<Target>();
        /**
         * Addresses waiting to be retried. readd never notifies, so they are picked up only when
         * the delay thread's timed wait ends.
         */
        LinkedList<InetSocketAddress> delayed = new LinkedList<InetSocketAddress>();
        
        Connector(Collector pr) throws IOException
        {
            collector = pr;
            sel = Selector.open();
            setName("Connector");
            
            // Starts the delay thread from the constructor, so it is already running before the
            // Connector thread itself is started.
            new Thread("Connector Delay Queue")
            {
                @Override
                public void run()
                {
                    try
                    {
                        while(!shutdown)
                        {
                            LinkedList<InetSocketAddress> itemsDelayed = new LinkedList<InetSocketAddress>();
                            synchronized(delayed)
                            {
                                // The do-while always waits at least once, so even a retry queued
                                // early in the interval is not resent immediately.
                                do
                                {
                                    delayed.wait(delayPeriod);
                                }
                                while(delayed.size() == 0 && !shutdown);
                                
                                Iterator<InetSocketAddress> i = delayed.iterator();
                                while(i.hasNext())
                                {
                                    itemsDelayed.add(i.next());
                                    i.remove();
                                }
                            }
                            
                            // Re-adding happens outside the delayed lock, so add and readd can
                            // take that lock again without blocking this thread.
                            Iterator<InetSocketAddress> i;
                            for(i=itemsDelayed.iterator();i.hasNext();)
                            {
                                InetSocketAddress sa = i.next();
                                log.trace("Adding delayed target: " + sa);
                                add(sa);
                            }
                        }
                        log.trace("Shutting down");
                    }
                    catch(Exception e)
                    {
                        log.debug("Problem: " + e, e);
                    }
                }
            }.start();
        }
        
        /**
         * Opens a non-blocking channel, starts the connect, and queues it for the selector thread.
         * Any IOException closes the channel and schedules a retry.
         */
        void add(InetSocketAddress sa)
        {
            log.trace("Adding to connector: " + sa);
            final Target t = new Target(sa);

            SocketChannel sc = null;
            try
            {
                sc = SocketChannel.open();
                sc.configureBlocking(false);
                sc.connect(t.address);

                t.channel = sc;
                
                // The selector is closed at shutdown under this same lock, so checking isOpen here
                // keeps new channels from being queued after the final cleanup; they are closed
                // instead.
                synchronized(pending)
                {
                    if(!sel.isOpen())
                    {
                        sc.close();
                        return;
                    }
                    pending.add(t);
                    log.trace("Added to pending: " + sa);
                }
                
                // Wakes the selector so the run loop returns from select() and registers the new
                // channel promptly.
                sel.wakeup();
            }
            catch(IOException x)
            {
                log.trace("Problem adding SocketChannel: " + sa + ": " + x, x);
                if(sc!=null)
                {
                    try
                    {
                        sc.close();
                    }
                    catch(Throwable e)
                    {
                        log.debug("Failed whilst closing failed SocketChannel: " + sa + ": " + e, e);
                    }
                }
                
                readd(sa);
            }
            
        }
        
        void readd(InetSocketAddress sa)
        {
            synchronized(delayed)
            {
                delayed.add(sa);
            }
        }
        
        /**
         * Runs on the Connector thread after select() returns. A channel register call can block
         * while another thread is inside select() on the same selector, so registration happens
         * here rather than in add.
         */
        void processPendingTargets() throws IOException
        {
            synchronized(pending)
            {
                while(pending.size() > 0)
                {
                    final Target t = pending.removeFirst();
                    try
                    {
                        log.trace("Registering SC with selector: " + t.address);
                        // Registering for OP_CONNECT only; the Target is attached so
                        // processSelectedKeys can read its address.
                        t.channel.register(sel, SelectionKey.OP_CONNECT, t);
                    }
                    catch(IOException x)
                    {
                        log.warn("Failed to register SocketChannel with selector: " + t.address + ": " + x, x);
                        try
                        {
                            t.channel.close();
                        }
                        catch(Throwable e)
                        {
                            log.debug("Failed closing SocketChannel during selection add failure: " + t.address + ": " + e, e);
                        }                            
                        readd(t.address);
                    }
                }
            }
        }

        /**
         * For each ready key, finishes the connect. On success the socket is closed at once,
         * because only reachability matters, and the address is reported; on failure the address
         * is queued for retry.
         */
        void processSelectedKeys() throws IOException
        {
            Iterator<SelectionKey> i = sel.selectedKeys().iterator();
            while(i.hasNext())
            {
                SelectionKey sk = i.next();
                // Removing the key from the selected set is required, otherwise it would be seen
                // again on the next select.
                i.remove();
                
                final Target t = (Target)sk.attachment();
                final SocketChannel sc = (SocketChannel)sk.channel();

                log.trace("Event on: " + t.address);
                try
                {
                    if(sc.finishConnect())
                    {
                        log.trace("Connect finished: " + t.address);
                        sk.cancel();
                        sc.close();
                        collector.add(t.address);
                    }
                }
                catch(IOException x)
                {
                    try
                    {
                        sc.close();
                    }
                    catch(Throwable e)
                    {
                        log.debug("Failed to close failed SocketChannel: " + t.address + ": " + e, e);
                    }
                    
                    if(log.isDebugEnabled())
                        log.trace("Connection failed: " + t.address + ": " + x);
                    readd(t.address);
                }
            }
        }
        
        /**
         * Volatile because both the Connector thread and the delay thread read it, while a caller
         * thread writes it.
         */
        volatile boolean shutdown = false;
        void shutdown(){
            shutdown = true;
            // Wakes a select() that may be blocked so the run loop reaches its shutdown check.
            sel.wakeup();
        }
        @Override
        public void run() 
        {
            while(true)
            {
                try
                {
                    log.trace("Entering select()...");
                    // Blocks until a channel is ready or wakeup is called by add or shutdown.
                    int n = sel.select();
                    log.trace("... leaving select()");
                    if(n > 0)
                        processSelectedKeys();
                    
                    processPendingTargets();
                    
                    // Shutdown is checked after the pending work is handled, then every registered
                    // and still-queued channel is closed along with the selector.
                    if(shutdown)
                    {
                        log.trace("Collector shutting down");
                        synchronized(pending)
                        {
                            for(SelectionKey k : sel.keys())
                            {
                                try
                                {
                                    k.channel().close();
                                }
                                catch(IOException e)
                                {
                                    log.debug("Failed closing SocketChannel during shutdown: " + e, e);
                                }
                            }
                            while(pending.size() > 0)
                            {
                                Target t = pending.removeFirst();
                                try
                                {
                                    t.channel.close();
                                }
                                catch(IOException e)
                                {
                                    log.debug("Failed closing SocketChannel during shutdown: " + t.address + ": " + e, e);
                                }
                            }
                            sel.close();
                        }
                        return;
                    }
                }
                catch(IOException x)
                {
                    // An IOException is logged and the loop goes on selecting, so only the
                    // shutdown flag ends the thread.
                    log.warn("Connector problem: " + x, x);
                }
            }
        }
    }

    Collector collector = null;
    Connector connector = null;
    
    public PortWaiter(InetSocketAddress[] endpoints)
    {
        this.endpoints = endpoints;
    }
    
    /**
     * Each call creates new threads and channels. Every endpoint's first connect is started before
     * the Connector thread runs, so it is already queued in pending when the loop starts.
     */
    protected void init() throws IOException
    {
        collector = new Collector();
        connector = new Connector(collector);
        for(int i = 0; i < endpoints.length; ++i)
        {
            connector.add(endpoints[i]);
        }
        connector.start();
    }
    
    /**
     * The finally block shuts the Connector down whether the wait returns a result, times out or
     * throws.
     */
    public InetSocketAddress waitForAny(long timeout) throws IOException
    {
        init();
        try
        {
            return collector.waitForAny(timeout);
        }
        finally
        {
            if(connector!=null)
                connector.shutdown();
        }
    }
    
    public InetSocketAddress[] waitForAll(long timeout) throws IOException
    {
        init();
        try
        {
            return collector.waitForAll(timeout, endpoints);
        }
        finally
        {
            if(connector!=null)
                connector.shutdown();
        }
    }
}
