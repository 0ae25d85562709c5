/*
 * Keeps the settings of one virtual Ethernet card, adding a guest MTU-change flag and an SR-IOV
 * backing to the fields handled by VirtualEthernetCardImpl. An object is either built empty and
 * filled through setters, or built in one step through the full constructor, which passes the
 * inherited values to the superclass and then stores the two new ones. The nested
 * SriovBackingInfoImpl groups a physical-function backing, a virtual-function backing and an
 * index, and implements the interface type that sriovBacking is declared with. Both toString
 * methods print their own fields first and then append the superclass's text, so the output reads
 * from the most specific class outward. No method here checks or validates a value.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

@SuppressWarnings("all")
public class VirtualSriovEthernetCardImpl
    extends com.vmware.vim.binding.impl.vim.vm.device.VirtualEthernetCardImpl
    implements com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCard {
   private static final long serialVersionUID = 1L;

   /**
    * Boxed, so it can hold null as well as true and false; nothing in this class replaces null
    * with a default.
    */
   private java.lang.Boolean allowGuestOSMtuChange;
   /**
    * Declared with the interface type, so any SriovBackingInfo implementation can be stored here,
    * not only the nested class below.
    */
   private com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCard.SriovBackingInfo sriovBacking;

   /**
    * Leaves both new fields null; the inherited fields start in whatever state the superclass's
    * no-argument constructor gives them.
    */
   public VirtualSriovEthernetCardImpl() {
   }

   public VirtualSriovEthernetCardImpl(
      int key, 
      com.vmware.vim.binding.vim.Description deviceInfo, 
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing, 
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable, 
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo, 
      java.lang.Integer controllerKey, 
      java.lang.Integer unitNumber, 
      java.lang.String addressType, 
      java.lang.String macAddress, 
      java.lang.Boolean wakeOnLanEnabled, 
      com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.ResourceAllocation resourceAllocation, 
      java.lang.Boolean allowGuestOSMtuChange, 
      com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCard.SriovBackingInfo sriovBacking
   ) {
      // The eleven inherited values go to the superclass first, because Java requires the super
      // call before this class assigns its own fields.
      super(
         key, 
         deviceInfo, 
         backing, 
         connectable, 
         slotInfo, 
         controllerKey, 
         unitNumber, 
         addressType, 
         macAddress, 
         wakeOnLanEnabled, 
         resourceAllocation
      );

      // Stored as given, with no copy or check; a null argument leaves the field null.
      this.allowGuestOSMtuChange = allowGuestOSMtuChange;
      this.sriovBacking = sriovBacking;
   }

   public static class SriovBackingInfoImpl
       extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.BackingInfoImpl
       implements com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCard.SriovBackingInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Both backings share the VirtualPCIPassthrough.DeviceBackingInfo type, so the same kind of
       * object can be used for either one.
       */
      private com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking;
      private com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking;
      /**
       * Boxed Integer with no range check, so null or a negative value is stored unchanged.
       */
      private java.lang.Integer virtualFunctionIndex;

      public SriovBackingInfoImpl() {
      }

      /**
       * Assigns the three fields directly; the superclass state is left to its no-argument
       * constructor.
       */
      public SriovBackingInfoImpl(
         com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking, 
         com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking, 
         java.lang.Integer virtualFunctionIndex
      ) {
         this.physicalFunctionBacking = physicalFunctionBacking;
         this.virtualFunctionBacking = virtualFunctionBacking;
         this.virtualFunctionIndex = virtualFunctionIndex;
      }

      public com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo getPhysicalFunctionBacking() {
         return this.physicalFunctionBacking;
      }

      public void setPhysicalFunctionBacking(com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking) {
         this.physicalFunctionBacking = physicalFunctionBacking;
      }

      public com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo getVirtualFunctionBacking() {
         return this.virtualFunctionBacking;
      }

      public void setVirtualFunctionBacking(com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking) {
         this.virtualFunctionBacking = virtualFunctionBacking;
      }

      public java.lang.Integer getVirtualFunctionIndex() {
         return this.virtualFunctionIndex;
      }

      public void setVirtualFunctionIndex(java.lang.Integer virtualFunctionIndex) {
         this.virtualFunctionIndex = virtualFunctionIndex;
      }

      public String toString() {
         // 0x78 sets an initial capacity of 120 characters; the builder grows if the text is
         // longer, so this number affects only allocation.
         final StringBuilder objString = new StringBuilder(0x78);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSriovEthernetCardImpl.SriovBackingInfoImpl");
         objString.append(":\n");
         objString.append("physicalFunctionBacking = ");
         // Nested backings are not expanded: a non-null value prints as its runtime class name, an
         // at sign and its hash code in hex, such as ClassName@1b6d3586, and null prints as the
         // word null.
         if (null == this.physicalFunctionBacking) {
            objString.append("null");
         } else {
            objString.append(this.physicalFunctionBacking.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.physicalFunctionBacking.hashCode()));
         }
         objString.append(",\n");
         objString.append("virtualFunctionBacking = ");
         if (null == this.virtualFunctionBacking) {
            objString.append("null");
         } else {
            objString.append(this.virtualFunctionBacking.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.virtualFunctionBacking.hashCode()));
         }
         objString.append(",\n");
         objString.append("virtualFunctionIndex = ");
         // Appended through StringBuilder.append(Object), so a null index prints as null rather
         // than throwing.
         objString.append(this.virtualFunctionIndex);

         // The superclass text follows a newline and the words "inherited from", so each class
         // level adds one nested section to the result.
         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * isAllowGuestOSMtuChange and getAllowGuestOSMtuChange return the same field; either may return
    * null, which throws NullPointerException if a caller unboxes it to boolean.
    */
   public java.lang.Boolean isAllowGuestOSMtuChange() {
      return this.allowGuestOSMtuChange;
   }

   public java.lang.Boolean getAllowGuestOSMtuChange() {
      return this.allowGuestOSMtuChange;
   }

   public void setAllowGuestOSMtuChange(java.lang.Boolean allowGuestOSMtuChange) {
      this.allowGuestOSMtuChange = allowGuestOSMtuChange;
   }

   public com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCard.SriovBackingInfo getSriovBacking() {
      return this.sriovBacking;
   }

   public void setSriovBacking(com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCard.SriovBackingInfo sriovBacking) {
      this.sriovBacking = sriovBacking;
   }

   public String toString() {
      // Starts the builder at 80 characters; this is a capacity, not a limit.
      final StringBuilder objString = new StringBuilder(0x50);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualSriovEthernetCardImpl");
      objString.append(":\n");
      objString.append("allowGuestOSMtuChange = ");
      objString.append(this.allowGuestOSMtuChange);
      objString.append(",\n");
      objString.append("sriovBacking = ");
      // Same class-name-and-hash format as the nested backings, so the SR-IOV backing's own fields
      // do not appear in this output.
      if (null == this.sriovBacking) {
         objString.append("null");
      } else {
         objString.append(this.sriovBacking.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.sriovBacking.hashCode()));
      }

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
