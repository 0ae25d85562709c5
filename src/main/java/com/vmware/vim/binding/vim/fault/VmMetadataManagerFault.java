/*
 * Base fault for the VM metadata faults in this package; VmMetadataInaccessibleFault,
 * VmMetadataInvalidOwner and VmMetadataOpFailedRetry extend it. It declares no fields beyond what
 * it inherits from VimFault and only overrides toString to print the inherited faultCause and
 * faultMessage. The subclasses shown here override toString again with their own header name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version9.class)
@wsdlName("VmMetadataManagerFault")
@fullyQualifiedEvdatixName("vim.fault.VmMetadataManagerFault")
public class VmMetadataManagerFault extends VimFault
{
	private static final long serialVersionUID = 1l;

	public VmMetadataManagerFault() {
	};
	
	public String toString() {
			
		StringBuilder objString = new StringBuilder(80);
			
		objString.append("(");
		objString.append("vim.fault.VmMetadataManagerFault");
		objString.append(") {\n");
		objString.append("   ").append("faultCause = ");
		// The getters are inherited rather than declared here; a null cause prints as null instead
		// of being converted to text.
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
		objString.append("\n").append("}");
			
		return objString.toString();
	}

}
