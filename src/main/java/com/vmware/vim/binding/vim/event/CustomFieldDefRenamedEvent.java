/*
 * Records that a custom field definition was renamed, adding one property, newName, to the fields
 * inherited from CustomFieldDefEvent. Callers fill an instance either through the no-argument
 * constructor and setters, or through the long constructor, which forwards its first fifteen
 * arguments to the superclass in order and then stores newName. The annotations tie the class and
 * its accessors to the version1 class and the wire name CustomFieldDefRenamedEvent. propertyOrder
 * lists newName as the only property added here. toString reads every value through its getter and
 * prints the inherited properties first.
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
 * Raised when a custom field has been renamed.
 *
 */
@versionClass(version1.class)
@wsdlName("CustomFieldDefRenamedEvent")
@data
@propertyOrder("newName")
public class CustomFieldDefRenamedEvent extends CustomFieldDefEvent {
    /**
     * Fixed serialization version; changing it makes streams written with the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public and also reachable through getNewName and setNewName, so both paths read and write
     * the same field. It stays null until the full constructor or the setter assigns it.
     */
    public String newName;

    /**
     * Leaves newName null; inherited fields get whatever the superclass no-argument constructor
     * gives them.
     */
    public CustomFieldDefRenamedEvent() {
    }

    // Takes only the fields that CustomFieldDefEvent holds: the form the Impl subclasses pass on.
    public CustomFieldDefRenamedEvent(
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
            String name) {
        // newName is not touched here and stays null until setNewName is called.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, fieldKey, name);
    }

    /**
     * Arguments must keep the order of the super call below: fieldKey and name go to
     * CustomFieldDefEvent, and only the trailing newName is kept here. name and newName are both
     * Strings, so swapping them at a call site still compiles but stores each in the wrong field.
     */
    public CustomFieldDefRenamedEvent(int key,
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
            String name,
            String newName) {
        super(key,
                chainId,
                createdTime,
                userName,
                datacenter,
                computeResource,
                host,
                vm,
                ds,
                net,
                dvs,
                fullFormattedMessage,
                changeTag,
                fieldKey,
                name);
        this.newName = newName;
    }

    /**
     * The new field name.
     */
    @versionClass(version1.class)
    public String getNewName() {
        return this.newName;
    }

    @versionClass(version1.class)
    public void setNewName(String newName) {
        // No check is made, so null or an empty string is stored as given; toString then prints
        // "newName = null" or "newName = " with nothing after it.
        this.newName = newName;
    }

    @Override
    public String toString() {
        // 720 is only the starting capacity; StringBuilder grows by itself if the text runs
        // longer, so this number affects speed, not the output.
        final StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.event.CustomFieldDefRenamedEvent) {\n");
        // Every property line is indented three spaces and ends with a comma and newline, except
        // the last one, which closes the block with a newline and brace.
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as the word null instead of brackets, which keeps the loop below
        // from reading length on null.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // For two elements a and b this prints "[", a newline, "      a," and a newline, "
            // b" and a newline, then "   ]". An empty array prints "[", a newline and "   ]" with
            // nothing between.
            for (int i=0; i<this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                // length-1 is the last index, so only the final element goes without a comma.
                if(i<this.getDynamicProperty().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey())
                .append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId())
                .append(",\n");
        // The Calendar is appended through String.valueOf, so an unset time prints null and a set
        // one prints Calendar's own toString text.
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime())
                .append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName())
                .append(",\n");
        objString.append("   ").append("datacenter = ");
        // Each nested event argument gets the same null check. Non-null values go through
        // StringUtil.indent with false, while dynamic property elements above pass true.
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage())
                .append(",\n");
        objString.append("   ").append("changeTag = ").append(this.getChangeTag())
                .append(",\n");
        objString.append("   ").append("fieldKey = ").append(this.getFieldKey())
                .append(",\n");
        objString.append("   ").append("name = ").append(this.getName())
                .append(",\n");
        // newName comes last, after every inherited property, so its line ends the block instead
        // of adding a comma.
        objString.append("   ").append("newName = ").append(this.getNewName())
                .append("\n}");
        return objString.toString();
    }
}
