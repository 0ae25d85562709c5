/*
 * Defines a session event type that adds one field, ipAddress, to what SessionEvent holds. One
 * constructor sets only the inherited values and leaves ipAddress null; the other also stores the
 * given address after the superclass call. The address is public and is also reachable through a
 * plain getter and setter. toString renders dynamicType, dynamicProperty, the thirteen inherited
 * values and finally ipAddress as an indented block headed by the type name.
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
 * This event records an attempt to login with an unknown user account.
 * 
 */
@versionClass(version1.class)
@wsdlName("BadUsernameSessionEvent")
@data
@propertyOrder({"ipAddress"})
public class BadUsernameSessionEvent extends SessionEvent {
    // Serialization version fixed at 1; keep it unchanged or instances serialized earlier will no
    // longer deserialize.
    private static final long serialVersionUID = 1L;
    
    // Public, so callers can read or write it directly without the accessors. Nothing here
    // restricts its format, and it is null until set.
    public String ipAddress;
    
    // Leaves ipAddress null and inherited state as the SessionEvent no-argument constructor sets
    // it.
    public BadUsernameSessionEvent() {
    }

    // Takes only the fields that SessionEvent holds: the form the Impl subclasses pass on.
    public BadUsernameSessionEvent(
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
        // ipAddress is not assigned on this path, so it stays null until setIpAddress or a direct
        // write sets it.
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }
    
    public BadUsernameSessionEvent(int key, int chainId,
        Calendar createdTime, String userName,
        DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource,
        HostEventArgument host, VmEventArgument vm,
        DatastoreEventArgument ds, NetworkEventArgument net,
        DvsEventArgument dvs, String fullFormattedMessage,
        String changeTag, String ipAddress) {
        // Java requires the superclass call first, so the inherited values are set before
        // ipAddress.
        super(key, chainId, createdTime, userName, datacenter,
            computeResource, host, vm, ds, net, dvs,
            fullFormattedMessage, changeTag);
        this.ipAddress = ipAddress;
    }
    
    /**
     * The source IP address of user
     * 
     * @return String
     */
    @versionClass(version1.class)
    public String getIpAddress() {
        // Returns the field as stored, which is null for objects built without an address.
        return this.ipAddress;
    }
    
    /**
     * The source IP address of user
     * 
     * @param ipAddress
     *        String
     */
    @versionClass(version1.class)
    public void setIpAddress(String ipAddress) {
        // Accepts any value, null included, with no validation.
        this.ipAddress = ipAddress;
    }
    
    @Override
    public String toString() {
        // 640 is 40 more than the 600 used by the field-less event types in this package, which
        // have no ipAddress line. It is only a starting capacity, and the builder grows as needed.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.event.BadUsernameSessionEvent) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null; a non-null one lists each element between brackets.
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length;i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getDynamicProperty()[i], true));
                // Commas go after all elements but the last: for a single element, 0 < 0 is false,
                // so no comma appears.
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
        // createdTime goes through StringBuilder.append(Object): null prints null, otherwise
        // Calendar's toString is used.
        objString.append(getCreatedTime());
        objString.append(",\n");
        objString.append("   ");
        objString.append("userName = ");
        objString.append(getUserName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("datacenter = ");
        // Each of the seven argument objects is null-checked, so null prints literally and only
        // real arguments go through StringUtil.indent, here with the flag false.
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
        // Unlike the field-less event types, changeTag is not last here, so it takes a separator
        // and ipAddress follows.
        objString.append(",\n");
        objString.append("   ");
        objString.append("ipAddress = ");
        // ipAddress closes the block, so a null address shows as null before the final newline and
        // brace.
        objString.append(getIpAddress());
        objString.append("\n}");
        return objString.toString();
    }
}
