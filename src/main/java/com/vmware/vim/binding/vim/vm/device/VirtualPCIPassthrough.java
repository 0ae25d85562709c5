/*
 * Holds the data model for a virtual PCI passthrough device and the backing types it can carry, as
 * serializable beans with public fields, getters, setters and a hand-built toString. The outer
 * class declares no fields of its own: it hands device values to VirtualDevice's constructors and
 * prints the inherited ones. Each nested backing extends VirtualDevice.DeviceBackingInfo,
 * VirtualDevice.BackingInfo or PluginBackingInfo. DynamicBackingInfo uses an array of
 * AllowedDevice, and VendorDeviceGroupBackingInfo uses a VendorDeviceGroupSpec. Values go from a
 * constructor or setter straight into a public field and come back out through the getter and
 * toString, with no validation or copying. The annotations on types and accessors are metadata for
 * whatever reads them, and nothing in this file acts on them.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.AssignHwCompositeDev;
import com.vmware.vim.binding.vim.version.AssignHwPciLocality;
import com.vmware.vim.binding.vim.version.DVX;
import com.vmware.vim.binding.vim.version.GraphicsDRS;
import com.vmware.vim.binding.vim.version.pciSriovExtendedID;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_0;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The class declares no instance fields and all its state sits in VirtualDevice. What sets one
 * passthrough device apart in this file is the BackingInfo passed as backing, which may be one of
 * the nested types below.
 */
@versionClass(version5.class)
@wsdlName("VirtualPCIPassthrough")
@data
public class VirtualPCIPassthrough extends VirtualDevice {

    /**
     * Serialized instances carry this value, so changing it makes previously serialized forms fail
     * to deserialize. Each nested class declares its own because serialVersionUID is not
     * inherited.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every inherited field as VirtualDevice's no-argument constructor sets it. Values are
     * then assigned one by one afterwards.
     */
    public VirtualPCIPassthrough() {}

    // Takes only the fields that VirtualDevice holds: the form the Impl subclasses pass on.
    public VirtualPCIPassthrough(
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
     * Same as the seven-argument form plus numaNode, which goes to the eight-argument
     * VirtualDevice constructor and is printed last by toString. controllerKey, unitNumber and
     * numaNode are all Integer, so passing them in the wrong order still compiles and silently
     * stores the wrong values.
     */
    public VirtualPCIPassthrough(
        int key,
        Description deviceInfo,
        BackingInfo backing,
        ConnectInfo connectable,
        BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber,
        Integer numaNode)
    {
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey,
              unitNumber, numaNode);
    }

    /**
     * Backing that describes one device by four values of its own, added to the deviceName and
     * useAutoDetect held by the superclass. The propertyOrder list matches the order in which the
     * full constructor assigns these fields and toString prints them after the inherited pair.
     */
    @versionClass(version5.class)
    @wsdlName("VirtualPCIPassthroughDeviceBackingInfo")
    @data
    @propertyOrder({"id","deviceId","systemId","vendorId"})
    public static class DeviceBackingInfo extends VirtualDevice.DeviceBackingInfo {

        private static final long serialVersionUID = 1L;


        // A free-form string with no format check here. A null value is stored as is and printed
        // as null by toString.
        public String id;


        public String deviceId;


        public String systemId;


        // Held as a primitive short, so it defaults to 0 and spans -32768 to 32767. A value above
        // 32767 has to be passed in its signed form: for example (short) 40000 is -25536, and
        // toString prints -25536. AllowedDevice keeps its vendorId as an int instead.
        public short vendorId;

        // Leaves id, deviceId and systemId null and vendorId 0 until the setters are called.
        public DeviceBackingInfo() {}

        // Takes only the fields that VirtualDevice.DeviceBackingInfo holds: the form the Impl subclasses pass on.
        public DeviceBackingInfo(
                String deviceName,
                Boolean useAutoDetect) {
            super(deviceName, useAutoDetect);
        }

        // The two inherited values go to the superclass constructor first. The four own fields are
        // then assigned exactly as given, with no copying or checks.
        public DeviceBackingInfo(
            String deviceName,
            Boolean useAutoDetect,
            String id,
            String deviceId,
            String systemId,
            short vendorId)
        {
            super(deviceName, useAutoDetect);
            this.id = id;
            this.deviceId = deviceId;
            this.systemId = systemId;
            this.vendorId = vendorId;
        }

        @versionClass(version5.class)
        public String getId() { return id; }
        @versionClass(version5.class)
        public void setId(String id) { this.id = id; }

        @versionClass(version5.class)
        public String getDeviceId() { return deviceId; }
        @versionClass(version5.class)
        public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

        @versionClass(version5.class)
        public String getSystemId() { return systemId; }
        @versionClass(version5.class)
        public void setSystemId(String systemId) { this.systemId = systemId; }

        @versionClass(version5.class)
        public short getVendorId() { return vendorId; }
        @versionClass(version5.class)
        public void setVendorId(short vendorId) { this.vendorId = vendorId; }

        // Renders an indented block: a type header, the two dynamic fields, the inherited
        // deviceName and useAutoDetect, then id, deviceId, systemId and vendorId. Every field line
        // except the last ends with a comma, and the closing brace sits on its own line.
        public String toString() {
            // 320 is only the starting capacity. StringBuilder grows once the text is longer, so
            // long values or many dynamic properties cost a reallocation, not a failure.
            StringBuilder objString = new StringBuilder(320);
            objString.append("(vim.vm.device.DeviceBackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null array prints the word null. An empty array prints the header line followed
            // directly by the closing bracket line, so the two cases stay distinguishable in the
            // output.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // The getter is called again on every pass and for the comma test, so the loop
                // relies on the same array being returned throughout.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // String concatenation turns each element into text, so a null element prints
                    // as null instead of throwing. The result goes through StringUtil.indent after
                    // six spaces of lead.
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // With two properties, index 0 is below length-1 and gets a trailing comma,
                    // while index 1 does not. The list therefore never ends in a dangling comma.
                    if (i < getDynamicProperty().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deviceName = ");
            // Inherited values are read through getters rather than fields, so a subclass that
            // overrides those getters changes what is printed here.
            objString.append(getDeviceName());
            objString.append(",\n");

            objString.append("   ");
            objString.append("useAutoDetect = ");
            objString.append(isUseAutoDetect());
            objString.append(",\n");

            objString.append("   ");
            objString.append("id = ");
            objString.append(getId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("deviceId = ");
            objString.append(getDeviceId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("systemId = ");
            objString.append(getSystemId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("vendorId = ");
            objString.append(getVendorId());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Describes one device by numeric identifiers. vendorId and deviceId are primitives, while the
     * other four are wrapper types that stay null when unset. DynamicBackingInfo holds an array of
     * these records.
     */
    @versionClass(v7_0.class)
    @wsdlName("VirtualPCIPassthroughAllowedDevice")
    @data
    @propertyOrder({"vendorId","deviceId","subVendorId","subDeviceId","revisionId"
        ,"extDeviceId"})
    public static class AllowedDevice extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;


        // A primitive int, so an instance from the no-argument constructor reports 0 here rather
        // than an absent value. Only the wrapper-typed fields below can express that a value was
        // not given.
        public int vendorId;


        public int deviceId;


        public Integer subVendorId;


        public Integer subDeviceId;


        // A Short wrapper: null when unset, otherwise a signed 16-bit value. A null value prints
        // as null because StringBuilder.append(Object) renders null that way.
        public Short revisionId;


        // Its accessors are tagged with pciSriovExtendedID rather than v7_0, unlike the other five
        // fields. Otherwise it is stored and printed exactly like subDeviceId.
        public Integer extDeviceId;

        // vendorId and deviceId start at 0 and the four wrapper fields at null.
        public AllowedDevice() {}

        // Arguments are stored in declaration order. Null cannot be passed for either int, while
        // null for a wrapper marks it absent. Autoboxing accepts a plain 5 for an Integer
        // parameter, but revisionId needs a cast such as (short) 3 because an int literal is not
        // boxed to Short in a method call.
        public AllowedDevice(
            int vendorId,
            int deviceId,
            Integer subVendorId,
            Integer subDeviceId,
            Short revisionId,
            Integer extDeviceId)
        {
            this.vendorId = vendorId;
            this.deviceId = deviceId;
            this.subVendorId = subVendorId;
            this.subDeviceId = subDeviceId;
            this.revisionId = revisionId;
            this.extDeviceId = extDeviceId;
        }

        @versionClass(v7_0.class)
        public int getVendorId() { return vendorId; }
        @versionClass(v7_0.class)
        public void setVendorId(int vendorId) { this.vendorId = vendorId; }

        @versionClass(v7_0.class)
        public int getDeviceId() { return deviceId; }
        @versionClass(v7_0.class)
        public void setDeviceId(int deviceId) { this.deviceId = deviceId; }

        @optional
        @versionClass(v7_0.class)
        public Integer getSubVendorId() { return subVendorId; }
        @optional
        @versionClass(v7_0.class)
        public void setSubVendorId(Integer subVendorId) { this.subVendorId = subVendorId; }

        @optional
        @versionClass(v7_0.class)
        public Integer getSubDeviceId() { return subDeviceId; }
        @optional
        @versionClass(v7_0.class)
        public void setSubDeviceId(Integer subDeviceId) { this.subDeviceId = subDeviceId; }

        @optional
        @versionClass(v7_0.class)
        public Short getRevisionId() { return revisionId; }
        @optional
        @versionClass(v7_0.class)
        public void setRevisionId(Short revisionId) { this.revisionId = revisionId; }

        @optional
        @versionClass(pciSriovExtendedID.class)
        public Integer getExtDeviceId() { return extDeviceId; }
        @optional
        @versionClass(pciSriovExtendedID.class)
        public void setExtDeviceId(Integer extDeviceId) { this.extDeviceId = extDeviceId; }

        // Prints the two dynamic fields and then all six identifiers in propertyOrder order. The
        // wrapper fields print null when unset, while vendorId and deviceId print a number, which
        // is 0 if they were never set.
        public String toString() {
            StringBuilder objString = new StringBuilder(320);
            objString.append("(vim.vm.device.AllowedDevice) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("vendorId = ");
            objString.append(getVendorId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("deviceId = ");
            objString.append(getDeviceId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("subVendorId = ");
            objString.append(getSubVendorId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("subDeviceId = ");
            objString.append(getSubDeviceId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("revisionId = ");
            objString.append(getRevisionId());
            objString.append(",\n");

            objString.append("   ");
            objString.append("extDeviceId = ");
            objString.append(getExtDeviceId());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Backing built around an array of AllowedDevice records plus two strings, customLabel and
     * assignedId, on top of the inherited deviceName and useAutoDetect. It shares no own fields
     * with DeviceBackingInfo.
     */
    @versionClass(v7_0.class)
    @wsdlName("VirtualPCIPassthroughDynamicBackingInfo")
    @data
    @propertyOrder({"allowedDevice","customLabel","assignedId"})
    public static class DynamicBackingInfo extends VirtualDevice.DeviceBackingInfo {

        private static final long serialVersionUID = 1L;


        // The constructor and setter keep the caller's array itself, so changing an element later
        // also changes this backing. Null and an empty array are both accepted and print
        // differently.
        public AllowedDevice[] allowedDevice;


        public String customLabel;


        public String assignedId;

        public DynamicBackingInfo() {}

        public DynamicBackingInfo(
            String deviceName,
            Boolean useAutoDetect,
            AllowedDevice[] allowedDevice,
            String customLabel,
            String assignedId)
        {
            // The superclass receives the inherited pair before the own fields are set, the same
            // order every DeviceBackingInfo-based constructor in this file follows.
            super(deviceName, useAutoDetect);
            this.allowedDevice = allowedDevice;
            this.customLabel = customLabel;
            this.assignedId = assignedId;
        }

        @list
        @optional
        @versionClass(v7_0.class)
        public AllowedDevice[] getAllowedDevice() { return allowedDevice; }
        @list
        @optional
        @versionClass(v7_0.class)
        public void setAllowedDevice(AllowedDevice[] allowedDevice) { this.allowedDevice = allowedDevice; }

        @optional
        @versionClass(v7_0.class)
        public String getCustomLabel() { return customLabel; }
        @optional
        @versionClass(v7_0.class)
        public void setCustomLabel(String customLabel) { this.customLabel = customLabel; }

        @optional
        @versionClass(v7_0.class)
        public String getAssignedId() { return assignedId; }
        @optional
        @versionClass(v7_0.class)
        public void setAssignedId(String assignedId) { this.assignedId = assignedId; }

        // Same block layout as the other toString methods. allowedDevice is printed as a nested
        // list in which each entry expands, through AllowedDevice.toString, into its own braced
        // block.
        public String toString() {
            StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.vm.device.DynamicBackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deviceName = ");
            objString.append(getDeviceName());
            objString.append(",\n");

            objString.append("   ");
            objString.append("useAutoDetect = ");
            objString.append(isUseAutoDetect());
            objString.append(",\n");

            objString.append("   ");
            objString.append("allowedDevice = ");
            if (getAllowedDevice() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.vm.device.AllowedDevice) [\n");
                for (int i = 0; i < getAllowedDevice().length; i++) {
                    objString.append("      ");
                    // The empty-string concatenation keeps a null entry printable as null. A
                    // non-null entry yields AllowedDevice's multi-line text, which goes through
                    // StringUtil.indent with true, as the dynamic properties do.
                    objString.append(StringUtil.indent("" + getAllowedDevice()[i], true));
                    if (i < getAllowedDevice().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("customLabel = ");
            objString.append(getCustomLabel());
            objString.append(",\n");

            objString.append("   ");
            objString.append("assignedId = ");
            objString.append(getAssignedId());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Names a group of devices and lists the VirtualDevice objects that make it up;
     * VendorDeviceGroupBackingInfo holds one of these. It extends DynamicDataImpl directly, so it
     * has no deviceName or useAutoDetect.
     */
    @versionClass(AssignHwCompositeDev.class)
    @wsdlName("VirtualPCIPassthroughVendorDeviceGroupSpec")
    @data
    @propertyOrder({"deviceGroupName","componentDevice"})
    public static class VendorDeviceGroupSpec extends DynamicDataImpl {

        private static final long serialVersionUID = 1L;


        public String deviceGroupName;


        // The element type is the base VirtualDevice, so any subclass may appear here, including
        // VirtualPCIPassthrough itself.
        public VirtualDevice[] componentDevice;

        public VendorDeviceGroupSpec() {}

        public VendorDeviceGroupSpec(
            String deviceGroupName,
            VirtualDevice[] componentDevice)
        {
            // Both references are stored as given, and the array is not copied.
            this.deviceGroupName = deviceGroupName;
            this.componentDevice = componentDevice;
        }

        @versionClass(AssignHwCompositeDev.class)
        public String getDeviceGroupName() { return deviceGroupName; }
        @versionClass(AssignHwCompositeDev.class)
        public void setDeviceGroupName(String deviceGroupName) { this.deviceGroupName = deviceGroupName; }

        @map
        @optional
        @versionClass(AssignHwCompositeDev.class)
        public VirtualDevice[] getComponentDevice() { return componentDevice; }
        @map
        @optional
        @versionClass(AssignHwCompositeDev.class)
        public void setComponentDevice(VirtualDevice[] componentDevice) { this.componentDevice = componentDevice; }

        // Prints the group name, then each component device through that device's own toString. A
        // VirtualPCIPassthrough component therefore expands into the full block built by the outer
        // toString at the end of this class.
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.device.VendorDeviceGroupSpec) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deviceGroupName = ");
            objString.append(getDeviceGroupName());
            objString.append(",\n");

            objString.append("   ");
            objString.append("componentDevice = ");
            if (getComponentDevice() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.vm.device.VirtualDevice) [\n");
                for (int i = 0; i < getComponentDevice().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getComponentDevice()[i], true));
                    if (i < getComponentDevice().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // The last field ends with a bare newline rather than a comma. A field added after
            // componentDevice must put the comma back on this line.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Backing that ties a device to one VendorDeviceGroupSpec plus an array of assigned ID
     * strings, on top of the inherited deviceName and useAutoDetect. Both own fields are
     * references held as given.
     */
    @versionClass(AssignHwCompositeDev.class)
    @wsdlName("VirtualPCIPassthroughVendorDeviceGroupBackingInfo")
    @data
    @propertyOrder({"deviceGroupSpec","assignedId"})
    public static class VendorDeviceGroupBackingInfo extends VirtualDevice.DeviceBackingInfo {

        private static final long serialVersionUID = 1L;


        public VendorDeviceGroupSpec deviceGroupSpec;


        // DynamicBackingInfo keeps a single assignedId string, while this type and
        // UserDeviceGroupBackingInfo keep an array. A value moved between them must be converted
        // from one string to many or back.
        public String[] assignedId;

        public VendorDeviceGroupBackingInfo() {}

        public VendorDeviceGroupBackingInfo(
            String deviceName,
            Boolean useAutoDetect,
            VendorDeviceGroupSpec deviceGroupSpec,
            String[] assignedId)
        {
            super(deviceName, useAutoDetect);
            this.deviceGroupSpec = deviceGroupSpec;
            this.assignedId = assignedId;
        }

        @versionClass(AssignHwCompositeDev.class)
        public VendorDeviceGroupSpec getDeviceGroupSpec() { return deviceGroupSpec; }
        @versionClass(AssignHwCompositeDev.class)
        public void setDeviceGroupSpec(VendorDeviceGroupSpec deviceGroupSpec) { this.deviceGroupSpec = deviceGroupSpec; }

        @map
        @optional
        @versionClass(AssignHwCompositeDev.class)
        public String[] getAssignedId() { return assignedId; }
        @map
        @optional
        @versionClass(AssignHwCompositeDev.class)
        public void setAssignedId(String[] assignedId) { this.assignedId = assignedId; }

        // Prints the inherited pair, then the nested spec as one indented block and assignedId as
        // a list of raw strings.
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.vm.device.VendorDeviceGroupBackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deviceName = ");
            objString.append(getDeviceName());
            objString.append(",\n");

            objString.append("   ");
            objString.append("useAutoDetect = ");
            objString.append(isUseAutoDetect());
            objString.append(",\n");

            objString.append("   ");
            objString.append("deviceGroupSpec = ");
            // A non-null spec is rendered by VendorDeviceGroupSpec.toString and passed to
            // StringUtil.indent with false. This is the flag used throughout for single nested
            // objects, as opposed to list elements.
            if (getDeviceGroupSpec() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getDeviceGroupSpec(), false));
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("assignedId = ");
            if (getAssignedId() == null) {
                objString.append("null");
            } else {
                objString.append("(STRING) [\n");
                for (int i = 0; i < getAssignedId().length; i++) {
                    objString.append("      ");
                    // Strings are appended directly, without the indent step used for object
                    // elements. A null entry still prints as null.
                    objString.append(getAssignedId()[i]);
                    if (i < getAssignedId().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Backing that holds a maxPciDistance string, an array of VirtualDevice and an array of
     * assigned ID strings, on top of the inherited deviceName and useAutoDetect. The nested
     * PciDistance enum gives named distance values.
     */
    @versionClass(AssignHwPciLocality.class)
    @wsdlName("VirtualPCIPassthroughUserDeviceGroupBackingInfo")
    @data
    @propertyOrder({"maxPciDistance","device","assignedId"})
    public static class UserDeviceGroupBackingInfo
        extends VirtualDevice.DeviceBackingInfo {

        private static final long serialVersionUID = 1L;

        // Five constants, with ordinals 0 to 4 in the order written. maxPciDistance below is a
        // plain String, and nothing in this class converts between the two. A constant's name(),
        // such as sameSwitch, is one way to fill that field.
        @versionClass(AssignHwPciLocality.class)
        @wsdlName("VirtualPCIPassthroughUserDeviceGroupBackingInfoPciDistance")
        public enum PciDistance {
            differentNumaNode,
            sameNumaNode,
            sameRootComplex,
            commonSwitch,
            sameSwitch
        }


        // Stored and printed as any string. No check ties it to the PciDistance names, so a
        // misspelt value passes through unchanged.
        public String maxPciDistance;


        // Array of grouped devices, kept by reference like every other array in this file. Each
        // entry prints through its own toString.
        public VirtualDevice[] device;


        public String[] assignedId;

        public UserDeviceGroupBackingInfo() {}

        public UserDeviceGroupBackingInfo(
            String deviceName,
            Boolean useAutoDetect,
            String maxPciDistance,
            VirtualDevice[] device,
            String[] assignedId)
        {
            super(deviceName, useAutoDetect);
            this.maxPciDistance = maxPciDistance;
            this.device = device;
            this.assignedId = assignedId;
        }

        @versionClass(AssignHwPciLocality.class)
        public String getMaxPciDistance() { return maxPciDistance; }
        @versionClass(AssignHwPciLocality.class)
        public void setMaxPciDistance(String maxPciDistance) { this.maxPciDistance = maxPciDistance; }

        @map
        @optional
        @versionClass(AssignHwPciLocality.class)
        public VirtualDevice[] getDevice() { return device; }
        @map
        @optional
        @versionClass(AssignHwPciLocality.class)
        public void setDevice(VirtualDevice[] device) { this.device = device; }

        @map
        @optional
        @versionClass(AssignHwPciLocality.class)
        public String[] getAssignedId() { return assignedId; }
        @map
        @optional
        @versionClass(AssignHwPciLocality.class)
        public void setAssignedId(String[] assignedId) { this.assignedId = assignedId; }

        // Same layout as the other backings: the inherited pair, maxPciDistance as plain text,
        // device as a list of nested device blocks and assignedId as a list of raw strings.
        public String toString() {
            StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.vm.device.UserDeviceGroupBackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deviceName = ");
            objString.append(getDeviceName());
            objString.append(",\n");

            objString.append("   ");
            objString.append("useAutoDetect = ");
            objString.append(isUseAutoDetect());
            objString.append(",\n");

            objString.append("   ");
            objString.append("maxPciDistance = ");
            objString.append(getMaxPciDistance());
            objString.append(",\n");

            objString.append("   ");
            objString.append("device = ");
            if (getDevice() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.vm.device.VirtualDevice) [\n");
                for (int i = 0; i < getDevice().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDevice()[i], true));
                    if (i < getDevice().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");

            objString.append("   ");
            objString.append("assignedId = ");
            if (getAssignedId() == null) {
                objString.append("null");
            } else {
                // For assignedId holding a and b, the output is the (STRING) header line, then six
                // spaces and a with a comma, then six spaces and b, then three spaces and the
                // closing bracket.
                objString.append("(STRING) [\n");
                for (int i = 0; i < getAssignedId().length; i++) {
                    objString.append("      ");
                    objString.append(getAssignedId()[i]);
                    if (i < getAssignedId().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Backing type with no fields of its own. It extends VirtualDevice.BackingInfo rather than
     * DeviceBackingInfo, so neither it nor VmiopBackingInfo carries deviceName or useAutoDetect.
     * In this file it serves as the parent of VmiopBackingInfo.
     */
    @versionClass(version10.class)
    @wsdlName("VirtualPCIPassthroughPluginBackingInfo")
    @data
    public static class PluginBackingInfo extends VirtualDevice.BackingInfo {

        private static final long serialVersionUID = 1L;


        /**
         * Prints only the two dynamic fields, since the class adds none. VmiopBackingInfo
         * overrides this to print its own three fields as well.
         */
        public String toString() {
            StringBuilder objString = new StringBuilder(80);
            objString.append("(vim.vm.device.PluginBackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Plugin backing carrying vgpu, vgpuFramebufferSizeMB and migrateSupported. All three are
     * reference or wrapper types, so each can be null and prints as null when unset.
     */
    @versionClass(version10.class)
    @wsdlName("VirtualPCIPassthroughVmiopBackingInfo")
    @data
    @propertyOrder({"vgpu","vgpuFramebufferSizeMB","migrateSupported"})
    public static class VmiopBackingInfo extends PluginBackingInfo {

        private static final long serialVersionUID = 1L;


        public String vgpu;


        // A Long wrapper: null means unset, and a set value prints as its decimal number. Its
        // accessors carry GraphicsDRS rather than version10.
        public Long vgpuFramebufferSizeMB;


        public Boolean migrateSupported;

        public VmiopBackingInfo() {}

        public VmiopBackingInfo(
            String vgpu,
            Long vgpuFramebufferSizeMB,
            Boolean migrateSupported) {

            // PluginBackingInfo declares no constructor, so only its implicit no-argument one runs
            // before these three assignments.
            this.vgpu = vgpu;
            this.vgpuFramebufferSizeMB = vgpuFramebufferSizeMB;
            this.migrateSupported = migrateSupported;
        }

        @optional
        @versionClass(version10.class)
        public String getVgpu() { return vgpu; }
        @optional
        @versionClass(version10.class)
        public void setVgpu(String vgpu) { this.vgpu = vgpu; }

        @optional
        @versionClass(GraphicsDRS.class)
        public Long getVgpuFramebufferSizeMB() { return vgpuFramebufferSizeMB; }
        @optional
        @versionClass(GraphicsDRS.class)
        public void setVgpuFramebufferSizeMB(Long vgpuFramebufferSizeMB) { this.vgpuFramebufferSizeMB = vgpuFramebufferSizeMB; }

        // A deprecated getter that returns the same field as getMigrateSupported. toString reads
        // through it, so removing it means changing toString as well.
        @optional
        @versionClass(v7_0_2_0.class)
        @Deprecated
        public Boolean isMigrateSupported() { return migrateSupported; }
        // Returns the Boolean wrapper, which may be null. Unboxing it straight into a boolean
        // throws NullPointerException when the flag was never set.
        @optional
        @versionClass(v7_0_2_0.class)
        public Boolean getMigrateSupported() { return migrateSupported; }
        @optional
        @versionClass(v7_0_2_0.class)
        public void setMigrateSupported(Boolean migrateSupported) { this.migrateSupported = migrateSupported; }

        public String toString() {
            StringBuilder objString = new StringBuilder(200);
            objString.append("(vim.vm.device.VmiopBackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("vgpu = ");
            objString.append(getVgpu());
            objString.append(",\n");

            objString.append("   ");
            objString.append("vgpuFramebufferSizeMB = ");
            objString.append(getVgpuFramebufferSizeMB());
            objString.append(",\n");

            objString.append("   ");
            objString.append("migrateSupported = ");
            // Reads the flag through the deprecated getter. The printed value is identical to
            // getMigrateSupported and may be null.
            objString.append(isMigrateSupported());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    /**
     * Backing with a deviceClass string and an array of OptionValue configuration entries, on top
     * of the inherited deviceName and useAutoDetect.
     */
    @versionClass(DVX.class)
    @wsdlName("VirtualPCIPassthroughDvxBackingInfo")
    @data
    @propertyOrder({"deviceClass","configParams"})
    public static class DvxBackingInfo extends VirtualDevice.DeviceBackingInfo {

        private static final long serialVersionUID = 1L;


        public String deviceClass;


        // Kept by reference with no check on its contents, so duplicate or null entries are stored
        // and printed as they are. Each entry prints through OptionValue's own toString.
        public OptionValue[] configParams;

        public DvxBackingInfo() {}

        public DvxBackingInfo(
            String deviceName,
            Boolean useAutoDetect,
            String deviceClass,
            OptionValue[] configParams)
        {
            super(deviceName, useAutoDetect);
            this.deviceClass = deviceClass;
            this.configParams = configParams;
        }

        @optional
        @versionClass(DVX.class)
        public String getDeviceClass() { return deviceClass; }
        @optional
        @versionClass(DVX.class)
        public void setDeviceClass(String deviceClass) { this.deviceClass = deviceClass; }

        @map
        @optional
        @versionClass(DVX.class)
        public OptionValue[] getConfigParams() { return configParams; }
        @map
        @optional
        @versionClass(DVX.class)
        public void setConfigParams(OptionValue[] configParams) { this.configParams = configParams; }

        // Same layout again: the inherited pair, deviceClass as plain text, then configParams as a
        // list of nested OptionValue blocks.
        public String toString() {
            StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.vm.device.DvxBackingInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");

            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("deviceName = ");
            objString.append(getDeviceName());
            objString.append(",\n");

            objString.append("   ");
            objString.append("useAutoDetect = ");
            objString.append(isUseAutoDetect());
            objString.append(",\n");

            objString.append("   ");
            objString.append("deviceClass = ");
            objString.append(getDeviceClass());
            objString.append(",\n");

            objString.append("   ");
            objString.append("configParams = ");
            if (getConfigParams() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.option.OptionValue) [\n");
                for (int i = 0; i < getConfigParams().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getConfigParams()[i], true));
                    if (i < getConfigParams().length-1) { objString.append(","); }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }


    /**
     * Prints the inherited VirtualDevice fields in a fixed order ending with numaNode. deviceInfo,
     * backing, connectable and slotInfo each expand through their own toString, so any nested
     * backing type above shows its full block inside this one.
     */
    public String toString() {
        // 400 is only the starting capacity, and the buffer grows once nested blocks push the text
        // past it.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.vm.device.VirtualPCIPassthrough) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length-1) { objString.append(","); }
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
        objString.append("deviceInfo = ");
        // Each single nested field follows the same pattern: a null value prints the word null,
        // otherwise its toString goes through StringUtil.indent with false.
        if (getDeviceInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceInfo(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("backing = ");
        // The backing is printed by its runtime type's toString. For example, a VmiopBackingInfo
        // here prints vgpu and its other fields, while a DeviceBackingInfo prints id through
        // vendorId.
        if (getBacking() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getBacking(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("connectable = ");
        if (getConnectable() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConnectable(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("slotInfo = ");
        if (getSlotInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSlotInfo(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("controllerKey = ");
        // controllerKey, unitNumber and numaNode are appended directly with no null branch, unlike
        // the object fields above.
        objString.append(getControllerKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("unitNumber = ");
        objString.append(getUnitNumber());
        objString.append(",\n");

        // numaNode is the last line and the only one without a trailing comma, so a field added
        // after it must also add the comma here.
        objString.append("   ");
        objString.append("numaNode = ");
        objString.append(getNumaNode());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
