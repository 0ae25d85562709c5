package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualPointingDevice;

public class VirtualPointingDeviceImpl extends VirtualPointingDevice {
    private static final long serialVersionUID = 1L;

    public VirtualPointingDeviceImpl() {
    }

    public VirtualPointingDeviceImpl(final int key, final Description deviceInfo,
            final VirtualDevice.BackingInfo backing, final VirtualDevice.ConnectInfo connectable,
            final Integer controllerKey, final Integer unitNumber) {
        super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber);
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPointingDeviceImpl"); //$NON-NLS-1$
        sb.append(":\n"); //$NON-NLS-1$
        sb.append("\ninherited from "); //$NON-NLS-1$
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Adds one field, hostPointingDevice, on top of the parent's deviceName and useAutoDetect.
     */
    public static class DeviceBackingInfoImpl extends VirtualPointingDevice.DeviceBackingInfo {
        private static final long serialVersionUID = 1L;
        private String hostPointingDevice;

        /**
         * hostPointingDevice stays null until it is set.
         */
        public DeviceBackingInfoImpl() {
        }

        public DeviceBackingInfoImpl(final String deviceName, final Boolean useAutoDetect,
                final String hostPointingDevice) {
            super(deviceName, useAutoDetect, hostPointingDevice);
            this.hostPointingDevice = hostPointingDevice;
        }

        public String getHostPointingDevice() {
            return this.hostPointingDevice;
        }

        public void setHostPointingDevice(final String hostPointingDevice) {
            this.hostPointingDevice = hostPointingDevice;
        }

        @Override
        public String toString()
        {
            // A capacity of 40 is a starting hint. Longer output just makes the builder grow.
            final StringBuilder sb = new StringBuilder(40);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPointingDeviceImpl.DeviceBackingInfoImpl"); //$NON-NLS-1$
            sb.append(":\n"); //$NON-NLS-1$
            sb.append("hostPointingDevice = "); //$NON-NLS-1$
            // A null value prints as "null", giving e.g. "hostPointingDevice = null\ninherited
            // from ...".
            sb.append(this.hostPointingDevice);
            sb.append("\ninherited from "); //$NON-NLS-1$
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
