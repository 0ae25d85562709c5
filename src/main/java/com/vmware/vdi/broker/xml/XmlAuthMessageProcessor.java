package com.vmware.vdi.broker.xml;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Map;

/**
 * XML message processors that require authentication and/or tweak the way the
 * web requests are authenticated.
 * @see XmlMessageProcessor
 */

public interface XmlAuthMessageProcessor extends XmlMessageProcessor{
	
	/**
	 * @return The parameters that the web controller should send to the
	 * 			authentication filter responsible for the XML APIs.   
	 */
	Map getServletRequestParameters();
	
	/**
	 * The message processor is responsible for extracting the information it
	 * needs from the user's credentials, and performing authentication if required.
	 */
	void authenticateRequest(HttpServletRequest request);
}
