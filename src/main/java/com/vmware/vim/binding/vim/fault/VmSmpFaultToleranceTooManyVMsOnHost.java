/*
 * A fault type extending InsufficientResourcesFault that records an optional hostName and a
 * required maxNumSmpFtVms count. Both can be set through the two-argument constructor or the
 * setters. toString prints them after the inherited faultCause and faultMessage, in the order
 * given by propertyOrder.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault reporting that the host of a virtual machine is running too many
 * fault tolerant virtual machines.
 *
 */
@versionClass(version10.class)
@wsdlName("VmSmpFaultToleranceTooManyVMsOnHost")
@propertyOrder({"hostName","maxNumSmpFtVms"})
@fullyQualifiedEvdatixName("vim.fault.VmSmpFaultToleranceTooManyVMsOnHost")
public class VmSmpFaultToleranceTooManyVMsOnHost extends InsufficientResourcesFault
{
	private static final long serialVersionUID = 1l;

	@optional
	@versionClass(version10.class)
	private String hostName; 

	@versionClass(version10.class)
	private int maxNumSmpFtVms; 

	public VmSmpFaultToleranceTooManyVMsOnHost() {
	};
	
	public VmSmpFaultToleranceTooManyVMsOnHost(String hostName, int maxNumSmpFtVms) {
		this.hostName = hostName;
		this.maxNumSmpFtVms = maxNumSmpFtVms;
	};
	@optional
	@versionClass(version10.class)
	public String getHostName()
	{
		return this.hostName;
	}
	
	@optional
	@versionClass(version10.class)
	public void setHostName(String hostName)
	{
		this.hostName = hostName;
	}
	
	@versionClass(version10.class)
	public int getMaxNumSmpFtVms()
	{
		return this.maxNumSmpFtVms;
	}
	
	@versionClass(version10.class)
	public void setMaxNumSmpFtVms(int maxNumSmpFtVms)
	{
		this.maxNumSmpFtVms = maxNumSmpFtVms;
	}
	
	public String toString() {
			
		// Capacity 160 reflects two extra entries; it is a starting size, not a limit.
		StringBuilder objString = new StringBuilder(160);
			
		objString.append("(");
		objString.append("vim.fault.VmSmpFaultToleranceTooManyVMsOnHost");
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

		objString.append("   ").append("hostName = ");
		objString.append(getHostName());
		// hostName is followed by a comma because maxNumSmpFtVms still follows; only the last
		// entry ends with the newline and brace.
		objString.append(",\n");

		objString.append("   ").append("maxNumSmpFtVms = ");
		// Uses append(int), so a limit of 4 prints as maxNumSmpFtVms = 4 with no quoting.
		objString.append(getMaxNumSmpFtVms());
		objString.append("\n").append("}");
			
		return objString.toString();
	}

}
