/*
 * A VmMetadataManagerFault subtype with no fields of its own, whose one method renders the
 * inherited faultCause and faultMessage as an indented, brace-enclosed block headed by the
 * qualified fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version9.class)
@wsdlName("VmMetadataInaccessibleFault")
@fullyQualifiedEvdatixName("vim.fault.VmMetadataInaccessibleFault")
public class VmMetadataInaccessibleFault extends VmMetadataManagerFault
{
	private static final long serialVersionUID = 1l;

	public VmMetadataInaccessibleFault() {
	};
	
	public String toString() {
			
		StringBuilder objString = new StringBuilder(80);
			
		objString.append("(");
		objString.append("vim.fault.VmMetadataInaccessibleFault");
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
			// Messages are comma-separated with no comma after the last: three messages get commas
			// after the first two, and an empty array prints the opening line followed straight by
			// the closing bracket.
			for (int i = 0; i < getFaultMessage().length; i++) {
				objString.append("      ").append(StringUtil.indent(getFaultMessage()[i]+"", true));
					
				if (i < getFaultMessage().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		// With both inherited values null, the result reads faultCause = null and then
		// faultMessage = null inside the braces.
		objString.append("\n").append("}");
			
		return objString.toString();
	}

}
