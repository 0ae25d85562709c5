/*
 * Holds a single string key for an SR-IOV device pool, set either through the one-argument
 * constructor or through setKey after the no-argument one, and prints it after the inherited
 * dynamic fields in toString.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The SriovDevicePoolInfo data object defines SR-IOV device pool information.
 *
 * @see version11
 */
@versionClass(version11.class)
@wsdlName("HostSriovDevicePoolInfo")
@data
@propertyOrder({
	"key",
})
public class SriovDevicePoolInfo extends DynamicDataImpl
{
	private static final long serialVersionUID = 1L;
	// No check is made on the key; it may stay null, in which case toString prints null for it.
	public String key;
	public SriovDevicePoolInfo()
	{
	}

	public SriovDevicePoolInfo(
		String key)
	{
		this.key = key;
	}

	@versionClass(version11.class)
	public String getKey() {
		return this.key;
	}

	@versionClass(version11.class)
	public void setKey(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(120);
		sb.append("(vim.host.SriovDevicePoolInfo) {\n");
		sb.append("   ");
		sb.append("dynamicType = ");
		sb.append(this.getDynamicType());
		sb.append(",\n");
		sb.append("   ");
		sb.append("dynamicProperty = ");
		if(this.getDynamicProperty() == null) {
			sb.append("null");
		} else {
			sb.append("(evdatix.DynamicProperty) [\n");
			for(int i=0; i<this.getDynamicProperty().length; i++) {
				sb.append("      ");
				sb.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
				// The comma is written only when i is below length minus one, so for two
				// properties it follows index 0 but not index 1, leaving no trailing comma.
				if(i < this.getDynamicProperty().length-1)
					sb.append(",");
				sb.append("\n");
			}
			sb.append("   ");
			sb.append("]");
		}
		sb.append(",\n");
		sb.append("   ");
		sb.append("key = ");
		sb.append(this.getKey());
		sb.append("\n");
		sb.append("}");
		return sb.toString();
	}
}
