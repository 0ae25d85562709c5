/*
 * Models a virtual video card as a virtual device plus six optional settings: video RAM size,
 * number of displays, three Boolean switches and a renderer name. All six use boxed or String
 * types, so each can be null to mean not given. The long constructor passes the seven common
 * device arguments upward and then assigns the six settings in order; setters change them one at a
 * time afterwards. Each of the three Boolean settings has an is and a get accessor that return the
 * same field. toString prints the six settings on separate lines with commas, then the superclass
 * text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualVideoCard;

public class VirtualVideoCardImpl extends VirtualDeviceImpl implements
                                                           VirtualVideoCard {

   private static final long serialVersionUID = 1L;

   /**
    * Any Long value, null included, is kept exactly as passed; the class does no range checking.
    */
   private java.lang.Long videoRamSizeInKB;

   /**
    * Boxed Integer, so null stays distinct from zero displays.
    */
   private Integer numDisplays;

   private Boolean useAutoDetect;

   private Boolean enable3DSupport;

   private Boolean enableMPTSupport;

   /**
    * Free-form text; toString prints it without quotes, so null and the string "null" look the
    * same there.
    */
   private String use3dRenderer;

   public VirtualVideoCardImpl() {
   }

   public VirtualVideoCardImpl(final int key,
                               final Description deviceInfo,
                               final VirtualDevice.BackingInfo backing,
                               final VirtualDevice.ConnectInfo connectable,
                               final VirtualDevice.BusSlotInfo slotInfo,
                               final Integer controllerKey,
                               final Integer unitNumber,
                               final Long videoRamSizeInKB,
                               final Integer numDisplays,
                               final Boolean useAutoDetect,
                               final Boolean enable3DSupport,
                               final Boolean enableMPTSupport,
                               final String use3dRenderer) {
      // The superclass stores the common device fields before the six local settings are assigned.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);

      this.videoRamSizeInKB = videoRamSizeInKB;
      this.numDisplays = numDisplays;
      this.useAutoDetect = useAutoDetect;
      this.enable3DSupport = enable3DSupport;
      this.enableMPTSupport = enableMPTSupport;
      this.use3dRenderer = use3dRenderer;
   }

   @Override
   public Long getVideoRamSizeInKB() {
      return this.videoRamSizeInKB;
   }

   @Override
   public void setVideoRamSizeInKB(java.lang.Long videoRamSizeInKB) {
      this.videoRamSizeInKB = videoRamSizeInKB;
   }

   @Override
   public java.lang.Integer getNumDisplays() {
      return this.numDisplays;
   }

   @Override
   public void setNumDisplays(java.lang.Integer numDisplays) {
      this.numDisplays = numDisplays;
   }

   /**
    * isUseAutoDetect and getUseAutoDetect both return this field unchanged, so a null value is
    * never turned into false.
    */
   @Override
   public java.lang.Boolean isUseAutoDetect() {
      return this.useAutoDetect;
   }

   @Override
   public java.lang.Boolean getUseAutoDetect() {
      return this.useAutoDetect;
   }

   @Override
   public void setUseAutoDetect(java.lang.Boolean useAutoDetect) {
      this.useAutoDetect = useAutoDetect;
   }

   @Override
   public Boolean isEnable3DSupport() {
      return this.enable3DSupport;
   }

   @Override
   public Boolean getEnable3DSupport() {
      return this.enable3DSupport;
   }

   @Override
   public void setEnable3DSupport(java.lang.Boolean enable3DSupport) {
      this.enable3DSupport = enable3DSupport;
   }

   @Override
   public Boolean isEnableMPTSupport() {
      return this.enableMPTSupport;
   }

   @Override
   public Boolean getEnableMPTSupport() {
      return this.enableMPTSupport;
   }

   @Override
   public void setEnableMPTSupport(java.lang.Boolean enableMPTSupport) {
      this.enableMPTSupport = enableMPTSupport;
   }

   @Override
   public String getUse3dRenderer() {
      return this.use3dRenderer;
   }

   @Override
   public void setUse3dRenderer(String use3dRenderer) {
      this.use3dRenderer = use3dRenderer;
   }

   @Override
   public String toString() {
      // 240 is just the starting capacity; longer output makes the builder grow.
      StringBuilder objString =  new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualVideoCardImpl");
      objString.append(":\n");
      objString.append("videoRamSizeInKB = ");
      // Boxed values are appended via String.valueOf, so unset settings show as "null".
      objString.append(this.videoRamSizeInKB);
      objString.append(",\n");
      objString.append("numDisplays = ");
      objString.append(this.numDisplays);
      objString.append(",\n");
      objString.append("useAutoDetect = ");
      objString.append(this.useAutoDetect);
      objString.append(",\n");
      objString.append("enable3DSupport = ");
      objString.append(this.enable3DSupport);
      objString.append(",\n");
      objString.append("enableMPTSupport = ");
      objString.append(this.enableMPTSupport);
      objString.append(",\n");
      objString.append("use3dRenderer = ");
      objString.append(this.use3dRenderer);
      // No comma precedes the inherited part; use3dRenderer is the last local entry.
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
