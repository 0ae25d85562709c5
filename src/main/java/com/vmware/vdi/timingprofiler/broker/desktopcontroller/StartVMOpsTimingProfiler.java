package com.vmware.vdi.timingprofiler.broker.desktopcontroller;

import com.vmware.vdi.events.enums.EventType;

/**
 * An extension of AbstractDesktopOpsTimingProfiler class.
 * 
 * This profiler helps track timing related to start VM desktop operations.
 */
public class StartVMOpsTimingProfiler extends AbstractDesktopOpsTimingProfiler
{
    public StartVMOpsTimingProfiler() { super(); }

    /**
     * Widens the package-private abstract method to public.
     */
    @Override
    public EventType getEventType()
    {
        return EventType.TIMING_PROFILER_START_VM;
    }

    @Override
    public String getType()
    {
        // Returns "StartVMOpsTimingProfiler", so renaming or subclassing changes the reported
        // type.
        return this.getClass().getSimpleName();
    }

    @Override
    public void complete(POTimingProfiler serverProfiler)
    {
        // Only delegates, so behaviour matches the base class.
        super.complete(serverProfiler);
    }
}
