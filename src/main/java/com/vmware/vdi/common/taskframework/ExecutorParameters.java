/*
 * Holds executor parameters as name/value strings. Names are lowercased on add and on get, so
 * lookups ignore case, and getParameters hands out a clone.
 */
package com.vmware.vdi.common.taskframework;

import java.util.HashMap;
import java.util.Map;

public class ExecutorParameters {
	public ExecutorParameters () {
	}
	
	public void addParameter(String parameterName, String parameterValue) {
		parameters.put(parameterName.toLowerCase(), parameterValue);
	}
	
	public String getParameter(String parameterName) {
		return parameters.get(parameterName.toLowerCase());
	}
	
	public Map<String, String> getParameters() {
		return (Map<String, String>)parameters.clone();
	}
	
	private HashMap<String, String>parameters = new HashMap<String, String>();
}
