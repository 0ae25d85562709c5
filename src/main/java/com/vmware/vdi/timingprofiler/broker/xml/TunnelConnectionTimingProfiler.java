package com.vmware.vdi.timingprofiler.broker.xml;

import com.vmware.vdi.events.enums.EventType;

/**
 * An extension of AbstractSimpleXmlProcessorTimingProfiler class.
 * 
 * This profiler helps track timing related to tunnel connection broker operation.
 */
public class TunnelConnectionTimingProfiler extends AbstractSimpleXmlProcessorTimingProfiler
{    
    public TunnelConnectionTimingProfiler() { super(); }
    
    @Override
    public String getType()
    {
        // Yields "TunnelConnectionTimingProfiler"; renaming or subclassing the class changes the
        // reported type string.
        return this.getClass().getSimpleName();
    }

    /**
     * @return The event type to be generated.
     */
    @Override
    public EventType getEventType()
    {
        return EventType.TIMING_PROFILER_TUNNEL_CONNECTION;
    }
}
