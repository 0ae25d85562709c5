package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualFloppy;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The VirtualFloppy data object type represents a floppy drive virtual device.
 * <code>VirtualFloppy</code> is a subtype of the
 * <code>VirtualDevice</code> data object type.
 */
public class VirtualFloppyImpl extends VirtualFloppy {
   private static final long serialVersionUID = 1L;           
   
   public VirtualFloppyImpl() {
      
   }
   
   /**
    * A floppy adds no fields. The six values go straight to VirtualDeviceImpl.
    */
   public VirtualFloppyImpl(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      Integer controllerKey,
      Integer unitNumber
   ) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, null, null);
   }
   
   
   /**
    * The qualified superclass name is required. This nested class has the same simple name as the
    * one in VirtualDeviceImpl and hides it inside VirtualFloppyImpl.
    */
   public static class RemoteDeviceBackingInfoImpl extends VirtualFloppy.RemoteDeviceBackingInfo {
      private static final long serialVersionUID = 1L;
      
      public RemoteDeviceBackingInfoImpl() {
         
      }
      
      public RemoteDeviceBackingInfoImpl(
         String deviceName,
         Boolean useAutoDetect
      ) {
         super (
            deviceName,
            useAutoDetect
         );
      }  
      
      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualFloppyImpl.RemoteDeviceBackingInfoImpl");
         buf.append (":\n");
         
         // output inherited fields
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }
   
   
   /**
    * The same hiding applies here. Within VirtualFloppyImpl, the plain name DeviceBackingInfoImpl
    * means this nested class, not the one in VirtualDeviceImpl.
    */
   public static class DeviceBackingInfoImpl extends VirtualFloppy.DeviceBackingInfo {
      private static final long serialVersionUID = 1L;
      
      public DeviceBackingInfoImpl() {
         
      }
      
      public DeviceBackingInfoImpl(
         String deviceName,
         Boolean useAutoDetect
      ) {
         super (
            deviceName,
            useAutoDetect
         );
      }  
      
      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualFloppyImpl.DeviceBackingInfoImpl");
         buf.append (":\n");
         
         // output inherited fields
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }
   
   
   /**
    * An image file backing. fileName and datastore pass unchanged to FileBackingInfoImpl.
    */
   public static class ImageBackingInfoImpl extends VirtualFloppy.ImageBackingInfo {
      private static final long serialVersionUID = 1L;
      
      public ImageBackingInfoImpl() {
         
      }
      
      public ImageBackingInfoImpl(
         String fileName,
         ManagedObjectReference datastore
      ) {
         super(fileName, datastore, null);
      }  
      
      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(0);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualFloppyImpl.ImageBackingInfoImpl");
         buf.append (":\n");
         
         // output inherited fields
         buf.append("\ninherited from ");
         buf.append(super.toString());
         return buf.toString();
      }
   }
   
   
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(0);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualFloppyImpl");
      buf.append (":\n");
      
      // output inherited fields
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
