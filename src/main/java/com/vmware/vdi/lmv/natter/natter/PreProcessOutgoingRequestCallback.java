package com.vmware.vdi.lmv.natter.natter;

import java.util.Map;

/**
 * Implementations edit the passed header map in place. Nothing is returned.
 */
public interface PreProcessOutgoingRequestCallback {
	/**
	 * 
	 * @param headers The given map of headers can be modified - e.g. adding or removing headers.
	 */
	void preprocessMessage(Object processObject, Map<String,String> headers) ;
}
