/*
 * Names the entity-and-privileges part of a permission fault and builds its property paths from a
 * base path.
 */
package com.vmware.vim.constants.vim.fault;

public final class NO_PERMISSION_ENTITY_PRIVILEGES {
	public static final String TYPE_ = "NoPermissionEntityPrivileges";
	public static final String NS_TYPE_ = "vim25:" + TYPE_;

	public NO_PERMISSION_ENTITY_PRIVILEGES(final String basePath) {
		this.DYNAMIC_TYPE = basePath + ".dynamicType";
		this.ENTITY = basePath + ".entity";
		this.PRIVILEGE_IDS = basePath + ".privilegeIds";
		// The array property gets two extra paths besides its own, one ending in "._length" and
		// one in ".length". For base "p" these are "p.privilegeIds._length" and
		// "p.privilegeIds.length".
		this.PRIVILEGE_IDS_LENGTH_ = basePath + ".privilegeIds._length";
		this.PRIVILEGE_IDS_LENGTH_PC = basePath + ".privilegeIds.length";
	}

	// Properties

	public final String DYNAMIC_TYPE; // dynamicType

	public final String ENTITY; // entity

	public final String PRIVILEGE_IDS; // privilegeIds

	public final String PRIVILEGE_IDS_LENGTH_; // privilegeIds._length

	public final String PRIVILEGE_IDS_LENGTH_PC; // privilegeIds.length
}
