/*
 * Describes one PCI device as a flat data object, with identifiers in narrow signed primitives,
 * two optional extras in nullable wrappers or strings, and text names. The constructor copies all
 * fourteen values into public fields, each field has a getter and setter, and toString writes them
 * in the same order the propertyOrder annotation lists. The accessors for physicalSlot,
 * slotDescription and parentBridge carry @optional, and every accessor carries a versionClass.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The PciDevice data object describes a PCI device.
 *
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("HostPciDevice")
@data
@propertyOrder({"id", "classId", "bus", "slot", "physicalSlot", "slotDescription", "function", "vendorId", "subVendorId", "vendorName", "deviceId", "subDeviceId", "parentBridge", "deviceName"})
public class PciDevice extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    public String id;
    // classId, vendorId, subVendorId, deviceId and subDeviceId are Java shorts, which are signed:
    // a value stored as (short) 40000 reads back and prints as -25536, since 40000 minus 65536 is
    // -25536.
    public short classId;
    // bus, slot and function are signed bytes, so anything above 127 wraps: (byte) 200 is held and
    // printed as -56, which is 200 minus 256.
    public byte bus;
    public byte slot;
    // physicalSlot is an Integer rather than an int so it can be null, unlike the primitive
    // fields, which stay zero when the no-argument constructor is used.
    public Integer physicalSlot;
    public String slotDescription;
    public byte function;
    public short vendorId;
    public short subVendorId;
    public String vendorName;
    public short deviceId;
    public short subDeviceId;
    public String parentBridge;
    public String deviceName;

    // Leaves every field at its Java default: null for the strings and physicalSlot, zero for the
    // byte and short fields.
    public PciDevice() {
    }

    /**
     * Parameterized constructor with all arguments.
     * @param id PCI device ID.
     * @param classId Device class ID.
     * @param bus Bus number for the device.
     * @param slot Slot number for the device.
     * @param physicalSlot The physical slot number.
     * @param slotDescription The slot description.
     * @param function Function number for the device.
     * @param vendorId Vendor ID of device.
     * @param subVendorId Sub-vendor ID of device.
     * @param vendorName Vendor name.
     * @param deviceId Device ID.
     * @param subDeviceId Sub-device ID.
     * @param parentBridge Parent PCI device ID.
     * @param deviceName Device name.
     */
    public PciDevice(
            String id, short classId, byte bus,
            byte slot, Integer physicalSlot,
            String slotDescription, byte function,
            short vendorId, short subVendorId,
            String vendorName, short deviceId,
            short subDeviceId, String parentBridge,
            String deviceName) {
        // Each argument is assigned straight to its field with no range or null check, so a null
        // id or deviceName is kept and only shows up later as null in toString.
        this.id = id;
        this.classId = classId;
        this.bus = bus;
        this.slot = slot;
        this.physicalSlot = physicalSlot;
        this.slotDescription = slotDescription;
        this.function = function;
        this.vendorId = vendorId;
        this.subVendorId = subVendorId;
        this.vendorName = vendorName;
        this.deviceId = deviceId;
        this.subDeviceId = subDeviceId;
        this.parentBridge = parentBridge;
        this.deviceName = deviceName;
    }

    // The getters and setters below touch only their own field; none checks its input or changes
    // another field.
    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public String getId() {
       return this.id;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setId(String id) {
        this.id = id;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public short getClassId() {
       return this.classId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setClassId(short classId) {
        this.classId = classId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public byte getBus() {
       return this.bus;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setBus(byte bus) {
        this.bus = bus;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public byte getSlot() {
       return this.slot;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setSlot(byte slot) {
        this.slot = slot;
    }

    // This pair and the slotDescription pair are marked @optional and tagged with pciDeviceExt
    // rather than version1, the version most accessors here carry.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.pciDeviceExt.class)
    public Integer getPhysicalSlot() {
       return this.physicalSlot;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.pciDeviceExt.class)
    public void setPhysicalSlot(Integer physicalSlot) {
        this.physicalSlot = physicalSlot;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.pciDeviceExt.class)
    public String getSlotDescription() {
       return this.slotDescription;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.pciDeviceExt.class)
    public void setSlotDescription(String slotDescription) {
        this.slotDescription = slotDescription;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public byte getFunction() {
       return this.function;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setFunction(byte function) {
        this.function = function;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public short getVendorId() {
       return this.vendorId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setVendorId(short vendorId) {
        this.vendorId = vendorId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public short getSubVendorId() {
       return this.subVendorId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setSubVendorId(short subVendorId) {
        this.subVendorId = subVendorId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public String getVendorName() {
       return this.vendorName;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public short getDeviceId() {
       return this.deviceId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setDeviceId(short deviceId) {
        this.deviceId = deviceId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public short getSubDeviceId() {
       return this.subDeviceId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setSubDeviceId(short subDeviceId) {
        this.subDeviceId = subDeviceId;
    }

    // parentBridge is also @optional, but its versionClass names version5, unlike both the
    // version1 and the pciDeviceExt accessors.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public String getParentBridge() {
       return this.parentBridge;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setParentBridge(String parentBridge) {
        this.parentBridge = parentBridge;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public String getDeviceName() {
       return this.deviceName;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version1.class)
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String toString() {
        // 640 is only the builder's starting capacity for the fourteen field lines plus any
        // dynamic properties; it grows as needed.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.host.PciDevice) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Each dynamic property becomes text by string concatenation, which turns a null
                // element into null, and is passed to StringUtil.indent with true before going on
                // its own line.
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("id = ").append(getId()).append(",\n");
        objString.append("   ").append("classId = ").append(getClassId()).append(",\n");
        objString.append("   ").append("bus = ").append(getBus()).append(",\n");
        objString.append("   ").append("slot = ").append(getSlot()).append(",\n");
        // A null physicalSlot or slotDescription appends the word null, since StringBuilder writes
        // null for a null reference.
        objString.append("   ").append("physicalSlot = ").append(getPhysicalSlot()).append(",\n");
        objString.append("   ").append("slotDescription = ").append(getSlotDescription()).append(",\n");
        // StringBuilder has no byte or short append, so these values widen to int and print in
        // signed decimal, never as hex.
        objString.append("   ").append("function = ").append(getFunction()).append(",\n");
        objString.append("   ").append("vendorId = ").append(getVendorId()).append(",\n");
        objString.append("   ").append("subVendorId = ").append(getSubVendorId()).append(",\n");
        objString.append("   ").append("vendorName = ").append(getVendorName()).append(",\n");
        objString.append("   ").append("deviceId = ").append(getDeviceId()).append(",\n");
        objString.append("   ").append("subDeviceId = ").append(getSubDeviceId()).append(",\n");
        objString.append("   ").append("parentBridge = ").append(getParentBridge()).append(",\n");
        // deviceName is the last field and so ends with a newline instead of a comma before the
        // closing brace.
        objString.append("   ").append("deviceName = ").append(getDeviceName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
