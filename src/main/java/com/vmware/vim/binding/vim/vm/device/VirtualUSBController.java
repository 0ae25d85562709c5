package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualUSBController data object type defines a USB bus controller for a
 * virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualUSBController")
@data
@propertyOrder({
    "autoConnectDevices",
    "ehciEnabled",
})
public class VirtualUSBController extends VirtualController {

   // Fixed at 1L. Changing it breaks deserialization of instances serialized with the current
   // value.
   private static final long serialVersionUID = 1L;


    /**
     * Flag indicating whether devices are connected automatically.
     */
    public Boolean autoConnectDevices;
    /**
     * Flag indicating whether or not this USB controller has an enhanced host
     * controller interface (USB 2.0).
     */
    public Boolean ehciEnabled;

    /**
     * Default constructor for VirtualUSBController
     */
    public VirtualUSBController() {
    }

    // Takes only the fields that VirtualController holds: the form the Impl subclasses pass on.
    public VirtualUSBController(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            int busNumber,
            int[] device) {
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber,
            busNumber, device);
    }

    /**
     * Fully-initializing constructor for VirtualUSBController
     *
     * @param key
     *            Key of the device.
     * @param deviceInfo
     *            Basic information about the device.
     * @param backing
     *            Information about the device backing.
     * @param connectable
     *            Information describing the virtual connectable.
     * @param slotInfo
     *            Information about the bus slot of the device.
     * @param controllerKey
     *            Key of the controller (device) for this
     *            virtual device.
     * @param unitNumber
     *            Where on the controller this device
     *            resides.
     * @param numaNode
     *            NUMA node where the device is associated with
     * @param deviceGroupInfo
     *            Information about device topology in device group.
     * @param busNumber
     *            Bus number associated with this controller.
     * @param device
     *            List of key values of the virtual devices associated
     *            with this controller.
     * @param autoConnectDevices
     *            Flag indicating whether devices are connected automatically.
     * @param ehciEnabled
     *            Flag indicating whether or not this USB controller has an enhanced
     *            host controller interface (USB 2.0).
     */
    public VirtualUSBController(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            Integer numaNode,
            VirtualDevice.DeviceGroupInfo deviceGroupInfo,
            int busNumber,
            int[] device,
            Boolean autoConnectDevices,
            Boolean ehciEnabled) {
        // busNumber and device go to VirtualController after the nine VirtualDevice arguments. The
        // order is positional, and several neighbours share a type, so a misordering still
        // compiles.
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
            busNumber,
            device);
        // Both flags are Boolean, so null can stand for "not specified", as distinct from false.
        this.autoConnectDevices = autoConnectDevices;
        this.ehciEnabled = ehciEnabled;
    }

    /**
     * The VirtualUSBController.PciBusSlotInfo data object type describes a
     * virtualController that is attached to a PCI bus.
     */
    @versionClass(version8.class)
    @wsdlName("VirtualUSBControllerPciBusSlotInfo")
    @data
    @propertyOrder({
        "ehciPciSlotNumber",
    })
    public static class PciBusSlotInfo extends VirtualDevice.PciBusSlotInfo {

       private static final long serialVersionUID = 1L;


        /**
         * If the USB controller has enabled EHCI, ehciPciSlotNumber value
         * describes the PCI controller's PCI bus slot number to which the
         * EHCI controller is allocated.
         */
        public Integer ehciPciSlotNumber;

        /**
         * Default constructor for PciBusSlotInfo
         */
        public PciBusSlotInfo() {
        }

        // Takes only the fields that VirtualDevice.PciBusSlotInfo holds: the form the Impl subclasses pass on.
        public PciBusSlotInfo(
                int pciSlotNumber) {
            super(pciSlotNumber);
        }

        /**
         * Fully-initializing constructor for PciBusSlotInfo
         *
         * @param pciSlotNumber
         *            Describes the PCI controller's PCI bus slot number to which
         *            this controller is allocated.
         * @param ehciPciSlotNumber
         *            If the USB controller has enabled EHCI, ehciPciSlotNumber value
         *            describes the PCI controller's PCI bus slot number to which the
         *            EHCI controller is allocated.
         */
        public PciBusSlotInfo(int pciSlotNumber, Integer ehciPciSlotNumber) {
            // pciSlotNumber is an int and always present; only the EHCI slot is optional and may
            // be null.
            super(pciSlotNumber);
            this.ehciPciSlotNumber = ehciPciSlotNumber;
        }

        /**
         * If the USB controller has enabled EHCI, ehciPciSlotNumber value
         * describes the PCI controller's PCI bus slot number to which the
         * EHCI controller is allocated.
         */
        @optional
        @versionClass(version8.class)
        public Integer getEhciPciSlotNumber() {
            // Null when no EHCI slot number is set. Nothing here checks this value against
            // ehciEnabled.
            return this.ehciPciSlotNumber;
        }

        /**
         * If the USB controller has enabled EHCI, ehciPciSlotNumber value
         * describes the PCI controller's PCI bus slot number to which the
         * EHCI controller is allocated.
         */
        @optional
        @versionClass(version8.class)
        public void setEhciPciSlotNumber(Integer ehciPciSlotNumber) {
            this.ehciPciSlotNumber = ehciPciSlotNumber;
        }

        /** Builds a display string for this data object. */
        @Override
        public String toString() {
            // Starting capacity only; StringBuilder grows past it.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.device.PciBusSlotInfo) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("pciSlotNumber = ")
                .append(this.getPciSlotNumber()).append(",\n");
            // ehciPciSlotNumber is last and ends without a comma. A null value prints as null.
            objString.append("   ").append("ehciPciSlotNumber = ")
                .append(this.getEhciPciSlotNumber()).append("\n");
            objString.append("}");
            return objString.toString();
        }

    }


    /**
     * Flag indicating whether devices are connected automatically.
     *
     * @deprecated use {@link #getAutoConnectDevices()}
     */
    @optional
    @Deprecated
    @versionClass(version1.class)
    public Boolean isAutoConnectDevices() {
        // Reads the same field as getAutoConnectDevices, so the two always agree. The result is a
        // Boolean and may be null, and using it directly in a condition unboxes it and throws
        // NullPointerException.
        return this.autoConnectDevices;
    }

    /**
     * Flag indicating whether devices are connected automatically.
     */
    @optional
    @versionClass(version1.class)
    public Boolean getAutoConnectDevices() {
        // Use this rather than the deprecated is-form; both read the same field.
        return this.autoConnectDevices;
    }

    /**
     * Flag indicating whether devices are connected automatically.
     */
    @optional
    @versionClass(version1.class)
    public void setAutoConnectDevices(Boolean autoConnectDevices) {
        this.autoConnectDevices = autoConnectDevices;
    }

    /**
     * Flag indicating whether or not this USB controller has an enhanced host
     * controller interface (USB 2.0).
     *
     * @deprecated use {@link #getEhciEnabled()}
     */
    @optional
    @Deprecated
    @versionClass(version2.class)
    public Boolean isEhciEnabled() {
        // As with isAutoConnectDevices: same value as getEhciEnabled, possibly null, and unboxing
        // a null throws.
        return this.ehciEnabled;
    }

    /**
     * Flag indicating whether or not this USB controller has an enhanced host
     * controller interface (USB 2.0).
     */
    @optional
    @versionClass(version2.class)
    public Boolean getEhciEnabled() {
        // Null when EHCI was not specified; do not treat it as a plain boolean without checking.
        return this.ehciEnabled;
    }

    /**
     * Flag indicating whether or not this USB controller has an enhanced host
     * controller interface (USB 2.0).
     */
    @optional
    @versionClass(version2.class)
    public void setEhciEnabled(Boolean ehciEnabled) {
        this.ehciEnabled = ehciEnabled;
    }

    /** Builds a display string for this data object. */
    @Override
    public String toString() {
        // Starting capacity only; the nested objects and device list can exceed it.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.vm.device.VirtualUSBController) {\n");
        objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ")
            .append(this.getKey()).append(",\n");
        objString.append("   ").append("deviceInfo = ");
        if (this.getDeviceInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + this.getDeviceInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("backing = ");
        if (this.getBacking() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + this.getBacking(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("connectable = ");
        if (this.getConnectable() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + this.getConnectable(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("slotInfo = ");
        if (this.getSlotInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + this.getSlotInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("controllerKey = ")
            .append(this.getControllerKey()).append(",\n");
        objString.append("   ").append("unitNumber = ")
            .append(this.getUnitNumber()).append(",\n");
        objString.append("   ").append("numaNode = ")
            .append(this.getNumaNode()).append(",\n");
        objString.append("   ").append("deviceGroupInfo = ");
        if (this.getDeviceGroupInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + this.getDeviceGroupInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("busNumber = ")
            .append(this.getBusNumber()).append(",\n");
        objString.append("   ").append("device = ");
        // device holds ints, so the elements need no null handling; only the array itself may be
        // null. An empty array prints an empty bracket pair.
        if (this.getDevice() == null) {
            objString.append("null");
        } else {
            objString.append("(INT) [\n");
            for (int i = 0; i < this.getDevice().length; i++) {
                objString.append("      ");
                objString.append(this.getDevice()[i]);
                if (i < this.getDevice().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Uses the deprecated is-accessors. The output matches the get-forms because both return
        // the same field, and null prints as the word null.
        objString.append("   ").append("autoConnectDevices = ")
            .append(this.isAutoConnectDevices()).append(",\n");
        objString.append("   ").append("ehciEnabled = ")
            .append(this.isEhciEnabled()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
