/*
 * A SCSI controller device value that adds three settings to the device fields passed to the
 * superclass constructor: a hot add/remove flag, a bus-sharing mode and the controller's own unit
 * number. All three are held as nullable references, so each may be left null. toString prints
 * them in that order before the inherited text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;

public class VirtualSCSIControllerImpl
      extends VirtualSCSIController
{

   private static final long serialVersionUID = 1L;


   /**
    * Leaves hotAddRemove, sharedBus and scsiCtlrUnitNumber null until their setters are called.
    */
   public VirtualSCSIControllerImpl()
   {
   }

   public VirtualSCSIControllerImpl(
         final int key,
         final Description deviceInfo,
         final VirtualDevice.BackingInfo backing,
         final VirtualDevice.ConnectInfo connectable,
         final VirtualDevice.BusSlotInfo slotInfo,
         final Integer controllerKey,
         final Integer unitNumber,
         final int busNumber,
         final int[] device,
         final Boolean hotAddRemove,
         final VirtualSCSIController.Sharing sharedBus,
         final Integer scsiCtlrUnitNumber)
   {
      // Only the first nine arguments go to the superclass; the last three are kept in this
      // class's own fields.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, busNumber, device);
      this.hotAddRemove = hotAddRemove;
      this.sharedBus = sharedBus;
      this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
   }

   /**
    * Flag indicating whether new devices should be plugged into a live VM as
    * opposed to creating them in the "disconnected" mode first.
    */
   private Boolean hotAddRemove;
   /**
    * isHotAddRemove and getHotAddRemove return the same field, so either accessor works. Both can
    * return null, and unboxing that result to a boolean throws NullPointerException.
    */
   public Boolean     isHotAddRemove()
   {
      return this.hotAddRemove;
   }
   public Boolean     getHotAddRemove()
   {
      return this.hotAddRemove;
   }
   public void setHotAddRemove(final Boolean hotAddRemove)
   {
      this.hotAddRemove = hotAddRemove;
   }

   /** The bus-sharing attribute. */
   private VirtualSCSIController.Sharing sharedBus;
   public VirtualSCSIController.Sharing getSharedBus()
   {
      return this.sharedBus;
   }
   public void setSharedBus(final VirtualSCSIController.Sharing sharedBus)
   {
      this.sharedBus = sharedBus;
   }

   /** SCSI controller unit number. */
   private Integer scsiCtlrUnitNumber;
   /**
    * Returns an Integer that may be null; unboxing it to int throws NullPointerException when
    * unset.
    */
   public Integer     getScsiCtlrUnitNumber()
   {
      return this.scsiCtlrUnitNumber;
   }
   public void setScsiCtlrUnitNumber(final Integer scsiCtlrUnitNumber)
   {
      this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
   }

   @Override
   public String toString()
   {
      // 120 is only the initial capacity; the builder grows when the inherited text is longer.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSCSIControllerImpl")
         .append(":\n");
      // StringBuilder.append(Object) writes "null" for an unset field and otherwise uses the
      // value's own toString.
      objString.append("hotAddRemove = ").append(this.hotAddRemove)
         .append(",").append("\n");
      objString.append("sharedBus = ").append(this.sharedBus)
         .append(",").append("\n");
      // The last local field has no trailing comma, so the superclass text begins directly on the
      // next line.
      objString.append("scsiCtlrUnitNumber = ").append(this.scsiCtlrUnitNumber);
      objString.append("\ninherited from ").append(super.toString());
      return objString.toString();
   }

}
