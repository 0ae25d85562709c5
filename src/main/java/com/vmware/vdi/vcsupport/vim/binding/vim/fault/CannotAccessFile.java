package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * FileFault subtype with no state of its own.
 */
@versionClass(version2.class)
@wsdlName("CannotAccessFile")

public class CannotAccessFile extends FileFault {

	private static final long serialVersionUID = 1L;

	public CannotAccessFile() {}

	/**
	 * Nothing is stored here; the file value is passed to FileFault.
	 */
	public CannotAccessFile(String file) {
		super(file);
	}

	/**
	 * Header line only; the file value appears in the parent's output.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder(0);
		
		builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CannotAccessFile");
		builder.append(":\n");
		
		builder.append("\ninherited from ");
		builder.append(super.toString());
		
		return builder.toString();
	}
}
