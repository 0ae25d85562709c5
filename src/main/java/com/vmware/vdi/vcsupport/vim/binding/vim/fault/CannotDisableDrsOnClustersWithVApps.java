package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extends the evdatix RuntimeFault directly, not a vim fault class, and adds no fields.
 */
@versionClass(version6.class)
@wsdlName("CannotDisableDrsOnClustersWithVApps")

public class CannotDisableDrsOnClustersWithVApps extends RuntimeFault {

	private static final long serialVersionUID = 1L;

	public CannotDisableDrsOnClustersWithVApps() {}

	/**
	 * Class header, then whatever RuntimeFault prints.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder(0);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotDisableDrsOnClustersWithVApps");
		builder.append(":\n");
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
