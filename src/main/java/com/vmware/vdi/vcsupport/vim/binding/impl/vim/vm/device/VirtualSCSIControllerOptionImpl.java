package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualSCSIControllerOptionImpl extends VirtualSCSIControllerOption {
    private static final long serialVersionUID = 1L;
    private IntOption numSCSIDisks;
    private IntOption numSCSICdroms;
    private IntOption numSCSIPassthrough;
    /**
     * Kept by reference. The constructor and setSharing store the caller's array and getSharing
     * returns it, so an edit made on either side shows on the other.
     */
    private VirtualSCSIController.Sharing[] sharing;
    /**
     * Nothing here ties this value to the length of sharing. The no-arg constructor leaves it at
     * 0.
     */
    private int defaultSharedIndex;
    private BoolOption hotAddRemove;
    /**
     * This is a primitive int, unlike the Integer in VirtualSCSIControllerImpl, so it cannot be
     * null and reads 0 until set.
     */
    private int scsiCtlrUnitNumber;

    public VirtualSCSIControllerOptionImpl() {
    }

    /**
     * Arguments are passed by position, and the first twelve go to the parent in order. deprecated
     * and hotRemoveSupported are both boolean, and defaultSharedIndex and scsiCtlrUnitNumber are
     * both int, so swapping either pair compiles silently.
     */
    public VirtualSCSIControllerOptionImpl(final TypeName type,
            final VirtualDeviceOption.ConnectOption connectOption, final TypeName controllerType,
            final BoolOption autoAssignController, final VirtualDeviceOption.BackingOption[] supportedBacking,
            final Integer defaultBackingOptionIndex, final String[] licensingLimit,
            final boolean deprecated, final boolean hotRemoveSupported,
            final Boolean plugAndPlayRequired, final IntOption devices,
            final TypeName[] supportedDevice, final IntOption numSCSIDisks,
            final IntOption numSCSICdroms, final IntOption numSCSIPassthrough,
            final VirtualSCSIController.Sharing[] sharing, final int defaultSharedIndex, final BoolOption hotAddRemove,
            final int scsiCtlrUnitNumber) {
        super(type, connectOption, null, controllerType, autoAssignController, supportedBacking, defaultBackingOptionIndex, licensingLimit, deprecated, hotRemoveSupported, plugAndPlayRequired, devices, supportedDevice, numSCSIDisks, numSCSICdroms, numSCSIPassthrough, sharing, defaultSharedIndex, hotAddRemove, scsiCtlrUnitNumber);
        this.numSCSIDisks = numSCSIDisks;
        this.numSCSICdroms = numSCSICdroms;
        this.numSCSIPassthrough = numSCSIPassthrough;
        this.sharing = sharing;
        this.defaultSharedIndex = defaultSharedIndex;
        this.hotAddRemove = hotAddRemove;
        this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
    }

    public IntOption getNumSCSIDisks() {
        return this.numSCSIDisks;
    }

    public void setNumSCSIDisks(final IntOption numSCSIDisks) {
        this.numSCSIDisks = numSCSIDisks;
    }

    public IntOption getNumSCSICdroms() {
        return this.numSCSICdroms;
    }

    public void setNumSCSICdroms(final IntOption numSCSICdroms) {
        this.numSCSICdroms = numSCSICdroms;
    }

    public IntOption getNumSCSIPassthrough() {
        return this.numSCSIPassthrough;
    }

    public void setNumSCSIPassthrough(final IntOption numSCSIPassthrough) {
        this.numSCSIPassthrough = numSCSIPassthrough;
    }

    public VirtualSCSIController.Sharing[] getSharing() {
        return this.sharing;
    }

    public void setSharing(final VirtualSCSIController.Sharing[] sharing) {
        this.sharing = sharing;
    }

    public int getDefaultSharedIndex() {
        return this.defaultSharedIndex;
    }

    public void setDefaultSharedIndex(final int defaultSharedIndex) {
        this.defaultSharedIndex = defaultSharedIndex;
    }

    public BoolOption getHotAddRemove() {
        return this.hotAddRemove;
    }

    public void setHotAddRemove(final BoolOption hotAddRemove) {
        this.hotAddRemove = hotAddRemove;
    }

    public int getScsiCtlrUnitNumber() {
        return this.scsiCtlrUnitNumber;
    }

    public void setScsiCtlrUnitNumber(final int scsiCtlrUnitNumber) {
        this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
    }

    @Override
    public String toString()
    {
        // A capacity of 280 is a starting hint. The builder grows if the output is longer.
        final StringBuilder sb = new StringBuilder(280);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSCSIControllerOptionImpl"); //$NON-NLS-1$
        sb.append(":\n"); //$NON-NLS-1$
        sb.append("numSCSIDisks = "); //$NON-NLS-1$
        // IntOption and BoolOption fields print as class name plus hashCode in hex, not through
        // their own toString. Null prints as "null".
        if (this.numSCSIDisks == null) {
            sb.append("null");
        } else {
            sb.append(this.numSCSIDisks.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.numSCSIDisks.hashCode()));
        }
        sb.append(",\n"); //$NON-NLS-1$
        sb.append("numSCSICdroms = "); //$NON-NLS-1$
        if (this.numSCSICdroms == null) {
            sb.append("null");
        } else {
            sb.append(this.numSCSICdroms.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.numSCSICdroms.hashCode()));
        }
        sb.append(",\n"); //$NON-NLS-1$
        sb.append("numSCSIPassthrough = "); //$NON-NLS-1$
        if (this.numSCSIPassthrough == null) {
            sb.append("null");
        } else {
            sb.append(this.numSCSIPassthrough.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.numSCSIPassthrough.hashCode()));
        }
        sb.append(",\n"); //$NON-NLS-1$
        sb.append("sharing = "); //$NON-NLS-1$
        // The array goes through append(Object), so it prints as the array's type and hash code
        // rather than as each Sharing value.
        sb.append(this.sharing);
        sb.append(",\n"); //$NON-NLS-1$
        sb.append("defaultSharedIndex = "); //$NON-NLS-1$
        // Primitive fields print their value directly, e.g. "defaultSharedIndex = 0".
        sb.append(this.defaultSharedIndex);
        sb.append(",\n"); //$NON-NLS-1$
        sb.append("hotAddRemove = "); //$NON-NLS-1$
        if (this.hotAddRemove == null) {
            sb.append("null");
        } else {
            sb.append(this.hotAddRemove.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(this.hotAddRemove.hashCode()));
        }
        sb.append(",\n"); //$NON-NLS-1$
        sb.append("scsiCtlrUnitNumber = "); //$NON-NLS-1$
        sb.append(this.scsiCtlrUnitNumber);
        sb.append("\ninherited from "); //$NON-NLS-1$
        sb.append(super.toString());
        return sb.toString();
    }
}
