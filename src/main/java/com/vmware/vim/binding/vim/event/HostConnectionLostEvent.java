/*
 * Declares a HostEvent subclass that holds only inherited state and adds no fields. The full
 * constructor forwards all thirteen arguments to the superclass in order. toString reads them back
 * through inherited getters and emits an indented, brace-delimited listing of every property,
 * showing null for any value that is absent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that connectivity to the host has been lost.
 */
@versionClass(version1.class)
@wsdlName("HostConnectionLostEvent")
@data
public class HostConnectionLostEvent extends HostEvent {

    /**
     * Sets a fixed serialization version identifier so Java serialization does not compute one
     * from the class structure.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Relies on the superclass no-argument constructor, so every field starts at whatever default
     * HostEvent gives it.
     */
    public HostConnectionLostEvent() {
    }

    public HostConnectionLostEvent(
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
        // Order has to follow the superclass constructor. key and chainId are both int, and
        // userName, fullFormattedMessage and changeTag are all String, so swapping any pair would
        // compile unnoticed.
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
            changeTag);
    }

    @Override
    public String toString() {
        // 600 is merely the starting capacity, and the builder expands for longer nested output.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostConnectionLostEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array appears as null. An empty array appears as the opening bracket line
        // followed straight away by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element is written on its own line after six spaces. The empty-string
            // concatenation makes a null element print as null.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Every element except the final one is followed by a comma: for length 2, index 0
                // gets a comma and index 1 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // append writes null for a null Calendar or String, so these plain fields need no separate
        // test.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(getChainId())
            .append(",\n");
        objString.append("   ").append("createdTime = ")
            .append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName())
            .append(",\n");
        objString.append("   ").append("datacenter = ");
        // Each argument object is null-checked and otherwise run through StringUtil.indent with
        // false, while array elements use true. Every following argument field is handled the same
        // way.
        if (getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ")
            .append(getFullFormattedMessage()).append(",\n");
        // changeTag closes the property list, so it is followed by a bare newline instead of a
        // comma, then the brace.
        objString.append("   ").append("changeTag = ").append(getChangeTag())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
