/*
 * One outgoing HA request is broadcast to the remote nodes known when it was created, and the
 * caller waits until each node has answered or the timeout passes. responseMap holds one entry per
 * expected node, starting as an empty String. onResponseReceived, run on the manager's response
 * thread, replaces the entry with the unflattened reply and releases the latch once no other entry
 * is still a String. request publishes the message and blocks on that latch, and getResponse then
 * exposes the collected entries.
 */
package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentReaderHashMap;
import EDU.oswego.cs.dl.util.concurrent.Latch;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import javax.jms.MapMessage;

public class HAResourceRequest
{
    static Logger log = Logger.getLogger(HAResourceRequest.class);

    private String requestId;
    /**
     * A one-shot latch: once released, every later attempt returns true at once.
     */
    private Latch requestReady;
    private Map requestMap;
    private String vcDn;
    private ConcurrentReaderHashMap responseMap;
    /**
     * Set by Cancel and by failures in request; request reads it after publishing and when its
     * wait is interrupted.
     */
    private boolean cancelled = false;
    private HAResourceManager theHAResourceManager;

    public HAResourceRequest(HAResourceManager theHAResourceManager)
    {
        requestReady = new Latch();
        responseMap = new ConcurrentReaderHashMap();
        requestId = UUID.randomUUID().toString().toUpperCase();
        this.theHAResourceManager = theHAResourceManager;
    }

    public void Dispose()
    {
        this.theHAResourceManager = null;
    }

    public void Cancel()
    {
        cancelled = true;
    }

    public void setRequest(Map requestMap)
    {
        this.requestMap = requestMap;
    }

    public void setVc(String poolDn)
    {
        this.vcDn = poolDn;
    }

    public String getRequestId()
    {
        return requestId;
    }

    /**
     * The empty String marks a node that has not answered; duplicate names collapse into one
     * entry.
     */
    public void setResponseList(ArrayList names)
    {
        Iterator pos = names.iterator();
        while (pos.hasNext())
            responseMap.put(pos.next(), new String());
    }

    public Iterator getResponse()
    {
        return responseMap.entrySet().iterator();
    }

    public int getResponseSize()
    {
        return responseMap.entrySet().size();
    }

    /**
     * Only entries other than the responding node are counted, since that node's entry has just
     * been filled. For example, with nodes A, B and C, where A has already answered, a reply from
     * B leaves C outstanding, so nothing is released; a reply from C then counts zero and releases
     * the latch. A missing id or a payload that cannot be read is logged and ignored.
     */
    public void onResponseReceived(HashMap msg)
    {
        try {
            String id = (String) msg.get("REQUESTID");
            if (!id.equalsIgnoreCase(requestId)) {
                return;
            }
            Map response = Util.unflattenMap((HashMap) msg.get("MAPPAYLOAD"));
            String responseNode = (String) msg.get("NODENAME");
            Iterator<Map.Entry<String, Object>> entryIterator = responseMap.entrySet().iterator();
            int outstandingResponses = 0;
            while (entryIterator.hasNext()) {
                Map.Entry<String, Object> entry = entryIterator.next();
                String entryName = (entry.getKey());
                if (entryName.equalsIgnoreCase(responseNode)) {
                    entry.setValue(response);
                } else {
                    if (entry.getValue() instanceof String) {
                        outstandingResponses++;
                    }
                }
            }
            if (outstandingResponses == 0) {
                requestReady.release();
            }
        }
        catch (Exception e)
        {
            log.error("Unable to process response message " + msg.toString() + " with error " + e.getMessage());
        }
    }

    /**
     * Returns false if building or publishing the message fails, or Cancel was called during an
     * interrupt. Otherwise it returns true only if all nodes answered within the timeout.
     */
    boolean request()
    {
        boolean result = false;

        while (true)
        {
            MapMessage msg;
            while (true)
            {
                // Keeps asking the pool manager until it returns a message.
                msg = theHAResourceManager.GetPoolManager().CreateNewMapMessage();
                if (msg != null)
                    break;
            }
            try
            {
                msg.setStringProperty("NODENAME", theHAResourceManager.GetPoolManager().nodeName);
                msg.setStringProperty("VCDN", vcDn);
                msg.setStringProperty("REQUESTID", requestId);
                // POOLHAMESSAGETYPE is the key that OnIncomingMessage switches on at the receiving
                // nodes, and VCDN and NODENAME are read by onRequest.
                msg.setStringProperty("POOLMESSAGETYPE", "HACONTROL");
                msg.setStringProperty("POOLHAMESSAGETYPE", "REQUEST");

                // If setRequest was never called, the resulting NullPointerException is caught
                // below and the request fails.
                Iterator pos = requestMap.entrySet().iterator();
                while (pos.hasNext())
                {
                    Map.Entry entry = (Map.Entry) pos.next();
                    if (!(entry.getKey() instanceof String))
                    {
                        log.error("Non string key in requestMap");
                        continue;
                    }
                    msg.setObject((String) entry.getKey(), entry.getValue());
                }
            }
            catch (Exception e)
            {
                // The message cannot be built, so the request fails.
                log.error("Unable to build request message " + requestId + " with error " + e.getMessage());
                cancelled = true;
                return false;
            }
            // A failed publish marks the request cancelled, so it returns false before waiting.
            if (!theHAResourceManager.GetPoolManager().PublishMessage(msg))
                cancelled = true;
            break;
        }

        if (cancelled)
            return false;
        // The timeout is in seconds and the latch takes milliseconds. For example, 15
        // becomes 15000. An interrupt does not restart the wait; only the time left is waited.
        long deadline = System.currentTimeMillis() + theHAResourceManager.getHARequestTimeout() * 1000;
        boolean interrupted = false;
        while (true)
        {
            try
            {
                long remaining = deadline - System.currentTimeMillis();
                // attempt returns true only if the latch was released in time; a zero wait only
                // checks whether it already was.
                result = requestReady.attempt(remaining > 0 ? remaining : 0);
                break;
            }
            catch (InterruptedException e)
            {
                interrupted = true;
                // Without Cancel, the loop tries again and waits only for the time left.
                if (cancelled)
                    break;
            }
        }
        // The interrupt status is restored for the caller.
        if (interrupted)
            Thread.currentThread().interrupt();
        return result;
    }
}
