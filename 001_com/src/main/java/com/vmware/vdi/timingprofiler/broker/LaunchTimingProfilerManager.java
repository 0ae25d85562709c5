/*
 * Tracks in-flight launch timings in a shared map and turns them into events once enough parts
 * have arrived. Agent messages reach onAgentMessage through the general TimingProfilerManager,
 * which calls it as a listener after startManager has registered it and stored the LMV client.
 * Timings forwarded between brokers arrive through onLmvMessage. Either path merges agent, client
 * and broker breakdowns into the stored LaunchTimingProfiler, then writes an event through
 * TimingProfilerEvent and drops the entry. onCleanup, called periodically by the manager's reader
 * thread, flushes or discards entries that never complete.
 */
package com.vmware.vdi.timingprofiler.broker;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.TimingProfilerEvent;
import com.vmware.vdi.timingprofiler.TimingProfilerListener;
import com.vmware.vdi.timingprofiler.TimingProfilerManager;
import com.vmware.vdi.timingprofiler.TimingProfilerMessage;
import com.vmware.vdi.timingprofiler.lmv.ITimingProfilerLmvClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * A singleton manager for launch Timing Profiler.
 * 
 * Fires event to register the time taken to launch a desktop from where the launch request originated.
 */
public class LaunchTimingProfilerManager implements TimingProfilerListener
{
	public static final String LAUNCH_MESSAGE_TYPE = "LaunchTimingProfiler";
	protected static final Logger log = Logger.getLogger(LaunchTimingProfilerManager.class);
	private static LaunchTimingProfilerManager instance = null;

	/**
	 * Resolved when the class loads, so the general manager singleton exists before startManager
	 * adds this listener.
	 */
	private static TimingProfilerManager timingProfilerManager = TimingProfilerManager.getInstance();
	private ITimingProfilerLmvClient lmvClient;

	/**
	 * One profiler may sit here under several ids (action id, session guid, machine id);
	 * removeTiming clears every key the profiler reports about itself.
	 */
	private ConcurrentHashMap<String, LaunchTimingProfiler> launchTimings = new ConcurrentHashMap<>();
	
	public static final String CLIENT_TIMING_NOT_RECIEVED = "client timing is not recieved.";
   public static final String SESSION_ID_NULL = "Session id is not updated.";
	
	/**
	 * When both client and agent breakdowns exist, the locked flag check lets only the first
	 * caller merge and send; later calls on the same profiler return without writing. If either
	 * breakdown is missing, no merge happens and each call sends.
	 */
	public void writeEvent(LaunchTimingProfiler profiler, String type)
	{
		if (null != profiler.getBreakdown("client") && null != profiler.getBreakdown("agent"))
		{
			synchronized (profiler)
			{
				if (profiler.isTimingDataMerged())
					return;
				profiler.setTimingDataMerged(true);
			}
			profiler.mergeTimings();
		}
	   
		sendEvent(profiler, type, true);
	}

	/**
	 * Copies the profiler's event type and both attribute maps into the event; writeMessageToAgent
	 * is passed straight to TimingProfilerEvent.writeEvent.
	 */
	private void sendEvent(LaunchTimingProfiler profiler, String type, boolean writeMessageToAgent) {
		// Get Event Type.
		TimingProfilerEvent timingProfilerEvent = new TimingProfilerEvent(type, profiler);
		timingProfilerEvent.setEventType(profiler.getEventType());
		timingProfilerEvent.addAttribs(profiler.getAttribs());
		timingProfilerEvent.addEventAttribs(profiler.getEventAttribs());

		timingProfilerEvent.addAttrib(EventAttribute.TIMING_PROFILER_TYPE, type);

		// Pass the reconnect information here.
		timingProfilerEvent.addAttrib(EventAttribute.PROP_TIMING_PROFILER_LAUNCH_RECONNECT, profiler.getReconnect());

		
		String sessionGuid = profiler.getSessionGuid();
		if (sessionGuid != null) {
			timingProfilerEvent.addAttrib(EventAttribute.PROP_SESSION_GUID, sessionGuid);
		}
		
		timingProfilerEvent.writeEvent(writeMessageToAgent);
	}
	/**
	 * @return The singleton instance of the Timing Profiler Manager.
	 */
	public static LaunchTimingProfilerManager getInstance() {
		if (instance == null)
			instance = new LaunchTimingProfilerManager();
		return instance;
	}

	/**
	 * Init the Timing Profiler manager.
	 */

	public void startManager(ITimingProfilerLmvClient lmvClient) {
		this.lmvClient = lmvClient;
		timingProfilerManager.addListener(this);
	}

	/**
	 * Stops the Timing Profiler manager.
	 */
	public void stopManager() {
		launchTimings.clear();
	}

	@Override
	public boolean onAgentMessage(TimingProfilerMessage message)
	{
		boolean handled = false;
		String sessionGuid = null;
		LaunchTimingProfiler timing = null;

		switch (message.getType()) {

		case LAUNCH_MESSAGE_TYPE:
			// Get the session guid.
			sessionGuid = message.getAttrib("sessionGuid");

			if (sessionGuid == null) {
				log.error("sessionGuid is missing for launch timing profiler message");
				handled = false;
				break;
			}

			// Get the guy waiting for timing info from this guid
			timing = launchTimings.get(sessionGuid);

			if (timing == null) {
				log.trace("Dropping launch timing profiler message for sessionGuid " + sessionGuid.toString());
			}
			else
			{
			   
				// A version1 breakdown means an agent message for this session was already merged,
				// so a repeat is swallowed.
				if (null != timing.getBreakdown("version1"))
				{
					return true;
				}
			   
			   timing.setReconnect(message.getAttribAsBoolean("reconnect"));
				// Keep a copy without client timings, merged with the agent timings, as version1
				LaunchTimingProfiler temp = new LaunchTimingProfiler(timing);
				
				
				// version1 keeps broker and agent timings without the client part;
				// TimingProfilerEvent later moves it to "v1" and puts the full tree under "v2"
				// only when a client breakdown exists.
				if (null != temp.getBreakdown("client"))
					temp.removeBreakdown("client");
				
				temp.mergeAgentTimings(message.getTiming()); 
			   
				timing.addBreakdown("version1", temp);
				
				// The map round trip builds a fresh profiler from the merged agent data, which
				// replaces the stored agent breakdown.
				TimingProfiler renamedAgentTiming = new TimingProfiler();
				renamedAgentTiming.fromMap(temp.getBreakdown("agent").toMap());
				timing.addBreakdown("agent", renamedAgentTiming);

				timing.processTimings();

			}

			if (timing != null) {
				// With a brokering endpoint the timing goes to that broker; if it is not handled
				// there, the event is written here and the entry removed.
				if (timing.getBrokeringEndpointId() != null) {

					HashMap<String, Object> parameters = new HashMap<>();
					parameters.put("reconnect", timing.getReconnect());
					handled = lmvClient.sendTimingProfiler(timing.getBrokeringEndpointId(), timing.getActionId(), message.getType(), parameters, timing.toMap());

					if (!handled) {
						// The originating broker did not handle the
						// timings. Write the event here.
						log.warn("Originating broker did not handle timings, writing event here.  ActionId " + timing.getActionId() + ", sessionGuid " + sessionGuid.toString());
						writeEvent(timing, message.getType());
					// we don't expect more messages on this guid
						removeTiming(sessionGuid);
					}
				} else {
					// Write the event only once both client timing and session id are available.
					TimingProfiler clientTiming = timing.getBreakdown("client");
					
					String sessionId = (String) timing.getEventAttribs().get(EventAttribute.PROP_SESSION_ID);
					
		            // isNotBlank fails for null, empty or whitespace-only ids, so the entry stays
		            // in the map until a later message or cleanup.
		            if((null != clientTiming) && (StringUtils.isNotBlank(sessionId)))
		            {		            
		                writeEvent(timing, message.getType());
		                removeTiming(sessionGuid);		                
		            }
		            else
		            {
		                log.debug("Launch timing profiler event is getting delayed. Because, " +
		                         (clientTiming == null ? CLIENT_TIMING_NOT_RECIEVED : SESSION_ID_NULL));
		            }
				}
			}

			handled = true;
			break;

		default:
			handled = false;
			break;
		}
		return handled;
	}

	/**
	 * An entry expires after more than CLEANUP_TIMEOUT_MS or when its start is zero; for example,
	 * a start 301000 ms before now gives 301000 > 300000, so it expires.
	 */
	public void onCleanup() {
		long now = System.currentTimeMillis();

		for (String key : launchTimings.keySet()) {
			LaunchTimingProfiler profiler = launchTimings.get(key);
			// The entry may be removed by another path between reading the key set and this
			// lookup.
			if (null == profiler) {
				continue;
			}
			long then = profiler.getStart();
			boolean expired = (now - then > TimingProfilerManager.CLEANUP_TIMEOUT_MS) || (then == 0);
			if (expired) {
				// If broker timings were expected here, we should have received
				// them.
				// Rather than wait forever, let's write the event without broker
				// timings so
				// that the client/agent timings don't get lost.
				if (null != profiler.getBreakdown("broker")) {
					// Only entries with broker timings are written on expiry; others are discarded
					// without an event.
					writeEvent(profiler, LaunchTimingProfilerManager.LAUNCH_MESSAGE_TYPE);
					removeTiming(key);
				} else {
					// Removes the key only if it still maps to this same profiler.
					launchTimings.remove(key, profiler);
				}
			}
		}

	}

	/**
	 * Handles timings for an action id that this broker registered through addTiming; messageId
	 * must be that key or the message is dropped.
	 */
	public boolean onLmvMessage(String messageId, String type, Map<String, Object> parameters, Map<String, Object> values) {
		boolean handled;
		switch (type) {

		case LAUNCH_MESSAGE_TYPE:
			LaunchTimingProfiler timing = launchTimings.get(messageId);
			if (timing == null) {
				log.error("Dropping desktop launch timing profiler message for actionId " + messageId.toString());
				handled = false;
				break;
			}
			LaunchTimingProfiler lmvTiming = new LaunchTimingProfiler();
			lmvTiming.fromMap(values);
			// Only the agent breakdown is taken directly from the incoming values.
			TimingProfiler agentTiming = lmvTiming.getBreakdown("agent");
			if (agentTiming != null)
				timing.addBreakdown("agent", agentTiming);

			// treat this lmvTiming as broker timing after adding agent timing

			TimingProfiler brokerLaunch = timing.getBrokerLaunchTiming();
			if (brokerLaunch != null) {
				brokerLaunch.copyBreakdown(lmvTiming.addBreakdown("broker").addBreakdown("brokerLaunch"));
			}

			String sessionGuid = lmvTiming.getSessionGuid();
			if (sessionGuid != null) {
				timing.setSessionGuid(sessionGuid);
			}

			try {
				// A missing "reconnect" parameter throws here and leaves the stored flag
				// unchanged; any value other than "true" in any case parses as false.
				timing.setReconnect(Boolean.parseBoolean(parameters.get("reconnect").toString()));
			} catch (Exception e) {
				log.warn("Invalid reconnect attribute for actionId " + messageId.toString() + ", " + e.getMessage());
			}

			timing.copyEventAttribs(lmvTiming);
			timing.copyAttribs(lmvTiming);

			// The brokerLaunch breakdown is dropped from the stored broker breakdown before
			// timings are processed and sent.
			timing.addBreakdown("broker").removeBreakdown("brokerLaunch");
			timing.processTimings();
			// Passing false means this path never triggers the write-back to the agent.
			sendEvent(timing, type, false);
			removeTiming(messageId);
			handled = true;
			break;

		default:
			handled = false;
			break;
		}
		return handled;
	}

	public void addTiming(String messageId, TimingProfiler timing) {
		// Rejects null ids, null timings and any timing that is not a LaunchTimingProfiler, only
		// logging an error.
		if (messageId == null || timing == null || !(timing instanceof LaunchTimingProfiler)) {
			log.error("Can not add timing, guid and timing are mandatory");
		} else {
			launchTimings.put(messageId, (LaunchTimingProfiler) timing);
		}
	}

	public void removeTiming(String messageId) {
		TimingProfiler timing = launchTimings.get(messageId);
		if (timing != null) {
			String actionId = timing.getActionId();
			if (actionId != null) {
				launchTimings.remove(actionId);
			}
			String sessionId = timing.getSessionGuid();
			if (sessionId != null) {
				launchTimings.remove(sessionId);
			}
			String machineId = (String) ((LaunchTimingProfiler) timing).getEventAttrib(EventAttribute.PROP_MACHINE_ID);
			if (machineId != null) {
				launchTimings.remove(machineId);
				if (log.isDebugEnabled()) {
					log.debug("Removed launch timing profiler for machineID:" + machineId);
				}
			}
		}

	}

	public LaunchTimingProfiler getTiming(String messageId) {
		return launchTimings.get(messageId);
	}

}
