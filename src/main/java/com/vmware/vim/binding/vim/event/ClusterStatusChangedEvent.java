/*
 * Holds a cluster event that records a status change as two strings, the earlier and the later
 * value, on top of the thirteen values its superclass constructor takes. An object is built empty,
 * with only the inherited values, or with all fifteen. The two own strings can be replaced later
 * through plain setters. toString walks every inherited and own property in a fixed order and
 * renders them as an indented block closed by a brace.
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
 * Tags the type with version1 and gives its WSDL name. The property order puts oldStatus before
 * newStatus, the same order toString prints them in.
 */
@versionClass(version1.class)
@wsdlName(value="ClusterStatusChangedEvent")
@data
@propertyOrder({
    "oldStatus",
    "newStatus"
})
public class ClusterStatusChangedEvent extends ClusterEvent
{
	// Fixed serialization id. Changing it makes Java serialization reject streams written with the
	// current value.
	private static final long serialVersionUID = 1L;

	// Public and unchecked: any string or null is kept as given, whether written directly or
	// through the setter.
	public String oldStatus;

	public String newStatus;

	// Leaves every field at its Java default, so both status strings are null until set.
	public ClusterStatusChangedEvent()
	{
	}

	// Takes only the fields that ClusterEvent holds: the form the Impl subclasses pass on.
	public ClusterStatusChangedEvent(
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
	   // On this path oldStatus and newStatus stay null.
	   super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs,
	      fullFormattedMessage, changeTag);
	}

	public ClusterStatusChangedEvent(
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
		String oldStatus,
		String newStatus
	)
	{
		// Arguments go to the superclass in exactly its parameter order. Swapping two of the same
		// type, such as key and chainId or the two trailing strings, still compiles but stores the
		// values in the wrong fields.
		super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
		// The own fields can only be set after super returns, as Java requires. They are stored
		// without validation.
		this.oldStatus = oldStatus;
		this.newStatus = newStatus;
	}

	@versionClass(version1.class)
	public String getOldStatus()
	{
		return this.oldStatus;
	}

	@versionClass(version1.class)
	public void setOldStatus(String oldStatus)
	{
		this.oldStatus = oldStatus;
	}

	@versionClass(version1.class)
	public String getNewStatus()
	{
		return this.newStatus;
	}

	@versionClass(version1.class)
	public void setNewStatus(String newStatus)
	{
		this.newStatus = newStatus;
	}

    /**
     * String representation of the object.
     */
    @Override
    public String toString() {
        // 680 is only the starting capacity; the builder grows on its own if the text runs longer.
        StringBuilder objString = new StringBuilder(680);
        // Output is a header line, then one "name = value" line per property. Each property line
        // is indented three spaces and ends with ",\n", except the last, which closes with "\n}".
        objString.append("(vim.event.ClusterStatusChangedEvent) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null. Otherwise each element gets its own line, six spaces in,
        // with a comma after all but the last: with three elements, indexes 0 and 1 get commas and
        // 2 does not. An empty array prints the opening bracket line followed directly by "   ]".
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
        // The Calendar is appended through its own toString, so the time prints in that raw form,
        // or as null.
        objString.append(getCreatedTime());
        objString.append(",\n");

        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("datacenter = ");
        // Each event argument is null-checked first so that a missing one prints as null. A
        // present one is rendered by its own toString and passed through StringUtil.indent with
        // false.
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
        objString.append("oldStatus = ");
        // Strings are appended directly; StringBuilder writes a null String as "null".
        objString.append(getOldStatus());
        objString.append(",\n");

        objString.append("   ");
        objString.append("newStatus = ");
        objString.append(getNewStatus());
        // As the last property, newStatus has no trailing comma, and the closing brace goes on its
        // own line.
        objString.append("\n}");

        return objString.toString();
    }
}
