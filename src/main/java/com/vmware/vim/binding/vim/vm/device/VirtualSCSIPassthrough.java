/*
 * Data object for a virtual SCSI passthrough device that extends VirtualDevice without adding
 * fields. Its constructor hands every value to the parent, and the nested DeviceBackingInfo does
 * the same with its parent's deviceName and useAutoDetect. Each toString prints its own class
 * name, then the parent's text after "inherited from ", so the outer and nested outputs differ
 * only in their header line.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VirtualSCSIPassthrough data object type represents physical SCSI devices
 * directly accessible from within the virtual machine.
 */
@versionClass(version2.class)
@wsdlName("VirtualSCSIPassthrough")
@data
public class VirtualSCSIPassthrough extends VirtualDevice {

    private static final long serialVersionUID = 1;

    public VirtualSCSIPassthrough() {
    }

    /**
     * Passes all seven values straight to VirtualDevice in declared order. key is a primitive int
     * and must be supplied, while the boxed controllerKey and unitNumber may be null.
     */
    public VirtualSCSIPassthrough(
            final int key,
            final Description deviceInfo,
            final BackingInfo backing,
            final ConnectInfo connectable,
            final BusSlotInfo slotInfo,
            final Integer controllerKey,
            final Integer unitNumber) {
        super(
                key, deviceInfo, backing, connectable, slotInfo, controllerKey,
                unitNumber);
    }

    /**
     * The VirtualSCSIPassthrough.DeviceBackingInfo data object type maps a SCSI
     * pass through virtual device to a device on the host
     *
     * @see com.vmware.vim.binding.vim.vm.device.VirtualSCSIPassthrough
     */
    @versionClass(version2.class)
    @wsdlName("VirtualSCSIPassthroughDeviceBackingInfo")
    @data
    public static class DeviceBackingInfo
            extends com.vmware.vim.binding.vim.vm.device.VirtualDevice.DeviceBackingInfo { /* inherits deviceName, useAutoDetect */

        private static final long serialVersionUID = 1;

        public DeviceBackingInfo() {
        }

        public DeviceBackingInfo(
                final String deviceName, final Boolean useAutoDetect) {
            super(deviceName, useAutoDetect);
        }

        @Override
        public String toString() {
            // Capacity 0 makes the builder grow on the first append. The result is the header
            // line, an empty line, then the inherited text.
            final StringBuilder objString = new StringBuilder(0);
            objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSCSIPassthrough.DeviceBackingInfo");
            objString.append(":\n"); //$NON-NLS-1$
            objString.append("\ninherited from "); //$NON-NLS-1$
            objString.append(super.toString());
            return objString.toString();
        }
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSCSIPassthrough");
        objString.append(":\n"); //$NON-NLS-1$
        objString.append("\ninherited from "); //$NON-NLS-1$
        objString.append(super.toString());
        return objString.toString();
    }
}
