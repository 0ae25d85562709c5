/*
 * One node of the parsed stats tree: an object's type and name, its counters as two strings, and
 * its child nodes.
 */
package com.vmware.vtop.data.collector.stats;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PerfStatsObject {
	protected static Log _logger = LogFactory
			.getLog(PerfStatsObject.class);
	
	public String type;
	public String name;
	/**
	 * Keys and values are space-separated and matched by position, so the nth key names the nth
	 * value.
	 */
	public String counterKeys;
	public String counterValues;
	// nested statsObj elements
	public ArrayList<PerfStatsObject> subObjArr;

	public PerfStatsObject(String objType, String objName, String keys,
			   String values, ArrayList<PerfStatsObject> subObjs){
		type = objType;
		name = objName;
		counterKeys = keys;
		counterValues = values;
		subObjArr = subObjs;
	}
	
}
