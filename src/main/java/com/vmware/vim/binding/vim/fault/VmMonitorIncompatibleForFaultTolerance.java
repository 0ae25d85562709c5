/*
 * A VimFault subtype with no fields of its own, whose toString lists the inherited faultCause and
 * faultMessage between braces under the qualified name
 * vim.fault.VmMonitorIncompatibleForFaultTolerance.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version6.class)
@wsdlName("VmMonitorIncompatibleForFaultTolerance")
@fullyQualifiedEvdatixName("vim.fault.VmMonitorIncompatibleForFaultTolerance")
public class VmMonitorIncompatibleForFaultTolerance extends VimFault
{
	/**
	 * Serial version kept at 1; changing it prevents reading back objects serialized with the old
	 * value.
	 */
	private static final long serialVersionUID = 1l;

	public VmMonitorIncompatibleForFaultTolerance() {
	};
	
	public String toString() {
			
		StringBuilder objString = new StringBuilder(80);
			
		objString.append("(");
		objString.append("vim.fault.VmMonitorIncompatibleForFaultTolerance");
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
		// No trailing comma before the closing brace, since faultMessage is the last entry.
		objString.append("\n").append("}");
			
		return objString.toString();
	}

}
