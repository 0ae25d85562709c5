/*
 * Holds the SATA-specific limits of a controller option: the allowed counts of disks and of CD-ROM
 * devices, kept on top of the fields the superclass constructor receives. An instance is filled
 * either by the full constructor or by the no-argument constructor followed by the setters.
 * toString reports the two local fields and then appends the superclass's own text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSATAControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualSATAControllerOptionImpl
      extends VirtualSATAControllerOption
{

   private static final long serialVersionUID = 1L;


   /**
    * Both count ranges stay null until their setters are called, and toString then prints "null"
    * for each.
    */
   public VirtualSATAControllerOptionImpl()
   {
   }

   public VirtualSATAControllerOptionImpl(final TypeName type,
         final VirtualDeviceOption.ConnectOption connectOption,
         final VirtualDeviceOption.BusSlotOption busSlotOption,
         final TypeName controllerType,
         final BoolOption autoAssignController,
         final VirtualDeviceOption.BackingOption[] backingOption,
         final Integer defaultBackingOptionIndex,
         final String[] licensingLimit,
         final boolean deprecated,
         final boolean plugAndPlay,
         final boolean hotRemoveSupported,
         final IntOption devices,
         final TypeName[] supportedDevice,
         final IntOption numSATADisks,
         final IntOption numSATACdroms)
   {
      // The primitive hotRemoveSupported is boxed here, so this constructor always hands the
      // superclass a non-null value; the other arguments pass through unchanged.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, Boolean.valueOf(hotRemoveSupported), devices, supportedDevice);
      this.numSATADisks = numSATADisks;
      this.numSATACdroms = numSATACdroms;
   }

   /**
    * Valid ranges for SATA device numbers that can be attached to the
    * corresponding controller.
    */
   private IntOption numSATADisks;
   public IntOption     getNumSATADisks()
   {
      return this.numSATADisks;
   }
   /**
    * Stores the given reference itself, so later changes made to that IntOption object are visible
    * through this instance.
    */
   public void setNumSATADisks(final IntOption numSATADisks)
   {
      this.numSATADisks = numSATADisks;
   }

   /**
    * Valid ranges for CD/Dvd device numbers that can be attached to the
    * corresponding controller.
    */
   private IntOption numSATACdroms;
   public IntOption     getNumSATACdroms()
   {
      return this.numSATACdroms;
   }
   public void setNumSATACdroms(final IntOption numSATACdroms)
   {
      this.numSATACdroms = numSATACdroms;
   }

   @Override
   public String toString()
   {
      // 80 is only the starting capacity; the class name and first label alone exceed it, so the
      // builder grows as needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSATAControllerOptionImpl")
         .append(":\n");
      objString.append("numSATADisks = ");

      if (this.numSATADisks == null) {
         objString.append("null");
      } else {
         // An IntOption is shown as its runtime class name, "@" and its hash code in hex (a hash
         // of 255 gives "@ff"), so the option's contents are not listed.
         objString.append(this.numSATADisks.getClass().getName()).append("@").append(Integer.toHexString(this.numSATADisks.hashCode()));
      }
      objString.append(",").append("\n");
      objString.append("numSATACdroms = ");

      if (this.numSATACdroms == null) {
         objString.append("null");
      } else {
         objString.append(this.numSATACdroms.getClass().getName()).append("@").append(Integer.toHexString(this.numSATACdroms.hashCode()));
      }
      // No comma follows numSATACdroms, so the SATA part ends there and the superclass text starts
      // on a new line.
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
