/*
 * Holds the data for an SR-IOV ethernet card device on top of the inherited ethernet-card and
 * device properties, adding three optional properties: a guest MTU-change flag, a nested SR-IOV
 * backing record, and a DVX backing. The nested SriovBackingInfo groups two passthrough device
 * backings with a function index, and the card keeps it in its sriovBacking property. Both classes
 * are plain mutable holders: constructors and setters store the given references directly, and
 * getters return them unchanged. Each toString builds an indented text dump that lists the base
 * properties first and then this class's own properties, in the order named by its propertyOrder
 * annotation.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An SR-IOV virtual ethernet card, with optional backing for its physical
 * and virtual functions.
 */
@wsdlName("VirtualSriovEthernetCard")
@versionClass(version9.class)
@data
@propertyOrder({
    "allowGuestOSMtuChange",
    "sriovBacking",
    "dvxBackingInfo"
})
public class VirtualSriovEthernetCard extends VirtualEthernetCard {
    
    /**
     * SR-IOV backing of the card: the physical and virtual function backings
     * and the virtual function index.
     */
    @wsdlName("VirtualSriovEthernetCardSriovBackingInfo")
    @versionClass(version9.class)
    @data
    @propertyOrder({
        "physicalFunctionBacking",
        "virtualFunctionBacking",
        "virtualFunctionIndex"
    })
    public static class SriovBackingInfo extends VirtualDevice.BackingInfo {
        // Leaves all three properties null; callers fill them in through the setters or the public
        // fields.
        public SriovBackingInfo() {
        }

        // Stores the three arguments as given, with no null or range checks, so any of them may be
        // null.
        public SriovBackingInfo(
            VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking,
            VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking,
            Integer virtualFunctionIndex
        ) {
            this.physicalFunctionBacking = physicalFunctionBacking;
            this.virtualFunctionBacking = virtualFunctionBacking;
            this.virtualFunctionIndex = virtualFunctionIndex;
        }

        // The field is public and also has accessors, so writing the field directly and calling
        // the setter have the same effect; null means no physical function backing is set.
        public VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking;

        /**
         * Backing for physical function of this device.
         */
        @optional
        @versionClass(version9.class)
        public VirtualPCIPassthrough.DeviceBackingInfo getPhysicalFunctionBacking() {
            return this.physicalFunctionBacking;
        }

        /**
         * Set the value of the {@code physicalFunctionBacking} property.
         * @see #getPhysicalFunctionBacking
         */
        @optional
        @versionClass(version9.class)
        public void setPhysicalFunctionBacking(VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking) {
            this.physicalFunctionBacking = physicalFunctionBacking;
        }

        // Follows the same rules as physicalFunctionBacking: it is public, optional, and null when
        // unset.
        public VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking;

        /**
         * Backing for virtual function of this device.
         */
        @optional
        @versionClass(version9.class)
        public VirtualPCIPassthrough.DeviceBackingInfo getVirtualFunctionBacking() {
            return this.virtualFunctionBacking;
        }

        /**
         * Set the value of the {@code virtualFunctionBacking} property.
         * @see #getVirtualFunctionBacking
         */
        @optional
        @versionClass(version9.class)
        public void setVirtualFunctionBacking(VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking) {
            this.virtualFunctionBacking = virtualFunctionBacking;
        }

        // A boxed Integer, so null stands for an unset index rather than 0; no range is checked
        // anywhere in this class.
        public Integer virtualFunctionIndex;

        /**
         * Virtual function index.
         */
        @optional
        @versionClass(version9.class)
        public Integer getVirtualFunctionIndex() {
            return this.virtualFunctionIndex;
        }

        /**
         * Set the value of the {@code virtualFunctionIndex} property.
         * @see #getVirtualFunctionIndex
         */
        @optional
        @versionClass(version9.class)
        public void setVirtualFunctionIndex(Integer virtualFunctionIndex) {
            this.virtualFunctionIndex = virtualFunctionIndex;
        }
        // Fixed serialization id for the nested class; if it changes, Java rejects streams written
        // with the old id.
        private static final long serialVersionUID = 1L;

        /**
         * @return a readable listing of this object's properties
         */
        @Override
        public String toString() {
            // 200 is only a starting capacity; the builder grows if the nested backings print
            // longer.
            StringBuilder objString = new StringBuilder(200);
            
            objString.append("(vim.vm.device.SriovBackingInfo) {\n");
            // getDynamicType and getDynamicProperty come from the inherited base type, so these
            // first two entries appear in both toString methods here.
            objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null dynamic property array prints as the word null instead of an empty bracket
            // list.
            if (getDynamicProperty() == null)
                objString.append("null");
            else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // getDynamicProperty is called again on each pass rather than cached in a local
                // variable.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // The comma goes only between entries: with two entries, index 0 gets a comma
                    // and index 1 does not, so the list ends without a trailing comma.
                    if (i < getDynamicProperty().length - 1)
                        objString.append(",");
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            // Closes the dynamicProperty entry in both branches, whether it printed null or a
            // list.
            objString.append(",\n");
            // Object-valued properties go through StringUtil.indent only when non-null, so a
            // missing backing prints plainly as null.
            objString.append("   ").append("physicalFunctionBacking = ").append(getPhysicalFunctionBacking() == null ? "null" : StringUtil.indent("" + getPhysicalFunctionBacking(), false)).append(",\n");
            objString.append("   ").append("virtualFunctionBacking = ").append(getVirtualFunctionBacking() == null ? "null" : StringUtil.indent("" + getVirtualFunctionBacking(), false)).append(",\n");
            // This is the last entry, so it ends with a newline rather than a comma; a null
            // Integer needs no check because StringBuilder.append of a null object writes null.
            objString.append("   ").append("virtualFunctionIndex = ").append(getVirtualFunctionIndex()).append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Leaves the three properties declared in this class null.
    public VirtualSriovEthernetCard() {
    }

    // Takes the fields that the Impl subclasses pass on, in their order; the others stay unset.
    public VirtualSriovEthernetCard(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            String addressType,
            String macAddress,
            Boolean wakeOnLanEnabled,
            VirtualEthernetCard.ResourceAllocation resourceAllocation,
            String externalId,
            Boolean uptCompatibilityEnabled) {
        // The two nulls fill the numaNode and deviceGroupInfo positions of the parent call,
        // between unitNumber and addressType, which keeps the argument order the same as in the
        // full constructor below.
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, null,
            null, addressType, macAddress, wakeOnLanEnabled, resourceAllocation, externalId,
            uptCompatibilityEnabled);
    }

    // The first fifteen arguments go to the parent unchanged, and only the last three are stored
    // in this class.
    public VirtualSriovEthernetCard(
        int key,
        Description deviceInfo,
        VirtualDevice.BackingInfo backing,
        VirtualDevice.ConnectInfo connectable,
        VirtualDevice.BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber,
        Integer numaNode,
        VirtualDevice.DeviceGroupInfo deviceGroupInfo,
        String addressType,
        String macAddress,
        Boolean wakeOnLanEnabled,
        VirtualEthernetCard.ResourceAllocation resourceAllocation,
        String externalId,
        Boolean uptCompatibilityEnabled,
        Boolean allowGuestOSMtuChange,
        SriovBackingInfo sriovBacking,
        VirtualPCIPassthrough.DvxBackingInfo dvxBackingInfo
    ) {
        super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            numaNode,
            deviceGroupInfo,
            addressType,
            macAddress,
            wakeOnLanEnabled,
            resourceAllocation,
            externalId,
            uptCompatibilityEnabled
        );
        // Assigned after super returns, as Java requires; the values are stored as references
        // without null checks.
        this.allowGuestOSMtuChange = allowGuestOSMtuChange;
        this.sriovBacking = sriovBacking;
        this.dvxBackingInfo = dvxBackingInfo;
    }
    // Fixed serialization id for the card class, kept separately from the nested class's id.
    private static final long serialVersionUID = 1L;

    // A boxed Boolean with three states: null means unset, which is distinct from false.
    public Boolean allowGuestOSMtuChange;

    /**
     * Whether the guest OS is allowed to change the MTU.
     * @deprecated use {@link #getAllowGuestOSMtuChange}
     */
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isAllowGuestOSMtuChange() {
        // Reads the same field as getAllowGuestOSMtuChange, so both getters always return
        // identical values.
        return this.allowGuestOSMtuChange;
    }

    /**
     * Whether the guest OS is allowed to change the MTU.
     */
    @optional
    @versionClass(version9.class)
    public Boolean getAllowGuestOSMtuChange() {
        return this.allowGuestOSMtuChange;
    }

    /**
     * Set the value of the {@code allowGuestOSMtuChange} property.
     * @see #getAllowGuestOSMtuChange
     */
    @optional
    @versionClass(version9.class)
    public void setAllowGuestOSMtuChange(Boolean allowGuestOSMtuChange) {
        this.allowGuestOSMtuChange = allowGuestOSMtuChange;
    }

    // Holds the nested record defined above; setSriovBacking replaces the whole object rather than
    // merging fields into it.
    public SriovBackingInfo sriovBacking;

    /**
     * SR-IOV backing of this card.
     */
    @optional
    @versionClass(version9.class)
    public SriovBackingInfo getSriovBacking() {
        return this.sriovBacking;
    }

    /**
     * Set the value of the {@code sriovBacking} property.
     * @see #getSriovBacking
     */
    @optional
    @versionClass(version9.class)
    public void setSriovBacking(SriovBackingInfo sriovBacking) {
        // Stores the reference directly, so later changes made through that SriovBackingInfo
        // object are seen by this card.
        this.sriovBacking = sriovBacking;
    }

    // Its accessors are tagged with version class v8_0_0_1, unlike the other two added properties,
    // which use version9.
    public VirtualPCIPassthrough.DvxBackingInfo dvxBackingInfo;

    /**
     * DVX backing of this card.
     */
    @optional
    @versionClass(v8_0_0_1.class)
    public VirtualPCIPassthrough.DvxBackingInfo getDvxBackingInfo() {
        return this.dvxBackingInfo;
    }

    /**
     * Set the value of the {@code dvxBackingInfo} property.
     * @see #getDvxBackingInfo
     */
    @optional
    @versionClass(v8_0_0_1.class)
    public void setDvxBackingInfo(VirtualPCIPassthrough.DvxBackingInfo dvxBackingInfo) {
        this.dvxBackingInfo = dvxBackingInfo;
    }

    /**
     * @return a readable listing of this object's properties
     */
    @Override
    public String toString() {
        // 800 allows for the longer list of inherited properties; it is a capacity hint, not a
        // limit.
        StringBuilder objString = new StringBuilder(800);
        
        objString.append("(vim.vm.device.VirtualSriovEthernetCard) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null)
            objString.append("null");
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Inherited properties print in the parent's order, starting with key, before the three
        // properties declared here.
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("deviceInfo = ").append(getDeviceInfo() == null ? "null" : StringUtil.indent("" + getDeviceInfo(), false)).append(",\n");
        objString.append("   ").append("backing = ").append(getBacking() == null ? "null" : StringUtil.indent("" + getBacking(), false)).append(",\n");
        objString.append("   ").append("connectable = ").append(getConnectable() == null ? "null" : StringUtil.indent("" + getConnectable(), false)).append(",\n");
        objString.append("   ").append("slotInfo = ").append(getSlotInfo() == null ? "null" : StringUtil.indent("" + getSlotInfo(), false)).append(",\n");
        // Boxed numbers such as controllerKey, unitNumber and numaNode print as null when unset,
        // so they need no branch.
        objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
        objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
        objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
        objString.append("   ").append("deviceGroupInfo = ").append(getDeviceGroupInfo() == null ? "null" : StringUtil.indent("" + getDeviceGroupInfo(), false)).append(",\n");
        objString.append("   ").append("addressType = ").append(getAddressType()).append(",\n");
        objString.append("   ").append("macAddress = ").append(getMacAddress()).append(",\n");
        // Boolean properties are read through the is-prefixed getters of the parent.
        objString.append("   ").append("wakeOnLanEnabled = ").append(isWakeOnLanEnabled()).append(",\n");
        objString.append("   ").append("resourceAllocation = ").append(getResourceAllocation() == null ? "null" : StringUtil.indent("" + getResourceAllocation(), false)).append(",\n");
        objString.append("   ").append("externalId = ").append(getExternalId()).append(",\n");
        objString.append("   ").append("uptCompatibilityEnabled = ").append(isUptCompatibilityEnabled()).append(",\n");
        // Uses the deprecated is-form getter; it returns the same field as
        // getAllowGuestOSMtuChange, so the output is unaffected.
        objString.append("   ").append("allowGuestOSMtuChange = ").append(isAllowGuestOSMtuChange()).append(",\n");
        // The nested SriovBackingInfo prints through its own toString and is indented into this
        // dump, so its dynamicType and dynamicProperty lines appear nested here.
        objString.append("   ").append("sriovBacking = ").append(getSriovBacking() == null ? "null" : StringUtil.indent("" + getSriovBacking(), false)).append(",\n");
        // The last property ends with a newline and no comma, matching the nested class's last
        // line.
        objString.append("   ").append("dvxBackingInfo = ").append(getDvxBackingInfo() == null ? "null" : StringUtil.indent("" + getDvxBackingInfo(), false)).append("\n");
        objString.append("}");
        // Builds a fresh String on each call; nothing is cached between calls.
        return objString.toString();
    }
}
