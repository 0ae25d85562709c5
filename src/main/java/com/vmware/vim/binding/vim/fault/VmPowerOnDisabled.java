/*
 * A fault type derived from InvalidState that adds no fields and only overrides toString,
 * producing a brace-enclosed listing of the inherited faultCause and faultMessage under the name
 * vim.fault.VmPowerOnDisabled.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("VmPowerOnDisabled")
@fullyQualifiedEvdatixName("vim.fault.VmPowerOnDisabled")
public class VmPowerOnDisabled extends InvalidState
{
	private static final long serialVersionUID = 1l;

	public VmPowerOnDisabled() {
	};
	
	public String toString() {
			
		StringBuilder objString = new StringBuilder(80);
			
		objString.append("(");
		objString.append("vim.fault.VmPowerOnDisabled");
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
			// The loop bound and the comma test both call getFaultMessage again on each pass, so
			// the array is read through the getter every time rather than cached.
			for (int i = 0; i < getFaultMessage().length; i++) {
				objString.append("      ").append(StringUtil.indent(getFaultMessage()[i]+"", true));
					
				if (i < getFaultMessage().length - 1)
					objString.append(",");
				objString.append("\n");
			}
			// The closing bracket is indented three spaces to line up with the faultMessage label.
			objString.append("   ").append("]");
		}
		objString.append("\n").append("}");
			
		return objString.toString();
	}

}
