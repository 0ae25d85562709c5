package com.vmware.vim.common.vim;

import com.vmware.vim.PerfCounterInfo;
import com.vmware.vim.PerfSummaryType;
import com.vmware.vim.common.Pair;
import com.vmware.vim.service.ServiceConnection;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Reads the VC API for performance counters parameters and allows for accessing them.
 */
public class VcStatsDefinition implements StatsDefinition {

    private static final Logger logger = Logger.getLogger(VcStatsDefinition.class);

    private final ServiceConnection connection;
    /**
     * Both caches are filled lazily under this instance's lock and never refreshed.
     */
    private Map<Integer, PerfCounterInfo> perfCountersById;
    private Map<String, PerfCounterInfo> perfCountersByDottedNotation;

    public VcStatsDefinition(final ServiceConnection connection) {
        this.connection = connection;
    }

    /**
     * @return A map of perf counters indexed by id ({@link PerfCounterInfo#getKey()})
     */
    @Override
    public synchronized Map<Integer, PerfCounterInfo> getPerfCounter() {
        // Loaded only once. A failed query yields an empty array, so the empty map is cached and
        // the query is not retried.
        if (this.perfCountersById == null) {
            final PerfCounterInfo[] perfCounters = PerformanceManagerHelper.queryPerfCounter(this.connection);
            this.perfCountersById = new HashMap<Integer, PerfCounterInfo>(perfCounters.length);
            for (final PerfCounterInfo origMetadata : perfCounters) {
                // If two counters share a key, the later one replaces the earlier.
                this.perfCountersById.put(origMetadata.getKey(), origMetadata);
            }
        }
        // Returns the cached map itself, not a copy.
        return this.perfCountersById;
    }

    /**
     * Get the performance counter for the given group, name and roll-up type
     * 
     * @return The {@link PerfCounterInfo} if exists; otherwise throws an {@link IllegalArgumentException}
     */
    @Override
    public synchronized PerfCounterInfo getPerfCounter(final String group,
                                                       final String name,
                                                       final String rollupType) throws
                                                                                IllegalArgumentException {
        final Pair<PerfCounterInfo, String> perfCounterInfo =
                findPerfCounter(group, name, rollupType);
        // A null first element means no counter matches. The message shows the dotted key that was
        // looked up.
        if (perfCounterInfo.getFirst() == null) {
            throw new IllegalArgumentException("Counter '" + perfCounterInfo.getSecond() + "' is not correct.");
        }
        return perfCounterInfo.getFirst();
    }

    /**
     * Finds the performance counters with the provided group, name and roll-up type
     * 
     * @return A {@link Pair} which contains the found {@link PerfCounterInfo} (or null if none matches) and the
     * string containing the joined args using dots (<code>.</code>)
     * @throws IllegalArgumentException
     *             If group or name is null or if <code>rollupType</code> is not one of the {@link PerfSummaryType} enum
     */
    private synchronized Pair<PerfCounterInfo, String> findPerfCounter(String group, String name, String rollupType)
        throws
        IllegalArgumentException {

        // Without this check, a null group would become the text "null" inside the lookup key.
        if (group == null) {
            throw new IllegalArgumentException("Counter's 'group name' is mandatory.");
        }

        if (name == null) {
            throw new IllegalArgumentException("Counter's 'name' is mandatory.");
        }

        PerfSummaryType summaryType;
        try {
            summaryType = PerfSummaryType.fromString(rollupType);
        } catch (IllegalArgumentException e) {
            // Rethrown with the rejected value, so callers get one exception type for every
            // invalid argument.
            throw new IllegalArgumentException("Counter's 'roll-up type' [" + rollupType + "] is not correct.");
        }

        // The dotted index is built from the id map on first use, so both caches hold the same
        // counters.
        if (this.perfCountersByDottedNotation == null) {
            final Collection<PerfCounterInfo> allPerfCounter = getPerfCounter().values();
            this.perfCountersByDottedNotation = new HashMap<String, PerfCounterInfo>(allPerfCounter.size());

            for (PerfCounterInfo perfCounter : allPerfCounter) {
                // Key format is group.name.rollup; for example, group "cpu", name "usage" and
                // roll-up "average" give "cpu.usage.average".
                final String dotedKeyName = perfCounter.getGroupInfo().getKey() + "." +
                    perfCounter.getNameInfo().getKey() +
                    "." + perfCounter.getRollupType().getValue();
                this.perfCountersByDottedNotation.put(dotedKeyName, perfCounter);
            }
        }

        // Built from summaryType.getValue(), the same way the index keys were built, so the given
        // rollupType must map to that exact value.
        String key = group + "." + name + "." + summaryType.getValue();

        return new Pair<PerfCounterInfo, String>(this.perfCountersByDottedNotation.get(key), key);
    }

    /**
     * Check if a perfomance counter is avaialble by the given params and if its required level is not above the
     * given level.
     * 
     * @param group Counter's 'group name' is mandatory.
     * @param name Counter's 'name' is mandatory.
     * @param rollupType Counter's 'roll-up type' is mandatory.
     * @param securityLevel The level the counter's levels are checked against.
     * @param checkDeviceLevel If true also checks the per-device level
     * @return true if the perf counter exists and satisfies all criteria, otherwise false
     */
    @Override
    public boolean exists(String group, String name, String rollupType, int securityLevel, boolean checkDeviceLevel) {
        // Invalid arguments throw IllegalArgumentException here rather than returning false.
        PerfCounterInfo perfCounter = findPerfCounter(group, name, rollupType).getFirst();
        if (perfCounter == null) {
            return false;
        }
        logger.debug("[" + group + "." + name + "." + rollupType + "] checkDeviceLevel: " + checkDeviceLevel
                + " level: " + securityLevel + "  deviceLevel: " + perfCounter.getPerDeviceLevel() + " val "
                + (perfCounter.getPerDeviceLevel() <= securityLevel));
        // A counter passes when its level is at most securityLevel. For example, level 3 checked
        // against 2 gives false, and 2 against 2 gives true.
        boolean result = perfCounter.getLevel() <= securityLevel;

        if (checkDeviceLevel) {
            // The per-device level counts only when requested. The debug line above logs its
            // comparison either way.
            result = result && perfCounter.getPerDeviceLevel() <= securityLevel;
        }
        return result;
    }

}
