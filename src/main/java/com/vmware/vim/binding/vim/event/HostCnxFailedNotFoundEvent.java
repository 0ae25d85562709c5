/*
 * Defines a HostEvent subclass with no state beyond what it inherits. The thirteen-argument
 * constructor forwards every value unchanged to the superclass. toString walks the inherited
 * getters in that same order and builds a multi-line, indented description where missing values
 * show as null.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The annotations give this type the WSDL name HostCnxFailedNotFoundEvent, identical to its simple
 * class name, and no code here reads them.
 */
@versionClass(version1.class)
@wsdlName("HostCnxFailedNotFoundEvent")
@data
public class HostCnxFailedNotFoundEvent extends HostEvent {

    /**
     * A fixed serialization identifier keeps Java serialization from computing one from the class
     * structure.
     */
    private static final long serialVersionUID = 1L;

    public HostCnxFailedNotFoundEvent() {
    }

    public HostCnxFailedNotFoundEvent(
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
        // The order must match the superclass constructor exactly. Several parameters share a type
        // (two ints, three Strings), so a swap compiles and silently misplaces values.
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
        // The capacity of 600 is just a starting size, and longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostCnxFailedNotFoundEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints as null. An empty array prints an opening bracket line immediately
        // followed by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Every element gets its own line indented six spaces. Concatenating with an empty
            // string turns a null element into the text null instead of failing.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma is skipped only for the final element: with two elements, index 0 gets
                // a comma and index 1 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // append renders a null Calendar or String as null, which is why these simple fields have
        // no null test.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(getChainId())
            .append(",\n");
        objString.append("   ").append("createdTime = ")
            .append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName())
            .append(",\n");
        objString.append("   ").append("datacenter = ");
        // Argument objects are null-checked, then indented through StringUtil.indent with false
        // instead of the true used for array entries. Each later argument field repeats this
        // pattern.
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
        // As the final property, changeTag is followed by a plain newline rather than a comma,
        // then the closing brace.
        objString.append("   ").append("changeTag = ").append(getChangeTag())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
