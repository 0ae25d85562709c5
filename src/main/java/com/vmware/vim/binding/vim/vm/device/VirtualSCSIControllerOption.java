package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VirtualSCSIControllerOption data object provides information describing the
 * options for the VM's virtual SCSI controller.
 *
 * @see com.vmware.vim.binding.vim.vm.device.VirtualSCSIController
 */
@versionClass(version2.class)
@wsdlName("VirtualSCSIControllerOption")
@propertyOrder({ "numSCSIDisks", "numSCSICdroms", "numSCSIPassthrough",
    "sharing", "defaultSharedIndex", "hotAddRemove", "scsiCtlrUnitNumber"})
@data
public class VirtualSCSIControllerOption extends VirtualControllerOption {

    // Fixed at 1 for serialization compatibility. defaultSharedIndex and scsiCtlrUnitNumber are
    // primitive ints, so they cannot be unset; the no-arg constructor leaves both at 0.
    private static final long serialVersionUID = 1;
    public IntOption numSCSIDisks;
    public IntOption numSCSICdroms;
    public IntOption numSCSIPassthrough;
    // Uses the same enum as VirtualSCSIController.sharedBus, so each entry is a value a
    // controller's sharedBus can take.
    public VirtualSCSIController.Sharing[] sharing;
    // Position in sharing of the default setting. For example, with sharing {noSharing,
    // physicalSharing}, a value of 1 selects physicalSharing.
    public int defaultSharedIndex;
    public BoolOption hotAddRemove;
    // Primitive, unlike VirtualSCSIController's @optional Integer field of the same name. It reads
    // 0 when never set.
    public int scsiCtlrUnitNumber;

    public VirtualSCSIControllerOption() {
    }

    // Takes only the fields that VirtualControllerOption holds: the form the Impl subclasses pass on.
    public VirtualSCSIControllerOption(
            final TypeName type,
            final VirtualDeviceOption.ConnectOption connectOption,
            final VirtualDeviceOption.BusSlotOption busSlotOption,
            final TypeName controllerType,
            final BoolOption autoAssignController,
            final VirtualDeviceOption.BackingOption[] backingOption,
            final Integer defaultBackingOptionIndex,
            final String[] licensingLimit,
            final boolean deprecated,
            final boolean plugAndPlay,
            final Boolean hotRemoveSupported,
            final IntOption devices,
            final TypeName[] supportedDevice) {
        super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
            hotRemoveSupported, devices, supportedDevice);
    }

    public VirtualSCSIControllerOption(
            final TypeName type,
            final ConnectOption connectOption,
            final BusSlotOption busSlotOption,
            final TypeName controllerType,
            final BoolOption autoAssignController,
            final BackingOption[] backingOption,
            final Integer defaultBackingOptionIndex,
            final String[] licensingLimit,
            final boolean deprecated,
            final boolean plugAndPlay,
            final Boolean hotRemoveSupported,
            final IntOption devices,
            final TypeName[] supportedDevice,
            final IntOption numSCSIDisks,
            final IntOption numSCSICdroms,
            final IntOption numSCSIPassthrough,
            final VirtualSCSIController.Sharing[] sharing,
            final int defaultSharedIndex,
            final BoolOption hotAddRemove,
            final int scsiCtlrUnitNumber) {
        // The superclass is built first; the SCSI-specific fields are assigned afterwards in
        // propertyOrder order.
        super(
                type, connectOption, busSlotOption, controllerType,
                autoAssignController, backingOption, defaultBackingOptionIndex,
                licensingLimit, deprecated, plugAndPlay, hotRemoveSupported,
                devices, supportedDevice);
        this.numSCSIDisks = numSCSIDisks;
        this.numSCSICdroms = numSCSICdroms;
        this.numSCSIPassthrough = numSCSIPassthrough;
        // The array reference is stored, not copied, so later changes to the caller's array show
        // through here.
        this.sharing = sharing;
        this.defaultSharedIndex = defaultSharedIndex;
        this.hotAddRemove = hotAddRemove;
        this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
    }

    /**
     * number of SCSI disk (zero or more) supported by the SCSI controller.
     * Attribute
     * VirtualSCSIControllerOption#numSCSIDisks
     */
    @versionClass(version2.class)
    public IntOption getNumSCSIDisks() {
        return this.numSCSIDisks;
    }

    @versionClass(version2.class)
    public void setNumSCSIDisks(final IntOption numSCSIDisks) {
        this.numSCSIDisks = numSCSIDisks;
    }

    /**
     * number of SCSI CDROM devices (zero or more) supported by the SCSI
     * controller.
     * Attribute
     * VirtualSCSIControllerOption#numSCSICdroms
     */
    @versionClass(version2.class)
    public IntOption getNumSCSICdroms() {
        return this.numSCSICdroms;
    }

    @versionClass(version2.class)
    public void setNumSCSICdroms(final IntOption numSCSICdroms) {
        this.numSCSICdroms = numSCSICdroms;
    }

    /**
     * Number of SCSI passthru devices (zero or more) supported by the SCSI
     * controller.
     * Attribute
     * VirtualSCSIControllerOption#numSCSIPassthrough
     */
    @versionClass(version2.class)
    public IntOption getNumSCSIPassthrough() {
        return this.numSCSIPassthrough;
    }

    @versionClass(version2.class)
    public void setNumSCSIPassthrough(final IntOption numSCSIPassthrough) {
        this.numSCSIPassthrough = numSCSIPassthrough;
    }

    /**
     * List of SCSI bus sharing options supported for a particular SCSI
     * controller.
     * Attribute
     * VirtualSCSIControllerOption#sharing
     */
    @list
    @versionClass(version2.class)
    public VirtualSCSIController.Sharing[] getSharing() {
        // Returns the stored array itself, so writing into it changes this object.
        return this.sharing;
    }

    @list
    @versionClass(version2.class)
    public void setSharing(final VirtualSCSIController.Sharing[] sharing) {
        // Keeps the caller's array reference, not a copy.
        this.sharing = sharing;
    }

    /**
     * Index in sharing list of default shared bus setting.
     * Attribute
     * VirtualSCSIControllerOption#defaultSharedIndex
     */
    @versionClass(version2.class)
    public int getDefaultSharedIndex() {
        // Returned as stored. Nothing here keeps it inside the bounds of sharing, so check it
        // before indexing.
        return this.defaultSharedIndex;
    }

    @versionClass(version2.class)
    public void setDefaultSharedIndex(final int defaultSharedIndex) {
        this.defaultSharedIndex = defaultSharedIndex;
    }

    /**
     * Whether virtual disks can be hot-add/removed from the virtual SCSI
     * controller.
     * Attribute
     * VirtualSCSIControllerOption#hotAddRemove
     */
    @versionClass(version2.class)
    public BoolOption getHotAddRemove() {
        return this.hotAddRemove;
    }

    @versionClass(version2.class)
    public void setHotAddRemove(final BoolOption hotAddRemove) {
        this.hotAddRemove = hotAddRemove;
    }

    /**
     * The SCSI controller's own unit number (its SCSI ID).
     * Attribute
     * VirtualSCSIControllerOption#scsiCtlrUnitNumber
     */
    @versionClass(version2.class)
    public int getScsiCtlrUnitNumber() {
        return this.scsiCtlrUnitNumber;
    }

    @versionClass(version2.class)
    public void setScsiCtlrUnitNumber(final int scsiCtlrUnitNumber) {
        this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(280);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSCSIControllerOption");
        objString.append(":\n"); //$NON-NLS-1$
        objString.append("numSCSIDisks = "); //$NON-NLS-1$
        // The IntOption and BoolOption fields appear as class name and hex hash code, not as their
        // contents.
        if (this.numSCSIDisks == null) {
            objString.append("null"); //$NON-NLS-1$
        } else {
            objString.append(this.numSCSIDisks.getClass().getName());
            objString.append("@"); //$NON-NLS-1$
            objString.append(Integer.toHexString(this.numSCSIDisks.hashCode()));
        }
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("numSCSICdroms = "); //$NON-NLS-1$
        if (this.numSCSICdroms == null) {
            objString.append("null"); //$NON-NLS-1$
        } else {
            objString.append(this.numSCSICdroms.getClass().getName());
            objString.append("@"); //$NON-NLS-1$
            objString.append(Integer.toHexString(this.numSCSICdroms.hashCode()));
        }
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("numSCSIPassthrough = "); //$NON-NLS-1$
        if (this.numSCSIPassthrough == null) {
            objString.append("null"); //$NON-NLS-1$
        } else {
            objString.append(this.numSCSIPassthrough.getClass().getName());
            objString.append("@"); //$NON-NLS-1$
            objString.append(Integer.toHexString(this.numSCSIPassthrough.hashCode()));
        }
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("sharing = "); //$NON-NLS-1$
        objString.append(this.sharing);
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("defaultSharedIndex = "); //$NON-NLS-1$
        // Printed as a decimal number. A 0 here cannot be told apart from a value that was never
        // set.
        objString.append(this.defaultSharedIndex);
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("hotAddRemove = "); //$NON-NLS-1$
        if (this.hotAddRemove == null) {
            objString.append("null"); //$NON-NLS-1$
        } else {
            objString.append(this.hotAddRemove.getClass().getName());
            objString.append("@"); //$NON-NLS-1$
            objString.append(Integer.toHexString(this.hotAddRemove.hashCode()));
        }
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("scsiCtlrUnitNumber = "); //$NON-NLS-1$
        objString.append(this.scsiCtlrUnitNumber);
        objString.append("\n"); //$NON-NLS-1$
        objString.append("inherited from "); //$NON-NLS-1$
        objString.append(super.toString());
        return objString.toString();
    }

   // The form in which subclasses call this constructor.
   public VirtualSCSIControllerOption(TypeName type, ConnectOption connectOption, BusSlotOption busSlotOption, TypeName controllerType, BoolOption autoAssignController, BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, Boolean hotRemoveSupported, Boolean numaSupported, IntOption devices, TypeName[] supportedDevice, IntOption numSCSIDisks, IntOption numSCSICdroms, IntOption numSCSIPassthrough, VirtualSCSIController.Sharing[] sharing, int defaultSharedIndex, BoolOption hotAddRemove, int scsiCtlrUnitNumber) {
      this(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, devices, supportedDevice, numSCSIDisks, numSCSICdroms, numSCSIPassthrough, sharing, defaultSharedIndex, hotAddRemove, scsiCtlrUnitNumber);
      setNumaSupported(numaSupported);
   }
}
