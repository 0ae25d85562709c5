package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualParallelPortOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Adds no fields. All option data lives in VirtualDeviceOptionImpl, and this class only supplies
 * the VirtualParallelPortOption type.
 */
public class VirtualParallelPortOptionImpl extends VirtualParallelPortOption {
    private static final long serialVersionUID = 1L;

    public VirtualParallelPortOptionImpl() {
    }

    public VirtualParallelPortOptionImpl(final TypeName type,
            final VirtualDeviceOption.ConnectOption connectOption, final TypeName controllerType,
            final BoolOption autoAssignController, final VirtualDeviceOption.BackingOption[] supportedBacking,
            final Integer defaultBackingOptionIndex, final String[] licensingLimit,
            final boolean deprecated, final boolean hotRemoveSupported,
            final Boolean plugAndPlayRequired) {
        // Arguments are passed by position. deprecated and hotRemoveSupported are adjacent
        // booleans, so swapping them still compiles but stores each value in the other's place.
        super(type, connectOption, null, controllerType, autoAssignController, supportedBacking, defaultBackingOptionIndex, licensingLimit, deprecated, hotRemoveSupported, plugAndPlayRequired);
    }

    @Override
    public String toString()
    {
        // Output runs from this class outward: this header, a blank line, then "inherited from"
        // and the parent's own text.
        final StringBuilder sb = new StringBuilder(0);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualParallelPortOptionImpl"); //$NON-NLS-1$
        sb.append(":\n"); //$NON-NLS-1$
        sb.append("\ninherited from "); //$NON-NLS-1$
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * The simple name here would resolve to this nested class, so the parent is named through
     * VirtualDeviceOptionImpl.
     */
    public static class DeviceBackingOptionImpl extends VirtualParallelPortOption.DeviceBackingOption {
        private static final long serialVersionUID = 1L;

        public DeviceBackingOptionImpl() {
        }

        public DeviceBackingOptionImpl(final TypeName type, final BoolOption autoDetectAvailable) {
            super(type, autoDetectAvailable);
        }

        @Override
        public String toString()
        {
            final StringBuilder sb = new StringBuilder(0);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualParallelPortOptionImpl.DeviceBackingOptionImpl"); //$NON-NLS-1$
            sb.append(":\n"); //$NON-NLS-1$
            sb.append("\ninherited from "); //$NON-NLS-1$
            sb.append(super.toString());
            return sb.toString();
        }
    }

    /**
     * Same naming rule as above. The parent FileBackingOptionImpl has to be qualified, because the
     * simple name means this class.
     */
    public static class FileBackingOptionImpl extends VirtualParallelPortOption.FileBackingOption {
        private static final long serialVersionUID = 1L;

        public FileBackingOptionImpl() {
        }

        public FileBackingOptionImpl(final TypeName type, final ChoiceOption fileNameExtensions) {
            super(type, fileNameExtensions);
        }

        @Override
        public String toString()
        {
            final StringBuilder sb = new StringBuilder(0);
            sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualParallelPortOptionImpl.FileBackingOptionImpl"); //$NON-NLS-1$
            sb.append(":\n"); //$NON-NLS-1$
            sb.append("\ninherited from "); //$NON-NLS-1$
            sb.append(super.toString());
            return sb.toString();
        }
    }
}
