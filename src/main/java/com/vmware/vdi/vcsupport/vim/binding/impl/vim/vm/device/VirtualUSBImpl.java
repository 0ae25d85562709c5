/*
 * Provides concrete classes for a virtual USB device and three of its backing-info types, built by
 * passing values to the superclass constructors. The device class and the two remote backing
 * classes also keep their own copies of some of those values. Their getters and setters read and
 * write only those local copies. Each toString prints the class name and its own fields, then the
 * superclass text after "inherited from". The USB backing class keeps no state of its own.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualUSB;

/**
 * With the no-argument constructor, connected stays false and vendor, product, family and speed
 * stay null until a setter is called.
 */
public class VirtualUSBImpl extends VirtualUSB {

   private static final long   serialVersionUID = 1L;
   private boolean connected;
   private Integer vendor;
   private Integer product;
   /**
    * The family and speed arrays are stored and returned by reference, so later changes to the
    * caller's array show through the getters.
    */
   private String[] family;
   private String[] speed;

   /**
    * Adds no fields; it only forwards constructor arguments and labels toString output.
    */
   public static class USBBackingInfoImpl extends VirtualUSB.USBBackingInfo {

      private static final long   serialVersionUID = 1L;

      public USBBackingInfoImpl() {
      }

      public USBBackingInfoImpl(String deviceName, Boolean useAutoDetect) {
         // Both arguments go to the superclass unchanged; nulls pass straight through.
         super(deviceName, useAutoDetect);
      }

      /**
      * {@inheritDoc}
      */
      public String toString() {
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBImpl.USBBackingInfoImpl");
         buf.append(":\n");
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }

   public static class RemoteHostBackingInfoImpl extends RemoteHostBackingInfo {

      private static final long   serialVersionUID = 1L;
      /**
       * Holds the hostname given to the constructor or setter; getHostname reads this field.
       */
      private String hostname;

      public RemoteHostBackingInfoImpl() {
      }

      public RemoteHostBackingInfoImpl(String deviceName, Boolean useAutoDetect,
               String hostname) {
         super(deviceName, useAutoDetect, hostname);
         // The value goes to the superclass and is also kept here, so the getter works right after
         // construction.
         this.hostname = hostname;
      }

      /**
       * {@inheritDoc}
       */
      public String getHostname() {
         return this.hostname;
      }

      /**
       * {@inheritDoc}
       */
      public void setHostname(String Hostname) {
         // Only the field in this class changes; the value passed to the superclass constructor is
         // left as it was.
         this.hostname = Hostname;
      }

      /**
      * {@inheritDoc}
      */
      public String toString() {
         StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBImpl.RemoteHostBackingInfoImpl");
         buf.append(":\n");
         buf.append("hostname = ");
         buf.append(hostname);
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }

   public static class RemoteClientBackingInfoImpl extends RemoteClientBackingInfo {

      private static final long   serialVersionUID = 1L;
      /**
       * Same pattern as the remote host class: a hostname copy kept alongside the value passed to
       * the superclass.
       */
      private String hostname;

      public RemoteClientBackingInfoImpl() {
      }

      public RemoteClientBackingInfoImpl(String deviceName, Boolean useAutoDetect,
               String hostname) {
         super(deviceName, useAutoDetect, hostname);
         this.hostname = hostname;
      }

      /**
       * {@inheritDoc}
       */
      public String getHostname() {
         return this.hostname;
      }

      /**
       * {@inheritDoc}
       */
      public void setHostname(String hostname) {
         // Updates only this class's copy.
         this.hostname = hostname;
      }

      /**
      * {@inheritDoc}
      */
      public String toString() {
         StringBuilder buf = new StringBuilder(40);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBImpl.RemoteClientBackingInfoImpl");
         buf.append(":\n");
         buf.append("hostname = ");
         buf.append(hostname);
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }

   public VirtualUSBImpl() {
   }

   /**
    * The constructor takes eleven values, but the superclass call has fourteen arguments.
    */
   public VirtualUSBImpl(int key, Description deviceInfo, BackingInfo backing,
      ConnectInfo connectable, Integer controllerKey, Integer unitNumber,
      boolean connected, Integer vendor, Integer product, String[] family, String[] speed) {
      // Three superclass arguments are always null here, so a device built this way never sets
      // them.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null, connected, vendor, product, family, speed);
      // These assignments keep the local copies equal to the superclass arguments at construction;
      // the getters read only the local copies.
      this.connected = connected;
      this.vendor = vendor;
      this.product = product;
      this.family = family;
      this.speed = speed;
   }

   /**
    * {@inheritDoc}
    */
   public boolean isConnected() {
      return this.connected;
   }

   /**
    * {@inheritDoc}
    */
   public void setConnected(boolean connected) {
      // Changes only the local flag that isConnected returns.
      this.connected = connected;
   }

   /**
    * {@inheritDoc}
    */
   public Integer getVendor() {
      return this.vendor;
   }

   /**
    * {@inheritDoc}
    */
   public void setVendor(Integer vendor) {
      this.vendor = vendor;
   }

   /**
    * {@inheritDoc}
    */
   public Integer getProduct() {
      return this.product;
   }

   /**
    * {@inheritDoc}
    */
   public void setProduct(Integer product) {
      this.product = product;
   }

   /**
    * {@inheritDoc}
    */
   public String[] getFamily() {
      // Returns the stored array itself, not a copy.
      return this.family;
   }

   /**
    * {@inheritDoc}
    */
   public void setFamily(String[] family) {
      this.family = family;
   }

   /**
    * {@inheritDoc}
    */
   public String[] getSpeed() {
      return this.speed;
   }

   /**
    * {@inheritDoc}
    */
   public void setSpeed(String[] speed) {
      this.speed = speed;
   }

   /**
   * {@inheritDoc}
   */
   public String toString() {
      // Starts with room for 200 characters; StringBuilder grows past that if needed.
      StringBuilder buf = new StringBuilder(200);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualUSBImpl");
      buf.append(":\n");
      buf.append("connected = ");
      buf.append(connected);
      buf.append(",\n");
      buf.append("vendor = ");
      buf.append(vendor);
      buf.append(",\n");
      buf.append("product = ");
      buf.append(product);
      buf.append(",\n");
      buf.append("family = ");
      // Appends the array object itself, not its elements.
      buf.append(family);
      buf.append(",\n");
      buf.append("speed = ");
      buf.append(speed);
      buf.append("\ninherited from ");
      // The superclass text always comes last, after the fields of this class.
      buf.append(super.toString());
      return buf.toString();
   }
}
