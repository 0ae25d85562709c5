/*
 * Holds three property paths under a prefix; with "e.host", NAME is "e.host.name" and HOST is
 * "e.host.host".
 */
package com.vmware.vim.constants.vim.event;

public final class HOST_EVENT_ARGUMENT {

	public final static String NS_TYPE_ = "vim25:HostEventArgument";
	public final static String TYPE_ = "HostEventArgument";

	public final String DYNAMIC_TYPE;
	public final String NAME;
	public final String HOST;
	
	public HOST_EVENT_ARGUMENT(String HOST_EVENT) {
		this.DYNAMIC_TYPE = HOST_EVENT + ".dynamicType";
		this.NAME = HOST_EVENT + ".name";
		this.HOST = HOST_EVENT + ".host";
	};
	
}
