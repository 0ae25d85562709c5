/*
 * Stores the result passed in by the caller, for subclasses to render.
 */
package com.vmware.vdi.vlsi.rest.service.impl;

import com.vmware.vdi.vlsi.rest.service.ServiceResponse;

public abstract class HttpServiceResponse implements ServiceResponse {
	
	protected Object result;
	
	public void setResponse(Object obj) {
		result = obj;
	}	
	
}
