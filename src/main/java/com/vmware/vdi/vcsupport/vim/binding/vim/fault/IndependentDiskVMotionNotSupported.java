/*
 * Marks a migration case that MigrationFeatureNotSupported already describes, adding no state of
 * its own. Its constructors only forward to the parent, and toString puts this class's name in
 * front of the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("IndependentDiskVMotionNotSupported")
public class IndependentDiskVMotionNotSupported extends MigrationFeatureNotSupported
 {
	private static final long serialVersionUID = 1L;

	/**
	 * Implicitly calls the parent's no-argument constructor.
	 */
	public IndependentDiskVMotionNotSupported (
	)
	{
	}
	/**
	 * All three values go to MigrationFeatureNotSupported, and this class adds none of its own.
	 * Any display of them comes from super.toString().
	 */
	public IndependentDiskVMotionNotSupported (
		final boolean connectionState ,
		final String remoteVersion ,
		final ManagedObjectReference vm 
	)
	{
		super(connectionState, remoteVersion, vm); 
	}

	public String toString ()
	{
		StringBuilder resultSB = new StringBuilder(0);
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IndependentDiskVMotionNotSupported");
		// With no fields here, the header is followed directly by a blank line and then the
		// inherited text.
		resultSB.append(":\n");
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
