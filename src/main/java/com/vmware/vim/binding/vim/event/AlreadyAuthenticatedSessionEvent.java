/*
 * Defines a session event type that carries no fields beyond those of SessionEvent. Both
 * constructors only delegate to the superclass, so all state lives in SessionEvent and is read
 * back through its getters. The only behaviour of its own is toString. It walks dynamicType,
 * dynamicProperty and the thirteen constructor values in constructor order, and renders each as an
 * indented name = value line inside a brace block headed by the type name.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records an attempt to login while already logged in.
 * 
 */
@versionClass(version1.class)
@wsdlName("AlreadyAuthenticatedSessionEvent")
@data
public class AlreadyAuthenticatedSessionEvent extends SessionEvent {
    /**
     * Fixed serialization version; changing it makes previously serialized instances of this class
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Adds no initialization, so the object starts with whatever the SessionEvent no-argument
     * constructor leaves in place.
     */
    public AlreadyAuthenticatedSessionEvent() {
    }
    
    public AlreadyAuthenticatedSessionEvent(int key, int chainId,
        Calendar createdTime, String userName,
        DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
        HostEventArgument host, VmEventArgument vm,
        DatastoreEventArgument ds, NetworkEventArgument net,
        DvsEventArgument dvs, String fullFormattedMessage,
        String changeTag) {
        // Passes all thirteen values through unchanged and in the same order; this class validates
        // none of them.
        super(key, chainId, createdTime, userName, datacenter,
            computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
    }
    
    @Override
    public String toString() {
        // 600 is only an initial capacity; StringBuilder grows on its own when the rendered text
        // is longer.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.event.AlreadyAuthenticatedSessionEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints the literal null, while an empty one prints an opening bracket line
        // followed by the closing bracket with no elements.
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length;i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getDynamicProperty()[i], true));
                // A comma follows every element but the last: with three elements, indexes 0 and 1
                // get one and index 2 does not, so the list never ends in a dangling comma.
                if (i < getDynamicProperty().length - 1) {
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
        // StringBuilder.append(Object) uses the Calendar's own toString, and appends the text null
        // when no time is set.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Each event argument is null-checked first, so a missing argument prints null directly
        // rather than going through StringUtil.indent. Non-null arguments are converted with
        // string concatenation and indented with the flag false, unlike the true used for array
        // elements.
        if (getDatacenter() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(
                "" + getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("computeResource = ");
        if (getComputeResource() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(
                "" + getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        if (getHost() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(
                "" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(
                "" + getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ds = ");
        if (getDs() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(
                "" + getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("net = ");
        if (getNet() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(
                "" + getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dvs = ");
        if (getDvs() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent(
                "" + getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("fullFormattedMessage = ");
        objString.append(getFullFormattedMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("changeTag = ");
        objString.append(getChangeTag());
        // The final field closes with a newline and brace instead of a comma, so the block ends
        // right after changeTag.
        objString.append("\n}");
        return objString.toString();
    }
}
