/*
 * Runs one worker thread that takes HA control message maps off a queue and dispatches each by its
 * POOLHAMESSAGETYPE value. Heartbeats from other nodes fill remotePoolManagers with a last-ack
 * time. Housekeeping messages drop nodes that have gone quiet too long and queue a POOLMANAGERLEFT
 * message, which notifies the pool manager. Requests from other nodes are answered through an
 * HAResourceResponse, either by the controller for the VC DN or with a Nack. Responses are routed
 * by request id to the matching outstanding HAResourceRequest. Internal events re-enter through
 * the same queue, so every message handler runs on the worker thread, which Start must create
 * before Stop or Wait can use it.
 */
package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentReaderHashMap;
import EDU.oswego.cs.dl.util.concurrent.LinkedQueue;

import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

//------------------------------------------------------------------------------
public class HAResourceManager implements Runnable
{
	static Logger log = Logger.getLogger(HAResourceManager.class);
	/**
	 * Seconds a remote node may go without a heartbeat before onHousekeeping drops it; elapsed
	 * time is compared in whole seconds.
	 */
	public static final int TIMEOUT_POOLMANAGER = 25;
	/**
	 * HAResourceRequest.request multiplies this by 1000 to get its wait deadline in milliseconds.
	 */
	public static final int TIMEOUT_RESOURCEREQUEST = 15;			// Time to wait for responses from clustered agents
	/**
	 * STATUS mapped to ALL is the payload newStatusRequest sets and
	 * HAResourceResponse.isStatusRequest checks for.
	 */
	static final String STATUS = "STATUS";
	static final String ALL = "ALL";
	/**
	 * Passed to Thread.setPriority, so it must stay within the Java range of 1 to 10.
	 */
	public static final int HA_THREAD_PRIORITY = 7;

	// --------------------------------------------------------------------------
	private Thread me;
	/**
	 * Set by Stop and checked by the worker before and after each take, so the loop can leave even
	 * when woken by an interrupt.
	 */
	private boolean cancelled;
	/**
	 * Cleared when run finishes its loop.
	 */
	private PoolManager thePoolManager;
	/**
	 * Messages are put by OnIncomingMessage from any thread and taken only by run, which
	 * serialises all handling.
	 */
	private LinkedQueue theQueue = new LinkedQueue();

	/**
	 * Node name to RemotePoolManager, added by onHeartbeat and pruned by onHousekeeping; its key
	 * set becomes each new request's list of expected responders.
	 */
	public ConcurrentReaderHashMap remotePoolManagers = new ConcurrentReaderHashMap();				// clustered agents
	/**
	 * Request id to HAResourceRequest, added in newResourceRequest and removed in
	 * ResourceRequestCompleted; onResponse looks up incoming replies here.
	 */
	public ConcurrentReaderHashMap outstandingResourceRequests = new ConcurrentReaderHashMap();
	
	// --------------------------------------------------------------------------
	public HAResourceManager(PoolManager thePoolManager)
	{
		this.thePoolManager = thePoolManager;
	}
	
	// --------------------------------------------------------------------------
	public PoolManager GetPoolManager()
	{
		return thePoolManager;
	}
	
	// --------------------------------------------------------------------------
	public void Start()
	{
		// Reset so the manager can be started again after a Stop; each call creates a new thread.
		cancelled = false;
		me = new Thread(this, "HAResourceManager");
		me.setPriority(HA_THREAD_PRIORITY);
		me.start();
	}
	
	// --------------------------------------------------------------------------
	public void Stop()
	{
		// The flag is set before the interrupt so that the worker, woken out of take, sees it and
		// exits instead of waiting again.
		cancelled = true;
		me.interrupt();
	}
	
	// --------------------------------------------------------------------------
	public boolean Wait()
	{
		// Joins the worker, ignoring interrupts unless cancelled; returns !cancelled, so false
		// once Stop has been called.
		while (true)
		{
			try
			{
				me.join();
			} catch (InterruptedException E) {
				if (!cancelled)
					continue;
			}
			break;
		}
		return !cancelled;
	}
	
	// --------------------------------------------------------------------------
	public void run() {
	      
		log.debug ("HAResourceManager started");
		HashMap msg = null;

		// The outer loop re-enters the processing loop after any Throwable, so one bad message
		// does not end the thread.
		while (true) {
			try {
				while (true) {
					if (cancelled) {
						log.debug ("HAResourceManager stopping");
						break;
					}

					// Reset so a failed take does not reprocess the previous message.
					msg = null;
					try {
						// Blocks until a message arrives; an interrupt from Stop lands in the
						// catch, leaving msg null.
						msg = (HashMap) theQueue.take();
					} catch (Exception e) {
						log.debug ("Failed to retrieve an item from the HAResourceManager queue: " + e, e);	
					}
					
					// Checked again because Stop wakes take by interrupting it.
					if (cancelled) {
						log.debug ("HAResourceManager stopping");
						break;
					}
					
					if (msg == null)
						continue;

					// An empty map is still passed on; processMessage then drops it for lacking a
					// type.
					if (msg.isEmpty()) {
						log.debug("Empty HA Control message retrieved from queue.");
					}

					processMessage (msg);
					
					if (cancelled) {
						log.debug ("HAResourceManager stopping");
						break;
					}
				}
			} catch (Throwable t) {
				
				// Ensure that exceptions (exceptions include RuntimeExceptions as well) get caught here and never propagate outside the thread, lest this bring the process down with it.
				
				log.error ("HAResourceManager stopped unexpectedly, will restart shortly: " + t);
				log.debug ("HAResourceManager stopped", t);
				// msg still holds the message being handled when the failure occurred.
				log.debug ("HA message:" + msg);
				
				if ( !cancelled ) {	// sleep a bit before restarting.
					try {
						// The pause keeps a message that fails repeatedly from spinning the loop.
						Thread.sleep(500);		// .5 sec delay before restarting.
					} catch (InterruptedException e) {
						if ( !cancelled ) {
							log.trace("Delay for HAResourceManager restart was interrupted");
						}
					}
				}
				
				log.debug ("HAResourceManager restarting");
				continue;
			}
			// Reached only when the inner loop broke because cancelled was set.
			break;
		}

		thePoolManager = null;
		log.debug ("HAResourceManager stopped");
	}
	
	// --------------------------------------------------------------------------
	public void OnIncomingMessage(Map msg)
	{
		// put fails only if the thread is interrupted; it is retried until it succeeds, unless the
		// manager is cancelled.
		while (true)
		{
			try
			{
				theQueue.put(msg);
				break;
			} catch (Exception E) {
				if (!cancelled)
					continue;
				break;
			}
		}
	}

	// --------------------------------------------------------------------------
	public HAResourceRequest newResourceRequest(String vcDn)
	{
		// With no known remote nodes there is no one to ask, so null is returned and callers must
		// check for it.
		if (remotePoolManagers.size() == 0)
			return null;
		
		HAResourceRequest haResourceRequest = new HAResourceRequest(this);
		haResourceRequest.setVc(vcDn);

		// A snapshot of the nodes known now; nodes that join later are not waited for.
		ArrayList<String> poolManagers = new ArrayList<String>(remotePoolManagers.keySet());
		haResourceRequest.setResponseList(poolManagers);
		
		// Registered before the caller publishes, so responses that arrive quickly can already
		// find it.
		outstandingResourceRequests.put(haResourceRequest.getRequestId(), haResourceRequest);
		return haResourceRequest;
	}
	
	// --------------------------------------------------------------------------
	public HAResourceRequest newStatusRequest(String vcDn)
	{
		HAResourceRequest r = newResourceRequest(vcDn);
		if (r != null)
		{
			// The status payload is the single pair STATUS=ALL.
			Map<String, String> m = new HashMap<String, String>();
			m.put(STATUS, ALL);
			r.setRequest(m);
		}
		return r;
	}
	
	// --------------------------------------------------------------------------
	public void ResourceRequestCompleted(HAResourceRequest haResourceRequest)
	{
		if (haResourceRequest==null)
			return;
		// Ids are compared case-insensitively, so the map is scanned rather than removed from by
		// key.
		Iterator pos = outstandingResourceRequests.entrySet().iterator();
		while (pos.hasNext())
		{
			Map.Entry entry = (Map.Entry) pos.next();
			String requestId = (String) entry.getKey();
			if (requestId.equalsIgnoreCase(haResourceRequest.getRequestId()))
			{
				pos.remove();
				break;
			}
		}
		// Dispose clears the request's manager reference, so the request cannot be sent again
		// after this.
		haResourceRequest.Dispose();
	}

	// --------------------------------------------------------------------------
	public void DoHousekeeping()
	{
		// Queued rather than run directly, so pruning happens on the worker thread alongside the
		// heartbeat updates.
		HashMap<String, String> msg = new HashMap<String, String>();
		msg.put ("POOLHAMESSAGETYPE", "HOUSEKEEPING");
		OnIncomingMessage(msg);
	}
	
	// --------------------------------------------------------------------------
	private void onPoolManagerJoined(HashMap msg)
	{
		String nodeName = (String) msg.get("NODENAME");
		log.debug ("Node " + nodeName + " joined HA Pool Control");
	}
	
	// --------------------------------------------------------------------------
	private void onPoolManagerLeft(HashMap msg)
	{
		String nodeName = (String) msg.get("NODENAME");
		log.debug ("Node " + nodeName + " left HA Pool Control");

		// The pool manager is told which node left before the server list is rebuilt.
		thePoolManager.onPoolManagerLeft(nodeName);
		thePoolManager.updateServerList();
	}

	// --------------------------------------------------------------------------
	private void processMessage(HashMap msg)
	{
		long start = System.currentTimeMillis();
		
		// Types are matched case-insensitively; an unknown type matches no branch and is dropped
		// silently.
		String msgType = (String) msg.get("POOLHAMESSAGETYPE");
		if (msgType == null)
		{
			log.debug("HA Control message without a message type ignored: " + msg);
			return;
		}
		try
		{
			if (msgType.equalsIgnoreCase("HEARTBEAT"))
				onHeartbeat(msg);

			if (msgType.equalsIgnoreCase("HOUSEKEEPING"))
				onHousekeeping(msg);

			if (msgType.equalsIgnoreCase("REQUEST"))
				onRequest(msg);
			
			if (msgType.equalsIgnoreCase("RESPONSE"))
				onResponse(msg);
			
			if (msgType.equalsIgnoreCase("POOLMANAGERJOINED"))
				onPoolManagerJoined(msg);
			
			if (msgType.equalsIgnoreCase("POOLMANAGERLEFT"))
				onPoolManagerLeft(msg);
			
		} finally {
			// Measured in finally so that slow handlers are reported even when they throw; for
			// example, 2500 ms logs a warning, and 2000 ms does not.
			long length = System.currentTimeMillis() - start;
			
			if (length > 2000) {	// 2 sec triggers warning.
				log.warn("HA message took a long time to process: " + length + ": " + msgType);
				log.debug("Long running HA message: " + msg);
			}
		}
	}

	// --------------------------------------------------------------------------
	private void onResponse(HashMap msg)
	{
		String requestId = (String) msg.get("REQUESTID");
		// Replies from this node's own name are discarded before the lookup.
		String respondingNodeName = (String) msg.get("NODENAME"); 
		// do not accept responses to own request
		if (respondingNodeName.equalsIgnoreCase(thePoolManager.nodeName))
			return;
		
		// An unknown id, for example from a request already completed, is only logged.
		HAResourceRequest haResourceRequest = (HAResourceRequest) outstandingResourceRequests.get(requestId);
		if (haResourceRequest != null)
			haResourceRequest.onResponseReceived(msg);
		else
			log.debug("No outstanding request for id " + requestId + " containing " + msg.toString());
	}

	// --------------------------------------------------------------------------
	private void onRequest(HashMap msg)
	{
		String vcDn = (String) msg.get("VCDN");
		// Requests sent by this node itself are skipped.
		String nodeName = (String) msg.get("NODENAME");		
		// avoid serving own requests
		if (nodeName.equalsIgnoreCase(thePoolManager.nodeName))
			return;
		
		IPendingOpsController targetController = thePoolManager.getPendingOpsController(vcDn);	// could be a poolController or a farmController

		// Created before the lookup so that even a missing controller gets an answer and the
		// requester is not left waiting.
		HAResourceResponse haResourceResponse = new HAResourceResponse(this, msg);	// always create a response to indicate our disposal status for this controller - the controller might exist but could be shutting down.

		// See if we have such a controller (might be disposing)
		if (targetController==null || nodeName.equalsIgnoreCase(thePoolManager.nodeName))
		{
			log.debug ("Message received for non-existent pool controller " + vcDn);
			// A Nack with a reason is published at once for the requester to collect.
			haResourceResponse.SetResponse("TRANSACTIONSTATE", "Nack");
			haResourceResponse.SetResponse("REASON", "No such controller or controller not ready");
			haResourceResponse.Respond();
			return;
		}

		// From here the controller fills in and sends the response itself.
		targetController.OnHaRequest(haResourceResponse); // let target controller decide whether it wants to handle the response
	}

	// --------------------------------------------------------------------------
	private void onHeartbeat(HashMap msg)
	{
		String nodeName = (String) msg.get("NODENAME");
		// A heartbeat without a node name cannot be tracked and is rejected.
		if (nodeName == null || nodeName.length() == 0)
		{
			log.error ("Received heartbeat with missing nodename");
			return;
		}
		if (nodeName.equalsIgnoreCase(thePoolManager.nodeName))
			return;	// ignore our own heartbeats
		
		// For a known node only the ack time is refreshed.
		RemotePoolManager remotePoolManager = (RemotePoolManager) remotePoolManagers.get(nodeName);
		if (remotePoolManager != null)
		{
			remotePoolManager.lastAck = System.currentTimeMillis();
			return;
		}
		// For a first heartbeat, for example from node B, B is recorded, and POOLMANAGERJOINED is
		// queued behind any messages already waiting.
		remotePoolManager = new RemotePoolManager();
		remotePoolManager.lastAck = System.currentTimeMillis();
		remotePoolManager.nodeName = nodeName;
		remotePoolManagers.put(nodeName, remotePoolManager);
		
		HashMap newMsg = new HashMap();
		newMsg.put("POOLHAMESSAGETYPE", "POOLMANAGERJOINED");
		newMsg.put("NODENAME", nodeName);
		OnIncomingMessage(newMsg);
	}

	// --------------------------------------------------------------------------
	private void onHousekeeping(HashMap msg)
	{
		Iterator pos = remotePoolManagers.values().iterator();
		while (pos.hasNext())
		{
			RemotePoolManager remotePoolManager = (RemotePoolManager) pos.next();
			long now = System.currentTimeMillis();
			long then = remotePoolManager.lastAck;
			// Integer division: a gap of 25 999 ms gives 25 and the node is kept, while 26 000 ms
			// gives 26 and it is dropped.
			long seconds = (now-then)/1000;
			if (seconds > TIMEOUT_POOLMANAGER)
			{
				// Removed through the iterator; the LEFT notice is queued and handled later on
				// this same thread.
				pos.remove();
				
				HashMap newMsg = new HashMap();
				newMsg.put("POOLHAMESSAGETYPE", "POOLMANAGERLEFT");
				newMsg.put("NODENAME", remotePoolManager.nodeName);
				OnIncomingMessage(newMsg);
			}
		}
	}
}
