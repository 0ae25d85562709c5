package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * No fields of its own; all SCSI option values live in VirtualSCSIControllerOptionImpl.
 */
@SuppressWarnings("serial")
public
class VirtualLsiLogicControllerOptionImpl extends VirtualLsiLogicControllerOption {
private static final long serialVersionUID = 1L;

public VirtualLsiLogicControllerOptionImpl() {}

   /**
    * defaultSharedIndex and scsiCtlrUnitNumber are primitive ints and always carry a value.
    * removable is a Boolean that may be null.
    */
   public VirtualLsiLogicControllerOptionImpl(
      TypeName                     deviceType,
      VirtualDeviceOption.ConnectOption connectOption,
      TypeName                     controllerType,
      BoolOption                   hotRemoveOption,
      VirtualDeviceOption.BackingOption[] backingOption,
      Integer                      defaultBackingOptionIndex,
      String[]                     licensingLimit,
      boolean                      hotAddOption,
      boolean                      optionDefault,
      Boolean                      removable,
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
      // Nothing here relates defaultSharedIndex to the length of sharing; both go to the parent as
      // given, in its declared order. Several neighbouring parameters share a type, so a swap
      // still compiles.
      super(deviceType, connectOption, null, controllerType, hotRemoveOption, backingOption, defaultBackingOptionIndex, licensingLimit, hotAddOption, optionDefault, removable, numDevices, supportedDevice, numSCSIDisks, numSCSICdroms, numSCSIPassthrough, sharing, defaultSharedIndex, hotAddRemove, scsiCtlrUnitNumber);
   }

   @Override
   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualLsiLogicControllerOptionImpl");
      str.append(":\n");

      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }
}
