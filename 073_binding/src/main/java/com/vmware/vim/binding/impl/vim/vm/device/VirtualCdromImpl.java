/*
 * Implements a virtual CD-ROM device and its five backing variants as serializable data holders:
 * an ISO file backing, local and remote passthrough backings, and local and remote ATAPI backings.
 * Each class passes its shared constructor arguments to a parent implementation in
 * VirtualDeviceImpl and adds at most two fields of its own, which plain getters and setters read
 * and write with no checks. Every toString prints the canonical class name, then its own fields,
 * then the text of super.toString() after an "inherited from" marker. The output therefore nests
 * from the most specific type down to the base device.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

public class VirtualCdromImpl extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl implements com.vmware.vim.binding.vim.vm.device.VirtualCdrom {
   /**
    * Fixed at 1 so serialized instances stay readable after a recompile, as long as the field
    * layout stays compatible.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates a device with every field at its Java default.
    */
   public VirtualCdromImpl() {
   }

   /**
    * Adds no state of its own, and all seven device values go straight to the VirtualDeviceImpl
    * constructor in the same order.
    */
   public VirtualCdromImpl(final int key, final com.vmware.vim.binding.vim.Description deviceInfo, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo, final java.lang.Integer controllerKey, final java.lang.Integer unitNumber) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
   }

   public static class IsoBackingInfoImpl extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.FileBackingInfoImpl implements com.vmware.vim.binding.vim.vm.device.VirtualCdrom.IsoBackingInfo {
      private static final long serialVersionUID = 1L;

      public IsoBackingInfoImpl() {
      }

      /**
       * Passes the file name, datastore reference and backing object id unchanged to
       * FileBackingInfoImpl, and this class stores nothing else.
       */
      public IsoBackingInfoImpl(final java.lang.String fileName, final com.vmware.vim.binding.evdatix.ManagedObjectReference datastore, final java.lang.String backingObjectId) {
         super(fileName, datastore, backingObjectId);
      }

      @Override
      public java.lang.String toString() {
         // A capacity of 0 is only a starting size, and the builder grows as text is appended.
         final StringBuilder objString = new StringBuilder(0);
         objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromImpl.IsoBackingInfoImpl.class.getCanonicalName());
         objString.append(":\n");
         // No own fields sit between the header and this marker, so the output has a blank line
         // right after the class name.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class PassthroughBackingInfoImpl extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.DeviceBackingInfoImpl implements com.vmware.vim.binding.vim.vm.device.VirtualCdrom.PassthroughBackingInfo {
      private static final long serialVersionUID = 1L;

      /**
       * It is primitive, so it defaults to false and can never be null, unlike the Boolean
       * useAutoDetect passed to the parent.
       */
      private boolean exclusive;

      private java.lang.String description;

      public PassthroughBackingInfoImpl() {
      }

      /**
       * deviceName and useAutoDetect go to DeviceBackingInfoImpl, while exclusive and description
       * are kept here.
       */
      public PassthroughBackingInfoImpl(final java.lang.String deviceName, final java.lang.Boolean useAutoDetect, final boolean exclusive, final java.lang.String description) {
         super(deviceName, useAutoDetect);
         this.exclusive = exclusive;
         this.description = description;
      }

      public boolean isExclusive() {
         return this.exclusive;
      }

      public void setExclusive(final boolean exclusive) {
         this.exclusive = exclusive;
      }

      public java.lang.String getDescription() {
         return this.description;
      }

      public void setDescription(final java.lang.String description) {
         this.description = description;
      }

      @Override
      public java.lang.String toString() {
         // With exclusive true and description null, the text is the class name, then "exclusive =
         // true," and "description = null" on separate lines, then the inherited part.
         final StringBuilder objString = new StringBuilder(80);
         objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromImpl.PassthroughBackingInfoImpl.class.getCanonicalName());
         objString.append(":\n");
         objString.append("exclusive = ");
         objString.append(this.exclusive);
         objString.append(",\n");
         objString.append("description = ");
         objString.append(this.description);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class RemotePassthroughBackingInfoImpl extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.RemoteDeviceBackingInfoImpl implements com.vmware.vim.binding.vim.vm.device.VirtualCdrom.RemotePassthroughBackingInfo {
      private static final long serialVersionUID = 1L;

      /**
       * Defaults to false when the object is built with the no-argument constructor.
       */
      private boolean exclusive;

      public RemotePassthroughBackingInfoImpl() {
      }

      /**
       * Passes the device name and auto-detect flag to RemoteDeviceBackingInfoImpl and keeps
       * exclusive here.
       */
      public RemotePassthroughBackingInfoImpl(final java.lang.String deviceName, final java.lang.Boolean useAutoDetect, final boolean exclusive) {
         super(deviceName, useAutoDetect);
         this.exclusive = exclusive;
      }

      public boolean isExclusive() {
         return this.exclusive;
      }

      public void setExclusive(final boolean exclusive) {
         this.exclusive = exclusive;
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromImpl.RemotePassthroughBackingInfoImpl.class.getCanonicalName());
         objString.append(":\n");
         objString.append("exclusive = ");
         objString.append(this.exclusive);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class AtapiBackingInfoImpl extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.DeviceBackingInfoImpl implements com.vmware.vim.binding.vim.vm.device.VirtualCdrom.AtapiBackingInfo {
      private static final long serialVersionUID = 1L;

      /**
       * May be null, and toString then appends the word null rather than failing.
       */
      private java.lang.String description;

      public AtapiBackingInfoImpl() {
      }

      public AtapiBackingInfoImpl(final java.lang.String deviceName, final java.lang.Boolean useAutoDetect, final java.lang.String description) {
         super(deviceName, useAutoDetect);
         this.description = description;
      }

      public java.lang.String getDescription() {
         return this.description;
      }

      public void setDescription(final java.lang.String description) {
         this.description = description;
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromImpl.AtapiBackingInfoImpl.class.getCanonicalName());
         objString.append(":\n");
         objString.append("description = ");
         objString.append(this.description);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   public static class RemoteAtapiBackingInfoImpl extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceImpl.RemoteDeviceBackingInfoImpl implements com.vmware.vim.binding.vim.vm.device.VirtualCdrom.RemoteAtapiBackingInfo {
      private static final long serialVersionUID = 1L;

      public RemoteAtapiBackingInfoImpl() {
      }

      /**
       * Only forwards to RemoteDeviceBackingInfoImpl, since this class adds no fields and all its
       * state comes from the parent.
       */
      public RemoteAtapiBackingInfoImpl(final java.lang.String deviceName, final java.lang.Boolean useAutoDetect) {
         super(deviceName, useAutoDetect);
      }

      @Override
      public java.lang.String toString() {
         final StringBuilder objString = new StringBuilder(0);
         objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromImpl.RemoteAtapiBackingInfoImpl.class.getCanonicalName());
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   @Override
   public java.lang.String toString() {
      // The outer device prints no fields of its own, so everything after the header comes from
      // VirtualDeviceImpl's toString.
      final StringBuilder objString = new StringBuilder(0);
      objString.append(com.vmware.vim.binding.impl.vim.vm.device.VirtualCdromImpl.class.getCanonicalName());
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
