package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.logger.Logger;

/**
 * PoolWatcher periodically starts pending operation controllers and runs garbage collection
 * until it is stopped.
 */
public class PoolWatcher implements Runnable {
    /**
     * Logs under the PoolManager class name, not PoolWatcher.
     */
    static Logger log = Logger.getLogger(PoolManager.class); //$NON-NLS-1$
    
    private Thread me;                     // my thread of execution
    /**
     * Set by Start and Stop from the caller's thread and read by the run loop and Wait.
     */
    private boolean cancelled;             // cancelled (stopped) by someone else
    private PoolManager thePoolManager;    // object to run watching behaviors in.

    /**
     * 10000 ms means one pass about every 10 seconds. The first pass runs a full interval after
     * Start.
     */
    public static final int TIMEOUT = 10000; // interval between watcher runs, in milliseconds

    /**
     * Constructor.
     * @param thePoolManager
     */
    public PoolWatcher(PoolManager thePoolManager) {
        this.thePoolManager = thePoolManager;
    }
    
    /**
     * Invoke directly from non-thread.
     */
    public void Start() {
        cancelled = false;
        me = new Thread(this, "PoolWatcher"); //$NON-NLS-1$
        me.start();
    }
    
    /**
     * Cancels the watcher and interrupts its thread.
     */
    public void Stop() {
        cancelled = true;
        // Interrupting wakes the sleep, so the loop checks cancelled without waiting out the full
        // interval.
        me.interrupt();
    }
    
    /**
     * Wait for me to exit upon request.
     * @return true when the thread ended without being cancelled
     */
    public boolean Wait() {
        while (true) {
            try {
                me.join(); 
            } catch (InterruptedException E) {
                // An interrupt while waiting is ignored until Stop has been called. After that,
                // Wait returns without a further join.
                if (!cancelled) {   // keep waiting unless cancelled
                    continue;
                }
            }
            break;
        }
        // True only when the watcher was never stopped.
        return (!cancelled);
    }

    // Thread
    @Override
    public void run() {
        log.debug("PoolWatcher started"); //$NON-NLS-1$

        do { 
            try {
                Thread.sleep(TIMEOUT);

                // Runs before garbage collection on every pass. An exception here skips that
                // pass's collection.
                thePoolManager.startupPendingOpControllers();
                
                // Garbage-collects timed-out pending operations
                thePoolManager.RunGarbageCollection();
            } catch (InterruptedException ie) {
                // An interrupt without Stop just begins a new cycle with a fresh sleep.
                log.debug("PoolWatcher interrupted"); //$NON-NLS-1$
                
            } catch (Exception e) {
                // Any other failure is logged and the loop keeps running, so one bad pass does not
                // end the watcher.
                log.error("PoolWatcher general exception", e); //$NON-NLS-1$
            }
            
        } while(!cancelled);
        
        log.debug("PoolWatcher stopping"); //$NON-NLS-1$
        
        log.debug("PoolWatcher stopped"); //$NON-NLS-1$
    }
}
