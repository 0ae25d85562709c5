package com.vmware.vdi.timingprofiler.broker.xml;

import com.vmware.vdi.events.enums.EventType;

/**
 * An extension of AbstractSimpleXmlProcessorTimingProfiler class.
 * 
 * This profiler helps track timing related to getLaunchItems broker operation.
 */
public class GetLaunchItemsTimingProfiler extends AbstractSimpleXmlProcessorTimingProfiler
{
    public GetLaunchItemsTimingProfiler() { super(); }

    @Override
    public String getType()
    {
        // Yields "GetLaunchItemsTimingProfiler"; renaming or subclassing the class changes the
        // reported type string.
        return this.getClass().getSimpleName();
    }

    /**
     * @return The event type to be generated.
     */
    @Override
    public EventType getEventType()
    {
        return EventType.TIMING_PROFILER_GET_LAUNCH_ITEMS;
    }
}
