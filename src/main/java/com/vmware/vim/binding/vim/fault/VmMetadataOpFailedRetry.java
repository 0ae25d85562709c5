/*
 * A VmMetadataManagerFault subtype holding an optional boxed retryTime alongside the inherited
 * faultCause and faultMessage. The value arrives through the one-argument constructor or
 * setRetryTime, is returned unchanged by getRetryTime, and is printed last by toString.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version9.class)
@wsdlName("VmMetadataOpFailedRetry")
@propertyOrder({"retryTime"})
@fullyQualifiedEvdatixName("vim.fault.VmMetadataOpFailedRetry")
public class VmMetadataOpFailedRetry extends VmMetadataManagerFault
{
	private static final long serialVersionUID = 1l;

	@optional
	@versionClass(version9.class)
	private Integer retryTime; 

	public VmMetadataOpFailedRetry() {
	};
	
	// Stores the argument as given, null included.
	public VmMetadataOpFailedRetry(Integer retryTime) {
		this.retryTime = retryTime;
	};
	/**
	 * Hint as to when to retry the operation.
	 *
	 */
	@optional
	@versionClass(version9.class)
	public Integer getRetryTime()
	{
		return this.retryTime;
	}
	
	@optional
	@versionClass(version9.class)
	public void setRetryTime(Integer retryTime)
	{
		this.retryTime = retryTime;
	}
	
	public String toString() {
			
		// The capacity of 120 here only reserves room for the extra line; the builder grows past
		// it when needed.
		StringBuilder objString = new StringBuilder(120);
			
		objString.append("(");
		objString.append("vim.fault.VmMetadataOpFailedRetry");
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

		objString.append("   ").append("retryTime = ");
		// Appending a null Integer goes through append(Object) and writes null; a value of 30
		// prints as retryTime = 30, followed by a newline and the closing brace.
		objString.append(getRetryTime());
		objString.append("\n").append("}");
			
		return objString.toString();
	}

}
