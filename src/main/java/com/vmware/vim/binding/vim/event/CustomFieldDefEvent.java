/*
 * Adds a custom field's integer key and its name to the values CustomFieldEvent takes. Three
 * constructors cover the empty, inherited-only and full forms, and both own values can also be set
 * after construction. toString prints every inherited property followed by fieldKey and name in an
 * indented block closed by a brace.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The property order puts fieldKey before name, matching the order toString prints them in.
 */
@versionClass(version1.class)
@wsdlName(value="CustomFieldDefEvent")
@data
@propertyOrder({
    "fieldKey",
    "name"})
public class CustomFieldDefEvent extends CustomFieldEvent
{
	private static final long serialVersionUID = 1L;

	/**
	 * Key for the field
	 */
	public int fieldKey;

	/**
	 * Descriptive name of the field
	 */
	public String name;

	// The empty form leaves fieldKey at 0 and name null.
	public CustomFieldDefEvent()
	{
	}

	// Takes only the fields that CustomFieldEvent holds: the form the Impl subclasses pass on.
	public CustomFieldDefEvent(
	      int key,
	      int chainId,
	      Calendar createdTime,
	      String userName,
	      DatacenterEventArgument datacenter,
	      ComputeResourceEventArgument computeResource,
	      HostEventArgument host,
	      VmEventArgument vm,
	      DatastoreEventArgument ds,
	      NetworkEventArgument net,
	      DvsEventArgument dvs,
	      String fullFormattedMessage,
	      String changeTag) {
	   // fieldKey remains 0 and name null on this path, so a key of 0 cannot be told apart from
	   // one never set.
	   super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
	      fullFormattedMessage, changeTag);
	}

	public CustomFieldDefEvent(
		int key,
		int chainId,
		Calendar createdTime,
		String userName,
		DatacenterEventArgument datacenter,
		ComputeResourceEventArgument computeResource,
		HostEventArgument host,
		VmEventArgument vm,
		DatastoreEventArgument ds,
		NetworkEventArgument net,
		DvsEventArgument dvs,
		String fullFormattedMessage,
		String changeTag,
		int fieldKey,
		String name
	)
	{
		// The thirteen inherited values go to CustomFieldEvent in its exact parameter order.
		// Same-typed neighbours such as key and chainId, or fullFormattedMessage and changeTag,
		// would compile just as well if swapped.
		super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
		// Both own values are stored only after super returns, without range or null checks.
		this.fieldKey = fieldKey;
		this.name = name;
	}

	@versionClass(version1.class)
	public int getFieldKey()
	{
		return this.fieldKey;
	}

	// Accepts any int, including 0 and negatives. Nothing ties the key to a field that exists.
	@versionClass(version1.class)
	public void setFieldKey(int fieldKey)
	{
		this.fieldKey = fieldKey;
	}

	@versionClass(version1.class)
	public String getName()
	{
		return this.name;
	}

	// Accepts null; toString then prints name = null.
	@versionClass(version1.class)
	public void setName(String name)
	{
		this.name = name;
	}

    /**
     * String representation of the object.
     */
    @Override
    public String toString() {
        // 680 is only the starting capacity of the builder, which grows as needed.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.CustomFieldDefEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null. Otherwise each element is indented six spaces on its own
        // line, and the loop skips the comma after the final index. For two elements, only index 0
        // gets one.
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for(int i=0; i<getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                if(i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("chainId = ");
        objString.append(getChainId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("createdTime = ");
        objString.append(getCreatedTime());
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
        // Each event argument is null-checked so that a missing one prints as null. Otherwise its
        // own text goes through StringUtil.indent with false.
        if(getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getDatacenter(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("computeResource = ");
        if(getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getComputeResource(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("host = ");
        if(getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getHost(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vm = ");
        if(getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("ds = ");
        if(getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getDs(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("net = ");
        if(getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getNet(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("dvs = ");
        if(getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getDvs(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("fullFormattedMessage = ");
        objString.append(getFullFormattedMessage());
        objString.append(",\n");

        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(getChangeTag());
        objString.append(",\n");

        objString.append("   ");
        objString.append("fieldKey = ");
        // An int always prints as a number, never null.
        objString.append(getFieldKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("name = ");
        // The last property ends with "\n}" rather than a comma.
        objString.append(getName());
        objString.append("\n}");

        return objString.toString();
    }
}
