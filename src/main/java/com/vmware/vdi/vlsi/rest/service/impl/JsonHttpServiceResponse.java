/*
 * Renders the stored result through the converter given at construction; if no result was set,
 * null is passed.
 */
package com.vmware.vdi.vlsi.rest.service.impl;

import com.vmware.vdi.vlsi.rest.converter.MessageConverter;

public class JsonHttpServiceResponse extends HttpServiceResponse {
	
	MessageConverter converter;
	
	public JsonHttpServiceResponse(MessageConverter converter) {
		this.converter = converter;
	}

	@Override
	public String getStringResponse() {
		return converter.toString(result);		
	}
}
