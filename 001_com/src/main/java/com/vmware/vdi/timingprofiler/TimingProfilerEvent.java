package com.vmware.vdi.timingprofiler;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.EventStringBlobValue;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.timingprofiler.config.TimingProfilerConfig;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Class to facilitate timer profiling events.
 */
public class TimingProfilerEvent
{
   private static final Logger log = Logger.getLogger(TimingProfilerEvent.class);
   
   private TimingProfiler profiler;
   private String type;
   private EventType eventType;
   /**
    * The pattern gives millisecond precision and a numeric zone offset such as +0000, so the JSON
    * times keep their time zone.
    */
   private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
   private ConcurrentHashMap<EventAttribute, Object> eventAttribs;
   private ConcurrentHashMap<String, Object> attribs;
  
   public static final int WRITE_TO_AGENT_RESPONSE_TIMEOUT = 10_000;
   public static final String WRITETO_AGENT_MESSAGE_NAME = "SetProfilerData";
   public static final String WRITETO_AGENT_MESSAGE_PARAMETER_NAME = "ProfilerData";
   
   /**
    * Convert a timing profiler to a JSON representation.
    * 
    * The JSON representation has a certain naming and format to be more concise:
    * 
    * {
    *    d: "duration",
    *    u: "unaccounted",
    *    s: "start time",
    *    e: "end time",
    *    <other timings>...  
    * }   
    *    
    * @param profiler The profiler to convert.
    * @return A JSONObject representing the profiler.
    */
   private JSONObject toJson(TimingProfiler profiler)
   {
      JSONObject result = new JSONObject();
      result.put("d", profiler.getDuration());
      result.put("u", profiler.getUnaccounted());

      long start = profiler.getStart();
      // A start of zero or less means it was never set, so "s" is left out rather than formatting
      // the epoch. The same rule applies to the end and unadjusted fields below.
      if (start > 0)
         result.put("s", dateFormat.format(new Date(start)));
      
      long end = profiler.getEnd();
      if (end > 0)
         result.put("e", dateFormat.format(new Date(end)));

      long unadjustedDuration = profiler.getUnadjustedDuration();
      if (unadjustedDuration > 0)
    	  result.put("unadjusted-d", unadjustedDuration);
      
      long unadjustedStart = profiler.getUnadjustedStart();
      if (unadjustedStart > 0)
    	  result.put("unadjusted-s", dateFormat.format(new Date(unadjustedStart)));

      long unadjustedEnd = profiler.getUnadjustedEnd();
      if (unadjustedEnd > 0)
    	  result.put("unadjusted-e", dateFormat.format(new Date(unadjustedEnd)));
      
      // Recursion: each child breakdown becomes a nested object under its own key. A child flagged
      // remove-when-zero is left out only when its duration is zero or less.
      for (String key : profiler.getBreakdown().keySet())
      {
         TimingProfiler timing = profiler.getBreakdown(key);
         if (!timing.getRemoveWhenZero() || timing.getDuration() > 0)
            result.put(key, toJson(timing));
      }
      
      return result;
   }
   

   /**
    * Constructor for a timing profiler event.
    * 
    * @param type The type of event.  One of the TimingProfiler event types.
    * @param profiler The timing profiler data to send with the event.
    */
   public TimingProfilerEvent(String type, TimingProfiler profiler)
   {
      // Defaults to the generic type; setEventType() can override it before writeEvent().
      this.eventType = EventType.TIMING_PROFILER_GENERIC;
      this.eventAttribs = new ConcurrentHashMap<>();
      this.attribs = new ConcurrentHashMap<>();
      this.type = type;
      this.profiler = profiler;
   }
   
   
   /**
    * Constructor for a timing profiler event, specifying an event type.
    * 
    * @param type The profiler event type string for grouping.
    * @param eventType The type of event.
    * @param profiler The profiler timing data.
    */
   public TimingProfilerEvent(String type, EventType eventType, TimingProfiler profiler)
   {
      this.eventAttribs = new ConcurrentHashMap<>();
      this.attribs = new ConcurrentHashMap<>();
      this.type = type;
      this.eventType = eventType;
      this.profiler = profiler;
   }
   
   
   /**
    * When the timing profiler event is written, if there are extra attributes
    * they will be included as part of this event.
    * 
    * @param key The name of the attribute.
    * @param value The value of the attribute.
    */
   public void addAttrib(String key, Object value)
   {
      attribs.put(key, value);
   }

   
   /**
    * Add a set of attributes to be added to the event when it is written.
    * 
    * @param params The set of attributes to add.
    */
   public void addAttribs(Map<String, Object> params)
   {
      attribs.putAll(params);
   }

   
   /**
    * Add an event attribute to be added to the event when it is written.
    * These have slightly different treatment, similar to addAttrib(), 
    * but are entered into the attributes map differently.
    * 
    * @param attrib The event attribute type.
    * @param value The value of the attribute.
    */
   public void addAttrib(EventAttribute attrib, Object value)
   {
      eventAttribs.put(attrib, value);
   }
   
   
   /**
    * Add a set of event attributes to be added to the event when it is written.
    * 
    * @param params The set of attributes to add.
    */
   public void addEventAttribs(Map<EventAttribute, Object> params)
   {
      eventAttribs.putAll(params);
   }
   
   
   /**
    * Override the event type for this event.
    * 
    * @param eventType The type to use when writing the event.
    */
   public void setEventType(EventType eventType)
   {
      this.eventType = eventType;
   }
   
   
   /**
    * Processes timings in the profiler and writes the event with available metadata.
    *
    */
   public void writeEvent()
   {
      writeEvent(true);
   }

	public void writeEvent(boolean writeMessageToAgent)
	{
		String serverDnsName = "";
		String serverPoolDnsName = "";
		String sessionGuid = "";

		// When profiling is disabled nothing happens: timings are not processed, no event is sent
		// and the agent gets no message.
		if (!TimingProfilerConfig.getInstance().isEnabled())
			return;

		// Timings are processed before conversion so the derived duration and unaccounted values
		// appear in the JSON.
		profiler.processTimings();
		JSONObject tree;
		// The shared date format is not thread-safe, so conversion holds its lock.
		synchronized (dateFormat)
		{
			tree = toJson(profiler);
		}
		JSONObject payload = new JSONObject();

		// A "version1" breakdown is moved out of the tree. Example: {d, u, client, version1}
		// becomes {v1: version1 subtree, v2: the rest}. Without a "client" breakdown only v1 is
		// sent and the rest is dropped. With no "version1" key the whole tree is v1.
		if (tree.has("version1"))
		{
			Object v1tree = tree.remove("version1");
			if (null != profiler.getBreakdown("client"))
			{
				payload.put("v2", tree);
			}
			payload.put("v1", v1tree);
		}
		else
		{
			payload.put("v1", tree);
		}

		EventLogger elog = new EventLogger();
		// Plain string attributes go in at creation, and enum attributes are put afterwards. An
		// enum attribute with the same name therefore wins.
		Event evt = elog.create(eventType, attribs);

		// Add the non-generic attributes.
		for (EventAttribute attribute : eventAttribs.keySet())
		{
			evt.put(attribute, eventAttribs.get(attribute));
			// These three values are also kept for the agent write-back. Any that are absent stay
			// as empty strings. ConcurrentHashMap holds no null values, so toString() here never
			// sees null.
			if (attribute == EventAttribute.PROP_MACHINE_DNS_NAME)
			{
				serverDnsName = eventAttribs.get(attribute).toString();
			}
			else if (attribute == EventAttribute.PROP_GROUP_ID)
			{
				serverPoolDnsName = eventAttribs.get(attribute).toString();
			}
			else if (attribute == EventAttribute.PROP_SESSION_GUID)
			{
				sessionGuid = eventAttribs.get(attribute).toString();
			}
		}
		
		evt.put(EventAttribute.TIMING_PROFILER_TYPE, type);
		// The long duration is narrowed to int, so values above Integer.MAX_VALUE wrap.
		evt.put(EventAttribute.TIMING_PROFILER_DURATION, (int) profiler.getDuration());
		evt.put(EventAttribute.TIMING_PROFILER_TREE, new EventStringBlobValue(payload.toString()));
		// The action id is added only when the profiler has one.
		if (profiler.getActionId() != null)
		{
			evt.put(EventAttribute.PROP_ACTION_ID, profiler.getActionId());
		}

		// Write to event
		elog.send(evt);
		log.debug("Is writeMessageToAgent:" + writeMessageToAgent);
		// The agent write-back happens only after the event has been sent.
		if (writeMessageToAgent)
		{
			// Writeback to agent via Session Manager
			sendToAgent(serverDnsName, serverPoolDnsName, payload.toString(), sessionGuid);
		}
	}

	private void sendToAgent(String serverDnsName, String serverPoolDnsName, String data, String sessionGuid)
	{
		log.debug("EventType: " + eventType.name() + " serverDn: " + serverDnsName + " serverPoolDn: " + serverPoolDnsName + " sessionGuid: " + sessionGuid);
		// Only launch, reconnect and application-launch events are written back to the agent. For
		// other types this method does nothing.
		if (eventType == EventType.TIMING_PROFILER_APPLICATION_LAUNCH || eventType == EventType.TIMING_PROFILER_DESKTOP_RECONNECT
				|| eventType == EventType.TIMING_PROFILER_DESKTOP_LAUNCH)
		{
			SDMessageManager messageManager = new SDMessageManager(serverDnsName, WRITE_TO_AGENT_RESPONSE_TIMEOUT, serverPoolDnsName);
			HashMap<String, String> values = new HashMap<String, String>();
			values.put(WRITETO_AGENT_MESSAGE_PARAMETER_NAME, data);
			// The session GUID goes with the data so the agent can match it to a session.
			values.put(EventAttribute.PROP_SESSION_GUID.name, sessionGuid);
			Map<String, String> reply = messageManager.sendMessage(WRITETO_AGENT_MESSAGE_NAME, values);

			StringBuilder sb = new StringBuilder();
			sb.append("Agent response: ");
			for (String key : reply.keySet())
			{
				sb.append(key + "=" + reply.get(key) + ";");
			}
			log.debug(sb);

		}
	}
}
