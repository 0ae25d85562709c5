/*
 * Holds a call's result and renders it as a string reply.
 */
package com.vmware.vdi.vlsi.rest.service;

/**
 *  Protocol neutral interface.
 */
public interface ServiceResponse {
	public void setResponse(Object response);
	public String getStringResponse();
}
