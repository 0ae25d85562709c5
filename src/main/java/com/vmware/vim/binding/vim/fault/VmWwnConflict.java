/*
 * A fault extending InvalidVmConfig that pairs a wwn value with where it was found: references
 * typed as VirtualMachine and HostSystem, plus a name string, each marked @optional. The
 * five-argument constructor hands property up to InvalidVmConfig and stores the other four values
 * here. toString prints property, read back through the inherited getProperty, between the
 * inherited fault fields and the four own fields, which follow the propertyOrder sequence.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("VmWwnConflict")
@propertyOrder({"vm","host","name","wwn"})
@fullyQualifiedEvdatixName("vim.fault.VmWwnConflict")
public class VmWwnConflict extends InvalidVmConfig
{
	private static final long serialVersionUID = 1l;

	@managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
	@optional
	@versionClass(version2.class)
	private ManagedObjectReference vm; 

	@managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	private ManagedObjectReference host; 

	@optional
	@versionClass(version2.class)
	private String name; 

	@optional
	@versionClass(version2.class)
	private Long wwn; 

	public VmWwnConflict() {
	};
	
	public VmWwnConflict(String property, ManagedObjectReference vm, ManagedObjectReference host, String name, Long wwn) {
		// property is not stored here but passed to the InvalidVmConfig constructor, and toString
		// reads it back through getProperty.
		super(property);
		this.vm = vm;
		this.host = host;
		this.name = name;
		this.wwn = wwn;
	};
	@managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
	@optional
	@versionClass(version2.class)
	public ManagedObjectReference getVm()
	{
		return this.vm;
	}
	
	@managedObjectType(value="com.vmware.vim.binding.vim.VirtualMachine")
	@optional
	@versionClass(version2.class)
	public void setVm(ManagedObjectReference vm)
	{
		this.vm = vm;
	}
	
	@managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	public ManagedObjectReference getHost()
	{
		return this.host;
	}
	
	@managedObjectType(value="com.vmware.vim.binding.vim.HostSystem")
	@optional
	@versionClass(version2.class)
	public void setHost(ManagedObjectReference host)
	{
		this.host = host;
	}
	
	@optional
	@versionClass(version2.class)
	public String getName()
	{
		return this.name;
	}
	
	@optional
	@versionClass(version2.class)
	public void setName(String name)
	{
		this.name = name;
	}
	
	@optional
	@versionClass(version2.class)
	public Long getWwn()
	{
		return this.wwn;
	}
	
	@optional
	@versionClass(version2.class)
	public void setWwn(Long wwn)
	{
		this.wwn = wwn;
	}
	
	public String toString() {
			
		// Capacity 280 covers the five extra entries; the builder still grows if the references
		// print longer.
		StringBuilder objString = new StringBuilder(280);
			
		objString.append("(");
		objString.append("vim.fault.VmWwnConflict");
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

		objString.append("   ").append("property = ");
		// property is printed with plain append, so a null value shows as property = null.
		objString.append(getProperty());
		objString.append(",\n");

		objString.append("   ").append("vm = ");
		// The reference is null-checked before being converted, so an absent vm prints null
		// without its toString being called; a present one goes through StringUtil.indent like
		// faultCause.
		if (getVm() == null)
			objString.append("null");
		else
			objString.append(StringUtil.indent(getVm()+"", false));
		objString.append(",\n");

		objString.append("   ").append("host = ");
		if (getHost() == null)
			objString.append("null");
		else
			objString.append(StringUtil.indent(getHost()+"", false));
		objString.append(",\n");

		objString.append("   ").append("name = ");
		objString.append(getName());
		objString.append(",\n");

		objString.append("   ").append("wwn = ");
		// A wwn of 5 prints as wwn = 5 through append(Object), which calls the Long's toString.
		objString.append(getWwn());
		objString.append("\n").append("}");
			
		return objString.toString();
	}

}
