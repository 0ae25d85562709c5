package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A virtual LSI Logic device
 *
 */
@versionClass(version2.class)
@data
@wsdlName("VirtualLsiLogicController")
public class VirtualLsiLogicController
   extends VirtualSCSIController
{
    /**
     * Fixed at 1L. Changing it breaks deserialization of instances stored with the old value.
     */
    private static final long serialVersionUID = 1L;

    /** Constructor */
    public VirtualLsiLogicController() {}

    /**
     *         The constructor having all the properties that has to be set
     *         explicitly. The properties set by default value are not part of the
     *         parameter list.
     *         @param key
     *                see
     *                {@link VirtualDevice#getKey() VirtualDevice.key}
     *                ;
     *         @param deviceInfo
     *                see
     *                {@link VirtualDevice#getDeviceInfo() VirtualDevice.deviceInfo}
     *                ; optional
     *         @param backing
     *                see
     *                {@link VirtualDevice#getBacking() VirtualDevice.backing}
     *                ; optional
     *         @param connectable
     *                see
     *                {@link VirtualDevice#getConnectable() VirtualDevice.connectable}
     *                ; optional
     *         @param slotInfo
     *                see {@link VirtualDevice#getSlotInfo()
     *                VirtualDevice.slotInfo} ;
     *         @param controllerKey
     *                see
     *                {@link VirtualDevice#getControllerKey() VirtualDevice.controllerKey}
     *                ; optional
     *         @param unitNumber
     *                see
     *                {@link VirtualDevice#getUnitNumber() VirtualDevice.unitNumber}
     *                ; optional
     *         @param busNumber
     *                see
     *                {@link VirtualController#getBusNumber() VirtualController.busNumber}
     *                ;
     *         @param device
     *                see
     *                {@link VirtualController#getDevice() VirtualController.device}
     *                ; optional
     *         @param hotAddRemove
     *                see
     *                {@link VirtualSCSIController#getHotAddRemove() VirtualSCSIController.hotAddRemove}
     *                ;
     *         @param sharedBus
     *                see
     *                {@link VirtualSCSIController#getSharedBus() VirtualSCSIController.sharedBus}
     *                ;
     *         @param scsiCtlrUnitNumber
     *                see
     *                {@link VirtualSCSIController#getScsiCtlrUnitNumber() VirtualSCSIController.scsiCtlrUnitNumber}
     *                ; optional
     *       
     */
    public VirtualLsiLogicController(final int key,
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
                                     final Integer scsiCtlrUnitNumber)
    {
        // Twelve arguments are forwarded by position in the superclass order. key and busNumber
        // are both int, and controllerKey, unitNumber and scsiCtlrUnitNumber are all Integer, so
        // swapping any two of these compiles silently and stores a value under the wrong property.
        // The int parameters always carry a value. The Integer, Boolean, Sharing and array
        // parameters may be null.
        super(key,
              deviceInfo,
              backing,
              connectable,
              slotInfo,
              controllerKey,
              unitNumber,
              busNumber,
              device,
              hotAddRemove,
              sharedBus,
              scsiCtlrUnitNumber);
    }

    @Override
    @SuppressWarnings("nls")
    public String toString() {
        // Capacity 0, because this class prints no fields of its own.
        final StringBuilder objString = new StringBuilder(0);
        // This literal is kept in step with the package and class name by hand, since getClass()
        // is not used.
        objString.append("com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicController");
        objString.append(":\n");

        // The header, a blank line and then the inherited text are printed. No subclass fields
        // appear between them.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
