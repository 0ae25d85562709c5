package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A fault indicating that the VM is using a CPU whose
 * MONITOR instruction is not supported. This is 
 * incompatible with FT.
 */
@versionClass(version6.class)
@wsdlName("VmMonitorIncompatibleForFaultTolerance")
public class VmMonitorIncompatibleForFaultTolerance extends VimFault {

	/**
	 * This class has no fields of its own, so callers tell this fault apart by its type alone.
	 */
	private static final long serialVersionUID = 1L;




	/**
	 *  Default constructor
	 */
	public VmMonitorIncompatibleForFaultTolerance() { }

	public String toString() {
		// Capacity 0 is only a starting size; the builder grows as needed.
		StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmMonitorIncompatibleForFaultTolerance").append(":\n");
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
