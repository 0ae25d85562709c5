package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VMware virtual CD-ROM.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("VirtualCdrom")
@data
public interface VirtualCdrom extends VirtualDevice {

   /**
    * VMware virtual remote ATAPI CD-ROM backing.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualCdromRemoteAtapiBackingInfo")
   @data
   public interface RemoteAtapiBackingInfo extends VirtualDevice.RemoteDeviceBackingInfo {

   }

   /**
    * VMware virtual ATAPI CD-ROM backing.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualCdromAtapiBackingInfo")
   @data
   @propertyOrder({
       "description",
   })
   public interface AtapiBackingInfo extends VirtualDevice.DeviceBackingInfo {

      /**
       * Description of the CD-ROM drive.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.legacy.class)
      String getDescription();

      /** @see #getDescription */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.legacy.class)
      void setDescription(String description);

   }

   /**
    * VMware virtual remote pass-through CD-ROM backing.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualCdromRemotePassthroughBackingInfo")
   @data
   @propertyOrder({
       "exclusive",
   })
   public interface RemotePassthroughBackingInfo extends VirtualDevice.RemoteDeviceBackingInfo {

      /**
       * Exclusive flag of the pass-through device.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      boolean isExclusive();

      /** @see #isExclusive */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      void setExclusive(boolean exclusive);

   }

   /**
    * VMware virtual pass-through CD-ROM backing.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualCdromPassthroughBackingInfo")
   @data
   @propertyOrder({
       "exclusive",
       "description",
   })
   public interface PassthroughBackingInfo extends VirtualDevice.DeviceBackingInfo {

      /**
       * Exclusive flag of the pass-through device.
       */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      boolean isExclusive();

      /** @see #isExclusive */
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      void setExclusive(boolean exclusive);

      /**
       * Description of the CD-ROM drive.
       */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.legacy.class)
      String getDescription();

      /** @see #getDescription */
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.legacy.class)
      void setDescription(String description);

   }

   /**
    * VMware virtual CD-ROM on an ISO (CD-ROM image) file.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("VirtualCdromIsoBackingInfo")
   @data
   public interface IsoBackingInfo extends VirtualDevice.FileBackingInfo {

   }

}
