/*
 * Fault type holding one virtual machine name string, with annotations giving its WSDL type,
 * version class and property order; toString prints vmName and then the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version6.class)
@wsdlName("NoCompatibleSoftAffinityHost")
@propertyOrder({
        "vmName"
})
public class NoCompatibleSoftAffinityHost extends VmConfigFault {
	private static final long serialVersionUID = 1L;

	@versionClass(version6.class)
	private String vmName;

    public NoCompatibleSoftAffinityHost() {
    }

    // No arguments reach the superclass: the implicit super() call uses its no-arg constructor,
    // leaving inherited fields at that constructor's values.
    public NoCompatibleSoftAffinityHost(String vmName) {
            this.vmName = vmName;
    }

    @versionClass(version6.class)
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(version6.class)
	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(40);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoCompatibleSoftAffinityHost");
		sb.append(":\n");
		sb.append("vmName = ");
		// A null vmName is appended as the text null.
		sb.append(this.vmName);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
