/*
 * Describes what a SCSI controller option allows on top of the common option fields handed to the
 * superclass. It holds count ranges for disks, CD-ROMs and passthrough devices, the supported
 * bus-sharing modes with a default index, a hot add/remove option and a controller unit number.
 * Values arrive through the full constructor or through setters after the no-argument constructor,
 * and nothing is validated or copied on the way in. toString lists every local field in
 * declaration order and then appends the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIControllerOption;
import com.vmware.vim.binding.evdatix.TypeName;

public class VirtualSCSIControllerOptionImpl
      extends VirtualSCSIControllerOption
{

   private static final long serialVersionUID = 1L;


   /**
    * Object fields start null, while defaultSharedIndex and scsiCtlrUnitNumber start at 0. An
    * unset instance therefore cannot be told apart from one explicitly set to 0 for those two
    * fields.
    */
   public VirtualSCSIControllerOptionImpl()
   {
   }

   public VirtualSCSIControllerOptionImpl(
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
         final IntOption numSCSIDisks,
         final IntOption numSCSICdroms,
         final IntOption numSCSIPassthrough,
         final VirtualSCSIController.Sharing[] sharing,
         final int defaultSharedIndex,
         final BoolOption hotAddRemove,
         final int scsiCtlrUnitNumber)
   {
      // The first thirteen arguments go to the superclass unchanged. hotRemoveSupported is already
      // a Boolean here, so a null is passed on as null.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, devices, supportedDevice);
      this.numSCSIDisks = numSCSIDisks;
      this.numSCSICdroms = numSCSICdroms;
      this.numSCSIPassthrough = numSCSIPassthrough;
      // The array reference itself is stored, not a copy, so later edits a caller makes to that
      // array show up in this object.
      this.sharing = sharing;
      // Stored as given; nothing here checks it against the length of sharing, so for example 2 is
      // kept even with a one-element array.
      this.defaultSharedIndex = defaultSharedIndex;
      this.hotAddRemove = hotAddRemove;
      this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
   }

   /**
    * Valid ranges for SCSI device numbers that can be attached to the
    * corresponding controller.
    */
   private IntOption numSCSIDisks;
   public IntOption     getNumSCSIDisks()
   {
      return this.numSCSIDisks;
   }
   public void setNumSCSIDisks(final IntOption numSCSIDisks)
   {
      this.numSCSIDisks = numSCSIDisks;
   }

   /**
    * Valid ranges for CD/DVD device numbers that can be attached to the
    * corresponding controller.
    */
   private IntOption numSCSICdroms;
   public IntOption     getNumSCSICdroms()
   {
      return this.numSCSICdroms;
   }
   public void setNumSCSICdroms(final IntOption numSCSICdroms)
   {
      this.numSCSICdroms = numSCSICdroms;
   }

   /**
    * Valid ranges for SCSI passthrough device numbers that can be attached to
    * the corresponding controller.
    */
   private IntOption numSCSIPassthrough;
   public IntOption     getNumSCSIPassthrough()
   {
      return this.numSCSIPassthrough;
   }
   public void setNumSCSIPassthrough(final IntOption numSCSIPassthrough)
   {
      this.numSCSIPassthrough = numSCSIPassthrough;
   }

   /** The sharing modes supported for this controller. */
   private VirtualSCSIController.Sharing[] sharing;
   public VirtualSCSIController.Sharing[] getSharing()
   {
      return this.sharing;
   }
   /**
    * Stores the caller's array reference directly, as the constructor does.
    */
   public void setSharing(final VirtualSCSIController.Sharing[] sharing)
   {
      this.sharing = sharing;
   }

   /** The default shared bus mode for this controller. */
   private int defaultSharedIndex;
   public int  getDefaultSharedIndex()
   {
      return this.defaultSharedIndex;
   }
   public void setDefaultSharedIndex(final int defaultSharedIndex)
   {
      this.defaultSharedIndex = defaultSharedIndex;
   }

   /**
    * Held as a BoolOption, unlike the Boolean used for the same name in VirtualSCSIControllerImpl.
    */
   private BoolOption hotAddRemove;
   public BoolOption     getHotAddRemove()
   {
      return this.hotAddRemove;
   }
   public void setHotAddRemove(final BoolOption hotAddRemove)
   {
      this.hotAddRemove = hotAddRemove;
   }

   /** SCSI controller unit number. */
   private int scsiCtlrUnitNumber;
   public int  getScsiCtlrUnitNumber()
   {
      return this.scsiCtlrUnitNumber;
   }
   public void setScsiCtlrUnitNumber(final int scsiCtlrUnitNumber)
   {
      this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
   }

   @Override
   public String toString()
   {
      // 280 is a starting capacity only; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(280);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSCSIControllerOptionImpl")
         .append(":\n");
      objString.append("numSCSIDisks = ");

      if (this.numSCSIDisks == null) {
         objString.append("null");
      } else {
         // Each IntOption is shown as its runtime class name, "@" and its hex hash code, for
         // example "@1000" for a hash of 4096, rather than its contents.
         objString.append(this.numSCSIDisks.getClass().getName()).append("@").append(Integer.toHexString(this.numSCSIDisks.hashCode()));
      }
      objString.append(",").append("\n");
      objString.append("numSCSICdroms = ");

      if (this.numSCSICdroms == null) {
         objString.append("null");
      } else {
         objString.append(this.numSCSICdroms.getClass().getName()).append("@").append(Integer.toHexString(this.numSCSICdroms.hashCode()));
      }
      objString.append(",").append("\n");
      objString.append("numSCSIPassthrough = ");

      if (this.numSCSIPassthrough == null) {
         objString.append("null");
      } else {
         objString.append(this.numSCSIPassthrough.getClass().getName()).append("@").append(Integer.toHexString(this.numSCSIPassthrough.hashCode()));
      }
      objString.append(",").append("\n");
      // A Java array has no toString of its own. This appends "[L", the element class name, ";@"
      // and a hex hash instead of the listed modes, or "null" when the field is unset.
      objString.append("sharing = ").append(this.sharing)
         .append(",").append("\n");
      // Appended as a decimal number, so a never-set value prints as 0.
      objString.append("defaultSharedIndex = ").append(this.defaultSharedIndex)
         .append(",").append("\n");
      objString.append("hotAddRemove = ");

      if (this.hotAddRemove == null) {
         objString.append("null");
      } else {
         // Treated like the IntOption fields: a null check, then the class name and hex hash
         // rather than the option's contents.
         objString.append(this.hotAddRemove.getClass().getName()).append("@").append(Integer.toHexString(this.hotAddRemove.hashCode()));
      }
      objString.append(",").append("\n");
      // No comma follows this last local field; the inherited text starts on the next line.
      objString.append("scsiCtlrUnitNumber = ").append(this.scsiCtlrUnitNumber);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
