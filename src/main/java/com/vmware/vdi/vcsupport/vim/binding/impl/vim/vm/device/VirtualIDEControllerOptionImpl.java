package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualIDEControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Adds the IDE disk and CD-ROM limits to the controller options. Either may be null.
 */
@SuppressWarnings("serial")
public
class VirtualIDEControllerOptionImpl extends VirtualIDEControllerOption {
private static final long serialVersionUID = 1L;
private IntOption           numIDEDisks;
private IntOption           numIDECdroms;

public VirtualIDEControllerOptionImpl() {}

   public VirtualIDEControllerOptionImpl(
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
      IntOption                    numIDEDisks,
      IntOption                    numIDECdroms
   ) {
      super(deviceType, connectOption, null, controllerType, hotRemoveOption, backingOption, defaultBackingOptionIndex, licensingLimit, hotAddOption, optionDefault, removable, null, numDevices, supportedDevice, numIDEDisks, numIDECdroms);
      // Stored as given, including null. The getters return these same references.
      this.numIDEDisks = numIDEDisks;
      this.numIDECdroms = numIDECdroms;
   }

   @Override
   public IntOption getNumIDEDisks() {
      return numIDEDisks;
   }

   @Override
   public void setNumIDEDisks(IntOption numIDEDisks) {
      this.numIDEDisks = numIDEDisks;
   }

   @Override
   public IntOption getNumIDECdroms() {
      return numIDECdroms;
   }

   @Override
   public void setNumIDECdroms(IntOption numIDECdroms) {
      this.numIDECdroms = numIDECdroms;
   }

   @Override
   public String toString() {
      // 80 is only the initial capacity; longer output grows the builder.
      StringBuilder str = new StringBuilder(80);
      str.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualIDEControllerOptionImpl");
      str.append(":\n");

      str.append("numIDEDisks = ");
      // A null limit prints as the word null instead of throwing.
      if (this.numIDEDisks == null) {
         str.append("null");
      } else {
         // Prints the class name and hex hashCode rather than the option's values, so the limit
         // itself never appears in this text.
         str.append(this.numIDEDisks.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.numIDEDisks.hashCode()));
      }
      // No separator follows the last field, because the inherited marker below starts with its
      // own newline.
      str.append(",\n");

      str.append("numIDECdroms = ");
      if (this.numIDECdroms == null) {
         str.append("null");
      } else {
         str.append(this.numIDECdroms.getClass().getName());
         str.append("@");
         str.append(Integer.toHexString(this.numIDECdroms.hashCode()));
      }

      str.append("\ninherited from ");
      str.append(super.toString());

      return str.toString();
   }
}
