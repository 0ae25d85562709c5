package com.vmware.vim.cimmonitor.service;

import java.util.HashSet;
import java.util.Set;

/**
 * Base class for exceptions raised in the CimMonitorService.
 *
 */
public abstract class CimException extends Exception {
	
	/**
	 * Valid exception message IDs, which will correspond to localizable messages.
	 */
	public enum ErrorId {
		HOST_NOT_CONNECTED,
		VERSION25_VIM_API_NOT_SUPPORTED,
		IPMI_NOT_SUPPORTED,
		HOST_IN_MAINTENANCE_MODE,
		HOST_NOT_POWERED_ON,
		HOST_NOT_FOUND
	}
	/**
	 * A set, so adding the same id twice records it once. It stays empty until a subclass adds
	 * ids.
	 */
	protected HashSet<ErrorId> _errorIds = new HashSet<ErrorId>();
	
	
	/**
	 * Reports the errors encountered by CimMonitorService, as an enumerable set.
	 */
	public Set<ErrorId> getErrorIds(){
		// Returns the live set, not a copy.
		return _errorIds;
	}
}
