/*
 * Models a virtual USB device as a VirtualDeviceImpl plus five fields of its own: a connection
 * flag, vendor and product numbers, and the family and speed string arrays. Three nested backing
 * classes describe what the device is attached to. Two of them extend DeviceBackingInfoImpl and
 * one extends RemoteDeviceBackingInfoImpl, and each passes a device name and an auto-detect flag
 * up to its superclass. Every constructor that takes arguments calls the superclass constructor
 * first and then assigns its own fields without checks. Each toString prints its own fields, then
 * a newline, "inherited from" and the superclass's text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

/**
 * The VirtualUSB data object type describes a virtual USB device.
 */
@SuppressWarnings("all")
public class VirtualUSBImpl
    extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl
    implements com.vmware.vim.binding.vim.vm.device.VirtualUSB {
   private static final long serialVersionUID = 1L;

   /**
    * Boxed, so null can be stored; isConnected and getConnected both return it unchanged, and
    * unboxing a null result throws NullPointerException.
    */
   private java.lang.Boolean connected;
   /**
    * Vendor and product are boxed Integers stored as given, with no range check.
    */
   private java.lang.Integer vendor;
   private java.lang.Integer product;
   /**
    * The arrays are stored and returned by reference, so changes a caller makes to an array after
    * a set or get show up in this object.
    */
   private java.lang.String[] family;
   private java.lang.String[] speed;

   /**
    * All five USB fields stay null until they are set.
    */
   public VirtualUSBImpl() {
   }

   public VirtualUSBImpl(
      int key, 
      com.vmware.vim.binding.vim.Description deviceInfo, 
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing, 
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable, 
      com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo, 
      java.lang.Integer controllerKey, 
      java.lang.Integer unitNumber, 
      java.lang.Boolean connected, 
      java.lang.Integer vendor, 
      java.lang.Integer product, 
      java.lang.String[] family, 
      java.lang.String[] speed
   ) {
      // Only the seven VirtualDevice values go up to the superclass; the five USB values are
      // assigned afterwards.
      super(
         key, 
         deviceInfo, 
         backing, 
         connectable, 
         slotInfo, 
         controllerKey, 
         unitNumber
      );

      this.connected = connected;
      this.vendor = vendor;
      this.product = product;
      this.family = family;
      this.speed = speed;
   }

   /**
    * The VirtualUSBBackingInfo data object is used to describe a connection
    * between a virtual USB device and a physical USB device.
    */
   public static class USBBackingInfoImpl
       extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.DeviceBackingInfoImpl
       implements com.vmware.vim.binding.vim.vm.device.VirtualUSB.USBBackingInfo {
      private static final long serialVersionUID = 1L;


      public USBBackingInfoImpl() {
      }

      /**
       * Adds nothing to its superclass; both arguments are forwarded unchanged.
       */
      public USBBackingInfoImpl(
         java.lang.String deviceName, 
         java.lang.Boolean useAutoDetect
      ) {
         super(
            deviceName, 
            useAutoDetect
         );

      }

      public String toString() {
         // A capacity of 0 is only a starting size; the builder grows as text is appended.
         final StringBuilder objString = new StringBuilder(0x0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBImpl.USBBackingInfoImpl");
         objString.append(":\n");


         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * The VirtualUSBRemoteHostBackingInfo data object is used to describe a
    * connection between a virtual USB device and a physical USB device attached
    * to the host named by {@code hostname}.
    */
   public static class RemoteHostBackingInfoImpl
       extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.DeviceBackingInfoImpl
       implements com.vmware.vim.binding.vim.vm.device.VirtualUSB.RemoteHostBackingInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Plain string with no format check; toString prints it directly, and null prints as null.
       */
      private java.lang.String hostname;

      public RemoteHostBackingInfoImpl() {
      }

      public RemoteHostBackingInfoImpl(
         java.lang.String deviceName, 
         java.lang.Boolean useAutoDetect, 
         java.lang.String hostname
      ) {
         super(
            deviceName, 
            useAutoDetect
         );

         // Assigned after the super call has stored deviceName and useAutoDetect.
         this.hostname = hostname;
      }

      public java.lang.String getHostname() {
         return this.hostname;
      }

      public void setHostname(java.lang.String hostname) {
         this.hostname = hostname;
      }

      /**
       * With hostname "host1" the text starts with the class name, a colon and a newline, then
       * "hostname = host1", followed by the inherited part.
       */
      public String toString() {
         final StringBuilder objString = new StringBuilder(0x28);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBImpl.RemoteHostBackingInfoImpl");
         objString.append(":\n");
         objString.append("hostname = ");
         objString.append(this.hostname);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * The VirtualUSBRemoteClientBackingInfo data object is used to describe a
    * connection between a virtual USB device and a USB device attached to a
    * remote client named by {@code hostname}.
    */
   public static class RemoteClientBackingInfoImpl
       extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.RemoteDeviceBackingInfoImpl
       implements com.vmware.vim.binding.vim.vm.device.VirtualUSB.RemoteClientBackingInfo {
      private static final long serialVersionUID = 1L;

      private java.lang.String hostname;

      public RemoteClientBackingInfoImpl() {
      }

      /**
       * Takes the same arguments as RemoteHostBackingInfoImpl, but the two shared values go to
       * RemoteDeviceBackingInfoImpl instead of DeviceBackingInfoImpl.
       */
      public RemoteClientBackingInfoImpl(
         java.lang.String deviceName, 
         java.lang.Boolean useAutoDetect, 
         java.lang.String hostname
      ) {
         super(
            deviceName, 
            useAutoDetect
         );

         // Kept in this class's own field, separate from the hostname field of
         // RemoteHostBackingInfoImpl.
         this.hostname = hostname;
      }

      public java.lang.String getHostname() {
         return this.hostname;
      }

      public void setHostname(java.lang.String hostname) {
         this.hostname = hostname;
      }

      public String toString() {
         final StringBuilder objString = new StringBuilder(0x28);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBImpl.RemoteClientBackingInfoImpl");
         objString.append(":\n");
         objString.append("hostname = ");
         objString.append(this.hostname);

         objString.append("\ninherited from ");
         objString.append(super.toString());

         return objString.toString();
      }
   }

   /**
    * Reads the same field as getConnected.
    */
   public java.lang.Boolean isConnected() {
      return this.connected;
   }

   public java.lang.Boolean getConnected() {
      return this.connected;
   }

   public void setConnected(java.lang.Boolean connected) {
      this.connected = connected;
   }

   public java.lang.Integer getVendor() {
      return this.vendor;
   }

   public void setVendor(java.lang.Integer vendor) {
      this.vendor = vendor;
   }

   public java.lang.Integer getProduct() {
      return this.product;
   }

   public void setProduct(java.lang.Integer product) {
      this.product = product;
   }

   /**
    * Returns the stored array itself, not a copy.
    */
   public java.lang.String[] getFamily() {
      return this.family;
   }

   public void setFamily(java.lang.String[] family) {
      this.family = family;
   }

   public java.lang.String[] getSpeed() {
      return this.speed;
   }

   /**
    * Stores the caller's array reference; a null argument clears the field.
    */
   public void setSpeed(java.lang.String[] speed) {
      this.speed = speed;
   }

   public String toString() {
      // 0xc8 sets an initial capacity of 200 characters.
      final StringBuilder objString = new StringBuilder(0xc8);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualUSBImpl");
      objString.append(":\n");
      objString.append("connected = ");
      objString.append(this.connected);
      objString.append(",\n");
      objString.append("vendor = ");
      objString.append(this.vendor);
      objString.append(",\n");
      objString.append("product = ");
      objString.append(this.product);
      objString.append(",\n");
      objString.append("family = ");
      // family and speed go through StringBuilder.append(Object), which prints an array's type and
      // hash, such as [Ljava.lang.String;@6d06d69c, not its elements.
      objString.append(this.family);
      objString.append(",\n");
      objString.append("speed = ");
      objString.append(this.speed);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
