package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualUSB data object type defines a USB device on a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualUSB")
@data
@propertyOrder({
    "connected",
    "vendor",
    "product",
    "family",
    "speed",
})
public class VirtualUSB extends VirtualDevice {

   // Fixed at 1L. Changing it makes instances serialized under the current value fail to
   // deserialize with InvalidClassException.
   private static final long serialVersionUID = 1L;


    /**
     * Connection status of the device.
     */
    public boolean connected;
    /**
     * Value of the vendor field in the USB spec for the device.
     */
    public Integer vendor;
    /**
     * Value of the product field in the USB spec for the device.
     */
    public Integer product;
    /**
     * Array containing the family of USB devices to which this device may
     * belong.
     */
    public String[] family;
    /**
     * Array containing the speeds of devices that the device belongs to.
     */
    public String[] speed;

    /**
     * Default constructor for VirtualUSB
     */
    public VirtualUSB() {
    }

    // Takes only the fields that VirtualDevice holds: the form the Impl subclasses pass on.
    public VirtualUSB(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber) {
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
    }

    /**
     * Fully-initializing constructor for VirtualUSB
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
     * @param connected
     *            Connection status of the device.
     * @param vendor
     *            Value of the vendor field in the USB spec for the device.
     * @param product
     *            Value of the product field in the USB spec for the device.
     * @param family
     *            Array containing the family of USB devices to which this device
     *            may belong.
     * @param speed
     *            Array containing the speeds of devices that the device
     *            belongs to.
     */
    public VirtualUSB(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber,
            Integer numaNode,
            VirtualDevice.DeviceGroupInfo deviceGroupInfo,
            boolean connected,
            Integer vendor,
            Integer product,
            String[] family,
            String[] speed) {
        // Arguments are positional and must follow the VirtualDevice constructor order. Swapping
        // controllerKey, unitNumber and numaNode would still compile, since all three are Integer,
        // and would silently misassign them.
        super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            numaNode,
            deviceGroupInfo);
        // Only these five fields belong to this class. The rest were set by the superclass call
        // above.
        this.connected = connected;
        // vendor and product are Integer, so null can mean "not set", as the @optional getters
        // report. connected is a primitive, always present, and false after the no-argument
        // constructor.
        this.vendor = vendor;
        this.product = product;
        // The arrays are kept by reference, not copied. A caller that later edits its family or
        // speed array changes this object too.
        this.family = family;
        this.speed = speed;
    }

    /**
     * The VirtualUSB.USBBackingInfo data object type defines a USB backing.
     */
    @versionClass(version2.class)
    @wsdlName("VirtualUSBUSBBackingInfo")
    @data
    public static class USBBackingInfo extends VirtualDevice.DeviceBackingInfo {

       /**
        * Same serialization rule as the outer class: keep the value fixed.
        */
       private static final long serialVersionUID = 1L;


        /**
         * Default constructor for USBBackingInfo
         */
        public USBBackingInfo() {
        }

        /**
         * Fully-initializing constructor for USBBackingInfo
         *
         * @param deviceName
         *            The deviceName field maps to the device on the host.
         * @param useAutoDetect
         *            Whether autodetect is enabled for the device.
         */
        public USBBackingInfo(String deviceName, Boolean useAutoDetect) {
            // Adds no fields. Both values are held by DeviceBackingInfo and read back in toString
            // through its getters.
            super(deviceName, useAutoDetect);
        }

        /** Builds a display string for this data object. */
        @Override
        public String toString() {
            // 160 is only a starting capacity. StringBuilder grows as needed, so longer output is
            // not cut off.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.device.USBBackingInfo) {\n");
            objString.append("   ").append("dynamicType = ")
                .append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            // A null array prints as the word null, while an empty array prints an empty bracket
            // pair, so the two cases stay distinguishable.
            if (this.getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // The "" + concatenation turns a null element into the text "null" instead of
                    // throwing.
                    objString.append(StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                    // A comma follows every element but the last; three entries give two commas.
                    if (i < this.getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("deviceName = ")
                .append(this.getDeviceName()).append(",\n");
            // This is the last property, so it ends with a bare newline rather than ",\n" before
            // the closing brace.
            objString.append("   ").append("useAutoDetect = ")
                .append(this.isUseAutoDetect()).append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    /**
     * The VirtualUSBRemoteHostBackingInfo data object type defines USB backing
     * on a remote host.
     */
    @versionClass(version6.class)
    @wsdlName("VirtualUSBRemoteHostBackingInfo")
    @data
    @propertyOrder({
        "hostname",
    })
    public static class RemoteHostBackingInfo extends VirtualDevice.DeviceBackingInfo {

       private static final long serialVersionUID = 1L;


        /**
         * Remote host name
         */
        public String hostname;

        /**
         * Default constructor for RemoteHostBackingInfo
         */
        public RemoteHostBackingInfo() {
        }

        // Takes only the fields that VirtualDevice.DeviceBackingInfo holds: the form the Impl subclasses pass on.
        public RemoteHostBackingInfo(
                String deviceName,
                Boolean useAutoDetect) {
            super(deviceName, useAutoDetect);
        }

        /**
         * Fully-initializing constructor for RemoteHostBackingInfo
         *
         * @param deviceName
         *            The deviceName field maps to the device on the remote host.
         * @param useAutoDetect
         *            Whether autodetect is enabled for the device.
         * @param hostname
         *            Remote host name
         */
        public RemoteHostBackingInfo(String deviceName, Boolean useAutoDetect, String hostname) {
            super(deviceName, useAutoDetect);
            // hostname is the only field this class adds. deviceName and useAutoDetect live in
            // DeviceBackingInfo.
            this.hostname = hostname;
        }

        /**
         * Remote host name
         */
        @versionClass(version6.class)
        public String getHostname() {
            return this.hostname;
        }

        /**
         * Remote host name
         */
        @versionClass(version6.class)
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        /** Builds a display string for this data object. */
        @Override
        public String toString() {
            // Larger starting capacity than USBBackingInfo because of the extra hostname line; it
            // is only a sizing hint.
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.vm.device.RemoteHostBackingInfo) {\n");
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
            objString.append("   ").append("deviceName = ")
                .append(this.getDeviceName()).append(",\n");
            objString.append("   ").append("useAutoDetect = ")
                .append(this.isUseAutoDetect()).append(",\n");
            // hostname is last, so the ",\n" sits on the useAutoDetect line above. A property
            // appended after this one must move the separator again.
            objString.append("   ").append("hostname = ")
                .append(this.getHostname()).append("\n");
            objString.append("}");
            return objString.toString();
        }

    }

    /**
     * The VirtualUSBRemoteClientBackingInfo data object type defines USB backing
     * on a remote client.
     */
    @versionClass(version7.class)
    @wsdlName("VirtualUSBRemoteClientBackingInfo")
    @data
    @propertyOrder({
        "hostname",
    })
    public static class RemoteClientBackingInfo extends VirtualDevice.RemoteDeviceBackingInfo {

       private static final long serialVersionUID = 1L;


        /**
         * Remote client name
         */
        public String hostname;

        /**
         * Default constructor for RemoteClientBackingInfo
         */
        public RemoteClientBackingInfo() {
        }

        // Takes only the fields that VirtualDevice.RemoteDeviceBackingInfo holds: the form the Impl subclasses pass on.
        public RemoteClientBackingInfo(
                String deviceName,
                Boolean useAutoDetect) {
            super(deviceName, useAutoDetect);
        }

        /**
         * Fully-initializing constructor for RemoteClientBackingInfo
         *
         * @param deviceName
         *            The deviceName field maps to the device on the remote client.
         * @param useAutoDetect
         *            Whether autodetect is enabled for the device.
         * @param hostname
         *            Remote client name
         */
        public RemoteClientBackingInfo(String deviceName, Boolean useAutoDetect, String hostname) {
            super(deviceName, useAutoDetect);
            // Unlike RemoteHostBackingInfo, this class extends RemoteDeviceBackingInfo, but the
            // constructor passes the same two values up and adds hostname the same way.
            this.hostname = hostname;
        }

        /**
         * Remote client name
         */
        @versionClass(version7.class)
        public String getHostname() {
            return this.hostname;
        }

        /**
         * Remote client name
         */
        @versionClass(version7.class)
        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        /** Builds a display string for this data object. */
        @Override
        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.vm.device.RemoteClientBackingInfo) {\n");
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
            objString.append("   ").append("deviceName = ")
                .append(this.getDeviceName()).append(",\n");
            objString.append("   ").append("useAutoDetect = ")
                .append(this.isUseAutoDetect()).append(",\n");
            // Same layout as RemoteHostBackingInfo: hostname closes the list without a trailing
            // comma.
            objString.append("   ").append("hostname = ")
                .append(this.getHostname()).append("\n");
            objString.append("}");
            return objString.toString();
        }

    }


    /**
     * Connection status of the device.
     */
    @versionClass(version2.class)
    public boolean isConnected() {
        return this.connected;
    }

    /**
     * Connection status of the device.
     */
    @versionClass(version2.class)
    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * Value of the vendor field in the USB spec for the device.
     */
    @optional
    @versionClass(version6.class)
    public Integer getVendor() {
        // Returns null when the vendor was never set.
        return this.vendor;
    }

    /**
     * Value of the vendor field in the USB spec for the device.
     */
    @optional
    @versionClass(version6.class)
    public void setVendor(Integer vendor) {
        this.vendor = vendor;
    }

    /**
     * Value of the product field in the USB spec for the device.
     */
    @optional
    @versionClass(version6.class)
    public Integer getProduct() {
        // Returns null when the product was never set.
        return this.product;
    }

    /**
     * Value of the product field in the USB spec for the device.
     */
    @optional
    @versionClass(version6.class)
    public void setProduct(Integer product) {
        this.product = product;
    }

    /**
     * Array containing the family of USB devices to which this device may
     * belong.
     */
    @map
    @optional
    @versionClass(version6.class)
    public String[] getFamily() {
        // Returns the stored array itself, so writes into it change this object. Null means no
        // family was set.
        return this.family;
    }

    /**
     * Array containing the family of USB devices to which this device may
     * belong.
     */
    @map
    @optional
    @versionClass(version6.class)
    public void setFamily(String[] family) {
        this.family = family;
    }

    /**
     * Array containing the speeds of devices that the device belongs to.
     */
    @map
    @optional
    @versionClass(version6.class)
    public String[] getSpeed() {
        // Same as getFamily: the live array, or null when unset.
        return this.speed;
    }

    /**
     * Array containing the speeds of devices that the device belongs to.
     */
    @map
    @optional
    @versionClass(version6.class)
    public void setSpeed(String[] speed) {
        this.speed = speed;
    }

    /** Builds a display string for this data object. */
    @Override
    public String toString() {
        // Starting capacity only; the nested objects below can make the text far longer.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.vm.device.VirtualUSB) {\n");
        objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ");
                // Each dynamic property is indented with the flag true, while the nested objects
                // below pass false.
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
        // The null check keeps an absent member as the plain word null instead of an indented
        // block.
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
        // Integer values go straight to StringBuilder.append(Object), which writes "null" for an
        // unset value, so no explicit check is needed.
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
        // Reads through the accessor rather than the field, so an override of isConnected changes
        // what is printed.
        objString.append("   ").append("connected = ")
            .append(this.isConnected()).append(",\n");
        objString.append("   ").append("vendor = ")
            .append(this.getVendor()).append(",\n");
        objString.append("   ").append("product = ")
            .append(this.getProduct()).append(",\n");
        objString.append("   ").append("family = ");
        if (this.getFamily() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getFamily().length; i++) {
                objString.append("      ");
                // Strings are appended without indentation or quoting. A null element prints as
                // null, and an empty string leaves only the indent on its line.
                objString.append(this.getFamily()[i]);
                if (i < this.getFamily().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("speed = ");
        if (this.getSpeed() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getSpeed().length; i++) {
                objString.append("      ");
                objString.append(this.getSpeed()[i]);
                if (i < this.getSpeed().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // speed is last, so the closing brace follows without a trailing comma.
        objString.append("\n" + "}");
        return objString.toString();
    }

}
