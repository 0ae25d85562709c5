/*
 * Represents a virtual floppy device and three kinds of backing data for it, all as thin
 * subclasses that pass constructor arguments to their bases unchanged. None of the four classes
 * holds a field of its own beyond serialVersionUID; their state lives in VirtualFloppy and its
 * nested backing types. Each toString prints a fixed class name, a line break, a blank line and
 * 'inherited from', followed by the base class's toString text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualFloppy;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class VirtualFloppyImpl
    extends VirtualFloppy {


    /**
    * Generated version
    */
    private static final long serialVersionUID = 1L;

    /**
     * The implicit super() call sets whatever defaults the base gives; this class has no field to
     * initialize.
     */
    public VirtualFloppyImpl() {
    }

    /**
     * key is a primitive int and cannot be null, while controllerKey and unitNumber are boxed
     * Integer values that may be null. All seven arguments go to the base constructor in the order
     * given.
     */
    public VirtualFloppyImpl(
        int key,
        Description deviceInfo,
        VirtualDevice.BackingInfo backing,
        VirtualDevice.ConnectInfo connectable,
        VirtualDevice.BusSlotInfo slotInfo,
        Integer controllerKey,
        Integer unitNumber
    ) {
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
     * Takes a file name, a datastore reference and a backing object id, all passed to the base
     * ImageBackingInfo constructor.
     */
    public static class ImageBackingInfoImpl
        extends VirtualFloppy.ImageBackingInfo {


        /**
         * Generated version
         */
        private static final long serialVersionUID = 1L;

        public ImageBackingInfoImpl() {
        }

        public ImageBackingInfoImpl(
            String fileName,
            ManagedObjectReference datastore,
            String backingObjectId
        ) {
            super(
                fileName,
                datastore,
                backingObjectId
            );
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(
                0
                );
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualFloppyImpl.ImageBackingInfoImpl");
            objString
                .append(":\n");
            objString
                .append("\ninherited from ");
            objString
                .append(super.toString());
            return objString.toString();
        }

    }

    public static class DeviceBackingInfoImpl
        extends VirtualFloppy.DeviceBackingInfo {


        /**
         * Generated version
         */
        private static final long serialVersionUID = 1L;

        public DeviceBackingInfoImpl() {
        }

        /**
         * useAutoDetect is a boxed Boolean, so null can be passed through to the base.
         */
        public DeviceBackingInfoImpl(
            String deviceName,
            Boolean useAutoDetect
        ) {
            super(
                deviceName,
                useAutoDetect
            );
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(
                0
                );
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualFloppyImpl.DeviceBackingInfoImpl");
            objString
                .append(":\n");
            objString
                .append("\ninherited from ");
            objString
                .append(super.toString());
            return objString.toString();
        }

    }

    /**
     * Takes the same two arguments as DeviceBackingInfoImpl but extends the remote variant of the
     * base backing type.
     */
    public static class RemoteDeviceBackingInfoImpl
        extends VirtualFloppy.RemoteDeviceBackingInfo {


        /**
         * Generated version
         */
        private static final long serialVersionUID = 1L;

        public RemoteDeviceBackingInfoImpl() {
        }

        public RemoteDeviceBackingInfoImpl(
            String deviceName,
            Boolean useAutoDetect
        ) {
            super(
                deviceName,
                useAutoDetect
            );
        }

        public String toString() {
            final StringBuilder objString = new StringBuilder(
                0
                );
            objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualFloppyImpl.RemoteDeviceBackingInfoImpl");
            objString
                .append(":\n");
            objString
                .append("\ninherited from ");
            objString
                .append(super.toString());
            return objString.toString();
        }

    }

    /**
     * For example, if the base toString returned 'key = 1', the result would be the class name,
     * then ':\n', then '\ninherited from key = 1'.
     */
    public String toString() {
        // An initial capacity of 0 is legal; the builder enlarges itself on the first append.
        final StringBuilder objString = new StringBuilder(
            0
            );
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualFloppyImpl");
        objString.append(":\n");
        objString
            .append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
