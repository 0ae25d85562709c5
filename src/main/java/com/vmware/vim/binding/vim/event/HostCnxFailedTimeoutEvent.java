/*
 * Provides a HostEvent subclass that declares no fields of its own. The full constructor passes
 * its thirteen arguments to the superclass as received. toString pulls the same values back
 * through inherited getters and lays them out as an indented, brace-enclosed listing, printing
 * null wherever a value is absent.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The WSDL name recorded here equals the simple class name, and this class never reads the
 * annotations itself.
 */
@versionClass(version1.class)
@wsdlName("HostCnxFailedTimeoutEvent")
@data
public class HostCnxFailedTimeoutEvent extends HostEvent {

    /**
     * Fixes the serialization version identifier, so Java serialization does not generate one from
     * the class layout.
     */
    private static final long serialVersionUID = 1L;

    public HostCnxFailedTimeoutEvent() {
    }

    public HostCnxFailedTimeoutEvent(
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
        // Keep this order identical to the superclass signature. With two int and three String
        // parameters, a transposition still compiles but stores values in the wrong fields.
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
        // 600 only sets the initial capacity, and the builder expands if nested arguments produce
        // more text.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.HostCnxFailedTimeoutEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // A null array yields null. An empty array yields the opening bracket line followed at
        // once by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Elements are placed one per line after six spaces of indent. The empty-string
            // concatenation prints a null element as null.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString
                    .append("      ")
                    .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only the last element lacks a trailing comma: for length 3, indices 0 and 1
                // receive one and index 2 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // For null Calendar or String values, append writes null, so these plain fields skip an
        // explicit check.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(getChainId())
            .append(",\n");
        objString.append("   ").append("createdTime = ")
            .append(getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(getUserName())
            .append(",\n");
        objString.append("   ").append("datacenter = ");
        // Each argument object gets a null test and is otherwise indented through
        // StringUtil.indent with false, in contrast to the true used for array elements. The
        // fields below follow the same pattern.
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
        // changeTag comes last, so it takes a bare newline instead of a comma before the closing
        // brace.
        objString.append("   ").append("changeTag = ").append(getChangeTag())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
