package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Virtual SCSI controller.
 */
@versionClass(version2.class)
@wsdlName("VirtualSCSIController")
@propertyOrder({ "hotAddRemove", "sharedBus", "scsiCtlrUnitNumber"})
@data
public class VirtualSCSIController extends VirtualController {

    // Fixed at 1 for serialization compatibility. The three own properties are reference types, so
    // null means unset. hotAddRemove and scsiCtlrUnitNumber carry @optional on their accessors;
    // sharedBus does not.
    private static final long serialVersionUID = 1;
    public Boolean hotAddRemove;
    public Sharing sharedBus;
    public Integer scsiCtlrUnitNumber;

    public VirtualSCSIController() {
    }

    // Takes only the fields that VirtualController holds: the form the Impl subclasses pass on.
    public VirtualSCSIController(
            final int key,
            final Description deviceInfo,
            final VirtualDevice.BackingInfo backing,
            final VirtualDevice.ConnectInfo connectable,
            final VirtualDevice.BusSlotInfo slotInfo,
            final Integer controllerKey,
            final Integer unitNumber,
            final int busNumber,
            final int[] device) {
        super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber,
            busNumber, device);
    }

    public VirtualSCSIController(
            final int key,
            final Description deviceInfo,
            final BackingInfo backing,
            final ConnectInfo connectable,
            final BusSlotInfo slotInfo,
            final Integer controllerKey,
            final Integer unitNumber,
            final int busNumber,
            final int[] device,
            final Boolean hotAddRemove,
            final Sharing sharedBus,
            final Integer scsiCtlrUnitNumber) {
        super(
                key, deviceInfo, backing, connectable, slotInfo, controllerKey,
                unitNumber, busNumber, device);
        // Values are stored exactly as given, and null is kept as null.
        this.hotAddRemove = hotAddRemove;
        this.sharedBus = sharedBus;
        this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
    }

    /**
     * Types of SCSI bus sharing.
     *
     * @see com.vmware.vim.binding.vim.vm.device.VirtualSCSIController#getSharedBus
     */
    @versionClass(version2.class)
    @wsdlName("VirtualSCSISharing")
    public enum Sharing {
        /**
         * Declaration order fixes ordinal(): noSharing is 0 and physicalSharing is 2. The same
         * enum backs VirtualSCSIControllerOption.sharing.
         */
        noSharing, virtualSharing, physicalSharing
    }

    /**
     * Whether virtual disks can be hot-add/removed from the virtual SCSI
     * controller.
     * Attribute
     * VirtualSCSIController#hotAddRemove
     *
     * @deprecated Returns the same value as {@link #getHotAddRemove()}.
     */
    @optional
    @versionClass(version2.class)
    @Deprecated
    public Boolean isHotAddRemove() {
        // Returns the Boolean field itself, so it can be null, and assigning the result to a
        // boolean then throws NullPointerException. Returns the same value as getHotAddRemove.
        return this.hotAddRemove;
    }

    /**
     * Whether virtual disks can be hot-add/removed from the virtual SCSI
     * controller.
     * Attribute
     * VirtualSCSIController#hotAddRemove
     */
    @optional
    @versionClass(version2.class)
    public Boolean getHotAddRemove() {
        return this.hotAddRemove;
    }

    @optional
    @versionClass(version2.class)
    public void setHotAddRemove(final Boolean hotAddRemove) {
        this.hotAddRemove = hotAddRemove;
    }

    /**
     * Type of SCSI bus sharing.
     * Attribute
     * VirtualSCSIController#sharedBus
     */
    @versionClass(version2.class)
    public Sharing getSharedBus() {
        return this.sharedBus;
    }

    @versionClass(version2.class)
    public void setSharedBus(final Sharing sharedBus) {
        this.sharedBus = sharedBus;
    }

    /**
     * The SCSI controller's own unit number (its SCSI ID).
     * Attribute
     * VirtualSCSIController#scsiCtlrUnitNumber
     */
    @optional
    @versionClass(version2.class)
    public Integer getScsiCtlrUnitNumber() {
        // Null when unspecified; unboxing the result straight into an int throws
        // NullPointerException.
        return this.scsiCtlrUnitNumber;
    }

    @optional
    @versionClass(version2.class)
    public void setScsiCtlrUnitNumber(final Integer scsiCtlrUnitNumber) {
        this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualSCSIController");
        objString.append(":\n"); //$NON-NLS-1$
        objString.append("hotAddRemove = "); //$NON-NLS-1$
        // The Boolean, enum and Integer fields are appended directly. StringBuilder writes "null"
        // for unset values, so no null check is needed.
        objString.append(this.hotAddRemove);
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("sharedBus = "); //$NON-NLS-1$
        objString.append(this.sharedBus);
        objString.append(",\n"); //$NON-NLS-1$
        objString.append("scsiCtlrUnitNumber = "); //$NON-NLS-1$
        objString.append(this.scsiCtlrUnitNumber);
        objString.append("\n"); //$NON-NLS-1$
        objString.append("inherited from "); //$NON-NLS-1$
        objString.append(super.toString());
        return objString.toString();
    }

   // The form in which subclasses call this constructor.
   public VirtualSCSIController(int key, Description deviceInfo, BackingInfo backing, ConnectInfo connectable, BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber, Integer numaNode, DeviceGroupInfo deviceGroupInfo, int busNumber, int[] device, Boolean hotAddRemove, Sharing sharedBus, Integer scsiCtlrUnitNumber) {
      this(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber, device, hotAddRemove, sharedBus, scsiCtlrUnitNumber);
      setNumaNode(numaNode);
      setDeviceGroupInfo(deviceGroupInfo);
   }
}
