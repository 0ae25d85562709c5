/*
 * Represents a virtual machine event that adds no fields of its own to VmEvent, only constructors
 * and a text rendering. The full constructor forwards each value to VmEvent, where storage and
 * accessors reside. toString reads the values back through the inherited getters and builds a
 * brace-wrapped listing, one indented field per line, headed by vim.event.VmSuspendedEvent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The VmSuspendedEvent event records that a virtual machine was suspended.
 */
@versionClass(version1.class)
@wsdlName("VmSuspendedEvent")
@data
public class VmSuspendedEvent extends VmEvent {
    /**
     * Fixed at 1 so the serialized form's identifier does not depend on a compiler-computed
     * default; changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Relies on VmEvent's no-argument constructor, called implicitly, so inherited fields keep
     * whatever defaults it leaves.
     */
    public VmSuspendedEvent() {
    }

    public VmSuspendedEvent(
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
        boolean template
    ) {
        // VmEvent takes these by position. The int pair key and chainId and the String pair
        // fullFormattedMessage and changeTag can each be swapped without a compile error, which
        // stores them under the wrong fields.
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
            template
        );
    }

    /**
     * Renders dynamicType, dynamicProperty and the fourteen constructor values in a fixed order,
     * ending every field line but the last with a comma.
     */
    @Override
    public String toString() {
        // 640 is only the initial capacity; the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.VmSuspendedEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null, while an empty array prints the header followed directly by
        // the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma goes after all but the last element: with two elements, the first line
                // ends in a comma and the second does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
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
        // Plain values skip the null check because StringBuilder.append writes null for a null
        // reference; createdTime prints through Calendar's toString.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Nested arguments are checked for null so only a real object's text is passed through
        // StringUtil.indent; the arguments below follow the same pattern.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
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
        // template closes the block with no trailing comma; adding a field after it requires ",\n"
        // here.
        objString.append("\n}");

        return objString.toString();
    }
}
