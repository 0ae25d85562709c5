/*
 * Represents a resource fault subtype with no fields beyond InsufficientResourcesFault and only a
 * no-argument constructor. toString names this class and then appends the superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InsufficientFailoverResourcesFault")
public class InsufficientFailoverResourcesFault extends InsufficientResourcesFault
 {
	private static final long serialVersionUID = 1L;

	public InsufficientFailoverResourcesFault (
	)
	{
	}

	public String toString ()
	{
		// With no fields of its own to print, the builder starts at zero capacity and grows to fit
		// the name and inherited text.
		StringBuilder resultSB = new StringBuilder(0);
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InsufficientFailoverResourcesFault");
		resultSB.append(":\n");
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
