/*
 * Holds one sensor's key and its properties as name-to-value strings.
 */
package com.vmware.vim.cimmonitor.service;

import java.util.HashMap;
import java.util.Map;

public class CimSensorData {

	public String key = null;
	public Map<String,String> properties = new HashMap<String,String>();
	
}
