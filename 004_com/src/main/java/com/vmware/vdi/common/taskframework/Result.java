/*
 * Holds a task's outcome: a ResultCode, an optional message, and a map of named string values that
 * can be added after construction. ResultCode pairs each constant with an integer from
 * getLdapValue, and int2Result converts that integer back.
 */
package com.vmware.vdi.common.taskframework;

import java.util.HashMap;
import java.util.Map;

public class Result {
	public enum ResultCode { 
		OK(0), ERROR(1), WARNING(2); 
		private int ldap_value; 
		static Object syncObject = new Object();
		static volatile Map<Integer, ResultCode> lookup = null; 
		ResultCode(int value) { 
			ldap_value = value; 
		} 
		public int getLdapValue() { 
			return ldap_value; 
		} 
		/**
		 * Builds the integer-to-code map once, under syncObject with a second null check. It fills
		 * a local map first and only then assigns it to the volatile field, so no thread ever sees
		 * a half-built map. Example: 2 gives WARNING, and 3 throws TaskValueNotSetException.
		 */
		public static ResultCode int2Result(int resultc) throws TaskValueNotSetException { 
			if (lookup == null) { 
				synchronized(syncObject) { 
					if (lookup == null) { 
						Map<Integer, ResultCode> tmpLookup = new HashMap<Integer, ResultCode>(); 
						tmpLookup.put(OK.getLdapValue(), OK); 
						tmpLookup.put(ERROR.getLdapValue(), ERROR); 
						tmpLookup.put(WARNING.getLdapValue(), WARNING); 
						lookup = tmpLookup; 
					} 
				} 
			} 
			ResultCode code = lookup.get(resultc); 
			if (code == null) { 
				throw new TaskValueNotSetException("Result code " + resultc 
						+ " is not a defined code."); 
			} 
			return lookup.get(resultc); 
		} 
	} 
	private String resultMessage;
	private ResultCode resultCode;
	
	public ResultCode getResultCode() {
		return resultCode;
	}
	
	public String getResultMessage() { 
		return resultMessage;
	}
	
	/**
	 * Returns the same map that addResultValue writes to, so callers see values added later.
	 */
	public synchronized Map<String, String> getResultValues() {
		return resultValues;
	}
	
	public synchronized void addResultValue(String resultName, String resultValue) {
		resultValues.put(resultName, resultValue);
	}

	
	public Result(ResultCode resultCode, String resultMessage) {
		this.resultMessage = resultMessage;
		this.resultCode = resultCode;
	}
	
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer("Code=");
		buf.append(resultCode);
		// A null message prints as "Code=ERROR, No message set".
		if (resultMessage != null) {
			buf.append(", Message=");
			buf.append(resultMessage);
		} else {
			buf.append(", No message set");
		}
		return buf.toString();
	}
	
	private HashMap<String, String>resultValues = new HashMap<String, String>();
}
