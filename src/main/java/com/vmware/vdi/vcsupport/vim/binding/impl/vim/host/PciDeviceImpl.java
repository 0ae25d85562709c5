/*
 * Holds one PCI device's description as a mutable bean with twelve fields, filled either by the
 * all-argument constructor or one at a time through setters, and read back through matching
 * getters. No field depends on another, so setters may be called in any order, and references are
 * stored as given without checks. toString lists every field as a "name = value" line and then
 * appends the superclass's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PciDevice;

/**
 * Holds PCI identifiers in Java's signed byte and short types, which have no unsigned form.
 */
public class PciDeviceImpl extends PciDevice {

    /**
     * Java serialization compares this value, so changing it stops earlier serialized instances
     * from deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every String field starts null from the no-argument constructor, and toString prints it as
     * "null" until it is set.
     */
    private String id;
    /**
     * Like the other numeric fields, classId defaults to 0 until assigned.
     */
    private short classId;
    /**
     * bus, slot and function are signed bytes. A bus number of 200 is stored as -56, and (bus &
     * 0xFF) gives 200 back.
     */
    private byte bus;
    private byte slot;
    private byte function;
    /**
     * The id fields are signed shorts. For example, 0x9000 (36864) is stored as -28672, and
     * (vendorId & 0xFFFF) gives 36864 again. The same applies to classId, subVendorId, deviceId
     * and subDeviceId.
     */
    private short vendorId;
    private short subVendorId;
    private String vendorName;
    private short deviceId;
    private short subDeviceId;
    private String parentBridge;
    private String deviceName;

    /**
     * Leaves all numeric fields 0 and all String fields null, so callers fill in values through
     * the setters.
     */
    public PciDeviceImpl() {
    }

    /**
     * Callers must cast wider values down, for example (byte) 200. Nothing here checks ranges, so
     * out-of-range input wraps silently.
     */
    public PciDeviceImpl(
            String id,
            short classId,
            byte bus,
            byte slot,
            byte function,
            short vendorId,
            short subVendorId,
            String vendorName,
            short deviceId,
            short subDeviceId,
            String parentBridge,
            String deviceName) {
        // Each parameter goes straight into its own field; none is derived from another, so the
        // order of these assignments has no effect.
        this.id = id;
        this.classId = classId;
        // A caller passing (byte) 200 ends up with -56 stored here and returned by getBus.
        this.bus = bus;
        this.slot = slot;
        this.function = function;
        this.vendorId = vendorId;
        this.subVendorId = subVendorId;
        this.vendorName = vendorName;
        this.deviceId = deviceId;
        this.subDeviceId = subDeviceId;
        this.parentBridge = parentBridge;
        this.deviceName = deviceName;
    }

    /**
     * Each getter returns the stored value unchanged, so callers that need unsigned numbers mask
     * it themselves, for example getSlot() & 0xFF.
     */
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public short getClassId() {
        return this.classId;
    }

    public void setClassId(short classId) {
        this.classId = classId;
    }

    public byte getBus() {
        return this.bus;
    }

    public void setBus(byte bus) {
        this.bus = bus;
    }

    public byte getSlot() {
        return this.slot;
    }

    public void setSlot(byte slot) {
        this.slot = slot;
    }

    public byte getFunction() {
        return this.function;
    }

    public void setFunction(byte function) {
        this.function = function;
    }

    public short getVendorId() {
        return this.vendorId;
    }

    public void setVendorId(short vendorId) {
        this.vendorId = vendorId;
    }

    public short getSubVendorId() {
        return this.subVendorId;
    }

    public void setSubVendorId(short subVendorId) {
        this.subVendorId = subVendorId;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public short getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(short deviceId) {
        this.deviceId = deviceId;
    }

    public short getSubDeviceId() {
        return this.subDeviceId;
    }

    public void setSubDeviceId(short subDeviceId) {
        this.subDeviceId = subDeviceId;
    }

    public String getParentBridge() {
        return this.parentBridge;
    }

    public void setParentBridge(String parentBridge) {
        this.parentBridge = parentBridge;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String toString() {
        // The capacity of 480 only presizes the buffer, and longer output simply makes it grow.
        final StringBuilder sb = new StringBuilder(480);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.PciDeviceImpl").append(":\n");
        sb.append("id = ").append(this.id).append(",\n");
        sb.append("classId = ").append(this.classId).append(",\n");
        // The signed values are printed, so bytes above 127 and shorts above 32767 appear negative
        // here.
        sb.append("bus = ").append(this.bus).append(",\n");
        sb.append("slot = ").append(this.slot).append(",\n");
        sb.append("function = ").append(this.function).append(",\n");
        sb.append("vendorId = ").append(this.vendorId).append(",\n");
        sb.append("subVendorId = ").append(this.subVendorId).append(",\n");
        sb.append("vendorName = ").append(this.vendorName).append(",\n");
        sb.append("deviceId = ").append(this.deviceId).append(",\n");
        sb.append("subDeviceId = ").append(this.subDeviceId).append(",\n");
        sb.append("parentBridge = ").append(this.parentBridge).append(",\n");
        // The last field ends with a bare newline instead of ",\n", so the inherited part starts
        // on its own line without a trailing comma.
        sb.append("deviceName = ").append(this.deviceName).append("\n");
        // The superclass text comes last, after the "inherited from " prefix.
        sb.append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
