package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIPassthrough;

/**
 * Adds no state. All fields live in VirtualDeviceImpl, and the class only supplies the
 * VirtualSCSIPassthrough type.
 */
public class VirtualSCSIPassthroughImpl extends VirtualSCSIPassthrough {
    private static final long serialVersionUID = 1L;

    public VirtualSCSIPassthroughImpl() {
    }

    public VirtualSCSIPassthroughImpl(final int key, final Description deviceInfo,
            final VirtualDevice.BackingInfo backing, final VirtualDevice.ConnectInfo connectable,
            final Integer controllerKey, final Integer unitNumber) {
        super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber);
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSCSIPassthroughImpl"); //$NON-NLS-1$
        sb.append(":\n"); //$NON-NLS-1$
        // The header is followed directly by "\ninherited from", which leaves a blank line, e.g.
        // "...VirtualSCSIPassthroughImpl:\n\ninherited from ...".
        sb.append("\ninherited from "); //$NON-NLS-1$
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Inside this class the simple name resolves to this nested class, so its parent is named
     * through VirtualDeviceImpl.
     */
    public static class DeviceBackingInfoImpl extends VirtualSCSIPassthrough.DeviceBackingInfo {
        private static final long serialVersionUID = 1L;

        public DeviceBackingInfoImpl() {
        }

        public DeviceBackingInfoImpl(final String deviceName, final Boolean useAutoDetect) {
            super(deviceName, useAutoDetect);
        }

        @Override
        public String toString()
        {
            final StringBuilder sb = new StringBuilder(0);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSCSIPassthroughImpl.DeviceBackingInfoImpl"); //$NON-NLS-1$
            sb.append(":\n"); //$NON-NLS-1$
            sb.append("\ninherited from "); //$NON-NLS-1$
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
