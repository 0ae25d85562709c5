/*
 * Picks request and response handlers by media type. Each method asks the converter registry for a
 * converter, and accepts the type only when one is found and the type is JSON-compatible; any
 * other case throws UnsupportedMediaTypeException. A request is built around the servlet request,
 * and a response around the converter alone.
 */
package com.vmware.vdi.vlsi.rest.service.impl;

import com.vmware.vdi.vlsi.rest.converter.MessageConverter;
import com.vmware.vdi.vlsi.rest.converter.MessageConverterManager;
import com.vmware.vdi.vlsi.rest.exceptions.UnsupportedMediaTypeException;
import com.vmware.vdi.vlsi.rest.service.ServiceRequest;
import com.vmware.vdi.vlsi.rest.service.ServiceResponse;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.MediaType;

public class HttpServiceMessageBuilder {
	
	/**
	 * Compatibility follows Spring's rules, so wildcard types and parameters such as charset still
	 * match.
	 */
	public static final MediaType jsonMediaType = new MediaType("application", "json");
	
	// Build request according to content type
	public static ServiceRequest buildRequest(HttpServletRequest servletReq, MediaType mediaType) {
		MessageConverter converter = MessageConverterManager.getConverter(mediaType);
		// Both checks must pass: if a converter is found for text/xml, the call still throws,
		// because text/xml is not JSON-compatible.
		if(converter != null && jsonMediaType.isCompatibleWith(mediaType)) {
			return new JsonHttpServiceRequest(servletReq, converter);
		}
		throw new UnsupportedMediaTypeException("Don't support media type: " + mediaType.toString());
	}	
	
	// Build response according to accept type
	public static ServiceResponse buildResponse(MediaType mediaType) {
		MessageConverter converter = MessageConverterManager.getConverter(mediaType);
		if(converter != null && jsonMediaType.isCompatibleWith(mediaType)) {
			return new JsonHttpServiceResponse(converter );
		}
		throw new UnsupportedMediaTypeException("Don't support media type: " + mediaType.toString());		
	}
}
