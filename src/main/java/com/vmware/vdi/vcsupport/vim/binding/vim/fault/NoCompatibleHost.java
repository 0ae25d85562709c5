package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Both properties are marked optional, so code that reads this fault must allow either array to be
 * null.
 */
@versionClass(version5.class)
@wsdlName("NoCompatibleHost")
@propertyOrder({
        "host",
        "error"
})
public class NoCompatibleHost extends VimFault {
	private static final long serialVersionUID = 1L;

	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@map
	@optional
	@versionClass(version5.class)
	private ManagedObjectReference[] host;

	@list
	@optional
	@versionClass(version5.class)
	private Exception[] error;

	public NoCompatibleHost() {
	}

	// The arrays are stored as given, not copied. Later changes by the caller show through the
	// getters.
	public NoCompatibleHost(ManagedObjectReference[] host, Exception[] error) {
		this.host = host;
		this.error = error;
	}

	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@map
	@optional
	@versionClass(version5.class)
	public ManagedObjectReference[] getHost() {
		return this.host;
	}

	@managedObjectType("com.vmware.vim.binding.vim.HostSystem")
	@map
	@optional
	@versionClass(version5.class)
	public void setHost(ManagedObjectReference[] host) {
		this.host = host;
	}

	@list
	@optional
	@versionClass(version5.class)
	public Exception[] getError() {
		return this.error;
	}

	@list
	@optional
	@versionClass(version5.class)
	public void setError(Exception[] error) {
		this.error = error;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(80);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoCompatibleHost");
		sb.append(":\n");
		sb.append("host = ");
		// Arrays print through Object.toString as a type and hash code, not element by element. A
		// null array prints as null.
		sb.append(this.host);
		sb.append(",\n");
		sb.append("error = ");
		sb.append(this.error);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
