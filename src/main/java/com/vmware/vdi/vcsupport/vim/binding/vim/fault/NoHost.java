package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * name is marked optional, so null is a valid value for it and for the one-argument constructor.
 */
@versionClass(version2.class)
@wsdlName("NoHost")
@propertyOrder({
	"name",
})
public class NoHost extends HostConnectFault {
	private static final long serialVersionUID = 1L;
	
	@optional
	@versionClass(version2.class)
	private String name;

	public NoHost() {
	}

	// Only name is set. The HostConnectFault state keeps its defaults.
	public NoHost(String name) {
		this.name = name;
	}

	@optional
	@versionClass(version2.class)
	public String getName() {
		return this.name;
	}

	@optional
	@versionClass(version2.class)
	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(40);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoHost");
		sb.append(":\n");
		sb.append("name = ");
		// A missing name shows up as the text null.
		sb.append(this.name);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
