/*
 * Describes an invalid argument that clashes with another property: the invalid property name is
 * handed to InvalidArgument and the clashing one is kept here as conflictingProperty. Callers fill
 * it through the two-argument constructor or the setter, and toString renders this field before
 * appending the parent's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("IncompatibleSetting")
@propertyOrder("conflictingProperty")
public class IncompatibleSetting extends InvalidArgument
 {
	private static final long serialVersionUID = 1L;
	/**
	 * No value check is made, so null and empty strings are both stored and later printed as
	 * given.
	 */
	@versionClass(version2.class)
	private String conflictingProperty ;

	/**
	 * Leaves conflictingProperty null and implicitly calls InvalidArgument's no-argument
	 * constructor.
	 */
	public IncompatibleSetting (
	)
	{
	}
	/**
	 * invalidProperty goes to InvalidArgument; this class stores only the conflicting property.
	 */
	public IncompatibleSetting (
		final String invalidProperty ,
		final String conflictingProperty 
	)
	{
		super(invalidProperty); 
		this.conflictingProperty = conflictingProperty ;
	}

	@versionClass(version2.class)
	public String getConflictingProperty (
	)
	{
		return this . conflictingProperty ;
	}
	@versionClass(version2.class)
	public void setConflictingProperty (
		final String conflictingProperty 
	)
	{
		this . conflictingProperty = conflictingProperty ;
	}

	public String toString ()
	{
		// 40 is only the starting capacity; the builder grows for longer output.
		StringBuilder resultSB = new StringBuilder(40);
		resultSB.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.IncompatibleSetting");
		resultSB.append(":\n");
		resultSB.append("conflictingProperty = ");
		// A null conflictingProperty prints as "null".
		resultSB.append(this . conflictingProperty);
		// The inherited text starts on a new line, so the result always spans several lines.
		resultSB.append("\ninherited from ");
		resultSB.append(super.toString());
		return resultSB.toString();
	}
}
