/*
 * Holds the input for an allocation request: entity, network, subnet, address type and a specific
 * address, each marked optional. It has no allocation id of its own; IpManager.allocate takes the
 * id as a separate argument next to this object and returns an IpAllocationInfo, which does carry
 * an allocationId field. Like that class, it extends DynamicDataImpl, keeps its values in public
 * fields with plain setters, and prints inherited dynamic data before its own fields in toString.
 */
package com.vmware.vim.binding.vim.vdcs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The IpAllocationRequest VDCS type
 *
 */
@internal
@versionClass(disabled.class)
@wsdlName("VdcsIpAllocationRequest")
@data
@propertyOrder({
    "entityId", "networkId", "subnetId", "addressType", "address"}
)
public class IpAllocationRequest
        extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;

    public String entityId;
    public String networkId;
    public String subnetId;
    // A free-text string; nothing in this class limits it to IPV4 or IPV6.
    public String addressType;
    // Every property here is marked optional, unlike IpAllocationInfo, where allocationId,
    // entityId and address are not.
    public String address;

    public IpAllocationRequest() {
    }

    public IpAllocationRequest(
        String entityId,
        String networkId,
        String subnetId,
        String addressType,
        String address)
    {
        this.entityId = entityId;
        this.networkId = networkId;
        this.subnetId = subnetId;
        this.addressType = addressType;
        this.address = address;
    }

    @optional
    @versionClass(disabled.class)
    public String getEntityId() {
        return this.entityId;
    }

    @optional
    @versionClass(disabled.class)
    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    @optional
    @versionClass(disabled.class)
    public String getNetworkId() {
        return this.networkId;
    }

    @optional
    @versionClass(disabled.class)
    public void setNetworkId(String networkId) {
        this.networkId = networkId;
    }

    @optional
    @versionClass(disabled.class)
    public String getSubnetId() {
        return this.subnetId;
    }

    @optional
    @versionClass(disabled.class)
    public void setSubnetId(String subnetId) {
        this.subnetId = subnetId;
    }

    @optional
    @versionClass(disabled.class)
    public String getAddressType() {
        return this.addressType;
    }

    @optional
    @versionClass(disabled.class)
    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    @optional
    @versionClass(disabled.class)
    public String getAddress() {
        return this.address;
    }

    @optional
    @versionClass(disabled.class)
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        // 280 is a starting capacity only; the builder grows past it when needed.
        final StringBuilder objString = new StringBuilder(280)
            .append("(vim.vdcs.IpAllocationRequest) {\n")
            .append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n")
            .append("   ").append("dynamicProperty = ");
        // A null array prints as null, while an empty array prints an empty bracketed list.
        if (getDynamicProperty() == null)  {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // A null element becomes the text null through string concatenation before
                // StringUtil.indent receives it.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));

                // Commas go only between elements, so the last entry has no trailing comma.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ").append("]");
        }
        // Fields print in the same order as the propertyOrder annotation lists them, and unset
        // fields print as null.
        objString
            .append(",\n")
            .append("   ").append("entityId = ").append(getEntityId()).append(",\n")
            .append("   ").append("networkId = ").append(getNetworkId()).append(",\n")
            .append("   ").append("subnetId = ").append(getSubnetId()).append(",\n")
            .append("   ").append("addressType = ").append(getAddressType()).append(",\n")
            .append("   ").append("address = ").append(getAddress()).append("\n")
            .append("}");
        return objString.toString();
    }
}
