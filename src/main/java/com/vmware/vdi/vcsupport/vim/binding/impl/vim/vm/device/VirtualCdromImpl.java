package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualCdrom;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Adds no fields to VirtualDeviceImpl; the nested classes are the backing variants for this
 * device.
 */
public class VirtualCdromImpl extends VirtualCdrom {
   public VirtualCdromImpl() {
   }

   public VirtualCdromImpl(final int key, final Description deviceInfo, final VirtualDevice.BackingInfo backing,
         final VirtualDevice.ConnectInfo connectable, final Integer controllerKey, final Integer unitNumber) {
      // Arguments are positional and must follow the superclass constructor's order.
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null);
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      final StringBuilder strb = new StringBuilder(0);
      strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromImpl")
         .append(":\n");
      strb.append("\ninherited from ")
          .append(super.toString());
      return strb.toString();
   }

   /**
    * Holds only the device name and auto-detect flag kept by RemoteDeviceBackingInfoImpl.
    */
   public static class RemoteAtapiBackingInfoImpl extends RemoteAtapiBackingInfo {
      public RemoteAtapiBackingInfoImpl() {
      }

      public RemoteAtapiBackingInfoImpl(final String deviceName, final Boolean useAutoDetect) {
         super(deviceName, useAutoDetect);
      }

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         final StringBuilder strb = new StringBuilder(0);
         strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromImpl.RemoteAtapiBackingInfoImpl")
            .append(":\n");
         strb.append("\ninherited from ")
             .append(super.toString());
         return strb.toString();
      }
   }

   /**
    * Same fields as RemoteAtapiBackingInfoImpl; the two differ only in their base class.
    */
   public static class AtapiBackingInfoImpl extends AtapiBackingInfo {
      public AtapiBackingInfoImpl() {
      }

      public AtapiBackingInfoImpl(final String deviceName, final Boolean useAutoDetect) {
         super(deviceName, useAutoDetect, null);
      }

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         final StringBuilder strb = new StringBuilder(0);
         strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromImpl.AtapiBackingInfoImpl")
            .append(":\n");
         strb.append("\ninherited from ")
             .append(super.toString());
         return strb.toString();
      }
   }

   /**
    * exclusive is a primitive boolean, so it reads false when unset and can never be null.
    */
   public static class RemotePassthroughBackingInfoImpl extends RemotePassthroughBackingInfo {
      @Override
	public boolean isExclusive() {
         return exclusive;
      }

      @Override
	public void setExclusive(final boolean exclusive) {
         this.exclusive = exclusive;
      }

      private boolean exclusive;

      public RemotePassthroughBackingInfoImpl() {
      }

      public RemotePassthroughBackingInfoImpl(final String deviceName, final Boolean useAutoDetect, final boolean exclusive) {
         // The superclass call must come first, so the inherited fields are set before exclusive.
         super(deviceName, useAutoDetect, exclusive);
         this.exclusive = exclusive;
      }

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         // Capacity 40 covers the header and the single exclusive field; longer text makes the
         // builder grow.
         final StringBuilder strb = new StringBuilder(40);
         strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromImpl.RemotePassthroughBackingInfoImpl")
            .append(":\n");
         strb.append("exclusive = ").append(exclusive);
         strb.append("\ninherited from ")
             .append(super.toString());
         return strb.toString();
      }
   }

   /**
    * Same shape as RemotePassthroughBackingInfoImpl, built on DeviceBackingInfoImpl instead;
    * exclusive defaults to false.
    */
   public static class PassthroughBackingInfoImpl extends PassthroughBackingInfo {
      @Override
	public boolean isExclusive() {
         return exclusive;
      }

      @Override
	public void setExclusive(final boolean exclusive) {
         this.exclusive = exclusive;
      }

      private boolean exclusive;

      public PassthroughBackingInfoImpl() {
      }

      public PassthroughBackingInfoImpl(final String deviceName, final Boolean useAutoDetect, final boolean exclusive) {
         super(deviceName, useAutoDetect, exclusive, null);
         // Runs after the superclass has set the device name and auto-detect flag.
         this.exclusive = exclusive;
      }

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         final StringBuilder strb = new StringBuilder(40);
         strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromImpl.PassthroughBackingInfoImpl")
            .append(":\n");
         strb.append("exclusive = ").append(exclusive);
         strb.append("\ninherited from ")
             .append(super.toString());
         return strb.toString();
      }
   }

   /**
    * Adds no fields; the file name and datastore reference are held by FileBackingInfoImpl.
    */
   public static class IsoBackingInfoImpl extends IsoBackingInfo {
      public IsoBackingInfoImpl() {
      }

      public IsoBackingInfoImpl(final String fileName, final ManagedObjectReference datastore) {
         // Both values go to the superclass in order: file name first, then datastore.
         super(fileName, datastore, null);
      }

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         final StringBuilder strb = new StringBuilder(0);
         strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualCdromImpl.IsoBackingInfoImpl")
            .append(":\n");
         strb.append("\ninherited from ")
             .append(super.toString());
         return strb.toString();
      }
   }
}
