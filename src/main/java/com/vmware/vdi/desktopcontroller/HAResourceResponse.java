/*
 * Answers one incoming HA request. It copies the request's header fields and MAPPAYLOAD map,
 * collects reply values through SetResponse, and publishes them in a RESPONSE message carrying the
 * same request id, which the requesting node routes to its waiting request.
 */
package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentReaderHashMap;

import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.jms.MapMessage;

public class HAResourceResponse
{
    static Logger log = Logger.getLogger(HAResourceResponse.class);

    private String requestId;
    private String vcDn;
    private String nodeName;
    private final Map requestMap;
    private final ConcurrentReaderHashMap responseMap;
    private boolean cancelled = false;
    private HAResourceManager theHAResourceManager;

    public HAResourceResponse(HAResourceManager theHAResourceManager, HashMap request)
    {
        // A read-only view of the request payload; the incoming message must carry MAPPAYLOAD.
        this.requestMap = Collections.unmodifiableMap((Map)request.get("MAPPAYLOAD"));
        this.responseMap = new ConcurrentReaderHashMap();
        this.vcDn = (String) request.get("VCDN");
        this.nodeName = (String) request.get("NODENAME");
        this.requestId = (String) request.get("REQUESTID");
        this.theHAResourceManager = theHAResourceManager;
    }

    public String GetRequestId()
    {
        return requestId;
    }

    public String GetNodeName()
    {
        return nodeName;
    }

    public String GetRequestItem(String key)
    {
        // Payload values must be Strings or null, or the cast throws.
        return (String) requestMap.get(key);
    }

    public void SetResponse(String key, Object value)
    {
        responseMap.put(key, value);
    }

    /**
     * Returns false if the message cannot be built or publishing fails.
     */
    public boolean Respond()
    {
        MapMessage msg;
        while (true)
        {
            msg = theHAResourceManager.GetPoolManager().CreateNewMapMessage();
            if (msg != null)
                break;
        }
        try
        {
            msg.setStringProperty("NODENAME", theHAResourceManager.GetPoolManager().nodeName);
            msg.setStringProperty("VCDN", vcDn);
            msg.setStringProperty("REQUESTID", requestId);
            msg.setStringProperty("POOLMESSAGETYPE", "HACONTROL");
            msg.setStringProperty("POOLHAMESSAGETYPE", "RESPONSE");

            // The response map is flattened first, and only String values are copied into the
            // message.
            Iterator pos = Util.flattenMap(responseMap).entrySet().iterator();
            while (pos.hasNext())
            {
                Map.Entry entry = (Map.Entry) pos.next();
                if (!(entry.getKey() instanceof String))
                {
                    log.error("Non string key in requestMap");
                    continue;
                }
                if (entry.getValue() instanceof String)
                {
                    msg.setObject((String) entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e)
        {
            log.error("Unable to process HA response - " + e.getMessage());
            return false;
        }
        if (!theHAResourceManager.GetPoolManager().PublishMessage(msg))
            cancelled = true;
        // cancelled is never reset, so after one failed publish every later Respond on this object
        // returns false.
        if (cancelled) return false;
        return true;
    }

    /**
     * True only when the STATUS item equals ALL in any case, the pair set by newStatusRequest.
     */
    public boolean isStatusRequest()
    {
        String statusRequest = GetRequestItem(HAResourceManager.STATUS);
        if (HAResourceManager.ALL.equalsIgnoreCase(statusRequest))
            return true;
        return false;
    }
}
