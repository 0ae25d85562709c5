/*
 * Event type that records the IP address of a logon attempt by adding one ipAddress string to the
 * values SessionEvent holds. It can be built empty and filled through setIpAddress or the public
 * field. It can also be built by a constructor that forwards the thirteen shared event values to
 * SessionEvent and then stores the address. toString reads every value through the getters and
 * renders an indented, comma-separated text block ending with ipAddress.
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
 * An attempt was made to log on by user at the specified IP address.
 */
@versionClass(version1.class)
@wsdlName("NoAccessUserEvent")
@data
@propertyOrder("ipAddress")
public class NoAccessUserEvent extends SessionEvent {
    /**
     * Fixed serialization version; changing it breaks deserialization of instances written with
     * the current value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves ipAddress null and every inherited value at its Java default until setters or field
     * writes supply them.
     */
    public NoAccessUserEvent() {}

    // Takes only the fields that SessionEvent holds: the form the Impl subclasses pass on.
    public NoAccessUserEvent(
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
        super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
            dvs, fullFormattedMessage, changeTag);
    }

    /**
     * Takes the same thirteen shared values as the shorter constructor plus the address as the
     * last argument.
     */
    public NoAccessUserEvent(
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
            String ipAddress) {
        // The inherited state must be set through the superclass before this class's own field can
        // be assigned.
        super(key,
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
        // Stored without validation; a null or malformed address is kept as is and printed
        // verbatim by toString.
        this.ipAddress = ipAddress;
    }

    /** 
     * IP address from which access was tried.
     */
    public String ipAddress;

    /**
     * The getter and the setter both work on the public ipAddress field. A value written by either
     * route is seen by the other and by toString.
     */
    @versionClass(version1.class)
    public String getIpAddress() {
        return this.ipAddress;
    }

    @versionClass(version1.class)
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    @Override
    public String toString() {
        // Initial capacity only; the builder expands if the rendered event is longer.
        final StringBuilder objString = new StringBuilder(640);

        objString.append("(vim.event.NoAccessUserEvent) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The loop puts commas between elements only. With three elements, the first two lines
            // end in ",\n" and the third ends in "\n", and then the indented "]" closes the list.
            for (int i=0; i<this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("chainId = ").append(this.getChainId()).append(",\n");
        objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",\n");
        objString.append("   ").append("userName = ").append(this.getUserName()).append(",\n");
        objString.append("   ").append("datacenter = ");
        // Each nested event argument prints "null" when missing. Otherwise its own string form is
        // passed through StringUtil.indent with false.
        if (this.getDatacenter() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatacenter(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("computeResource = ");
        if (this.getComputeResource() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getComputeResource(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("ds = ");
        if (this.getDs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("net = ");
        if (this.getNet() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getNet(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dvs = ");
        if (this.getDvs() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDvs(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",\n");
        objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
        // ipAddress is appended directly as a string, without StringUtil.indent. It is the last
        // property, so its line has no trailing comma.
        objString.append("   ").append("ipAddress = ").append(this.getIpAddress()).append("\n");
        objString.append("}");

        return objString.toString();
    }

}
