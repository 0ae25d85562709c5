package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSIOControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * Adds three per-port-type counts, each as an IntOption, on top of the controller options. Any of
 * them may be null.
 */
public class VirtualSIOControllerOptionImpl extends VirtualSIOControllerOption {

   private static final long serialVersionUID = 1L;
   private IntOption numFloppyDrives;
   private IntOption numSerialPorts;
   private IntOption numParallelPorts;

   public VirtualSIOControllerOptionImpl() {
   }

   public VirtualSIOControllerOptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, TypeName controllerType,
                                         BoolOption hotRemoveOption, VirtualDeviceOption.BackingOption[] backingOptions, Integer unitNumber,
                                         String[] supportedDevices, boolean autoAssignController, boolean hotAddRemove,
                                         Boolean defaultEnabled, IntOption busNumberOption, TypeName[] supportedTypes,
                                         IntOption numFloppyDrives, IntOption numSerialPorts, IntOption numParallelPorts) {
      super(type, connectOption, null, controllerType, hotRemoveOption, backingOptions, unitNumber, supportedDevices, autoAssignController, hotAddRemove, defaultEnabled, busNumberOption, supportedTypes, numFloppyDrives, numSerialPorts, numParallelPorts);
      // The three counts are stored after the superclass call. They are not checked here, and null
      // is accepted.
      this.numFloppyDrives = numFloppyDrives;
      this.numSerialPorts = numSerialPorts;
      this.numParallelPorts = numParallelPorts;
   }

   @Override
   public IntOption getNumFloppyDrives() {
      return numFloppyDrives;
   }

   @Override
   public void setNumFloppyDrives(IntOption numFloppyDrives) {
      this.numFloppyDrives = numFloppyDrives;
   }

   @Override
   public IntOption getNumSerialPorts() {
      return numSerialPorts;
   }

   @Override
   public void setNumSerialPorts(IntOption numSerialPorts) {
      this.numSerialPorts = numSerialPorts;
   }

   @Override
   public IntOption getNumParallelPorts() {
      return numParallelPorts;
   }

   @Override
   public void setNumParallelPorts(IntOption numParallelPorts) {
      this.numParallelPorts = numParallelPorts;
   }

   @Override
   public String toString() {
      // 120 is only the starting capacity. The builder grows past it when the inherited text is
      // appended.
      StringBuilder result = new StringBuilder(120);
      result.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualSIOControllerOptionImpl");
      result.append(":\n");

      result.append("numFloppyDrives = ");
      if (numFloppyDrives == null) {
         result.append("null");
      } else {
         // Prints the class name, "@" and the hex hash code instead of the option's own text, so
         // its values never appear here. A hashCode override changes this output.
         result.append(numFloppyDrives.getClass().getName());
         result.append("@");
         result.append(java.lang.Integer.toHexString(numFloppyDrives.hashCode()));
      }
      result.append(",\n");

      result.append("numSerialPorts = ");
      if (numSerialPorts == null) {
         result.append("null");
      } else {
         result.append(numSerialPorts.getClass().getName());
         result.append("@");
         result.append(java.lang.Integer.toHexString(numSerialPorts.hashCode()));
      }
      result.append(",\n");

      result.append("numParallelPorts = ");
      if (numParallelPorts == null) {
         result.append("null");
      } else {
         result.append(numParallelPorts.getClass().getName());
         result.append("@");
         result.append(java.lang.Integer.toHexString(numParallelPorts.hashCode()));
      }

      // numParallelPorts gets no trailing ",\n". This leading newline separates it from the
      // inherited section.
      result.append("\ninherited from ");
      result.append(super.toString());

      return result.toString();
   }
}
