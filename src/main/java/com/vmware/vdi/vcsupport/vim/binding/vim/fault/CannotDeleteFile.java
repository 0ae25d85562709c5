package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * FileFault subtype with no state of its own.
 */
@versionClass(version2.class)
@wsdlName("CannotDeleteFile")

public class CannotDeleteFile extends FileFault {

	private static final long serialVersionUID = 1L;

	public CannotDeleteFile() {}

	/**
	 * The file value is handed up to FileFault unchanged.
	 */
	public CannotDeleteFile(String file) {
		super(file);
	}

	/**
	 * Header only; the file appears in the inherited output.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder(0);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotDeleteFile");
		builder.append(":\n");
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
