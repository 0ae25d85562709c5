/*
 * A VmMetadataManagerFault subtype that carries one extra value, name, settable through a
 * constructor or the setter. toString prints it after the inherited faultCause and faultMessage,
 * matching the single entry in propertyOrder.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version9.class)
@wsdlName("VmMetadataInvalidOwner")
@propertyOrder({"name"})
@fullyQualifiedEvdatixName("vim.fault.VmMetadataInvalidOwner")
public class VmMetadataInvalidOwner extends VmMetadataManagerFault
{
	private static final long serialVersionUID = 1l;

	@versionClass(version9.class)
	private String name; 

	public VmMetadataInvalidOwner() {
	};
	
	public VmMetadataInvalidOwner(String name) {
		this.name = name;
	};
	@versionClass(version9.class)
	public String getName()
	{
		return this.name;
	}
	
	@versionClass(version9.class)
	public void setName(String name)
	{
		this.name = name;
	}
	
	public String toString() {
			
		// Starting capacity only; longer output just makes the builder grow.
		StringBuilder objString = new StringBuilder(120);
			
		objString.append("(");
		objString.append("vim.fault.VmMetadataInvalidOwner");
		objString.append(") {\n");
		objString.append("   ").append("faultCause = ");
		if (getFaultCause() == null)
			objString.append("null");
		else
			objString.append(StringUtil.indent(getFaultCause()+"", false));
		objString.append(",\n");

		objString.append("   ").append("faultMessage = ");
		if (getFaultMessage() == null)
			objString.append("null");
		else {
			objString.append("(evdatix.LocalizableMessage) [\n");
			for (int i = 0; i < getFaultMessage().length; i++) {
				objString.append("      ").append(StringUtil.indent(getFaultMessage()[i]+"", true));
					
				if (i < getFaultMessage().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		// The comma closes the faultMessage entry because name follows; classes here without extra
		// fields close the block at this point instead.
		objString.append(",\n");

		objString.append("   ").append("name = ");
		// StringBuilder.append writes a null String as the text null, so an unset name prints as
		// name = null rather than failing.
		objString.append(getName());
		objString.append("\n").append("}");
			
		return objString.toString();
	}

}
