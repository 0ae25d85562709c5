/*
 * Adds two boxed flags, autoConnectDevices and ehciEnabled, to the fields of the
 * VirtualUSBController binding type it extends. The full constructor passes nine values to the
 * superclass, including busNumber and the device array, and then stores the two flags. The nested
 * PciBusSlotInfoImpl adds an optional second slot number to the pciSlotNumber kept by its
 * superclass. Both toString methods list their own fields and then the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

/**
 * The VirtualUSBController data object is used to specify a USB controller to be
 * added to the virtual hardware of a virtual machine.
 */
@SuppressWarnings("all")
public class VirtualUSBControllerImpl
    extends com.vmware.vim.binding.vim.vm.device.VirtualUSBController {
   private static final long serialVersionUID = 1L;

   /**
    * Boxed, so null is a possible value; the is- and get- accessors return the same field.
    */
   private java.lang.Boolean autoConnectDevices;
   private java.lang.Boolean ehciEnabled;

   /**
    * Leaves both flags null.
    */
   public VirtualUSBControllerImpl() {
   }

   public VirtualUSBControllerImpl(
      int key, 
      com.vmware.vim.binding.vim.Description deviceInfo, 
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing, 
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable, 
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo, 
      java.lang.Integer controllerKey, 
      java.lang.Integer unitNumber, 
      int busNumber, 
      int[] device, 
      java.lang.Boolean autoConnectDevices, 
      java.lang.Boolean ehciEnabled
   ) {
      // busNumber is a primitive int and cannot be null, unlike the two flags stored below.
      super(
         key, 
         deviceInfo, 
         backing, 
         connectable, 
         slotInfo, 
         controllerKey, 
         unitNumber, 
         busNumber, 
         device
      );

      this.autoConnectDevices = autoConnectDevices;
      this.ehciEnabled = ehciEnabled;
   }

   public static class PciBusSlotInfoImpl
       extends com.vmware.vim.binding.vim.vm.device.VirtualUSBController.PciBusSlotInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Boxed Integer, so it may be null, while the pciSlotNumber given to the superclass is a
       * primitive int.
       */
      private java.lang.Integer ehciPciSlotNumber;

      public PciBusSlotInfoImpl() {
      }

      /**
       * pciSlotNumber goes to the superclass; only ehciPciSlotNumber is kept in this class.
       */
      public PciBusSlotInfoImpl(
         int pciSlotNumber, 
         java.lang.Integer ehciPciSlotNumber
      ) {
         super(pciSlotNumber);

         this.ehciPciSlotNumber = ehciPciSlotNumber;
      }

      public java.lang.Integer getEhciPciSlotNumber() {
         return this.ehciPciSlotNumber;
      }

      public void setEhciPciSlotNumber(java.lang.Integer ehciPciSlotNumber) {
         this.ehciPciSlotNumber = ehciPciSlotNumber;
      }

      public String toString() {
         // 0x28 starts the builder at 40 characters, enough for the field label before the
         // inherited text makes it grow.
         final StringBuilder objString = new StringBuilder(0x28);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBControllerImpl.PciBusSlotInfoImpl");
         objString.append(":\n");
         objString.append("ehciPciSlotNumber = ");
         objString.append(this.ehciPciSlotNumber);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Two names for one field; a null result throws NullPointerException if a caller unboxes it to
    * boolean.
    */
   public java.lang.Boolean isAutoConnectDevices() {
      return this.autoConnectDevices;
   }

   public java.lang.Boolean getAutoConnectDevices() {
      return this.autoConnectDevices;
   }

   public void setAutoConnectDevices(java.lang.Boolean autoConnectDevices) {
      this.autoConnectDevices = autoConnectDevices;
   }

   public java.lang.Boolean isEhciEnabled() {
      return this.ehciEnabled;
   }

   public java.lang.Boolean getEhciEnabled() {
      return this.ehciEnabled;
   }

   public void setEhciEnabled(java.lang.Boolean ehciEnabled) {
      this.ehciEnabled = ehciEnabled;
   }

   public String toString() {
      // 0x50 is an initial capacity of 80 characters; longer output just grows the builder.
      final StringBuilder objString = new StringBuilder(0x50);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBControllerImpl");
      objString.append(":\n");
      objString.append("autoConnectDevices = ");
      objString.append(this.autoConnectDevices);
      objString.append(",\n");
      objString.append("ehciEnabled = ");
      // A null ehciEnabled prints as the word null through StringBuilder.append(Object).
      objString.append(this.ehciEnabled);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
