/*
 * Marks a failed virtual hardware upgrade of a virtual machine, as a VmEvent subclass that adds no
 * fields. Apart from the empty constructor, its one constructor forwards all fourteen inherited
 * values to VmEvent unchanged. toString rebuilds a readable, multi-line form from the inherited
 * getters, with nested objects and dynamic-property entries indented under their names.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * A virtual machine Hardware Upgrade failed.
 */
@versionClass(version1.class)
@wsdlName("VmUpgradeFailedEvent")
@data
public class VmUpgradeFailedEvent extends VmEvent {
    /**
     * Fixed serialization version; changing it makes earlier serialized streams fail with
     * InvalidClassException on reading.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sets nothing in this class; the inherited values are whatever the VmEvent no-argument
     * constructor leaves, until setters fill them.
     */
    public VmUpgradeFailedEvent() {
    }

    public VmUpgradeFailedEvent(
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
        // Order must match VmEvent's constructor exactly. Same-typed neighbours (two int, three
        // String) would swap silently. Nothing is validated or copied here.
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
    }

    /**
     * The header names this class, and each property line after it starts with three spaces;
     * dynamic-property entries get six.
     */
    @Override
    public String toString() {
        // 640 is only a starting capacity; the builder expands when longer nested values exceed
        // it.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.VmUpgradeFailedEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null. An empty one prints the bracket line and a lone ']' with no
        // entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenation turns a null entry into the text null instead of throwing; entries
                // go through StringUtil.indent with true.
                objString.append(StringUtil.indent(""+getDynamicProperty()[i], true));
                // No trailing comma: with three entries, indexes 0 and 1 get ',' and index 2 does
                // not.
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
        // The Calendar prints via its own toString, with no date formatting; a null prints as
        // null.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Each object argument is checked for null first, and otherwise its toString is passed
        // through StringUtil.indent with false.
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
        // template is the final property, so the newline and closing brace replace the usual
        // ',\n'.
        objString.append(isTemplate());
        objString.append("\n}");
        return objString.toString();
    }

}
