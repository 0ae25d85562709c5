/*
 * Builds the property paths of a HostService under one prefix, plus a SERVICE_SOURCE_PACKAGE child
 * under ".sourcePackage". SERVICE_INFO creates this class under its own ".service" path.
 */
package com.vmware.vim.constants.vim.host;

public final class SERVICE { 
	public static final String NS_TYPE_ = "vim25:HostService";
	public static final String TYPE_ = "HostService";

	/**
	 * ruleset has the base and two length paths but no child object. sourcePackage is the
	 * opposite, with a child but no length paths. With the prefix "h" the ruleset paths are
	 * "h.ruleset", "h.ruleset._length" and "h.ruleset.length".
	 */
	public final String DYNAMIC_TYPE ; 	public final String KEY ; 	public final String LABEL ; 	public final String REQUIRED ; 	public final String UNINSTALLABLE ; 	public final String RUNNING ; 	public final String RULESET ; 		public final String RULESET_LENGTH_ ; 		public final String RULESET_LENGTH_PC ; 	public final String POLICY ; 	public final String SOURCE_PACKAGE ; 		public final SERVICE_SOURCE_PACKAGE SOURCE_PACKAGE_ ; 

	public SERVICE(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.KEY = pc + ".key" ; 		this.LABEL = pc + ".label" ; 		this.REQUIRED = pc + ".required" ; 		this.UNINSTALLABLE = pc + ".uninstallable" ; 		this.RUNNING = pc + ".running" ; 		this.RULESET = pc + ".ruleset" ; 			this.RULESET_LENGTH_ = pc + ".ruleset._length" ; 			this.RULESET_LENGTH_PC = pc + ".ruleset.length" ; 		this.POLICY = pc + ".policy" ; 		this.SOURCE_PACKAGE = pc + ".sourcePackage" ; 			this.SOURCE_PACKAGE_ = new SERVICE_SOURCE_PACKAGE( pc + ".sourcePackage"); 	} 
}
