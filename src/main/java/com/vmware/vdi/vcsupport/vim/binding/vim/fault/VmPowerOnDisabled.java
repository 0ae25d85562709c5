package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The typical cause for this exception is that
 * power on operation is disabled on the virtual machine.
 * See property <code>VirtualMachine.disableVmPowerOn</code>; 
 */
@versionClass(version5.class)
@wsdlName("VmPowerOnDisabled")
public class VmPowerOnDisabled extends InvalidState {

	/**
	 * This class has no fields of its own, so callers tell it apart from other InvalidState faults
	 * by its type.
	 */
	private static final long serialVersionUID = 1L;




	/**
	 *  Default constructor
	 */
	public VmPowerOnDisabled() { }

	public String toString() {
		StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmPowerOnDisabled").append(":\n");
		// The header's newline plus this "\n" leaves a blank line before "inherited from".
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
