/*
 * Represents a license fault subtype that adds no fields to NotEnoughLicenses and has only a
 * no-argument constructor. Its toString prints this class's name and then the superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("IncorrectHostInformation")
public class IncorrectHostInformation extends NotEnoughLicenses
 {
	private static final long serialVersionUID = 1L;

	public IncorrectHostInformation (
	)
	{
	}

	public String toString ()
	{
		// The zero starting capacity only sizes the initial buffer; the appends below still
		// succeed because the builder grows as needed.
		StringBuilder resultSB = new StringBuilder(0);
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IncorrectHostInformation");
		resultSB.append(":\n");
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
