package com.vmware.vim.binding.impl.vim.vm.device;

/**
 * The virtual device for a parallel port, which can be backed by a file or a
 * host device.
 */
@SuppressWarnings("all")
public class VirtualParallelPortImpl
      extends com.vmware.vim.binding.vim.vm.device.VirtualParallelPort {
   /**
    * Fixed serialization identifier. Changing it breaks reading instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   public VirtualParallelPortImpl() {
   }

   /**
    * The seven arguments are the common device fields and go to VirtualDeviceImpl in the same
    * order.
    */
   public VirtualParallelPortImpl(
         int key,
         com.vmware.vim.binding.vim.Description deviceInfo,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
         java.lang.Integer controllerKey,
         java.lang.Integer unitNumber) {
      super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber);
   }

   /**
    * File-backed variant of the parallel port backing. fileName, datastore and backingObjectId are
    * all held by the superclass.
    */
   public static class FileBackingInfoImpl
         extends com.vmware.vim.binding.vim.vm.device.VirtualParallelPort.FileBackingInfo {
      private static final long serialVersionUID = 1L;

      public FileBackingInfoImpl() {
      }

      public FileBackingInfoImpl(
            java.lang.String fileName,
            com.vmware.vim.binding.evdatix.ManagedObjectReference datastore,
            java.lang.String backingObjectId) {
         super(
               fileName,
               datastore,
               backingObjectId);
      }

      /**
       * The label names both the outer and the nested class, so this output can be told apart from
       * the base FileBackingInfoImpl text that follows.
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualParallelPortImpl.FileBackingInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Host-device variant. deviceName and useAutoDetect are held by the superclass, and
    * useAutoDetect is a Boolean, so it may be null.
    */
   public static class DeviceBackingInfoImpl
         extends com.vmware.vim.binding.vim.vm.device.VirtualParallelPort.DeviceBackingInfo {
      private static final long serialVersionUID = 1L;

      public DeviceBackingInfoImpl() {
      }

      public DeviceBackingInfoImpl(
            java.lang.String deviceName,
            java.lang.Boolean useAutoDetect) {
         super(
               deviceName,
               useAutoDetect);
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualParallelPortImpl.DeviceBackingInfoImpl");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Output is only this class label followed by the superclass text.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualParallelPortImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
