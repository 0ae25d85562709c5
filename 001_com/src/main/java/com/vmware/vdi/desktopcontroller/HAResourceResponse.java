/*
 * Builds and sends this node's reply to one incoming HA request; onRequest creates it on the
 * manager's worker thread from the received message. The target controller reads request items,
 * adds answers with SetResponse and calls Respond. Respond flattens the answers, copies String
 * values into a JMS MapMessage marked RESPONSE under the same request id, and publishes it. The
 * requesting node then routes it by that id to its outstanding HAResourceRequest.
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

//------------------------------------------------------------------------------
public class HAResourceResponse
{
	static Logger log = Logger.getLogger(HAResourceResponse.class);
	
	// --------------------------------------------------------------------------
	private String requestId;
	private String vcDn;
	private String nodeName;
	private final Map requestMap;
	private final ConcurrentReaderHashMap responseMap;
	private boolean cancelled = false;
	private HAResourceManager theHAResourceManager;
	
	// --------------------------------------------------------------------------
	public HAResourceResponse(HAResourceManager theHAResourceManager, HashMap request)
	{
		// The request must carry a MAPPAYLOAD map, since Collections.unmodifiableMap rejects null;
		// handlers can read but not change it.
		requestMap = Collections.unmodifiableMap((Map) request.get("MAPPAYLOAD"));
		responseMap = new ConcurrentReaderHashMap();
		vcDn = (String) request.get("VCDN");
		// This is the requesting node's name; Respond sends this node's own name instead.
		nodeName = (String) request.get("NODENAME"); 
		requestId = (String) request.get("REQUESTID");
		this.theHAResourceManager = theHAResourceManager;
	}
	
	// --------------------------------------------------------------------------
	public String GetRequestId()
	{
		return requestId;
	}
	
	// --------------------------------------------------------------------------
	public String GetNodeName()
	{
		return nodeName;
	}

	// --------------------------------------------------------------------------
	public String GetRequestItem (String key)
	{
		// Request items are expected to be Strings; another type fails the cast.
		return (String) requestMap.get(key);
	}
	
	// --------------------------------------------------------------------------
	public void SetResponse (String key, Object value)
	{
		// Collected until Respond; setting a key again overwrites the earlier value.
		responseMap.put(key, value);
	}
	
	// --------------------------------------------------------------------------
	public boolean Respond()
	{
		// Encapsulate the response in a message
		MapMessage msg;
		while (true)
		{
			// Retries until the pool manager hands back a message.
			msg = theHAResourceManager.GetPoolManager().CreateNewMapMessage();
			if (msg == null)
				continue;
			break;
		}
				
		try
		{
			msg.setStringProperty("NODENAME", theHAResourceManager.GetPoolManager().nodeName);
			msg.setStringProperty("VCDN", vcDn);
			msg.setStringProperty("REQUESTID", requestId);
			msg.setStringProperty("POOLMESSAGETYPE", "HACONTROL");
			msg.setStringProperty("POOLHAMESSAGETYPE", "RESPONSE");
			
			// Map Payload: flatten the payload
			Iterator pos = Util.flattenMap(responseMap).entrySet().iterator();
			while (pos.hasNext())
			{
				Map.Entry entry = (Map.Entry) pos.next();
				if (!(entry.getKey() instanceof String))
				{
					log.error ("Non string key in requestMap");
					continue;
				}
				if( entry.getValue() instanceof String ) // currently we support only string values
				    msg.setObject ((String) entry.getKey(), entry.getValue());
			}
		}
		catch (Exception e)
		{
			log.error("Unable to process HA response - " + e.getMessage());
			return false;
		}
		// A failed publish marks the response cancelled and returns false.
		if (!theHAResourceManager.GetPoolManager().PublishMessage(msg))
			cancelled = true;
		if (cancelled)
			return false;
		return true;		
	}
	
	public boolean isStatusRequest()
	{
		// A payload of STATUS=all counts as a status request, since the match ignores case; a
		// missing STATUS item compares as null and gives false.
		String statusRequest = GetRequestItem(HAResourceManager.STATUS);
		if (HAResourceManager.ALL.equalsIgnoreCase(statusRequest))
			return true;
		return false;
	}
}
