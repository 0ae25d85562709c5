/*
 * Adds no fields to its superclass: the constructor passes the host and error arrays straight
 * through, and toString only puts its class name ahead of the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("NoCompatibleHostWithAccessToDevice")
public class NoCompatibleHostWithAccessToDevice extends NoCompatibleHost {
	private static final long serialVersionUID = 1L;

	public NoCompatibleHostWithAccessToDevice() {
	}

	public NoCompatibleHostWithAccessToDevice(ManagedObjectReference[] host, Exception[] error) {
		super(host, error);
	}

	@Override
	public String toString() {
		// An initial capacity of zero only means the builder grows on the first append; the output
		// is unchanged.
		StringBuilder sb = new StringBuilder(0);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoCompatibleHostWithAccessToDevice");
		sb.append(":\n");
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
