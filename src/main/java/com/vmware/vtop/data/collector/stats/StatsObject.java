/*
 * One node of a stats tree linked to a PerfObjectType. It holds counter values as a string list
 * and child nodes as a list of lists.
 */
package com.vmware.vtop.data.collector.stats;

import com.vmware.vtop.data.PerfObjectType;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatsObject {

	protected static Log _logger = LogFactory.getLog(StatsObject.class);

	public String type = null;
	public String name;
	public PerfObjectType perfObjectType;
	public ArrayList<String> counterValues;
	/**
	 * Each element is itself a list of child StatsObject nodes.
	 */
	public ArrayList<ArrayList<StatsObject> > subObjArrs;
	
	/**
	 * Leaves type, name and perfObjectType null, and starts both lists empty.
	 */
	public StatsObject() { 
		//default initialize
		name = null;
		perfObjectType = null;
		counterValues = new ArrayList<String>();
		subObjArrs = new ArrayList<ArrayList<StatsObject> >(); 
	}
	
	/**
	 * Leaves type null and starts both lists empty.
	 */
	public StatsObject(String objName, PerfObjectType perfType) {
		name = objName;
		perfObjectType = perfType;
		counterValues = new ArrayList<String>();
		subObjArrs = new ArrayList<ArrayList<StatsObject> >(); 
	}	

}
