package com.vmware.vim.common.vim;

import com.vmware.vim.binding.vim.PerformanceManager.CounterInfo;
import com.vmware.vim.common.vlsi.VimClient;

import java.util.Map;

/**
 * Looks up performance counters either by numeric key or by group, name and roll-up type. exists()
 * receives its own connection, so an implementation can reload counters through it when a lookup
 * misses.
 */
public interface StatsDefinition {

	/**
	 * Returns performance counter mapped by key ID.
	 * 
	 * @return Map containing (key, perf counters) pairs.
	 */
	public abstract Map<Integer, CounterInfo> getPerfCounter();

	/**
	 * Get performance counter.
	 * 
	 * @param groupName The group name; String - must be non null.
	 * @param counterName The counter name; String - must be non null.
	 * @param rollupType The roll-up type; String - must match one of {@link CounterInfo.RollupType RollupType} values.
	 * @return the performance counter; never null.
	 * @throws IllegalArgumentException when the used {@code groupName} / {@code name} / {@code rollupType} are invalid (e.g. the counter does not exist).
	 */
	public abstract CounterInfo getPerfCounter(String groupName, String counterName, String rollupType) throws IllegalArgumentException;

	/**
	 * Check if a performance counter exists.
	 * 
	 * @param groupName The group name; String - must be non null.
	 * @param counterName The counter name; String - must be non null.
	 * @param rollupType The roll-up type; String - must match one of {@link CounterInfo.RollupType RollupType} values.
	 * @param statLevel The statistics level of the collection to check.
	 * @param checkDeviceLevel Boolean indicating whether or not to check that the per device level is less than or equal to
	 *          {@code statLevel}.
	 * @param connection The connection to the VIM server.
	 * @return True if the performance counter exists, false otherwise.
	 */
	public abstract boolean exists(String groupName, String counterName, String rollupType, int statLevel, boolean checkDeviceLevel, VimClient connection);

}
