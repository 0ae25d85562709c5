package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The VirtualVideoCard data object type represents a virtual
 * graphics controller or video adapter on the virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineVideoCard")
@data
@propertyOrder({"videoRamSizeInKB", "numDisplays", "useAutoDetect",
   "enable3DSupport", "enableMPTSupport", "use3dRenderer"})
public interface VirtualVideoCard extends VirtualDevice {

   /**
    * The VirtualVideoCard.Use3DRenderer enum defines valid values
    * for VirtualVideoCard.use3dRenderer property.
    */
   @wsdlName("VirtualMachineVideoCardUse3dRenderer")
   @versionClass(version8.class)
   public enum Use3dRenderer {

      /**
       * Automatic 3D renderer selection.
       */
      automatic,
      /**
       * Force software rendering.
       */
      software,
      /**
       * Force hardware rendering.
       */
      hardware
   }

   /**
    * Size of video RAM in KB
    */
   @optional
   @versionClass(version1.class)
   Long getVideoRamSizeInKB();

   /**
    * Size of video RAM in KB
    */
   @optional
   @versionClass(version1.class)
   void setVideoRamSizeInKB(Long videoRamSizeInKB);

   /**
    * Number of displays desired.
    */
   @optional
   @versionClass(version4.class)
   Integer getNumDisplays();

   /**
    * Number of displays desired.
    */
   @optional
   @versionClass(version4.class)
   void setNumDisplays(Integer numDisplays);

   /**
    * Whether to set allocated video RAM automatically or not
    * based on rec. of guest OS.
    */
   @optional
   @versionClass(version4.class)
   @Deprecated Boolean isUseAutoDetect();

   /**
    * Whether to set allocated video RAM automatically or not
    * based on rec. of guest OS.
    */
   @optional
   @versionClass(version4.class)
   Boolean getUseAutoDetect();

   /**
    * Whether to set allocated video RAM automatically or not
    * based on rec. of guest OS.
    */
   @optional
   @versionClass(version4.class)
   void setUseAutoDetect(Boolean useAutoDetect);

   /**
    * Whether 3D support is enabled.
    */
   @optional
   @versionClass(version4.class)
   @Deprecated Boolean isEnable3DSupport();

   /**
    * Whether 3D support is enabled.
    */
   @optional
   @versionClass(version4.class)
   Boolean getEnable3DSupport();

   /**
    * Whether 3D support is enabled.
    */
   @optional
   @versionClass(version4.class)
   void setEnable3DSupport(Boolean enable3DSupport);

   /**
    * Whether MPT support is enabled.
    */
   @optional
   @versionClass(logan.class)
   @Deprecated Boolean isEnableMPTSupport();

   /**
    * Whether MPT support is enabled.
    */
   @optional
   @versionClass(logan.class)
   Boolean getEnableMPTSupport();

   /**
    * Whether MPT support is enabled.
    */
   @optional
   @versionClass(logan.class)
   void setEnableMPTSupport(Boolean enableMPTSupport);

   /**
    * 3D renderer to use for guest rendering.
    * @see com.vmware.vim.binding.vim.vm.device.VirtualVideoCard.Use3dRenderer
    */
   @optional
   @versionClass(version8.class)
   String getUse3dRenderer();

   /**
    * 3D renderer to use for guest rendering.
    * @see com.vmware.vim.binding.vim.vm.device.VirtualVideoCard.Use3dRenderer
    */
   @optional
   @versionClass(version8.class)
   void setUse3dRenderer(String use3dRenderer);

}
