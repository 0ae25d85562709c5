package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("CannotModifyConfigCpuRequirements")
public class CannotModifyConfigCpuRequirements extends MigrationFault {
	private static final long serialVersionUID = 1L;

	/**
	 * Capacity 0 is only a starting size and the builder grows as needed. The blank line comes
	 * from the leading "\n" below.
	 */
	public String toString() {
	    StringBuilder buf = new StringBuilder(0);
		buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotModifyConfigCpuRequirements").append(":\n");
		buf.append("\ninherited from ").append(super.toString());
		return buf.toString();
	}
}
