/*
 * Records that a virtual machine's virtual hardware upgrade finished, as a VmEvent subclass
 * carrying one extra string, version. The fourteen-argument constructor and the no-argument one
 * leave version null. Only the fifteen-argument constructor sets it alongside the inherited values
 * it forwards to VmEvent. version is exposed both as a public field and through
 * getVersion/setVersion, and neither path checks the value. toString lists the inherited values,
 * then version, in a brace-delimited block with one property per line.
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
 * Virtual Machine Hardware Upgrade for virt hardware successful.
 */
@versionClass(version1.class)
@wsdlName("VmUpgradeCompleteEvent")
@data
@propertyOrder({
    "version",
})
public class VmUpgradeCompleteEvent extends VmEvent {
    // Serialization version held at 1L; a different number makes previously serialized instances
    // unreadable.
    private static final long serialVersionUID = 1L;
    // Public field with no guard: any string, null or empty, can be written directly without going
    // through setVersion.
    public String version;

    // Builds an empty event: version is null and the inherited values come from the VmEvent
    // no-argument constructor.
    public VmUpgradeCompleteEvent() {
    }

    // Takes only the fields that VmEvent holds: the form the Impl subclasses pass on.
    public VmUpgradeCompleteEvent(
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
        // version is not set on this path, so it remains null until setVersion or a direct field
        // write.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag, template);
    }

    public VmUpgradeCompleteEvent(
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
        // The superclass call has to come first, and its argument order must match VmEvent
        // exactly. Adjacent parameters such as key/chainId or fullFormattedMessage/changeTag share
        // a type, so a swap would not be caught by the compiler.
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
        // Assigned after the superclass has finished, as given, without a null check.
        this.version = version;
    }

    /**
     * Target Version identifier
     */
    @versionClass(version1.class)
    public String getVersion() {
        // Returns whatever was last stored, null if nothing set it.
        return this.version;
    }

    /**
     * Target Version identifier
     */
    @versionClass(version1.class)
    public void setVersion(String version) {
        // Plain overwrite: no validation, and null is accepted.
        this.version = version;
    }

    @Override
    public String toString() {
        // 680 is an initial capacity, not a limit; the builder enlarges itself when the text runs
        // longer.
        StringBuilder objString = new StringBuilder(680);
        // The parenthesized type name comes first, so printed text identifies this class even when
        // the object is referenced as a VmEvent.
        objString.append("(vim.event.VmUpgradeCompleteEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array becomes the word null, but an empty one still prints its opening bracket
        // line and a closing ']' with nothing between.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // ""+element makes a null entry print as null rather than throw; entries are
                // indented with true, unlike single nested objects.
                objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                // Commas separate entries but do not trail the last one: with two entries, index 0
                // gets ',' and index 1 does not.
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
        // The Calendar is appended through its own toString, so no date formatting is applied; a
        // null prints as null.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Nested object arguments are null-tested first, and otherwise their own toString output
        // is run through StringUtil.indent with false.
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
        objString.append(isTemplate());
        // template is followed by ',\n' because version comes after it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("version = ");
        // Printed through getVersion, so an override of that getter changes the output; a null
        // version shows as null.
        objString.append(getVersion());
        // Only the last property ends with a newline and the closing brace; a property added after
        // version must move this terminator.
        objString.append("\n}");
        return objString.toString();
    }

}
