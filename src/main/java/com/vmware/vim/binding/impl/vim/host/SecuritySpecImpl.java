package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vim.binding.vim.host.SecuritySpec;

/**
 * This object carries an administrator password together with the permission entries to remove and
 * to add.
 */
public class SecuritySpecImpl extends SecuritySpec {		

	// *********************************
	// properties

	private static final long serialVersionUID = 1L;
	/**
	 * Password for administrator access.  
	 */
	private String adminPassword;

	/**
	 * Permission entries to remove.
	 */
	private AuthorizationManager.Permission[] removePermission;

	/**
	 * Permission entries to add.
	 */
	private AuthorizationManager.Permission[] addPermission;

	
	// *********************************
	// constructors
	public SecuritySpecImpl() {
	}


	public SecuritySpecImpl(
		String adminPassword,
		AuthorizationManager.Permission[] removePermission,
		AuthorizationManager.Permission[] addPermission
	) {
		// The password is stored as the given String, with no checks; null is accepted.
		this.adminPassword = adminPassword;
		this.removePermission = removePermission;
		this.addPermission = addPermission;
	}


	// *********************************
	// accessors

	public String getAdminPassword() {
		return this.adminPassword;
	}

	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}

	public AuthorizationManager.Permission[] getRemovePermission() {
		return this.removePermission;
	}

	public void setRemovePermission(AuthorizationManager.Permission[] removePermission) {
		this.removePermission = removePermission;
	}

	public AuthorizationManager.Permission[] getAddPermission() {
		return this.addPermission;
	}

	public void setAddPermission(AuthorizationManager.Permission[] addPermission) {
		this.addPermission = addPermission;
	}

	public String toString() {
		StringBuilder objString = new StringBuilder(120); // Increase the initial size as required

		objString.append("com.vmware.vim.binding.impl.vim.host.SecuritySpecImpl"); objString.append(":");
		objString.append("\n"); objString.append("adminPassword = "); 
		// Only whether a password is set is reported. Any non-null value, an empty one included,
		// prints as "(not shown)", so the password text never enters this string.
		if (this.adminPassword == null) { objString.append("null"); }
		else { objString.append("(not shown)"); }
		objString.append(",\n"); objString.append("removePermission = ");
		// Both permission arrays print as their type and identity hash, not their entries.
		objString.append(this.removePermission);
		objString.append(",\n"); objString.append("addPermission = ");
		objString.append(this.addPermission);
		objString.append("\n"); objString.append("inherited from "); 
		objString.append(super.toString());

		return objString.toString();
	}

}
