/*
 * Declares a subclass of HostEvent whose data lives entirely in inherited state. The
 * thirteen-parameter constructor relays each value to the superclass untouched. toString reads
 * them back through inherited getters, in constructor order, and assembles a nested, indented
 * description with null standing in for absent values.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The annotations map this class to the WSDL name HostConnectedEvent, the same as its simple name,
 * and nothing here reads them.
 */
@versionClass(version1.class)
@wsdlName("HostConnectedEvent")
@data
public class HostConnectedEvent extends HostEvent {

    /**
     * A constant serialization identifier prevents Java serialization from deriving one from the
     * class shape.
     */
    private static final long serialVersionUID = 1L;

    public HostConnectedEvent() {
    }

    public HostConnectedEvent(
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
        // Argument order must mirror the superclass constructor. key and chainId share int, and
        // three parameters share String, so a misordering is not caught by the compiler.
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
        // The value 600 is an initial capacity only, and the builder grows as needed.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostConnectedEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array is printed as null. An empty array gives an opening bracket line followed
        // directly by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // One element per line, indented six spaces. Because of the empty-string
            // concatenation, a null element prints as null rather than throwing.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The last element gets no comma: with length 3, indices 0 and 1 are followed by
                // one and index 2 is not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null Calendar or String is written as null by append, so these simple fields carry no
        // null check.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(getChainId())
            .append(",\n");
        objString.append("   ").append("createdTime = ")
            .append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName())
            .append(",\n");
        objString.append("   ").append("datacenter = ");
        // Argument objects are checked for null and otherwise indented via StringUtil.indent with
        // false, where array elements use true. The remaining argument fields repeat this layout.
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
        // Being the final property, changeTag is closed with a bare newline instead of a comma,
        // just before the brace.
        objString.append("   ").append("changeTag = ").append(getChangeTag())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
