package com.vmware.vdi.timingprofiler.broker.xml;

import com.vmware.vdi.events.enums.EventType;

/**
 * An extension of AbstractSimpleXmlProcessorTimingProfiler class.
 * 
 * This profiler helps track timing related to user authentication broker operation.
 */
public class UserAuthenticationTimingProfiler extends AbstractSimpleXmlProcessorTimingProfiler
{
    public UserAuthenticationTimingProfiler() { super(); }

    @Override
    public String getType()
    {
        // Yields "UserAuthenticationTimingProfiler"; renaming or subclassing the class changes the
        // reported type string.
        return this.getClass().getSimpleName();
    }

    /**
     * @return The event type to be generated.
     */
    @Override
    public EventType getEventType()
    {
        return EventType.TIMING_PROFILER_USER_AUTHENTICATION;
    }

    @Override
    public void complete(AuthenticationTimingProfiler authProfiler)
    {
        // Only delegates; authProfiler may still be null here, as the base method allows.
        super.complete(authProfiler);
    }    
}
