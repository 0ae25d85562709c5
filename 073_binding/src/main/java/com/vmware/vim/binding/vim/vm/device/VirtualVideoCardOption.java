package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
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
 * The VirtualVideoCardOption data object type represents
 * the supported range of valid values for creating and editing
 * a VirtualVideoCard.
 */
@versionClass(version1.class)
@wsdlName("VirtualVideoCardOption")
@data
@propertyOrder({"videoRamSizeInKB", "numDisplays", "useAutoDetect",
   "support3D", "supportMPT", "use3dRendererSupported"})
public interface VirtualVideoCardOption extends VirtualDeviceOption {

   /**
    * Range of valid values for
    * VirtualVideoCard.videoRamSizeInKB
    */
   @optional
   @versionClass(version1.class)
   LongOption getVideoRamSizeInKB();

   /**
    * Range of valid values for
    * VirtualVideoCard.videoRamSizeInKB
    */
   @optional
   @versionClass(version1.class)
   void setVideoRamSizeInKB(LongOption videoRamSizeInKB);

   /**
    * Range of valid values for
    * VirtualVideoCard.numDisplays
    */
   @optional
   @versionClass(version4.class)
   IntOption getNumDisplays();

   /**
    * Range of valid values for
    * VirtualVideoCard.numDisplays
    */
   @optional
   @versionClass(version4.class)
   void setNumDisplays(IntOption numDisplays);

   /**
    * Allowable settings for
    * VirtualVideoCard.useAutoDetect
    */
   @optional
   @versionClass(version4.class)
   BoolOption getUseAutoDetect();

   /**
    * Allowable settings for
    * VirtualVideoCard.useAutoDetect
    */
   @optional
   @versionClass(version4.class)
   void setUseAutoDetect(BoolOption useAutoDetect);

   /**
    * Allowable settings for
    * VirtualVideoCard.enable3DSupport
    */
   @optional
   @versionClass(version4.class)
   BoolOption getSupport3D();

   /**
    * Allowable settings for
    * VirtualVideoCard.enable3DSupport
    */
   @optional
   @versionClass(version4.class)
   void setSupport3D(BoolOption support3D);

   /**
    * Allowable settings for
    * VirtualVideoCard.enableMPTSupport
    */
   @optional
   @versionClass(logan.class)
   BoolOption getSupportMPT();

   /**
    * Allowable settings for
    * VirtualVideoCard.enableMPTSupport
    */
   @optional
   @versionClass(logan.class)
   void setSupportMPT(BoolOption supportMPT);

   /**
    * Allowable settings for
    * VirtualVideoCard.use3dRenderer
    */
   @optional
   @versionClass(version8.class)
   BoolOption getUse3dRendererSupported();

   /**
    * Allowable settings for
    * VirtualVideoCard.use3dRenderer
    */
   @optional
   @versionClass(version8.class)
   void setUse3dRendererSupported(BoolOption use3dRendererSupported);

}
