/*
 * Declares a HostEvent subclass that adds no fields of its own, so everything it carries is
 * inherited state. The full constructor hands its thirteen arguments straight to the superclass.
 * toString reads them back through the inherited getters and produces an indented, brace-delimited
 * text dump in which absent values appear as null.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The WSDL name matches the simple class name, and nothing in this class reads these annotations.
 */
@versionClass(version1.class)
@wsdlName("HostCnxFailedNoLicenseEvent")
@data
public class HostCnxFailedNoLicenseEvent extends HostEvent {

    /**
     * Pins the serialization version identifier, so Java serialization does not derive one from
     * the class shape.
     */
    private static final long serialVersionUID = 1L;

    public HostCnxFailedNoLicenseEvent() {
    }

    public HostCnxFailedNoLicenseEvent(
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
        // Arguments must stay in the superclass order. key and chainId are both int, and userName,
        // fullFormattedMessage and changeTag are all String, so swapping two of them would still
        // compile.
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
        // 600 is only an initial capacity, and the builder grows when nested arguments print
        // longer.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostCnxFailedNoLicenseEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array prints null, while an empty one prints the opening bracket line followed
        // directly by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element sits on its own six-space-indented line. A null element still prints,
            // as null, through the empty-string concatenation.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element but the last: for length 3, indices 0 and 1 get
                // one and index 2 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // StringBuilder.append prints null for a null Calendar or String, so these plain fields
        // need no explicit check.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(getChainId())
            .append(",\n");
        objString.append("   ").append("createdTime = ")
            .append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName())
            .append(",\n");
        objString.append("   ").append("datacenter = ");
        // Argument objects are tested for null and otherwise passed through StringUtil.indent with
        // false, unlike the true used for array elements. The same pattern repeats for each
        // argument field below.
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
        // changeTag is the last property, so it ends with a bare newline instead of a comma before
        // the closing brace.
        objString.append("   ").append("changeTag = ").append(getChangeTag())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
