package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when a volume cannot be mounted because the UUID
 * does not uniquely identify a volume to snapshot
 */

 @versionClass(version5.class)
 @wsdlName("VmfsAmbiguousMount")
public class VmfsAmbiguousMount extends VmfsMountFault {

	private static final long serialVersionUID = 1L;




	/**
	 *  Default constructor
	 */
	public VmfsAmbiguousMount() { }

	/**
	 *  Fields constructor
	 */
	public VmfsAmbiguousMount(String uuid) {
		// VmfsMountFault stores the uuid; this subclass adds no state of its own.
		super(uuid);
	}

	public String toString() {
		StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmfsAmbiguousMount").append(":\n");
		// The uuid shows up only in the superclass part, after the blank line and "inherited
		// from".
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
