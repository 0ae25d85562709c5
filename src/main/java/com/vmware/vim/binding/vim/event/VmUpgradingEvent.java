/*
 * Records that a virtual machine's virtual hardware is being upgraded, as a VmEvent subclass with
 * one added string, version, naming the target. Values reach the object through one of three
 * constructors. Only the fifteen-argument one sets version; the other two leave it null. version
 * can also be changed later through setVersion or by writing the public field directly, and
 * neither checks the value. toString prints the inherited values followed by version as an
 * indented, brace-delimited block built from the getters.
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
 * a virtual machine is upgrading virtual hardware.
 */
@versionClass(version1.class)
@wsdlName("VmUpgradingEvent")
@data
@propertyOrder({
    "version",
})
public class VmUpgradingEvent extends VmEvent {
    // Serialization version pinned to 1L; changing it breaks deserialization of instances written
    // with the current number.
    private static final long serialVersionUID = 1L;
    // Public and unchecked: callers may write any string, null or empty, straight into it without
    // using setVersion.
    public String version;

    // Creates an event with version null; the inherited state comes from VmEvent's no-argument
    // constructor.
    public VmUpgradingEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmUpgradingEvent(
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
            boolean template) {
        // This path leaves version null; set it afterwards if the target must appear in the event
        // or its text.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmUpgradingEvent(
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
            boolean template,
            String version) {
        // The superclass call must come first. Its arguments follow VmEvent's exact order, because
        // same-typed neighbours such as key/chainId would swap without any compile error.
        super(
            key,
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
            template);
        // Assigned only after the inherited values are in place, with no null check.
        this.version = version;
    }

    /**
     * Target Version to which the virtual hardware is being upgraded to.
     */
    @versionClass(version1.class)
    public String getVersion() {
        // Returns the stored value unchanged, null when it was never set.
        return this.version;
    }

    /**
     * Target Version to which the virtual hardware is being upgraded to.
     */
    @versionClass(version1.class)
    public void setVersion(String version) {
        // Overwrites without validation; null is accepted and later prints as null.
        this.version = version;
    }

    @Override
    public String toString() {
        // 680 is an initial capacity only; the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(680);
        objString.append("(vim.event.VmUpgradingEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null prints as the word null, while an empty array prints an empty bracketed list
        // spanning two lines.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // A null entry becomes the text null through concatenation; each entry is indented
                // with true.
                objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                // Every entry except the last gets a comma: with length 2, index 0 ends with ','
                // and index 1 does not.
                if(i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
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
        // The Calendar's own toString is used, so the date is not formatted; a null prints as
        // null.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Object-valued arguments are null-checked, and otherwise their toString output is
        // indented with false.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvs = ");
        if (getDvs() == null) {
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
        objString.append("template = ");
        // template is not last here, so it takes ',\n' and leaves the closing newline and brace to
        // version.
        objString.append(isTemplate());
        objString.append(",\n");
        objString.append("   ");
        objString.append("version = ");
        // Read through getVersion rather than the field, so an overridden getter changes what is
        // printed; null shows as null.
        objString.append(getVersion());
        objString.append("\n}");
        return objString.toString();
    }

}
