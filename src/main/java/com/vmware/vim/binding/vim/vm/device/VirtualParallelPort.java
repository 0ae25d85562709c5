package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>VirtualParallelPort</code> data object type models a parallel port
 * device of a virtual machine
 */
@versionClass(version2.class)
@wsdlName("VirtualParallelPort")
@data
public class VirtualParallelPort extends VirtualDevice {
   /**
    * Create a new instance of <code>VirtualParallelPort</code>.
    * */
   public VirtualParallelPort() {
   }

   /**
    * Create a new instance of <code>VirtualParallelPort</code> by member values.
    * @param key
    * @param deviceInfo
    * @param backing
    * @param connectable
    * @param slotInfo
    * @param controllerKey
    * @param unitNumber
    * */
   public VirtualParallelPort(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber) {
      // Arguments pass unchanged to VirtualDevice in its order. The port has no fields of its own.
      super(key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber);
   }

   /**
    * Must remain 1 so serialized ports still deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The <code>VirtualParallelPortFileBackingInfo</code> data object type is a
    * file backed parallel port device, which specifies a filename for backing the
    * parallel port of the virtual machine
    */
   @versionClass(version2.class)
   @wsdlName("VirtualParallelPortFileBackingInfo")
   @data
   public static class FileBackingInfo extends VirtualDevice.FileBackingInfo {
      /**
       * Create a new instance of <code>FileBackingInfo</code>.
       * */
      public FileBackingInfo() {
      }
   
      /**
       * Create a new instance of <code>FileBackingInfo</code> by member values.
       * @param fileName
       * @param datastore
       * @param backingObjectId
       * */
      public FileBackingInfo(
         String fileName,
         ManagedObjectReference datastore,
         String backingObjectId) {
         // File name, datastore reference and backing object id are all kept by the parent. This
         // subtype only distinguishes a parallel-port file backing.
         super(fileName,
            datastore,
            backingObjectId);
      }
   
      /**
       * Each nested class declares its own serialVersionUID, also fixed at 1.
       */
      private static final long serialVersionUID = 1L;
   
   
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         // The printed name puts a dot before the nested class name, unlike the wsdlName
         // VirtualParallelPortFileBackingInfo.
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualParallelPort.FileBackingInfo");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   /**
    * The <code>VirtualParallelPortDeviceBackingInfo</code> data object type
    * represents a host based device used for backing
    */
   @versionClass(version2.class)
   @wsdlName("VirtualParallelPortDeviceBackingInfo")
   @data
   public static class DeviceBackingInfo extends VirtualDevice.DeviceBackingInfo {
      /**
       * Create a new instance of <code>DeviceBackingInfo</code>.
       * */
      public DeviceBackingInfo() {
      }
   
      /**
       * Create a new instance of <code>DeviceBackingInfo</code> by member values.
       * @param deviceName
       * @param useAutoDetect
       * */
      public DeviceBackingInfo(
         String deviceName,
         Boolean useAutoDetect) {
         // Device name and the auto-detect flag are held by the parent. useAutoDetect is a boxed
         // Boolean and may be passed as null.
         super(deviceName,
            useAutoDetect);
      }
   
      private static final long serialVersionUID = 1L;
   
   
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(0);
         objString.append("com.vmware.vim.binding.vim.vm.device.VirtualParallelPort.DeviceBackingInfo");
         objString.append(":\n");
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }


   @Override
   public String toString() {
      // Just the class name and the parent's rendering. Capacity 0 simply grows on append.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualParallelPort");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
