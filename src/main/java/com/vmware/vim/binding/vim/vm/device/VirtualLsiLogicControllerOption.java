package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Option information for LSI Logic Controller.
 *
 */
@versionClass(version2.class)
@data
@wsdlName("VirtualLsiLogicControllerOption")
public class VirtualLsiLogicControllerOption
   extends VirtualSCSIControllerOption
{
    /**
     * Fixed at 1L. Changing it breaks deserialization of instances stored with the old value.
     */
    private static final long serialVersionUID = 1L;

    /** Constructor */
    public VirtualLsiLogicControllerOption() {}

    /**
     *         The constructor having all the properties that has to be set
     *         explicitly. The properties set by default value are not part of the
     *         parameter list.
     *         @param type
     *                see
     *                {@link VirtualDeviceOption#getType() VirtualDeviceOption.type}
     *                ;
     *         @param connectOption
     *                see
     *                {@link VirtualDeviceOption#getConnectOption() VirtualDeviceOption.connectOption}
     *                ;
     *         @param busSlotOption
     *                see
     *                {@link VirtualDeviceOption#getBusSlotOption() VirtualDeviceOption.busSlotOption}
     *                ;
     *         @param controllerType
     *                see
     *                {@link VirtualDeviceOption#getControllerType() VirtualDeviceOption.controllerType}
     *                ; optional
     *         @param autoAssignController
     *                see
     *                {@link VirtualDeviceOption#getAutoAssignController() VirtualDeviceOption.autoAssignController}
     *                ; optional
     *         @param backingOption
     *                see
     *                {@link VirtualDeviceOption#getBackingOption() VirtualDeviceOption.backingOption}
     *                ;
     *         @param defaultBackingOptionIndex
     *                see
     *                {@link VirtualDeviceOption#getDefaultBackingOptionIndex() VirtualDeviceOption.defaultBackingOptionIndex}
     *                ;
     *         @param licensingLimit
     *                see
     *                {@link VirtualDeviceOption#getLicensingLimit() VirtualDeviceOption.licensingLimit}
     *                ; optional
     *         @param deprecated
     *                see
     *                {@link VirtualDeviceOption#getDeprecated() VirtualDeviceOption.deprecated}
     *                ;
     *         @param plugAndPlay
     *                see
     *                {@link VirtualDeviceOption#getPlugAndPlay() VirtualDeviceOption.plugAndPlay}
     *                ;
     *         @param hotRemoveSupported
     *                see
     *                {@link VirtualDeviceOption#getHotRemoveSupported() VirtualDeviceOption.hotRemoveSupported}
     *                ; optional
     *         @param devices
     *                see
     *                {@link VirtualControllerOption#getDevices() VirtualControllerOption.devices}
     *                ;
     *         @param supportedDevice
     *                see
     *                {@link VirtualControllerOption#getSupportedDevice() VirtualControllerOption.supportedDevice}
     *                ; optional
     *         @param numSCSIDisks
     *                see
     *                {@link VirtualSCSIControllerOption#getNumSCSIDisks() VirtualSCSIControllerOption.numSCSIDisks}
     *                ;
     *         @param numSCSICdroms
     *                see
     *                {@link VirtualSCSIControllerOption#getNumSCSICdroms() VirtualSCSIControllerOption.numSCSICdroms}
     *                ;
     *         @param numSCSIPassthrough
     *                see
     *                {@link VirtualSCSIControllerOption#getNumSCSIPassthrough() VirtualSCSIControllerOption.numSCSIPassthrough}
     *                ;
     *         @param sharing
     *                see
     *                {@link VirtualSCSIControllerOption#getSharing() VirtualSCSIControllerOption.sharing}
     *                ;
     *         @param defaultSharedIndex
     *                see
     *                {@link VirtualSCSIControllerOption#getDefaultSharedIndex() VirtualSCSIControllerOption.defaultSharedIndex}
     *                ;
     *         @param hotAddRemove
     *                see
     *                {@link VirtualSCSIControllerOption#getHotAddRemove() VirtualSCSIControllerOption.hotAddRemove}
     *                ;
     *         @param scsiCtlrUnitNumber
     *                see
     *                {@link VirtualSCSIControllerOption#getScsiCtlrUnitNumber() VirtualSCSIControllerOption.scsiCtlrUnitNumber}
     *                ;
     *       
     */
    public VirtualLsiLogicControllerOption(final TypeName type,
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
                                           final int scsiCtlrUnitNumber)
    {
        // All twenty arguments go to the superclass by position. devices, numSCSIDisks,
        // numSCSICdroms and numSCSIPassthrough are all IntOption. type and controllerType are both
        // TypeName. deprecated and plugAndPlay are both boolean, and defaultSharedIndex and
        // scsiCtlrUnitNumber are both int. Mixing up any of these groups still compiles and sets
        // the wrong property. The four primitives always carry a value. hotRemoveSupported is a
        // Boolean here and may be null.
        super(type,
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
              supportedDevice,
              numSCSIDisks,
              numSCSICdroms,
              numSCSIPassthrough,
              sharing,
              defaultSharedIndex,
              hotAddRemove,
              scsiCtlrUnitNumber);
    }

    @Override
    @SuppressWarnings("nls")
    public String toString() {
        // Capacity 0, because no fields of this class are printed.
        final StringBuilder objString = new StringBuilder(0);
        // The class name is a literal, not getClass().getName(), so a rename or move needs this
        // string changed as well.
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicControllerOption");
        objString.append(":\n");

        // A blank line separates the header from the superclass text, since this class adds no
        // lines of its own.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
