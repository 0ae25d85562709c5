/*
 * Marks a custom field definition event of the added kind. It declares no fields and takes
 * fieldKey and name from CustomFieldDefEvent. Its full constructor forwards all fifteen values
 * unchanged, so it differs from the parent only in its version and WSDL tags and in the header
 * toString prints.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * There is no propertyOrder here because the class adds no properties of its own.
 */
@versionClass(version1.class)
@wsdlName(value="CustomFieldDefAddedEvent")
@data
public class CustomFieldDefAddedEvent extends CustomFieldDefEvent
{
	/**
	 * Fixed serialization id. Changing it breaks reading streams written with the current value.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The empty form leaves fieldKey at 0 and every object field null. No constructor here takes
	 * only the thirteen inherited values.
	 */
	public CustomFieldDefAddedEvent()
	{
	}

	public CustomFieldDefAddedEvent(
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
		// Calls the parent's fifteen-argument constructor, which stores fieldKey and name after
		// its own super call. key, chainId and fieldKey are all ints, so passing them in the wrong
		// order compiles silently.
		super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, fieldKey, name);
	}

    /**
     * String representation of the object.
     */
    @Override
    public String toString() {
        // Same layout as the parent's toString, with this type's name in the header. This override
        // does not call the parent's, so any change to the printed properties must also be made
        // here.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.CustomFieldDefAddedEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null. Otherwise each element is indented six spaces on its own
        // line, with commas after all but the last.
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
        // Event arguments are null-checked so that a missing one prints as null. A present one is
        // rendered by its own toString through StringUtil.indent with false.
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
        // fieldKey is an int, so it always prints a number, 0 when it was never set.
        objString.append(getFieldKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("name = ");
        // name comes last, so it ends with "\n}" instead of a comma.
        objString.append(getName());
        objString.append("\n}");

        return objString.toString();
    }
}
