package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualParallelPort;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Adds no state. Every field and accessor comes from VirtualDeviceImpl, and this class only
 * supplies the VirtualParallelPort type.
 */
public class VirtualParallelPortImpl extends VirtualParallelPort {
    /**
     * Changing this value makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    public VirtualParallelPortImpl() {
    }

    public VirtualParallelPortImpl(final int key, final Description deviceInfo,
            final VirtualDevice.BackingInfo backing, final VirtualDevice.ConnectInfo connectable,
            final Integer controllerKey, final Integer unitNumber) {
        super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber);
    }

    @Override
    public String toString()
    {
        // A capacity of 0 is only a starting size. The builder grows as text is appended.
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualParallelPortImpl"); //$NON-NLS-1$
        sb.append(":\n"); //$NON-NLS-1$
        // With no fields of its own, a blank line follows the header, e.g.
        // "...VirtualParallelPortImpl:\n\ninherited from " and then the parent's text.
        sb.append("\ninherited from "); //$NON-NLS-1$
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Inside this class the simple name DeviceBackingInfoImpl means this nested class and hides
     * the inherited one, so the parent is named through VirtualDeviceImpl.
     */
    public static class DeviceBackingInfoImpl extends VirtualParallelPort.DeviceBackingInfo {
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
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualParallelPortImpl.DeviceBackingInfoImpl"); //$NON-NLS-1$
            sb.append(":\n"); //$NON-NLS-1$
            sb.append("\ninherited from "); //$NON-NLS-1$
            sb.append(super.toString());
            return sb.toString();
        }
    }

    public static class FileBackingInfoImpl extends VirtualParallelPort.FileBackingInfo {
        private static final long serialVersionUID = 1L;

        public FileBackingInfoImpl() {
        }

        public FileBackingInfoImpl(final String fileName, final ManagedObjectReference datastore) {
            super(fileName, datastore, null);
        }

        @Override
        public String toString()
        {
            final StringBuilder sb = new StringBuilder(0);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualParallelPortImpl.FileBackingInfoImpl"); //$NON-NLS-1$
            sb.append(":\n"); //$NON-NLS-1$
            sb.append("\ninherited from "); //$NON-NLS-1$
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
