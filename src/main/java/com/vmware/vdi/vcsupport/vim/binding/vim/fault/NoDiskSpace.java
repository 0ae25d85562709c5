package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * propertyOrder names only datastore. file belongs to FileFault and reaches it through the
 * two-argument constructor.
 */
@versionClass(version2.class)
@wsdlName("NoDiskSpace")
@propertyOrder({
	"datastore",
})
public class NoDiskSpace extends FileFault {
	private static final long serialVersionUID = 1L;

	@versionClass(version2.class)
	private String datastore;

	public NoDiskSpace() {
	}

	// file is passed on to FileFault, and datastore is kept here as a plain string.
	public NoDiskSpace(String file, String datastore) {
		super(file);
		this.datastore = datastore;
	}

	@versionClass(version2.class)
	public String getDatastore() {
		return datastore;
	}

	@versionClass(version2.class)
	public void setDatastore(String datastore) {
		this.datastore = datastore;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(40);
		sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.NoDiskSpace");
		sb.append(":\n");
		sb.append("datastore = ");
		// A null datastore prints as the text null.
		sb.append(datastore);
		sb.append("\ninherited from ");
		sb.append(super.toString());
		return sb.toString();
	}
}
