/*
 * Top of the service path chain: builds HostServiceInfo paths and a SERVICE child under
 * ".service", so new SERVICE_INFO("i").SERVICE_.LABEL is "i.service.label".
 */
package com.vmware.vim.constants.vim.host;

public final class SERVICE_INFO { 
	public static final String NS_TYPE_ = "vim25:HostServiceInfo";
	public static final String TYPE_ = "HostServiceInfo";

	/**
	 * The String field SERVICE shares its name with the SERVICE class. The constructor's new
	 * SERVICE(...) still names the class because it is a type context.
	 */
	public final String DYNAMIC_TYPE ; 	public final String SERVICE ; 		public final String SERVICE_LENGTH_ ; 		public final String SERVICE_LENGTH_PC ; 		public final SERVICE SERVICE_ ; 

	public SERVICE_INFO(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.SERVICE = pc + ".service" ; 			this.SERVICE_LENGTH_ = pc + ".service._length" ; 			this.SERVICE_LENGTH_PC = pc + ".service.length" ; 			this.SERVICE_ = new SERVICE( pc + ".service"); 	} 
}
