/*
 * Root of the parsed stats tree: a list of top-level stats objects.
 */
package com.vmware.vtop.data.collector.stats;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PerfStats {
	protected static Log _logger = LogFactory.getLog(PerfStats.class);
	public ArrayList<PerfStatsObject> objArr;// statsObj
	
	public PerfStats() { 
		//default initialize
		objArr = new ArrayList<PerfStatsObject>(); 
	}
	
	/**
	 * Keeps the given list reference itself rather than copying it.
	 */
	public PerfStats(ArrayList<PerfStatsObject> inputArr) {
		objArr = inputArr;
	}
}
