package com.vmware.esxtopngcsvc.data.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A snapshot of a performance object
 */
public class PerfObjectSnapshot {
	public int oid; // the object ID
	public String name; // the object name
	public int otid; // the type ID
	/**
	 * Stays 0 when the object has no parent.
	 */
	public int parentOid; // the parent object ID
	/**
	 * Holds oids of related objects of every related type.
	 */
	public List<Integer> childOids = new ArrayList<Integer>();; // the child IDs
	public List<PerfCounterSnapshot> counterValues= new ArrayList<PerfCounterSnapshot>();;
	
	
	public PerfObjectSnapshot() {
	}
}
