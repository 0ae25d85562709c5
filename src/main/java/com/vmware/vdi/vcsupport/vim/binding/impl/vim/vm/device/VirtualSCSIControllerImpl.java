package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;

public class VirtualSCSIControllerImpl extends VirtualSCSIController {
    private static final long serialVersionUID = 1L;
    private Boolean hotAddRemove;
    /**
     * Sharing is used unqualified because it is a member type inherited from the
     * VirtualSCSIController interface.
     */
    private Sharing sharedBus;
    private Integer scsiCtlrUnitNumber;

    /**
     * All three fields here stay null until set.
     */
    public VirtualSCSIControllerImpl() {
    }

    public VirtualSCSIControllerImpl(final int key, final Description deviceInfo,
            final VirtualDevice.BackingInfo backing, final VirtualDevice.ConnectInfo connectable,
            final Integer controllerKey, final Integer unitNumber, final int busNumber,
            final int[] device, final Boolean hotAddRemove, final Sharing sharedBus,
            final Integer scsiCtlrUnitNumber) {
        super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, busNumber, device, hotAddRemove, sharedBus, scsiCtlrUnitNumber);
        this.hotAddRemove = hotAddRemove;
        this.sharedBus = sharedBus;
        this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
    }

    /**
     * isHotAddRemove and getHotAddRemove return the same Boolean, which may be null. Unboxing a
     * null to boolean throws NullPointerException.
     */
    public Boolean isHotAddRemove() {
        return this.hotAddRemove;
    }

    public Boolean getHotAddRemove() {
        return this.hotAddRemove;
    }

    public void setHotAddRemove(final Boolean hotAddRemove) {
        this.hotAddRemove = hotAddRemove;
    }

    public Sharing getSharedBus() {
        return this.sharedBus;
    }

    public void setSharedBus(final Sharing sharedBus) {
        this.sharedBus = sharedBus;
    }

    public Integer getScsiCtlrUnitNumber() {
        return this.scsiCtlrUnitNumber;
    }

    public void setScsiCtlrUnitNumber(final Integer scsiCtlrUnitNumber) {
        this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder(120);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSCSIControllerImpl"); //$NON-NLS-1$
        sb.append(":\n"); //$NON-NLS-1$
        // Fields print in order, joined by ",\n", e.g. "hotAddRemove = true,\nsharedBus =
        // ...,\nscsiCtlrUnitNumber = 7", and then the parent's text follows.
        sb.append("hotAddRemove = "); //$NON-NLS-1$
        sb.append(this.hotAddRemove);
        sb.append(",\n"); //$NON-NLS-1$
        sb.append("sharedBus = "); //$NON-NLS-1$
        sb.append(this.sharedBus);
        sb.append(",\n"); //$NON-NLS-1$
        sb.append("scsiCtlrUnitNumber = "); //$NON-NLS-1$
        sb.append(this.scsiCtlrUnitNumber);
        sb.append("\ninherited from "); //$NON-NLS-1$
        sb.append(super.toString());
        return sb.toString();
    }
}
