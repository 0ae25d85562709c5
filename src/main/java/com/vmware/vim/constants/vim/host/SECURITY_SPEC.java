/*
 * Builds the property paths of a HostSecuritySpec under one prefix. It includes two
 * AUTHORIZATION_MANAGER_PERMISSION children whose prefixes end in ".removePermission" and
 * ".addPermission".
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.AUTHORIZATION_MANAGER_PERMISSION;

public final class SECURITY_SPEC { 
	public static final String NS_TYPE_ = "vim25:HostSecuritySpec";
	public static final String TYPE_ = "HostSecuritySpec";

	/**
	 * ADMIN_PASSWORD holds only the path name of the property, the prefix plus ".adminPassword";
	 * no password value passes through this class. The removePermission and addPermission groups
	 * each get a base path, a length pair and a child object.
	 */
	public final String DYNAMIC_TYPE ; 	public final String ADMIN_PASSWORD ; 	public final String REMOVE_PERMISSION ; 		public final String REMOVE_PERMISSION_LENGTH_ ; 		public final String REMOVE_PERMISSION_LENGTH_PC ; 		public final AUTHORIZATION_MANAGER_PERMISSION REMOVE_PERMISSION_ ; 	public final String ADD_PERMISSION ; 		public final String ADD_PERMISSION_LENGTH_ ; 		public final String ADD_PERMISSION_LENGTH_PC ; 		public final AUTHORIZATION_MANAGER_PERMISSION ADD_PERMISSION_ ; 

	/**
	 * Both permission groups follow the same pattern. With the prefix "s",
	 * REMOVE_PERMISSION_LENGTH_ is "s.removePermission._length" and ADD_PERMISSION_LENGTH_PC is
	 * "s.addPermission.length".
	 */
	public SECURITY_SPEC(String pc) { 		this.DYNAMIC_TYPE = pc + ".dynamicType" ; 		this.ADMIN_PASSWORD = pc + ".adminPassword" ; 		this.REMOVE_PERMISSION = pc + ".removePermission" ; 			this.REMOVE_PERMISSION_LENGTH_ = pc + ".removePermission._length" ; 			this.REMOVE_PERMISSION_LENGTH_PC = pc + ".removePermission.length" ; 			this.REMOVE_PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION( pc + ".removePermission"); 		this.ADD_PERMISSION = pc + ".addPermission" ; 			this.ADD_PERMISSION_LENGTH_ = pc + ".addPermission._length" ; 			this.ADD_PERMISSION_LENGTH_PC = pc + ".addPermission.length" ; 			this.ADD_PERMISSION_ = new AUTHORIZATION_MANAGER_PERMISSION( pc + ".addPermission"); 	} 
}
