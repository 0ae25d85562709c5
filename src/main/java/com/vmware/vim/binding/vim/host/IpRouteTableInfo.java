package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * All IP route entries currently programmed into the ip route table on the
 * host.
 */
@versionClass(version5.class)
@wsdlName("HostIpRouteTableInfo")
@data
@propertyOrder({
    "ipRoute",
    "ipv6Route",
})
public class IpRouteTableInfo extends DynamicDataImpl {
    // Fixed explicitly so that the serialized form does not rest on a computed UID. Field changes
    // need a deliberate decision about this value.
    private static final long serialVersionUID = 1L;

    /** ipv4 route entry or gateway */
    public IpRouteEntry[] ipRoute;

    /** ipv6 route entry or IP gateway */
    public IpRouteEntry[] ipv6Route;

    /** Default constructor */
    public IpRouteTableInfo() {
    }

    /** Convenience constructor */
    public IpRouteTableInfo(
        IpRouteEntry[] ipRoute,
        IpRouteEntry[] ipv6Route
    ) {
        // Both arrays are kept by reference, not copied, so later changes to a caller's array show
        // up here. Either array may be null.
        this.ipRoute = ipRoute;
        this.ipv6Route = ipv6Route;
    }

    /**
     * Getter for ipv4 route entry or gateway
     */
    @list
    @optional
    @versionClass(version5.class)
    public IpRouteEntry[] getIpRoute() { return this.ipRoute; }

    /**
     * Setter for ipv4 route entry or gateway
     */
    @list
    @optional
    @versionClass(version5.class)
    public void setIpRoute( IpRouteEntry[] ipRoute) { this.ipRoute = ipRoute; }

    /**
     * Getter for ipv6 route entry or IP gateway
     */
    @list
    @optional
    @versionClass(version5.class)
    public IpRouteEntry[] getIpv6Route() { return this.ipv6Route; }

    /**
     * Setter for ipv6 route entry or IP gateway
     */
    @list
    @optional
    @versionClass(version5.class)
    public void setIpv6Route( IpRouteEntry[] ipv6Route) { this.ipv6Route = ipv6Route; }

    /** Returns string representation of the object */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(
            80);
        objString.append("com.vmware.vim.binding.vim.host.IpRouteTableInfo");
        objString.append(":\n"); //$NON-NLS-1$
        objString.append("ipRoute = "); //$NON-NLS-1$
        // An array appends as its JVM type name and hash, not its entries; for example
        // "[Lcom.vmware.vim.binding.vim.host.IpRouteEntry;@" followed by hex digits. A null array
        // appends "null". The same holds for ipv6Route below.
        objString.append(this.ipRoute);
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("ipv6Route = "); //$NON-NLS-1$
        objString.append(this.ipv6Route);
        objString.append("\ninherited from "); //$NON-NLS-1$
        objString.append(super.toString());
        return objString.toString();
    }
}
