package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVideoCardOption;
import com.vmware.vim.binding.evdatix.TypeName;

/**
 * VirtualVideoCardOption
 *
 */
@SuppressWarnings("all")
public class VirtualVideoCardOptionImpl extends VirtualVideoCardOption {

   private static final long serialVersionUID = 1L;

   /**
    * Each field holds an option object rather than a plain value. Null means it was not supplied,
    * and toString prints it as "null".
    */
   private LongOption videoRamSizeInKB;

   private IntOption numDisplays;

   private BoolOption useAutoDetect;

   /**
    * The name differs from the enable3DSupport field in VirtualVideoCardImpl.
    */
   private BoolOption support3D;

   public VirtualVideoCardOptionImpl() {
   }

   /**
    * The first ten arguments go to the superclass unchanged. The last four fill this class's
    * fields in order.
    */
   public VirtualVideoCardOptionImpl(TypeName type,
                                     VirtualDeviceOption.ConnectOption connectOption,
                                     TypeName subDeviceTypeName,
                                     BoolOption autoAssignController,
                                     VirtualDeviceOption.BackingOption[] backingOptions,
                                     Integer defaultBackingOptionIndex,
                                     String[] licensingLimit,
                                     boolean hotRemoveSupported,
                                     boolean deprecated,
                                     Boolean plugAndPlay,
                                     LongOption videoRamSizeInKB,
                                     IntOption numDisplays,
                                     BoolOption useAutoDetect,
                                     BoolOption support3D) {
      super(type, connectOption, null, subDeviceTypeName, autoAssignController, backingOptions, defaultBackingOptionIndex, licensingLimit, hotRemoveSupported, deprecated, plugAndPlay, videoRamSizeInKB, numDisplays, useAutoDetect, support3D, null, null, null, null);
      this.videoRamSizeInKB = videoRamSizeInKB;
      this.numDisplays = numDisplays;
      this.useAutoDetect = useAutoDetect;
      this.support3D = support3D;
   }

   @Override
   public LongOption getVideoRamSizeInKB() {
      return this.videoRamSizeInKB;
   }

   @Override
   public void setVideoRamSizeInKB(LongOption videoRamSizeInKB) {
      this.videoRamSizeInKB = videoRamSizeInKB;
   }

   @Override
   public IntOption getNumDisplays() {
      return this.numDisplays;
   }

   @Override
   public void setNumDisplays(IntOption numDisplays) {
      this.numDisplays = numDisplays;
   }

   @Override
   public BoolOption getUseAutoDetect() {
      return this.useAutoDetect;
   }

   @Override
   public void setUseAutoDetect(BoolOption useAutoDetect) {
      this.useAutoDetect = useAutoDetect;
   }

   @Override
   public BoolOption getSupport3D() {
      return this.support3D;
   }

   @Override
   public void setSupport3D(BoolOption support3D) {
      this.support3D = support3D;
   }

   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append(com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualVideoCardOptionImpl.class.getName()).append(":\n");
      buf.append("videoRamSizeInKB").append(" = ");
      // Each null check is needed because calling getClass() on a null field would throw
      // NullPointerException.
      if (videoRamSizeInKB == null) {
         buf.append("null");
      } else {
         buf.append(this.videoRamSizeInKB.getClass().getName()).append("@").append(Integer.toHexString(this.videoRamSizeInKB.hashCode()));
      }
      buf.append(",\n");
      buf.append("numDisplays").append(" = ");
      if (numDisplays == null) {
         buf.append("null");
      } else {
         buf.append(this.numDisplays.getClass().getName()).append("@").append(Integer.toHexString(this.numDisplays.hashCode()));
      }
      buf.append(",\n");
      buf.append("useAutoDetect").append(" = ");
      if (useAutoDetect == null) {
         buf.append("null");
      } else {
         buf.append(this.useAutoDetect.getClass().getName()).append("@").append(Integer.toHexString(this.useAutoDetect.hashCode()));
      }
      buf.append(",\n");
      buf.append("support3D").append(" = ");
      if (support3D == null) {
         buf.append("null");
      } else {
         buf.append(this.support3D.getClass().getName()).append("@").append(Integer.toHexString(this.support3D.hashCode()));
      }
      buf.append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
