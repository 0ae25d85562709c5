package com.vmware.vdi.coreadmin.monitor;

import com.vmware.vdi.mfwj.PropertyBag;

/**
 * Common interface for health monitors. The constants are shared string values used when reading
 * tracker data or filling property bags.
 */
public interface Monitor {
	
	public static final String HEALTH_LAST_UPDATE_TIME = "HEALTH_LAST_UPDATE_TIME";
	public static final String ERROR_VALUE = "ERROR";
	public static final String UNKNOWN_VALUE = "UNKNOWN";
	public static final String TRUE_VALUE = "true";
	public static final String FALSE_VALUE = "false";	

	/**
	 * Returns a PropertyBag representing the monitor state.
	 * @return PropertyBag of the monitor values 
	 */

	public PropertyBag toPropertyBag();
	   
}
