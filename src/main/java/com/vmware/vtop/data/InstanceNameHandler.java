package com.vmware.vtop.data;

import com.vmware.vtop.data.collector.SnapshotCollector;

/**
 * Splits a raw instance name into a self part and a parent part. It also decides whether the
 * parent part reaches the names of related object types.
 */
public interface InstanceNameHandler {
	
	/**
	 * Returns the name of the instance name handler.
	 *
	 * @return the name of the instance name handler
	 */
	String getHandlerName();

	/**
	 * <p>Return the "self" and "parent" instance names as a key pair.</p>
	 *
	 * @param instanceName the instance name to parse
	 * @return a Pair of self part and parent part
	 */
	Pair<String,String> parseInstanceName(String instanceName);
	
	/**
	 * <p>Returns true if the parent part of the instance name should be included
	 * in the related object type instance names.</p>
	 *
	 * @return true if the parent part of the instance name should be included
	 * in the related object type instance names.
	 */
	boolean isParentInstanceIncluded();
	
	/**
	 * <p>
	 * Handle the self part of a related instance name.
	 * </p>
	 * 
	 * @param collector - data collector
	 * @param relatedPerfObj - the relatedObject
	 * @param selfPart - the self part name
	 */
	void handleSelfPart(SnapshotCollector collector,
			PerfObject relatedPerfObj, String selfPart);
}
