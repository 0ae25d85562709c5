package com.vmware.vtop.data.collector;

import com.vmware.vtop.data.Pair;
import com.vmware.vtop.data.PerfCounter;
import com.vmware.vtop.data.PerfObject;
import com.vmware.vtop.data.PerfObjectType;
import com.vmware.vtop.data.VTopDataException;
import com.vmware.vtop.data.impl.PerfObjectSnapshot;

/**
 * Collects one snapshot's objects, counter values and relations between objects. It is obtained
 * from RepositoryCollector.startSnapshotCollector and ends when the repository commits or discards
 * it. The type and counter lookups documented here return null when nothing matches.
 * storeCounterValue without a replace flag treats the snapshot as complete rather than
 * incremental.
 */
public interface SnapshotCollector {
	
	/**
	 * Returns the PerfObjectType corresponding to the given typeName or null if
	 * no such ObjectType instance exists.
	 *
	 * @param typeName the typeName to fetch
	 * @return the PerfObjectType instance or null if not found
	 */
	PerfObjectType getPerfObjectType(String typeName)
			throws VTopDataException;
	
	/**
	 * <p>
	 * Gets the ObjectInstance instance for the given ObjectType name and
	 * instance name.
	 * </p>
	 *
	 * @param type - the object type
	 * @param instanceName - the instance name
	 * @return the PerfObject
	 */
	PerfObject getPerfObject(PerfObjectType type, String instanceName);
	
	/**
	 * Gets the PerfCounter by the export category and export name.
	 * 
	 * @param exportCategory - the export category
	 * @param exportName the export name
	 */
	Pair<PerfObjectType,PerfCounter> getCounterByExportName(String exportCategory, String exportName);
	
	/**
	 * <p>
	 * Attempts to add a new instance to this snapshot.
	 * </p>
	 *
	 * @throws VTopDataException if unable to add the instance name
	 */
	PerfObject getPerfObject(String typeName, String instanceName)
			throws VTopDataException;
	
	/**
	 * <p>
	 * Finds the requested counter by its type name and counter name.
	 * </p>
	 * 
	 * @param typeName - name of the object type
	 * @param counterName - name of the counter to load
	 * @return The PerfCounter instance
	 */
	PerfCounter getCounter(String typeName, String counterName)
			throws VTopDataException;

	/**
	 * Stores a counter value as part of the snapshot, assuming the minimal
	 * required data is available. The data is assumed to be non-incremental,
	 * that is, any counter values defined by this snapshot are assumed to be
	 * complete for a particular snapshot.
	 * 
	 * @param obj the object instance this counter value is being stored
	 * @param counter the counter this value is being stored for
	 * @param value value to store
	 */
	void storeCounterValue(PerfObject obj, PerfCounter counter, Object value)
			throws VTopDataException;

	/**
	 * Stores a counter value as part of the snapshot, assuming the minimal
	 * required data is available. If replace is false, then any existing value
	 * is not replaced otherwise the new value is always stored.
	 * 
	 * @param obj the object instance this counter value is being stored
	 * @param counter the counter this value is being stored for
	 * @param value value to store
	 * @param replace if true, always replace the previous value
	 */
	void storeCounterValue(PerfObject obj, PerfCounter counter, Object value,
			boolean replace) throws VTopDataException;
	
	/**
	 * <p>Attempts to relate this object instance to the given related object type/instance.</p>
	 *
	 * @param obj the object instance
	 * @param relatedObject the related object instance
	 */
	void addRelatedObject(PerfObject obj,
			PerfObject relatedObject)
			throws VTopDataException;
	
	/**
	 * Returns the per-object snapshot for an oid, the same id that PerfObject.getOid() returns.
	 */
	PerfObjectSnapshot getPerfObjectSnapshot(int oid);
}
