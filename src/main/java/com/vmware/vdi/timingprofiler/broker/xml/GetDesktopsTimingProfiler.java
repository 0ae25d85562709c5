package com.vmware.vdi.timingprofiler.broker.xml;

import com.vmware.vdi.events.enums.EventType;

/**
 * An extension of AbstractSimpleXmlProcessorTimingProfiler class.
 * 
 * This profiler helps track timing related to getDesktops broker operation.
 */
public class GetDesktopsTimingProfiler extends AbstractSimpleXmlProcessorTimingProfiler
{
    public GetDesktopsTimingProfiler() { super(); }
    
    @Override
    public String getType()
    {
        // Yields "GetDesktopsTimingProfiler"; renaming or subclassing the class changes the
        // reported type string.
        return this.getClass().getSimpleName();
    }

    /**
     * @return The event type to be generated.
     */
    @Override
    public EventType getEventType()
    {
        return EventType.TIMING_PROFILER_GET_DESKTOPS;
    }
}
