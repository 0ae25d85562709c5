/*
 * Deprecated CpuIncompatible subtype bound to the WSDL type name CpuCompatibilityUnknown and
 * tagged version2; it keeps no state of its own, so all register and host data lives in the
 * superclass, and toString adds only the class name before it.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("CpuCompatibilityUnknown")
@Deprecated
public class CpuCompatibilityUnknown extends CpuIncompatible {
	private static final long serialVersionUID = 1L;

	public CpuCompatibilityUnknown() {
	}

	/**
	 * Passes all five values unchanged, in the same order, to the CpuIncompatible constructor.
	 */
	public CpuCompatibilityUnknown(int registerNumber, String registerName,
			String registerLevel, String simCpuidMaskValue,
			ManagedObjectReference host) {
		super(registerNumber, registerName, registerLevel, simCpuidMaskValue,
		        host);
	}

	public String toString() {
	    StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CpuCompatibilityUnknown").append(":\n");
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
