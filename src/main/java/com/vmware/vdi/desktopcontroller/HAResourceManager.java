/*
 * Receives high-availability control messages from other nodes and routes them by type. Requests
 * and responses are queued on two blocking queues, each drained by its own worker thread, while
 * heartbeats are handled on the caller's thread to track which remote nodes are alive.
 * DoHousekeeping moves nodes whose last heartbeat is too old into a missing set, and a third
 * worker thread reports each of them to the pool manager. Outgoing requests are registered in a
 * shared map keyed by request id so the response thread can hand replies back to them. Start runs
 * the workers; Stop sets a shared cancelled flag and interrupts them; Wait joins them.
 */
package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentReaderHashMap;

import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

// This class impletments High Availability Control mess3age passing

public class HAResourceManager
{
    static Logger log = Logger.getLogger(HAResourceManager.class);

    /**
     * In seconds; DoHousekeeping drops a remote node once its last heartbeat is more than this
     * many whole seconds old.
     */
    public static final int TIMEOUT_POOLMANAGER = 25;       // Time allowed for message from pool manager
    /**
     * Lower and upper bounds, in seconds, that setHARequestTimeout clamps to; the maximum works
     * out to 300 seconds.
     */
    public static final int TIMEOUT_RESOURCEREQUEST  = 15;  // Time to wait for response to HA message
    public static final int TIMEOUT_RESOURCEREQUEST_MAX =   (5*60); // Max time to wait for response to HA message
    /**
     * newStatusRequest puts STATUS mapped to ALL into the request payload, and
     * HAResourceResponse.isStatusRequest tests for that pair.
     */
    static final String STATUS                  = "STATUS";
    static final String ALL                     = "ALL";

    public static final int HA_THREAD_PRIORITY  = Thread.NORM_PRIORITY + 2;

    /**
     * Volatile so that the worker threads see the value written by Stop without further locking.
     */
    private volatile boolean cancelled;
    private PoolManager thePoolManager;
    /**
     * Filled by OnIncomingMessage and drained by the request thread; with no capacity given the
     * queue is effectively unbounded, so put does not block in practice.
     */
    private LinkedBlockingQueue<Map> requestQueue;
    private LinkedBlockingQueue<Map> responseQueue;
    /**
     * Synchronized set written by DoHousekeeping and onHeartbeat and read by the pool-manager
     * thread.
     */
    private Set<String> missingPoolManagers;

    /**
     * Maps node name to RemotePoolManager, which holds that node's last heartbeat time.
     */
    public ConcurrentReaderHashMap remotePoolManagers;
    /**
     * Maps request id to HAResourceRequest; entries are added by newResourceRequest and removed by
     * ResourceRequestCompleted.
     */
    public ConcurrentReaderHashMap outstandingResourceRequests;

    /**
     * Seconds, always within the two request timeout bounds once set through setHARequestTimeout.
     */
    private int haRequestTimeout = TIMEOUT_RESOURCEREQUEST;

    public HAResourceManager(PoolManager thePoolManager)
    {
        requestQueue = new LinkedBlockingQueue<Map>();
        responseQueue = new LinkedBlockingQueue<Map>();
        missingPoolManagers  = Collections.synchronizedSet(new HashSet<String>());
        remotePoolManagers = new ConcurrentReaderHashMap();
        outstandingResourceRequests = new ConcurrentReaderHashMap();
        this.thePoolManager = thePoolManager;
        // The threads are only created here; none runs until Start is called.
        HAMessageProcessor resquestProcessor = new HAMessageProcessor(requestQueue, REQUEST_MSG_TYPE);
        requestMsgThread = new Thread(resquestProcessor, "HARequestMsgThread");
        HAMessageProcessor responseProcessor = new HAMessageProcessor(responseQueue, RESPONSE_MSG_TYPE);
        reponseMsgThread = new Thread(responseProcessor, "HAReponseMsgThread");
        HAPoolManagerProcessor poolManagerProcessor = new HAPoolManagerProcessor();
        poolManagerMsgThread = new Thread(poolManagerProcessor, "HAPoolManagerMsgThread");
    }

    public PoolManager GetPoolManager()
    {
        return thePoolManager;
    }

    /**
     * A Thread can only be started once, so a second Start call throws
     * IllegalThreadStateException. Only the two message threads get the raised priority.
     */
    public void Start()
    {
        cancelled = false;
        requestMsgThread.setPriority(HA_THREAD_PRIORITY);
        reponseMsgThread.setPriority(HA_THREAD_PRIORITY);
        requestMsgThread.start();
        reponseMsgThread.start();
        poolManagerMsgThread.start();
        log.debug("HAResourceManager started");
    }

    public void Stop()
    {
        // The flag is set before the interrupts so that each worker, woken from take or sleep,
        // sees it and exits instead of restarting.
        cancelled = true;
        requestMsgThread.interrupt();
        reponseMsgThread.interrupt();
        poolManagerMsgThread.interrupt();
        thePoolManager = null;
        log.debug("HAResourceManager stopped");
    }

    /**
     * Returns true only if all three threads ended without Stop being called. If the waiting
     * thread is interrupted before Stop, it joins again from the first thread; joining a finished
     * thread returns at once.
     */
    public boolean Wait()
    {
        while (true)
        {
            try
            {
                requestMsgThread.join();
                reponseMsgThread.join();
                poolManagerMsgThread.join();
                break;
            }
            catch (InterruptedException E)
            {
                if (cancelled) break;
            }
        }
        return !cancelled;
    }

    /**
     * One instance serves each queue; messageType selects whether entries are passed to onRequest
     * or onResponse.
     */
    private class HAMessageProcessor implements Runnable
    {
        private LinkedBlockingQueue<Map> theQueue;
        private String messageType;

        public HAMessageProcessor(LinkedBlockingQueue<Map> queue, String msgType)
        {
            theQueue = queue;
            messageType = msgType;
        }

        /**
         * The timing runs in finally, so a slow handler is logged even when it throws; the
         * exception still reaches the outer catch in run.
         */
        private void processMessage(HashMap msg)
        {
            long start = System.currentTimeMillis();
            try
            {
                if (messageType.equalsIgnoreCase(HAResourceManager.REQUEST_MSG_TYPE))
                {
                    onRequest(msg);
                }
                else if (messageType.equalsIgnoreCase(HAResourceManager.RESPONSE_MSG_TYPE))
                {
                    onResponse(msg);
                }
            }
            finally {
                long length = System.currentTimeMillis() - start;
                if (length > 2000) {
                    log.warn("HA message took a long time to process: " + length + ": " + messageType);
                    log.debug("Long running HA message: " + msg);
                }
            }
        }

        /**
         * The inner loop handles messages until cancelled. Any Throwable from a handler escapes to
         * the outer catch, which pauses 500 ms and re-enters the inner loop, so one failing
         * message does not end the thread.
         */
        public void run()
        {
            log.debug("HAResourceManager started");
            HashMap msg = null;
            while (true) {
                try {
                    while (true) {
                        if (cancelled) {
                            log.debug("HAResourceManager stopping");
                            break;
                        }
                        msg = null;
                        try {
                            // An interrupt from Stop surfaces here as an exception; msg stays
                            // null, and the following cancelled check ends the loop.
                            msg = (HashMap) (theQueue.take());
                        } catch (Exception e) {
                            log.debug("Failed to retrieve an item from the HAResourceManager queue: " + e, e);
                        }
                        if (cancelled) {
                            log.debug("HAResourceManager stopping");
                            break;
                        }
                        if (msg == null) {
                            continue;
                        }
                        // Empty messages are only logged here and are still passed to
                        // processMessage.
                        if (msg.isEmpty()) {
                            log.debug("Empty HA Control message retrieved from queue.");
                        }
                        processMessage(msg);
                    }
                }
                catch (Throwable t) {
                    log.error("HAResourceManager stopped unexpectedly, will restart shortly: " + t);
                    log.debug("HAResourceManager stopped", t);
                    log.debug("HA message:" + msg);
                    // The sleep is skipped once cancelled; the continue then re-enters the inner
                    // loop, which sees the flag and breaks.
                    if (!cancelled) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            if (!cancelled) {
                                log.trace("Delay for HAResourceManager restart was interrupted");
                            }
                        }
                    }
                    log.debug("HAResourceManager restarting");
                    continue;
                }
                break;
            }
            thePoolManager = null;
            log.debug("HAResourceManager stopped");
        }
    }

    /**
     * Polls the missing set every 500 ms and handles one node name per pass, so several missing
     * nodes are reported one after another.
     */
    private class HAPoolManagerProcessor implements Runnable
    {
        public void run()
        {
            log.debug("HAResourceManager started");
            while (true) {
                try {
                    while (true) {
                        if (cancelled) {
                            log.debug("HAResourceManager stopping");
                            break;
                        }
                        if (missingPoolManagers.isEmpty()) {
                            Thread.sleep(500);
                        } else {
                            String nodeName;
                            // Iterating a synchronized set requires holding its lock; only the
                            // first name is read, and the lock is released before the pool manager
                            // is called.
                            synchronized (missingPoolManagers) {
                                Iterator<String> it = missingPoolManagers.iterator();
                                nodeName = it.hasNext() ? it.next() : null;
                            }
                            // onHeartbeat can empty the set between the isEmpty check and taking
                            // the lock.
                            if (nodeName == null) {
                                continue;
                            }
                            log.debug("Node " + nodeName + " left HA Pool Control");
                            GetPoolManager().onPoolManagerLeft(nodeName);
                            GetPoolManager().updateServerList();
                            // The name is removed only after both pool manager calls succeed; if
                            // one throws, the name stays and is tried again after the restart
                            // delay.
                            missingPoolManagers.remove(nodeName);
                        }
                    }
                } catch (Throwable t) {
                    log.error("HAResourceManager stopped unexpectedly, will restart shortly: " + t);
                    log.debug("HAResourceManager stopped", t);
                    if (!cancelled) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            if (!cancelled) {
                                log.trace("Delay for HAResourceManager restart was interrupted");
                            }
                        }
                    }
                    log.debug("HAResourceManager restarting");
                    continue;
                }
                break;
            }
            thePoolManager = null;
            log.debug("HAResourceManager stopped");
        }
    }

    protected Thread reponseMsgThread = null;
    protected Thread poolManagerMsgThread = null;
    protected Thread requestMsgThread = null;

    /**
     * OnIncomingMessage upper-cases the incoming type before matching, so these values match in
     * any case.
     */
    private static final String REQUEST_MSG_TYPE            = "REQUEST";
    private static final String RESPONSE_MSG_TYPE           = "RESPONSE";
    private static final String POOLHAMESSAGE_TYPE          = "POOLHAMESSAGETYPE";
    private static final String HEARTBEAT                   = "HEARTBEAT";

    /**
     * Runs on the caller's thread. Requests and responses are only queued here, while heartbeats
     * are handled inline. Queued messages must be HashMap instances, since they are cast to
     * HashMap when handled.
     */
    public void OnIncomingMessage(Map msg)
    {
        String messageType = (String) msg.get(POOLHAMESSAGE_TYPE);
        if (messageType != null) {
            try {
                switch (messageType.toUpperCase()) {
                    case HAResourceManager.REQUEST_MSG_TYPE:
                        requestQueue.put(msg);
                        break;
                    case HAResourceManager.RESPONSE_MSG_TYPE:
                        responseQueue.put(msg);
                        break;
                    case HAResourceManager.HEARTBEAT:
                        onHeartbeat((HashMap) msg);
                        break;
                    default:
                        log.warn("HA message received with unknown type: {}", new Object[]{messageType});
                        break;
                }
            }
            catch (InterruptedException e) {
                log.warn("Interrupted while queueing HA message of type: {}", new Object[]{messageType});
                // The message is dropped, and the interrupt flag is restored so the caller can see
                // it.
                Thread.currentThread().interrupt();
            }
        }
        else {
            log.warn("HA message received with missing type");
        }
    }

    /**
     * Returns null when no remote node is known. The request expects a reply from each node in the
     * remote map at this moment, and it is registered before being returned so a reply arriving
     * right after publishing can be matched.
     */
    public HAResourceRequest newResourceRequest(String vcDn)
    {
        if (remotePoolManagers.size() == 0)
            return null;
        HAResourceRequest haResourceRequest = new HAResourceRequest(this);
        haResourceRequest.setVc(vcDn);
        ArrayList<String> poolManagers = new ArrayList<String>(remotePoolManagers.keySet());
        haResourceRequest.setResponseList(poolManagers);
        outstandingResourceRequests.put(haResourceRequest.getRequestId(), haResourceRequest);
        return haResourceRequest;
    }

    /**
     * Adds the STATUS payload only when a request was created; a null from newResourceRequest is
     * passed through.
     */
    public HAResourceRequest newStatusRequest(String vcDn)
    {
        HAResourceRequest r = newResourceRequest(vcDn);
        if (r != null) {
            Map<String, String> m = new HashMap<String, String>();
            m.put(STATUS, ALL);
            r.setRequest(m);
        }
        return r;
    }

    /**
     * Removes the entry whose id matches case-insensitively, then calls Dispose, which clears the
     * request's manager reference; after this the request can no longer publish.
     */
    public void ResourceRequestCompleted(HAResourceRequest haResourceRequest)
    {
        if (haResourceRequest == null)
            return;
        Iterator pos = outstandingResourceRequests.entrySet().iterator();
        while (pos.hasNext())
        {
            Map.Entry entry = (Map.Entry) pos.next();
            String requestId = (String) entry.getKey();
            if (requestId.equalsIgnoreCase(haResourceRequest.getRequestId())) {
                pos.remove();
                break;
            }
        }
        haResourceRequest.Dispose();
    }

    /**
     * Replies from this node itself are ignored. Replies whose id is no longer registered, such as
     * those for completed requests, are only logged.
     */
    private void onResponse(HashMap msg)
    {
        String requestId = (String) msg.get("REQUESTID");
        String respondingNodeName = (String) msg.get("NODENAME");

        if (respondingNodeName.equalsIgnoreCase(thePoolManager.nodeName))
            return;

        HAResourceRequest haResourceRequest = (HAResourceRequest) outstandingResourceRequests.get(requestId);
        if (haResourceRequest != null) {
            haResourceRequest.onResponseReceived(msg);
        } else {
            log.debug("No outstanding request for id " + requestId + " containing " + msg.toString());
        }
    }

    /**
     * Requests sent by this node are ignored. When no pending-ops controller exists for the VC DN,
     * a Nack with a reason is sent back at once; otherwise the response object is passed to the
     * controller's OnHaRequest.
     */
    private void onRequest(HashMap msg)
    {
        String vcDn = (String) msg.get("VCDN");
        String nodeName = (String) msg.get("NODENAME");

        if (nodeName.equalsIgnoreCase(thePoolManager.nodeName))
            return;

        IPendingOpsController targetController = thePoolManager.getPendingOpsController(vcDn);
        HAResourceResponse haResourceResponse = new HAResourceResponse(this, msg);
        if ((targetController == null) || nodeName.equalsIgnoreCase(thePoolManager.nodeName))
        {
            log.debug("Message received for non-existent pool controller " + vcDn);
            haResourceResponse.SetResponse("TRANSACTIONSTATE", "Nack");
            haResourceResponse.SetResponse("REASON", "No such controller or controller not ready");
            haResourceResponse.Respond();
        }
        else
        {
            targetController.OnHaRequest(haResourceResponse);
        }
    }

    /**
     * The first heartbeat from a node registers it and removes it from the missing set, so a node
     * that comes back before the pool-manager thread handles it is not reported as having left.
     * Later heartbeats only refresh lastAck.
     */
    private void onHeartbeat(HashMap msg)
    {
        String nodeName = (String) msg.get("NODENAME");
        if (nodeName == null || nodeName.length() == 0) {
            log.error("Received heartbeat with missing nodename");
            return;
        }

        if (nodeName.equalsIgnoreCase(thePoolManager.nodeName)) {
            return;
        }

        RemotePoolManager remotePoolManager = (RemotePoolManager) remotePoolManagers.get(nodeName);
        if (remotePoolManager != null) {
            remotePoolManager.lastAck = System.currentTimeMillis();
            return;
        }
        // Its a new one
        remotePoolManager = new RemotePoolManager();
        remotePoolManager.lastAck = System.currentTimeMillis();
        remotePoolManager.nodeName = nodeName;
        remotePoolManagers.put(nodeName, remotePoolManager);
        missingPoolManagers.remove(nodeName);
        log.debug("Node " + nodeName + " joined HA Pool Control");
    }

    public void DoHousekeeping()
    {
        Iterator pos = remotePoolManagers.values().iterator();
        long now = System.currentTimeMillis();
        while (pos.hasNext())
        {
            RemotePoolManager remotePoolManager = (RemotePoolManager) pos.next();
            long then = remotePoolManager.lastAck;
            long diff = now - then;
            // Integer division truncates: with the 25 second limit, a gap of 25999 ms gives 25 and
            // the node stays, while 26000 ms gives 26 and it is dropped.
            if (((diff / 1000) > TIMEOUT_POOLMANAGER))
            {
                pos.remove();
                // The node is removed from the live map and queued for the pool-manager thread to
                // report.
                missingPoolManagers.add(remotePoolManager.nodeName);
            }
        }
    }

    /**
     * Set the HA request timeout in seconds. The value is bounded
     * between {@link #TIMEOUT_RESOURCEREQUEST} and
     * {@link #TIMEOUT_RESOURCEREQUEST_MAX}
     *
     * @param haRequestTimeout
     *            timeout in seconds
     */
    public void setHARequestTimeout(int haRequestTimeout) {
        // Clamps the value, for example 5 becomes 15, 600 becomes 300, and 60 stays 60.
        int effectiveHARequestTimeout = Math.min(TIMEOUT_RESOURCEREQUEST_MAX, Math.max(TIMEOUT_RESOURCEREQUEST, haRequestTimeout));
        log.debug("Setting HA request timeout to {} seconds.", new Object[]{Integer.valueOf(effectiveHARequestTimeout)});
        this.haRequestTimeout = effectiveHARequestTimeout;
    }

    /**
     * Returns the HA resource request timeout value in seconds.
     *
     * @return HA request timeout
     */
    public int getHARequestTimeout() {
        return this.haRequestTimeout;
    }
}
