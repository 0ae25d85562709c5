/*
 * Holds one outgoing HA resource request and the replies it collects. The manager gives it an
 * uppercase UUID id and the known remote nodes, each mapped to an empty-string placeholder.
 * request() builds and publishes a JMS MapMessage, then blocks up to TIMEOUT_RESOURCEREQUEST
 * seconds on a latch. onResponseReceived, run on the manager's worker thread, swaps a node's
 * placeholder for its payload and releases the latch once no placeholder remains. setRequest must
 * be called before request(), which iterates the payload; afterwards, entries still holding a
 * String in getResponse are nodes that did not reply.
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

//------------------------------------------------------------------------------
public class HAResourceRequest
{
	static Logger log = Logger.getLogger(HAResourceRequest.class);
	
	// --------------------------------------------------------------------------
	private String requestId;
	/**
	 * Once released, the latch stays released, so a wait started after the last reply returns at
	 * once.
	 */
	private Latch requestReady;
	private Map requestMap;
	private String vcDn;
	/**
	 * Node name to either the String placeholder or that node's response Map.
	 */
	private ConcurrentReaderHashMap responseMap;
	/**
	 * Set when building or publishing fails, or by Cancel; an interrupted wait then stops instead
	 * of resuming.
	 */
	private boolean cancelled = false;
	private HAResourceManager theHAResourceManager;

	// --------------------------------------------------------------------------
	public HAResourceRequest(HAResourceManager theHAResourceManager)
	{
		requestReady = new Latch();
		responseMap = new ConcurrentReaderHashMap();
		// Uppercased; peers compare ids case-insensitively.
		requestId = UUID.randomUUID().toString().toUpperCase();
		this.theHAResourceManager = theHAResourceManager;
	}
	
	// --------------------------------------------------------------------------
	public void Dispose()
	{
		theHAResourceManager = null;
	}
	
	// --------------------------------------------------------------------------
	public void Cancel()
	{
		cancelled = true;
	}

	// --------------------------------------------------------------------------
	public void setRequest(Map requestMap)
	{
		this.requestMap = requestMap;
	}

	// --------------------------------------------------------------------------
	public void setVc(String poolDn)
	{
		this.vcDn = poolDn;
	}
	// --------------------------------------------------------------------------
	public String getRequestId()
	{
		return requestId;
	}

	// --------------------------------------------------------------------------
	public void setResponseList(ArrayList names)
	{
		Iterator pos = names.iterator();
		while (pos.hasNext())
		{
			// The empty String is the no-reply marker that onResponseReceived counts with
			// instanceof String.
			responseMap.put(pos.next(), new String());
		}
	}

	// --------------------------------------------------------------------------
	public Iterator getResponse()
	{
		// Values are a response Map for nodes that replied and the String placeholder for the
		// rest.
		return responseMap.entrySet().iterator();
	}

	// --------------------------------------------------------------------------
	public void onResponseReceived(HashMap msg)
	{
		try
		{
			String id = (String) msg.get("REQUESTID");
			// Replies for other requests are ignored.
			if (!id.equalsIgnoreCase(requestId))
				return;
			
			// The node's payload is rebuilt from the MAPPAYLOAD entry with Util.unflattenMap.
			Map response = Util.unflattenMap( (HashMap) msg.get("MAPPAYLOAD"));
			
			String responseNode = (String) msg.get("NODENAME");
			// Counts the nodes, other than the sender, still on the placeholder: with A, B and C
			// where A has replied, B's reply leaves 1, so there is no release; C's reply then
			// leaves 0 and releases.
			Iterator<Map.Entry<String, Object>> pos2 = responseMap.entrySet().iterator();
			int outstandingResponses = 0;
			while (pos2.hasNext())
			{
				Map.Entry<String, Object>  entry = pos2.next();
				String entryName = (String) entry.getKey();
				if (entryName.equalsIgnoreCase(responseNode))
					entry.setValue(response);
				else 
					if( entry.getValue() instanceof String)	// initial placeholder is a String, so no response yet
						outstandingResponses++;
			}
			if (outstandingResponses == 0)	// all other nodes have responded
				requestReady.release();
		}
		catch (Exception e)
		{
			// On failure the latch is not released, so request() waits out its full timeout.
			log.error ("Unable to process response message " + msg.toString() + " with error "+ e.getMessage());
		}
	}
	
	// --------------------------------------------------------------------------
	// Create a resource request - pass it to the publisher to multicast - wait for multicast responses.
	boolean request()
	{
		boolean result = false;
		MapMessage msg;
		while (true)
		{
			// Retries until the pool manager hands back a message.
			msg = theHAResourceManager.GetPoolManager().CreateNewMapMessage();
			if (msg == null)
				continue;
		
			try
			{
				msg.setStringProperty("NODENAME", theHAResourceManager.GetPoolManager().nodeName);
				msg.setStringProperty("VCDN", vcDn);
				msg.setStringProperty("REQUESTID", requestId);
				msg.setStringProperty("POOLMESSAGETYPE", "HACONTROL");
				msg.setStringProperty("POOLHAMESSAGETYPE", "REQUEST");
				Iterator pos =requestMap.entrySet().iterator();
				while (pos.hasNext())
				{
					Map.Entry entry = (Map.Entry) pos.next();
					// Payload entries with non-String keys are skipped, not sent.
					if (!(entry.getKey() instanceof String))
					{
						log.error ("Non string key in requestMap");
						continue;
					}
					msg.setObject ((String) entry.getKey(), entry.getValue());
				}
			}
			catch (Exception E)
			{
				// the message cannot be built, so the request fails
				log.error ("Unable to build request message " + requestId + " with error " + E.getMessage());
				cancelled = true;
				return false;
			}
			break;
		}
		// A failed publish marks the request cancelled and returns false without waiting.
		if (!theHAResourceManager.GetPoolManager().PublishMessage(msg))
			cancelled = true;
		if (cancelled)
			return false;

		// Wait for responses
		long deadline = System.currentTimeMillis() + HAResourceManager.TIMEOUT_RESOURCEREQUEST * 1000;
		boolean interrupted = false;
		while (true)
		{
			try
			{
				// Waits up to 15 s in total; false on timeout. An interrupt without cancellation
				// waits only the time left.
				long remaining = deadline - System.currentTimeMillis();
				// Remaining time is clamped to 0, so a late retry only checks whether the latch is
				// already released.
				result = requestReady.attempt(remaining > 0 ? remaining : 0);
				break;
			}
			catch (InterruptedException e)
			{
				interrupted = true;
				if (!cancelled)
					continue;
				break;
			}
		}
		// The interrupt status is restored for the caller.
		if (interrupted)
			Thread.currentThread().interrupt();
		// True only when every expected node replied before the deadline.
		return result;
	}
}
