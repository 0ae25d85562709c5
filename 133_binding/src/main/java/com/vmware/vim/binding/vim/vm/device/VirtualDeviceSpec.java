package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Describes a modification to a virtual machine's devices.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("VirtualDeviceConfigSpec")
@data
@propertyOrder({
    "operation",
    "fileOperation",
    "device",
    "profile",
    "backing",
})
public interface VirtualDeviceSpec extends DynamicData {

   // The kind of change this spec makes to its device. getOperation is optional, so a spec may
   // hold null here, while the device itself is a required field.
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualDeviceConfigSpecOperation")
   public enum Operation {
      /**
       * Lowercase constant names are what name() and valueOf() use, so valueOf("ADD") throws
       * IllegalArgumentException.
       */
      add, remove, edit
   }

   // The action on the file under the device. It is kept apart from operation and is also
   // optional, so either one can be null independently of the other.
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualDeviceConfigSpecFileOperation")
   public enum FileOperation {
      /**
       * The same lowercase rule applies: valueOf() accepts only these exact spellings.
       */
      create, destroy, replace
   }

   /**
    * The operation to perform on the device.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   Operation getOperation();

   /** @see #getOperation */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setOperation(Operation operation);

   /**
    * The operation to perform on the device's underlying file.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   FileOperation getFileOperation();

   /** @see #getFileOperation */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setFileOperation(FileOperation fileOperation);

   /**
    * The device to add, edit or remove.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   VirtualDevice getDevice();

   /** @see #getDevice */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   void setDevice(VirtualDevice device);

   /**
    * The list of storage profiles associated with this device
    */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   ProfileSpec[] getProfile();

   /** @see #getProfile */
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version9.class)
   void setProfile(ProfileSpec[] profile);

   /**
    * The backing spec, specific to the backing device.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   BackingSpec getBacking();

   /** @see #getBacking */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   void setBacking(BackingSpec backing);

   /**
    * Specification of a device backing, optionally chained to a parent
    * backing.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   @wsdlName("VirtualDeviceConfigSpecBackingSpec")
   @data
   @propertyOrder({
       "parent",
       "crypto",
   })
   public interface BackingSpec extends DynamicData {
   
      /**
       * The backing spec of the parent in a chain of backings.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      BackingSpec getParent();
   
      /** @see #getParent */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      void setParent(BackingSpec parent);
   
      /**
       * The crypto spec for this backing.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      CryptoSpec getCrypto();
   
      /** @see #getCrypto */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version11.class)
      void setCrypto(CryptoSpec crypto);
   
   }

}
