/*
 * Records one member as a node identifier string and a host name string. Both are stored exactly
 * as passed to the constructor or setters and returned unchanged, and toString prints them by
 * value.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The property order matches the constructor's parameter order, node identifier first and host
 * name second.
 */
@versionClass(version9.class)
@wsdlName("VsanHostMembershipInfo")
@data
@propertyOrder({"nodeUuid","hostname"})
public class MembershipInfo extends DynamicDataImpl {
    public String nodeUuid;
    public String hostname;
    public MembershipInfo() {
    }
    // Neither argument is checked, so a nodeUuid that is not in UUID form or a null hostname is
    // accepted.
    public MembershipInfo(
            String nodeUuid,
            String hostname) {
        this.nodeUuid = nodeUuid;
        this.hostname = hostname;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    public String getNodeUuid() {
        return this.nodeUuid;
    }

    @versionClass(version9.class)
    public void setNodeUuid(String nodeUuid) {
        this.nodeUuid = nodeUuid;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    public String getHostname() {
        return this.hostname;
    }

    @versionClass(version9.class)
    public void setHostname(String hostname) {
        this.hostname = hostname;
    }
    /**
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(80);
        buf.append("com.vmware.vim.binding.vim.vsan.host.MembershipInfo");
        buf.append(":\n");
        // A null field prints as "null" rather than failing.
        buf.append("nodeUuid = ").append(this.nodeUuid).append(",\n");
        buf.append("hostname = ").append(this.hostname);
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
    private static final long serialVersionUID = 1L;
}
