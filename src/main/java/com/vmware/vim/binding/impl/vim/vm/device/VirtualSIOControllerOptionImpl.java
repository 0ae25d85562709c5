/*
 * Records how many floppy drives, serial ports and parallel ports a SIO controller option permits,
 * as three IntOption ranges next to the common option fields passed to the superclass. An object
 * is built either in one step by the full constructor or field by field through setters after the
 * no-argument constructor. The fields are plain references with no checks. toString prints the
 * ranges in the order floppy, serial, parallel, then appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSIOControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualSIOControllerOptionImpl
      extends VirtualSIOControllerOption
{

   private static final long serialVersionUID = 1L;


   /**
    * All three ranges stay null until set, and toString then prints "null" for each.
    */
   public VirtualSIOControllerOptionImpl()
   {
   }

   public VirtualSIOControllerOptionImpl(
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
         final TypeName[] supportedDevice,
         final IntOption numFloppyDrives,
         final IntOption numSerialPorts,
         final IntOption numParallelPorts)
   {
      // hotRemoveSupported is a Boolean here, so null is passed on as is. The SATA option's
      // constructor instead takes a primitive and always boxes a value.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, devices, supportedDevice);
      this.numFloppyDrives = numFloppyDrives;
      this.numSerialPorts = numSerialPorts;
      this.numParallelPorts = numParallelPorts;
   }

   /** Valid ranges for the floppy drives attachable to this controller. */
   private IntOption numFloppyDrives;
   public IntOption     getNumFloppyDrives()
   {
      return this.numFloppyDrives;
   }
   /**
    * Keeps the caller's IntOption reference, so later changes to that object are seen here; the
    * same holds for the other two setters.
    */
   public void setNumFloppyDrives(final IntOption numFloppyDrives)
   {
      this.numFloppyDrives = numFloppyDrives;
   }

   /** Valid ranges for the serial ports attachable to this controller. */
   private IntOption numSerialPorts;
   public IntOption     getNumSerialPorts()
   {
      return this.numSerialPorts;
   }
   public void setNumSerialPorts(final IntOption numSerialPorts)
   {
      this.numSerialPorts = numSerialPorts;
   }

   /** Valid ranges for the parallel ports attachable to this controller. */
   private IntOption numParallelPorts;
   public IntOption     getNumParallelPorts()
   {
      return this.numParallelPorts;
   }
   public void setNumParallelPorts(final IntOption numParallelPorts)
   {
      this.numParallelPorts = numParallelPorts;
   }

   @Override
   public String toString()
   {
      // 120 is the initial capacity; the class name plus three labelled fields and the inherited
      // text make the builder grow as needed.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSIOControllerOptionImpl")
         .append(":\n");
      objString.append("numFloppyDrives = ");

      if (this.numFloppyDrives == null) {
         objString.append("null");
      } else {
         // Shown as the runtime class name, "@" and the hex hash code; a hash of 4096 appears as
         // "@1000", and the range itself is not printed.
         objString.append(this.numFloppyDrives.getClass().getName()).append("@").append(Integer.toHexString(this.numFloppyDrives.hashCode()));
      }
      objString.append(",").append("\n");
      objString.append("numSerialPorts = ");

      if (this.numSerialPorts == null) {
         objString.append("null");
      } else {
         objString.append(this.numSerialPorts.getClass().getName()).append("@").append(Integer.toHexString(this.numSerialPorts.hashCode()));
      }
      objString.append(",").append("\n");
      objString.append("numParallelPorts = ");

      if (this.numParallelPorts == null) {
         objString.append("null");
      } else {
         objString.append(this.numParallelPorts.getClass().getName()).append("@").append(Integer.toHexString(this.numParallelPorts.hashCode()));
      }
      // The parallel-port entry has no trailing comma, so the superclass text follows directly on
      // a new line.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
