/*
 * Describes the configuration choices for an IDE controller, adding limits on attached disks and
 * CD-ROM drives to the controller option fields of VirtualIDEControllerOption. The full
 * constructor hands its first thirteen arguments, including the devices IntOption and the
 * supported device type names, to the base, then keeps the last two itself. The two added
 * IntOption fields are plain references, read and replaced through getters and setters. toString
 * lists them before the base text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualIDEControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualIDEControllerOptionImpl
    extends VirtualIDEControllerOption {


    /**
    * Generated version
    */
    private static final long serialVersionUID = 1L;

    /**
     * Generated properties
     */
    private IntOption numIDEDisks;
    /**
     * Null after the no-argument constructor, as is numIDEDisks; neither is checked for null when
     * set.
     */
    private IntOption numIDECdroms;


    public VirtualIDEControllerOptionImpl() {
    }

    public VirtualIDEControllerOptionImpl(
        TypeName type,
        VirtualDeviceOption.ConnectOption connectOption,
        VirtualDeviceOption.BusSlotOption busSlotOption,
        TypeName controllerType,
        BoolOption autoAssignController,
        VirtualDeviceOption.BackingOption[] backingOption,
        Integer defaultBackingOptionIndex,
        String[] licensingLimit,
        boolean deprecated,
        boolean plugAndPlay,
        Boolean hotRemoveSupported,
        IntOption devices,
        TypeName[] supportedDevice,
        IntOption numIDEDisks,
        IntOption numIDECdroms
    ) {
        // Java requires this base call first, so the base fields are filled before numIDEDisks and
        // numIDECdroms.
        super(
            type,
            connectOption,
            busSlotOption,
            controllerType,
            autoAssignController,
            backingOption,
            defaultBackingOptionIndex,
            licensingLimit,
            deprecated,
            plugAndPlay,
            hotRemoveSupported,
            devices,
            supportedDevice
        );
        this.numIDEDisks = numIDEDisks;
        this.numIDECdroms = numIDECdroms;
    }

    /**
     * Get the numIDEDisks property.
     *
     * @return the numIDEDisks property value.
     */
    public IntOption getNumIDEDisks() {
        return this.numIDEDisks;
    }

    /**
     * Set the numIDEDisks property.
     *
     * @param numIDEDisks  property value to set.
     */
    public void setNumIDEDisks(IntOption numIDEDisks) {
        // Stores the reference with no validation; a null value makes toString print numIDEDisks =
        // null.
        this.numIDEDisks = numIDEDisks;
    }

    /**
     * Get the numIDECdroms property.
     *
     * @return the numIDECdroms property value.
     */
    public IntOption getNumIDECdroms() {
        return this.numIDECdroms;
    }

    /**
     * Set the numIDECdroms property.
     *
     * @param numIDECdroms  property value to set.
     */
    public void setNumIDECdroms(IntOption numIDECdroms) {
        this.numIDECdroms = numIDECdroms;
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(
            80
            );
        objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualIDEControllerOptionImpl");
        objString.append(":\n");
        objString
            .append("numIDEDisks = ");
        if (this.numIDEDisks == null) {
            objString.append("null");
        } else {
            objString
                .append(this.numIDEDisks.getClass().getName());
            objString.append("@");
            objString
                .append(Integer.toHexString(this.numIDEDisks.hashCode()));
        }
        objString.append(",\n");
        objString
            .append("numIDECdroms = ");
        if (this.numIDECdroms == null) {
            objString.append("null");
        } else {
            objString
                .append(this.numIDECdroms.getClass().getName());
            objString.append("@");
            objString
                .append(Integer.toHexString(this.numIDECdroms.hashCode()));
        }
        // No ",\n" follows numIDECdroms; the leading line break of this literal starts the
        // inherited text on a new line.
        objString
            .append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
