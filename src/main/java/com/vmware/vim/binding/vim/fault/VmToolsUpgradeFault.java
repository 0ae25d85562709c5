/*
 * A VimFault subtype adding no data of its own; its toString renders the inherited faultCause and
 * faultMessage inside braces headed by vim.fault.VmToolsUpgradeFault.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VmToolsUpgradeFault")
@fullyQualifiedEvdatixName("vim.fault.VmToolsUpgradeFault")
public class VmToolsUpgradeFault extends VimFault
{
	private static final long serialVersionUID = 1l;

	public VmToolsUpgradeFault() {
	};
	
	public String toString() {
			
		// 80 characters is an initial capacity that the builder expands when nested cause or
		// message text is longer.
		StringBuilder objString = new StringBuilder(80);
			
		objString.append("(");
		objString.append("vim.fault.VmToolsUpgradeFault");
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
					
				// A comma follows each message except the last, so a single message prints with
				// none.
				if (i < getFaultMessage().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			objString.append("   ").append("]");
		}
		// faultMessage is the final entry, so the block closes with a newline and brace rather
		// than a comma.
		objString.append("\n").append("}");
			
		return objString.toString();
	}

}
