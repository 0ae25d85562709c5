/*
 * A VimFault subtype describing a device limit through three values: a device string and the int
 * fields max and count. They are filled by the three-argument constructor or the setters and are
 * not validated against each other. toString prints them in the propertyOrder sequence device,
 * max, count, after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("VmValidateMaxDevice")
@propertyOrder({"device","max","count"})
@fullyQualifiedEvdatixName("vim.fault.VmValidateMaxDevice")
public class VmValidateMaxDevice extends VimFault
{
	private static final long serialVersionUID = 1l;

	@versionClass(version5.class)
	private String device; 

	// Primitive int fields default to 0 after the no-argument constructor, so an unset max or
	// count prints as 0 rather than null.
	@versionClass(version5.class)
	private int max; 

	@versionClass(version5.class)
	private int count; 

	public VmValidateMaxDevice() {
	};
	
	// Arguments are stored in the order received; since max and count are both int, swapping them
	// at a call site compiles without complaint.
	public VmValidateMaxDevice(String device, int max, int count) {
		this.device = device;
		this.max = max;
		this.count = count;
	};
	@versionClass(version5.class)
	public String getDevice()
	{
		return this.device;
	}
	
	@versionClass(version5.class)
	public void setDevice(String device)
	{
		this.device = device;
	}
	
	@versionClass(version5.class)
	public int getMax()
	{
		return this.max;
	}
	
	@versionClass(version5.class)
	public void setMax(int max)
	{
		this.max = max;
	}
	
	@versionClass(version5.class)
	public int getCount()
	{
		return this.count;
	}
	
	@versionClass(version5.class)
	public void setCount(int count)
	{
		this.count = count;
	}
	
	public String toString() {
			
		// The initial capacity of 200 leaves room for three extra entries; the builder grows
		// beyond it if required.
		StringBuilder objString = new StringBuilder(200);
			
		objString.append("(");
		objString.append("vim.fault.VmValidateMaxDevice");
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
		objString.append(",\n");

		objString.append("   ").append("device = ");
		objString.append(getDevice());
		objString.append(",\n");

		objString.append("   ").append("max = ");
		objString.append(getMax());
		objString.append(",\n");

		objString.append("   ").append("count = ");
		// With device null, max 2 and count 3, the tail reads device = null, max = 2, count = 3,
		// each on its own line before the brace.
		objString.append(getCount());
		objString.append("\n").append("}");
			
		return objString.toString();
	}

}
