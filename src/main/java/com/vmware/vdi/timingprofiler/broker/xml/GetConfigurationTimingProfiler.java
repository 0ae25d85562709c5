package com.vmware.vdi.timingprofiler.broker.xml;

import com.vmware.vdi.events.enums.EventType;

/**
 * An extension of AbstractSimpleXmlProcessorTimingProfiler class.
 * 
 * This profiler helps track timing related to getConfiguration broker operation.
 */
public class GetConfigurationTimingProfiler extends AbstractSimpleXmlProcessorTimingProfiler
{
    public GetConfigurationTimingProfiler() { super(); }

    @Override
    public String getType()
    {
        // Yields "GetConfigurationTimingProfiler"; renaming or subclassing the class changes the
        // reported type.
        return this.getClass().getSimpleName();
    }

    /**
     * @return The event type to be generated.
     */
    @Override
    public EventType getEventType()
    {
        return EventType.TIMING_PROFILER_GET_CONFIGURATION;
    }
}
