/*
 * Holds two IP address strings, one upstream and one downstream, as a mutable data object. The
 * text is stored and returned as given, with no parsing or format check, so the class enforces
 * neither an address form nor non-null values.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The property order matches the constructor's parameter order, upstream first and downstream
 * second.
 */
@versionClass(version9.class)
@wsdlName("VsanHostIpConfig")
@data
@propertyOrder({"upstreamIpAddress","downstreamIpAddress"})
public class IpConfig extends DynamicDataImpl {
    public String upstreamIpAddress;
    public String downstreamIpAddress;
    public IpConfig() {
    }
    // Stores both strings without validation; an empty string or null is kept as it is.
    public IpConfig(
            String upstreamIpAddress,
            String downstreamIpAddress) {
        this.upstreamIpAddress = upstreamIpAddress;
        this.downstreamIpAddress = downstreamIpAddress;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    public String getUpstreamIpAddress() {
        return this.upstreamIpAddress;
    }

    @versionClass(version9.class)
    public void setUpstreamIpAddress(String upstreamIpAddress) {
        this.upstreamIpAddress = upstreamIpAddress;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    public String getDownstreamIpAddress() {
        return this.downstreamIpAddress;
    }

    @versionClass(version9.class)
    public void setDownstreamIpAddress(String downstreamIpAddress) {
        this.downstreamIpAddress = downstreamIpAddress;
    }
    /**
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(80);
        buf.append("com.vmware.vim.binding.vim.vsan.host.IpConfig");
        buf.append(":\n");
        // Strings append by value and a null field appears as "null".
        buf.append("upstreamIpAddress = ").append(this.upstreamIpAddress).append(",\n");
        buf.append("downstreamIpAddress = ").append(this.downstreamIpAddress);
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
    // Pins the id used by Java serialization so it is not derived from the class's shape.
    private static final long serialVersionUID = 1L;
}
