/*
 * Represents a file fault subtype with no fields of its own, so FileFault holds its only state.
 * The one-argument constructor hands the file string to the superclass, and toString prefixes this
 * class's name to the superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("IncorrectFileType")
public class IncorrectFileType extends FileFault
 {
	private static final long serialVersionUID = 1L;

	public IncorrectFileType (
	)
	{
	}
	public IncorrectFileType (
		final String file 
	)
	{
		super(file); 
	}

	public String toString ()
	{
		// The starting capacity is zero because nothing of this class's own is printed; the
		// builder expands as text is appended.
		StringBuilder resultSB = new StringBuilder(0);
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IncorrectFileType");
		resultSB.append(":\n");
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
