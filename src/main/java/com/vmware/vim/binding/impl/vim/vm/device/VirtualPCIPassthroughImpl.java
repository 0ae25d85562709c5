/*
 * Describes a PCI passthrough device and its backing. The outer class holds no state and forwards
 * its seven constructor values to VirtualPCIPassthrough. The nested DeviceBackingInfoImpl stores
 * id, deviceId, systemId and vendorId on top of the deviceName and useAutoDetect that its parent
 * keeps. Both toString methods print their own section and then the parent's.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough;

public class VirtualPCIPassthroughImpl extends VirtualPCIPassthrough {
    private static final long serialVersionUID = 1L;

    public VirtualPCIPassthroughImpl() {
    }

    public VirtualPCIPassthroughImpl(
            int key,
            Description deviceInfo,
            VirtualDevice.BackingInfo backing,
            VirtualDevice.ConnectInfo connectable,
            VirtualDevice.BusSlotInfo slotInfo,
            Integer controllerKey,
            Integer unitNumber
            ) {
        // The order must match the parent. controllerKey and unitNumber are both Integer, so
        // swapping them would still compile.
        super(
                key,
                deviceInfo,
                backing,
                connectable,
                slotInfo,
                controllerKey,
                unitNumber
        );
    }

    /**
     * Backing record for the passthrough device. The four identifiers are plain values with no
     * format check, set either all at once through the constructor or one at a time through
     * setters.
     */
    public static class DeviceBackingInfoImpl extends VirtualPCIPassthrough.DeviceBackingInfo {
        private static final long serialVersionUID = 1L;
        private String id;
        private String deviceId;
        private String systemId;
        /**
         * A signed short, so setVendorId accepts -32768 to 32767. A value cast from a larger
         * number keeps only its low 16 bits, so (short) 0xFFFF is stored and printed as -1.
         */
        private short vendorId;

        /**
         * Leaves the three strings null and vendorId at 0.
         */
        public DeviceBackingInfoImpl() {
        }

        public DeviceBackingInfoImpl(
                String deviceName,
                Boolean useAutoDetect,
                String id,
                String deviceId,
                String systemId,
                short vendorId
                ) {
            // Only deviceName and useAutoDetect go to the parent; the other four values are stored
            // here.
            super(
                    deviceName,
                    useAutoDetect
            );
            this.id = id;
            this.deviceId = deviceId;
            this.systemId = systemId;
            this.vendorId = vendorId;
        }

        public String getId(){
            return this.id;
        }

        public void setId(String id){
            this.id = id;
        }

        public String getDeviceId(){
            return this.deviceId;
        }

        public void setDeviceId(String deviceId){
            this.deviceId = deviceId;
        }

        public String getSystemId(){
            return this.systemId;
        }

        public void setSystemId(String systemId){
            this.systemId = systemId;
        }

        public short getVendorId(){
            return this.vendorId;
        }

        public void setVendorId(short vendorId){
            this.vendorId = vendorId;
        }

        @Override
        public String toString() {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPCIPassthroughImpl.DeviceBackingInfoImpl");
            objString.append(":\n");
            objString.append("id = ");
            // StringBuilder writes a null String as the text null, so an unset id shows up as null
            // rather than failing.
            objString.append(this.id);
            objString.append(",\n");
            objString.append("deviceId = ");
            objString.append(this.deviceId);
            objString.append(",\n");
            objString.append("systemId = ");
            objString.append(this.systemId);
            objString.append(",\n");
            objString.append("vendorId = ");
            // Appended as a signed decimal number, not in hex.
            objString.append(this.vendorId);
            objString.append("\ninherited from ");
            objString.append(super.toString());
            return objString.toString();
        }
    }

    @Override
    public String toString() {
        // The outer record has no fields, so its section is just the class name and a blank line
        // before the parent's text.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualPCIPassthroughImpl");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
