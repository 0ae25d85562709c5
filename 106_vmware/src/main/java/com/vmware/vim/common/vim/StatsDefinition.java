package com.vmware.vim.common.vim;

import com.vmware.vim.PerfCounterInfo;

import java.util.Map;

/**
 * Abstract definition of performance counter metadata. Implementations take care of accessing the metadata.
 * 
 */
public interface StatsDefinition {

    /**
     * Returns the performance counter for the given group, name and roll-up type
     * 
     * @return the matching PerfCounterInfo instance
     */
    PerfCounterInfo getPerfCounter(String group, String name, String rollupType);

    /**
     * Check if the performance counter for the given group, name, roll-up type exists and is retrievable
     * by taking into account the given level and, optionally, the per-device level.
     * 
     * @param securityLevel the level the counter's levels are checked against
     * @param checkDeviceLevel whether the counter's per-device level is checked too
     * @return true if the perf counter exists otherwise false.
     */
    boolean exists(String group, String name, String rollupType, int securityLevel, boolean checkDeviceLevel);

    /**
     * Returns the complete list of performance counters indexed by id.
     * 
     * @return A map of PerfCounterInfo indexed by id.
     */
    Map<Integer, PerfCounterInfo> getPerfCounter();

}
