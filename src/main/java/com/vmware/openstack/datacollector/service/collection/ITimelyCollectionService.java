package com.vmware.openstack.datacollector.service.collection;

import com.vmware.openstack.datacollector.apitypes.DataObjectType;

import java.util.Map;

/**
 * Collects data on demand and merges it into previously gathered stats.
 */
public interface ITimelyCollectionService extends ICollectionService {
	
	/**
	 * Collect timely data, which can be triggered at certain conditions
	 */
	public Map<String, Map<String, Object>> collectData (Map<String, Object> stats, DataObjectType timelyType);
	
	/**
	 * Merge new timely data into the old timely stats
	 */
	public Map<String, Map<String, ?>> mergeData (Map<String, Map<String, Object>> oldTimelyStats, Map<String, Map<String, Object>> newTimelyData);

}
