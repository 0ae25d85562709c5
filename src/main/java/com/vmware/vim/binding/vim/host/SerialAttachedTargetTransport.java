/*
 * Describes a SAS target as a data object that declares no fields of its own beyond those
 * inherited from TargetTransport. Its only behavior is a toString that prints the inherited
 * dynamicType and dynamicProperty values in a bracketed, indented text form.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data class provides basic information about a Serial Attached SCSI (SAS) target.
 *
 * @see version11
 */
@versionClass(version11.class)
@wsdlName("HostSerialAttachedTargetTransport")
@data
public class SerialAttachedTargetTransport extends TargetTransport
{
	private static final long serialVersionUID = 1L;
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(80);
		sb.append("(vim.host.SerialAttachedTargetTransport) {\n");
		sb.append("   ");
		sb.append("dynamicType = ");
		sb.append(this.getDynamicType());
		sb.append(",\n");
		sb.append("   ");
		sb.append("dynamicProperty = ");
		// A null dynamicProperty array prints as the word null with no brackets, while an empty
		// one prints an opening line followed directly by the closing bracket.
		if(this.getDynamicProperty() == null) {
			sb.append("null");
		} else {
			sb.append("(evdatix.DynamicProperty) [\n");
			for(int i=0; i<this.getDynamicProperty().length; i++) {
				sb.append("      ");
				sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
				if(i < this.getDynamicProperty().length-1)
					sb.append(",");
				sb.append("\n");
			}
			sb.append("   ");
			sb.append("]");
		}
		sb.append("\n");
		sb.append("}");
		return sb.toString();
	}
}
