/*
 * Parses a JSON request. The base constructor fills in the service, the method and the body from
 * the URL or the request stream. getParameters then hands that body to the converter to get the
 * argument values. Values taken from the URL are written as single-quoted text, and an empty body
 * becomes the literal null.
 */
package com.vmware.vdi.vlsi.rest.service.impl;

import com.vmware.vdi.vlsi.rest.converter.MessageConverter;
import com.vmware.vdi.vlsi.rest.service.ParameterWrapper;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class JsonHttpServiceRequest extends HttpServiceRequest {
	
	MessageConverter converter;
	
	/**
	 * The superclass constructor runs urlParametersToBody and postParse before converter is
	 * assigned, so those overrides must not use it.
	 */
	public JsonHttpServiceRequest(HttpServletRequest request, MessageConverter converter) {
		super(request);
		this.converter = converter;
	}

	@Override
	public List<Object> getParameters(List<ParameterWrapper> types) {
		return converter.fromString(body, types, serviceName, methodName);
	} 
	
	/*
	 * Convert urlParameters to body.
	 * For example, convert queryEntityType=Host in urlParameters to {'queryEntityType':'Host'}
	 * For example, convert entity id host-10 to 'host-10'
	 */
	@Override
	protected void urlParametersToBody() {
		if( urlParameters != null) {
	        if(urlParameters.containsKey("queryEntityType")) {
	           // queryEntityType takes precedence over entityId: Host gives
	           // {'queryEntityType':'Host'}, and any id is left out of the body.
	           body= "{'queryEntityType':'" + escapeJsonString(urlParameters.get("queryEntityType")) + "'}" ;
	        } else if(urlParameters.containsKey("entityId")) {
	          String id = urlParameters.get("entityId");          
	          body = "'" + escapeJsonString(id) +"'";
	        }
		}
	}

	/**
	 * A backslash or either quote mark gets a leading backslash, and characters below 0x20 become
	 * six-character unicode escapes; null yields an empty string.
	 */
	private static String escapeJsonString(String value) {
		if (value == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			if (c == '\\' || c == '\'' || c == '"') {
				sb.append('\\').append(c);
			} else if (c < 0x20) {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	@Override
	protected void postParse(HttpServletRequest request) {
		// The converter then receives the JSON literal null instead of an empty string.
		if (this.body == null || body.isEmpty()) {
			this.body = "null"; 
		}
	}

}
