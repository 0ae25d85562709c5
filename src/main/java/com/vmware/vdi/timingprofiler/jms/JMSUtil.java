/*
 * Starts the timing profiler JMS message receiver on its own named thread and blocks the caller
 * until that receiver reports that its subscription is set up, warning every five seconds while it
 * waits.
 */
package com.vmware.vdi.timingprofiler.jms;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.TimingProfilerManager;

/**
 * JMS Utilities for timing profiler.
 * 
 */
public class JMSUtil
{
    private static final Logger log = Logger.getLogger(JMSUtil.class);

    // The message header & key names
    public static final String HEADER_TYPE = "TYPE";
    public static final String HEADER_CID = "CID";
    
    public static boolean startReceiver(TimingProfilerManager manager, JMSManager jmsManager)
    {
        // Start the JMS message receiver which will listen for timing profiler JMS messages
        JMSMessageReceiver receiver = new JMSMessageReceiver(jmsManager);
        
        Thread thread = new Thread(receiver, "TimingProfilerJMSReceiver");

        // Start the thread
        thread.start();
        
        long startTime = System.currentTimeMillis();
        boolean ready = false;
        while (!ready)
        {
            try
            {
                // Each round waits up to 5 seconds and there is no overall limit; if setup takes
                // 12 s, two warnings (about 5000 and 10000 ms) come before the debug line.
                ready = receiver.waitSetupComplete(5);

                long setupTime = System.currentTimeMillis() - startTime;
    
                if (!ready)
                {
                    log.warn("Timing Profiler JMS receiver taking a long time to start: " + setupTime + " milliseconds so far");
                }
                else if (log.isDebugEnabled())
                {
                    log.debug("Timing Profiler JMS receiver ready in " + setupTime + "ms");
                }
            }
            catch (InterruptedException e)
            {
                log.warn("Starting Timing Profiler JMS receiver interrupted, exiting");
                // Returns false on interrupt, but the receiver thread already started keeps
                // running.
                return false;
            }
        }
        return ready;
    }
}
