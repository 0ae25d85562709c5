package com.vmware.vdi.timingprofiler;

/*
 * receives messages dispatched by TimingProfilerManager
 */
public interface TimingProfilerListener {
    /**
     * Returns true when the message is consumed, which stops later listeners from seeing it.
     */
    public boolean onAgentMessage(TimingProfilerMessage message);

    /**
     * Called periodically from the manager's reader thread.
     */
    public void onCleanup();
}
