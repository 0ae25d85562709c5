package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Option information for LsiLogicSASController device.
 *
 *  @since version4
 */
@versionClass(version4.class)
@data
@wsdlName("VirtualLsiLogicSASControllerOption")
public class VirtualLsiLogicSASControllerOption
   extends VirtualSCSIControllerOption
{
    /**
     * Fixed at 1L. Changing it breaks deserialization of instances stored with the old value.
     */
    private static final long serialVersionUID = 1L;

    /** Constructor */
    public VirtualLsiLogicSASControllerOption() {}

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
     *                ;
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
    public VirtualLsiLogicSASControllerOption(final TypeName type,
                                              final ConnectOption connectOption,
                                              final BusSlotOption busSlotOption,
                                              final TypeName controllerType,
                                              final BoolOption autoAssignController,
                                              final BackingOption[] backingOption,
                                              final Integer defaultBackingOptionIndex,
                                              final String[] licensingLimit,
                                              final boolean deprecated,
                                              final boolean plugAndPlay,
                                              final boolean hotRemoveSupported,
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
        // hotRemoveSupported is a primitive boolean here, unlike the Boolean in the LSI Logic
        // option. Callers cannot pass null, and passing a null Boolean variable throws
        // NullPointerException on unboxing before this body runs. The remaining arguments are
        // forwarded by position. devices, numSCSIDisks, numSCSICdroms and numSCSIPassthrough are
        // all IntOption, and defaultSharedIndex and scsiCtlrUnitNumber are both int, so swapping
        // within either group compiles and stores the wrong property.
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
        // The literal name must be updated by hand if the class moves or is renamed.
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicSASControllerOption");
        objString.append(":\n");

        // The output is "<name>:\n\ninherited from " followed by the superclass text.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
