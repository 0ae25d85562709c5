package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicSASControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * No fields of its own; all SCSI option values live in VirtualSCSIControllerOptionImpl.
 */
@SuppressWarnings("serial")
public
class VirtualLsiLogicSASControllerOptionImpl extends VirtualLsiLogicSASControllerOption {
private static final long serialVersionUID = 1L;

public VirtualLsiLogicSASControllerOptionImpl() {}

   /**
    * Unlike VirtualLsiLogicControllerOptionImpl, removable is a primitive boolean here, so null
    * cannot be passed for it.
    */
   public VirtualLsiLogicSASControllerOptionImpl(
      TypeName                     deviceType,
      VirtualDeviceOption.ConnectOption connectOption,
      TypeName                     controllerType,
      BoolOption                   hotRemoveOption,
      VirtualDeviceOption.BackingOption[] backingOption,
      Integer                      defaultBackingOptionIndex,
      String[]                     licensingLimit,
      boolean                      hotAddOption,
      boolean                      optionDefault,
      boolean                      removable,
      IntOption                    numDevices,
      TypeName[]                   supportedDevice,
      IntOption                    numSCSIDisks,
      IntOption                    numSCSICdroms,
      IntOption                    numSCSIPassthrough,
      VirtualSCSIController.Sharing[] sharing,
      int                          defaultSharedIndex,
      BoolOption                   hotAddRemove,
      int                          scsiCtlrUnitNumber
   ) {
      // defaultSharedIndex is forwarded without being checked against the length of sharing.
      // numSCSIDisks, numSCSICdroms and numSCSIPassthrough are all IntOption, so their order
      // matters and a swap still compiles.
      super(deviceType, connectOption, null, controllerType, hotRemoveOption, backingOption, defaultBackingOptionIndex, licensingLimit, hotAddOption, optionDefault, removable, numDevices, supportedDevice, numSCSIDisks, numSCSICdroms, numSCSIPassthrough, sharing, defaultSharedIndex, hotAddRemove, scsiCtlrUnitNumber);
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualLsiLogicSASControllerOptionImpl");
      str.append(":\n");

      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }
}
