package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes a Fibre Channel over Ethernet HBA.
 */
@versionClass(version7.class)
@wsdlName("HostFibreChannelOverEthernetHba")
@data
@propertyOrder({ "underlyingNic", "linkInfo", "isSoftwareFcoe", "markedForRemoval", })
public class FibreChannelOverEthernetHba extends FibreChannelHba {
    // Changing this value makes Java serialization reject instances that were written with the old
    // value.
    private static final long serialVersionUID = 1L;


    // Nested data object describing the FCoE link. The outer object keeps whatever reference is
    // passed in, so changes made through a shared instance show up in every holder.
    @versionClass(version7.class)
    @wsdlName("HostFibreChannelOverEthernetHbaLinkInfo")
    @data
    @propertyOrder({ "vnportMac", "fcfMac", "vlanId", })
    public static class LinkInfo extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
        private static final long serialVersionUID = 1L;

        /**
         * The MAC address of the logical port which performs the gateway-side FIP protocol. This is the "VN_Port MAC address" as defined in the FIP specification.
         */
        public String                                                                      vnportMac;
        /**
         * The MAC address of the fabric forwarder (gateway). This is the "Switch_Name" as defined in the FIP specification.
         */
        public String                                                                      fcfMac;
        /**
         * The VLAN ID that the link is registered to.
         */
        public int                                                                         vlanId;

        // Leaves both MAC strings null and vlanId at 0, so an unset VLAN cannot be told apart from
        // VLAN 0.
        public LinkInfo() {
        }

        // Arguments are stored as given; nothing checks the MAC format or the VLAN range.
        public LinkInfo(
                final String vnportMac,
                final String fcfMac,
                final int vlanId) {
            this.vnportMac = vnportMac;
            this.fcfMac = fcfMac;
            this.vlanId = vlanId;
        }

        /**
         * The MAC address of the logical port which performs the gateway-side FIP protocol. This is the "VN_Port MAC address" as defined in the FIP specification.
         */
        @versionClass(version7.class)
        public String getVnportMac() {
            return this.vnportMac;
        }

        /**
         * The MAC address of the logical port which performs the gateway-side FIP protocol. This is the "VN_Port MAC address" as defined in the FIP specification.
         */
        @versionClass(version7.class)
        public void setVnportMac(final String vnportMac) {
            this.vnportMac = vnportMac;
        }

        /**
         * The MAC address of the fabric forwarder (gateway). This is the "Switch_Name" as defined in the FIP specification.
         */
        @versionClass(version7.class)
        public String getFcfMac() {
            return this.fcfMac;
        }

        /**
         * The MAC address of the fabric forwarder (gateway). This is the "Switch_Name" as defined in the FIP specification.
         */
        @versionClass(version7.class)
        public void setFcfMac(final String fcfMac) {
            this.fcfMac = fcfMac;
        }

        /**
         * The VLAN ID that the link is registered to.
         */
        @versionClass(version7.class)
        public int getVlanId() {
            return this.vlanId;
        }

        /**
         * The VLAN ID that the link is registered to.
         */
        @versionClass(version7.class)
        public void setVlanId(final int vlanId) {
            this.vlanId = vlanId;
        }

        @Override
        public String toString() {
            // 200 is only a starting capacity; longer output makes the builder grow.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.host.LinkInfo) {\n");
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamic property array prints as the word null. An empty array prints the
            // opening and closing brackets with nothing between them.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // String concatenation turns a null element into the text null instead of
                    // throwing.
                    objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                    // Commas go only between entries, so three entries give two commas and no
                    // trailing comma.
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("vnportMac = ").append(getVnportMac()).append(",\n");
            objString.append("   ").append("fcfMac = ").append(getFcfMac()).append(",\n");
            objString.append("   ").append("vlanId = ").append(getVlanId()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }
    /**
     * The physical NIC through which we talk to the FCoE forwarder.
     */
    public String                                                                          underlyingNic;
    /**
     * Information about the link we are using
     */
    public LinkInfo                                                                        linkInfo;
    /**
     * Is it a completely software FCoE interface ?
     */
    public boolean                                                                         isSoftwareFcoe;
    /**
     * Remove the fcoe Object.
     */
    public Boolean                                                                         markedForRemoval;

    // linkInfo and markedForRemoval start null and isSoftwareFcoe starts false.
    public FibreChannelOverEthernetHba() {
    }

    // Takes only the fields that FibreChannelHba holds: the form the Impl subclasses pass on.
    public FibreChannelOverEthernetHba(
            final String _key,
            final String device,
            final int bus,
            final String status,
            final String model,
            final String driver,
            final String pci,
            final long portWorldWideName,
            final long nodeWorldWideName,
            final FibreChannelHba.PortType portType,
            final long speed) {
        super(_key, device, bus, status, model, driver, pci, portWorldWideName, nodeWorldWideName,
            portType, speed);
    }

    // The first twelve parameters are the inherited fields, in the superclass constructor's order.
    // This class's four properties follow them.
    public FibreChannelOverEthernetHba(
            final String key,
            final String device,
            final int bus,
            final String status,
            final String model,
            final String driver,
            final String pci,
            final String storageProtocol,
            final long portWorldWideName,
            final long nodeWorldWideName,
            final FibreChannelHba.PortType portType,
            final long speed,
            final String underlyingNic,
            final LinkInfo linkInfo,
            final boolean isSoftwareFcoe,
            final Boolean markedForRemoval) {
        // The superclass must be filled first; the four fields below are set only after it
        // returns.
        super(key, device, bus, status, model, driver, pci, storageProtocol, portWorldWideName, nodeWorldWideName, portType, speed);
        this.underlyingNic = underlyingNic;
        this.linkInfo = linkInfo;
        this.isSoftwareFcoe = isSoftwareFcoe;
        this.markedForRemoval = markedForRemoval;
    }

    /**
     * The physical NIC through which we talk to the FCoE forwarder.
     */
    @versionClass(version7.class)
    public String getUnderlyingNic() {
        return this.underlyingNic;
    }

    /**
     * The physical NIC through which we talk to the FCoE forwarder.
     */
    @versionClass(version7.class)
    public void setUnderlyingNic(final String underlyingNic) {
        this.underlyingNic = underlyingNic;
    }

    /**
     * Information about the link we are using
     */
    @versionClass(version7.class)
    public LinkInfo getLinkInfo() {
        return this.linkInfo;
    }

    /**
     * Information about the link we are using
     */
    @versionClass(version7.class)
    public void setLinkInfo(final LinkInfo linkInfo) {
        this.linkInfo = linkInfo;
    }

    /**
     * Is it a completely software FCoE interface ?
     */
    @versionClass(version7.class)
    public boolean isIsSoftwareFcoe() {
        // The getter reads isIs because the property itself is named isSoftwareFcoe and boolean
        // getters take the is prefix.
        return this.isSoftwareFcoe;
    }

    /**
     * Is it a completely software FCoE interface ?
     */
    @versionClass(version7.class)
    public void setIsSoftwareFcoe(final boolean isSoftwareFcoe) {
        this.isSoftwareFcoe = isSoftwareFcoe;
    }

    /**
     * Remove the fcoe Object.
     **/
    @Deprecated
    @optional
    @versionClass(version7.class)
    public Boolean isMarkedForRemoval() {
        // Both isMarkedForRemoval and getMarkedForRemoval read the same field. They return null
        // when the flag was never set, so unboxing the result into a boolean throws
        // NullPointerException.
        return this.markedForRemoval;
    }

    /**
     * Remove the fcoe Object.
     **/
    @Deprecated
    @optional
    @versionClass(version7.class)
    public Boolean getMarkedForRemoval() {
        return this.markedForRemoval;
    }

    /**
     * Remove the fcoe Object.
     **/
    @Deprecated
    @optional
    @versionClass(version7.class)
    public void setMarkedForRemoval(final Boolean markedForRemoval) {
        this.markedForRemoval = markedForRemoval;
    }

    @Override
    public String toString() {
        // 720 is a starting capacity sized for the inherited fields plus this class's; it is not a
        // limit.
        StringBuilder objString = new StringBuilder(720);
        objString.append("(vim.host.FibreChannelOverEthernetHba) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("device = ").append(getDevice()).append(",\n");
        objString.append("   ").append("bus = ").append(getBus()).append(",\n");
        objString.append("   ").append("status = ").append(getStatus()).append(",\n");
        objString.append("   ").append("model = ").append(getModel()).append(",\n");
        objString.append("   ").append("driver = ").append(getDriver()).append(",\n");
        objString.append("   ").append("pci = ").append(getPci()).append(",\n");
        objString.append("   ").append("storageProtocol = ").append(getStorageProtocol()).append(",\n");
        objString.append("   ").append("portWorldWideName = ").append(getPortWorldWideName()).append(",\n");
        objString.append("   ").append("nodeWorldWideName = ").append(getNodeWorldWideName()).append(",\n");
        objString.append("   ").append("portType = ").append(getPortType()).append(",\n");
        objString.append("   ").append("speed = ").append(getSpeed()).append(",\n");
        objString.append("   ").append("underlyingNic = ").append(getUnderlyingNic()).append(",\n");
        objString.append("   ").append("linkInfo = ");
        // A null linkInfo prints as null and is not passed to indent.
        if (getLinkInfo() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getLinkInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("isSoftwareFcoe = ").append(isIsSoftwareFcoe()).append(",\n");
        // Because the field is a Boolean, this prints null, true or false.
        objString.append("   ").append("markedForRemoval = ").append(isMarkedForRemoval()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
