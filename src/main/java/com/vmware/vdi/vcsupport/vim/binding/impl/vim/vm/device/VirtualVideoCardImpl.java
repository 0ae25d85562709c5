package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualVideoCard;

/**
 * Virtual Video Card
 *
 */
@SuppressWarnings("all")
public class VirtualVideoCardImpl extends VirtualVideoCard {

   private static final long serialVersionUID = 1L;

   /**
    * All four fields are boxed, so null means the value was not set, which is different from 0 or
    * false.
    */
   private Long videoRamSizeInKB;

   private Integer numDisplays;

   private Boolean useAutoDetect;

   private Boolean enable3DSupport;

   public VirtualVideoCardImpl() {
   }

   public VirtualVideoCardImpl(int key,
                               Description deviceInfo,
                               VirtualDevice.BackingInfo backing,
                               VirtualDevice.ConnectInfo connectable,
                               Integer controllerKey,
                               Integer unitNumber,
                               Long videoRamSizeInKB,
                               Integer numDisplays,
                               Boolean useAutoDetect,
                               Boolean enable3DSupport) {
      super(key, deviceInfo, backing, connectable, null, controllerKey, unitNumber, videoRamSizeInKB, numDisplays, useAutoDetect, enable3DSupport, null, null, null);
      this.videoRamSizeInKB = videoRamSizeInKB;
      this.numDisplays = numDisplays;
      this.useAutoDetect = useAutoDetect;
      this.enable3DSupport = enable3DSupport;
   }

   @Override
   public Long getVideoRamSizeInKB() {
      return this.videoRamSizeInKB;
   }

   @Override
   public void setVideoRamSizeInKB(Long videoRamSizeInKB) {
      this.videoRamSizeInKB = videoRamSizeInKB;
   }

   @Override
   public Integer getNumDisplays() {
      return this.numDisplays;
   }

   @Override
   public void setNumDisplays(Integer numDisplays) {
      this.numDisplays = numDisplays;
   }

   /**
    * isUseAutoDetect and getUseAutoDetect read the same field, so either accessor naming style
    * works. The result may be null, and unboxing it directly can throw NullPointerException.
    */
   @Override
   public Boolean isUseAutoDetect() {
      return this.useAutoDetect;
   }

   @Override
   public Boolean getUseAutoDetect() {
      return this.useAutoDetect;
   }

   @Override
   public void setUseAutoDetect(Boolean useAutoDetect) {
      this.useAutoDetect = useAutoDetect;
   }

   /**
    * Like isUseAutoDetect, this shares its field with getEnable3DSupport and may return null.
    */
   @Override
   public Boolean isEnable3DSupport() {
      return this.enable3DSupport;
   }

   @Override
   public Boolean getEnable3DSupport() {
      return this.enable3DSupport;
   }

   @Override
   public void setEnable3DSupport(Boolean enable3DSupport) {
      this.enable3DSupport = enable3DSupport;
   }

   /**
    * Values print through StringBuilder.append(Object), so a null field appears as "null". For
    * example, a videoRamSizeInKB of 4096 prints "videoRamSizeInKB = 4096,". Every field except the
    * last ends with a comma.
    */
   @Override
   public String toString() {
      StringBuilder buf = new StringBuilder(160);
      buf.append(com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.VirtualVideoCardImpl.class.getName()).append(":\n");
      buf.append("videoRamSizeInKB").append(" = ");
      buf.append(this.videoRamSizeInKB).append(",\n");
      buf.append("numDisplays").append(" = ");
      buf.append(this.numDisplays).append(",\n");
      buf.append("useAutoDetect").append(" = ");
      buf.append(this.useAutoDetect).append(",\n");
      buf.append("enable3DSupport").append(" = ");
      buf.append(this.enable3DSupport).append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }
}
