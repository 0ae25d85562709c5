package com.vmware.vdi.timingprofiler.broker.desktopcontroller;

import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.TimingProfilerEvent;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An extension of TimingProfiler class for desktop operations.
 */
public abstract class AbstractDesktopOpsTimingProfiler extends TimingProfiler
{
    /**
     * A repeated attribute replaces the earlier value, and ConcurrentHashMap rejects a null
     * attribute or value with a NullPointerException.
     */
    private ConcurrentHashMap<EventAttribute, Object> attribs = new ConcurrentHashMap<EventAttribute, Object>();
	
	/**
	 * @return A string representing the type of the profiler.
	 */
	public abstract String getType();
 	
	/**
	 * @return The event type to be generated.
	 */
	abstract EventType getEventType();

	/**
     * Constructor which sets the Timing Profiler start timestamp. 
	 * 
	 */
	public AbstractDesktopOpsTimingProfiler()
    {
        super();
        // The start timestamp is taken when the object is built, so create it just as the
        // operation begins.
        setStart();                
    }
	
	/**
	 * Add attributes for the current timing profiler.
	 * 
	 * @param attrib Event Attribute.
	 * @param value Value for the event attribute.
	 */
	public void addAttrib(EventAttribute attrib, Object value)
	{
	    attribs.put(attrib, value);        
	}
	
	/**
	 * Complete the Timing Profiler task.
	 * 
	 * This method sets the end timestamp of the given profiler and emits the associated event
	 * with that profiler's attributes and the attributes added to this object.
	 * 
	 * @param serverProfiler The common timing profiler tracking the server side computations.
	 */
	public void complete(POTimingProfiler serverProfiler)
    {
        // The end timestamp is set on serverProfiler, and the event takes its timings from
        // serverProfiler and its attributes from both serverProfiler and this object.
        serverProfiler.setEnd();
        
        TimingProfilerEvent evt = new TimingProfilerEvent(getType(), getEventType(), serverProfiler);
        evt.addEventAttribs(serverProfiler.getEventAttribs());
        evt.addEventAttribs(attribs);
        evt.writeEvent();
    }    
}
