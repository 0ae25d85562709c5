package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when a volume cannot be mounted because the UUID
 * of the volume exists on this host
 */
@versionClass(version5.class)
@wsdlName("VmfsAlreadyMounted")
public class VmfsAlreadyMounted extends VmfsMountFault {

	private static final long serialVersionUID = 1L;




	/**
	 *  Default constructor
	 */
	public VmfsAlreadyMounted() { }

	/**
	 *  Fields constructor
	 */
	public VmfsAlreadyMounted(String uuid) {
		// VmfsMountFault holds the uuid; this class adds no fields.
		super(uuid);
	}

	public String toString() {
		StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmfsAlreadyMounted").append(":\n");
		// The uuid appears only in the superclass text that follows "inherited from".
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
