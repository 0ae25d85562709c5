package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualPointingDeviceOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualPointingDeviceOptionImpl extends VirtualPointingDeviceOption {
    private static final long serialVersionUID = 1L;

    public VirtualPointingDeviceOptionImpl() {
    }

    public VirtualPointingDeviceOptionImpl(final TypeName type,
            final VirtualDeviceOption.ConnectOption connectOption, final TypeName controllerType,
            final BoolOption autoAssignController, final VirtualDeviceOption.BackingOption[] supportedBacking,
            final Integer defaultBackingOptionIndex, final String[] licensingLimit,
            final boolean deprecated, final boolean hotRemoveSupported,
            final Boolean plugAndPlayRequired) {
        super(type, connectOption, null, controllerType, autoAssignController, supportedBacking, defaultBackingOptionIndex, licensingLimit, deprecated, hotRemoveSupported, plugAndPlayRequired);
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPointingDeviceOptionImpl"); //$NON-NLS-1$
        sb.append(":\n"); //$NON-NLS-1$
        sb.append("\ninherited from "); //$NON-NLS-1$
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Inside this class the simple name hides the inherited DeviceBackingOptionImpl, so the parent
     * is named in full.
     */
    public static class DeviceBackingOptionImpl extends VirtualPointingDeviceOption.DeviceBackingOption {
        private static final long serialVersionUID = 1L;
        /**
         * Held by reference. The getter returns this same object, so changes made through it show
         * here.
         */
        private ChoiceOption hostPointingDevice;

        public DeviceBackingOptionImpl() {
        }

        /**
         * Arguments are passed by position. type and autoDetectAvailable go to the parent, and
         * hostPointingDevice is kept here.
         */
        public DeviceBackingOptionImpl(final TypeName type, final BoolOption autoDetectAvailable,
                final ChoiceOption hostPointingDevice) {
            super(type, autoDetectAvailable, hostPointingDevice);
            this.hostPointingDevice = hostPointingDevice;
        }

        public ChoiceOption getHostPointingDevice() {
            return this.hostPointingDevice;
        }

        public void setHostPointingDevice(final ChoiceOption hostPointingDevice) {
            this.hostPointingDevice = hostPointingDevice;
        }

        @Override
        public String toString()
        {
            final StringBuilder sb = new StringBuilder(40);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualPointingDeviceOptionImpl.DeviceBackingOptionImpl"); //$NON-NLS-1$
            sb.append(":\n"); //$NON-NLS-1$
            sb.append("hostPointingDevice = "); //$NON-NLS-1$
            // The nested option prints as its class name plus its hashCode in hex, e.g.
            // "SomeClass@1b6d3586", and not through its own toString. Null prints as "null".
            if (this.hostPointingDevice == null) {
                sb.append("null");
            } else {
                sb.append(this.hostPointingDevice.getClass().getName());
                sb.append("@");
                sb.append(Integer.toHexString(this.hostPointingDevice.hashCode()));
            }
            sb.append("\ninherited from "); //$NON-NLS-1$
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
