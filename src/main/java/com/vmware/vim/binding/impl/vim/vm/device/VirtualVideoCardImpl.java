/*
 * Holds the settings of one virtual video card on top of the inherited device fields, and renders
 * the whole object as a labelled, indented text block. The full constructor passes the seven
 * generic device values to the superclass and stores the six card-specific ones. Each setter then
 * replaces one field. Every card field is a boxed type, so any of them may stay null, and toString
 * prints null for it. toString reads each value through its getter, so a subclass that overrides a
 * getter also changes what is printed.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

public class VirtualVideoCardImpl extends com.vmware.vim.binding.vim.vm.device.VirtualVideoCard {

   /**
    * Fixed serialization version: changing it makes objects serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * All six card fields stay null after the no-argument constructor until a setter or the full
    * constructor fills them.
    */
   private java.lang.Long videoRamSizeInKB;
   private java.lang.Integer numDisplays;
   private java.lang.Boolean useAutoDetect;
   private java.lang.Boolean enable3DSupport;
   private java.lang.String use3dRenderer;
   private java.lang.Long graphicsMemorySizeInKB;

   /**
    * Leaves every own and inherited field at null or its default, for callers that build the
    * object through setters.
    */
   public VirtualVideoCardImpl() { }

   public VirtualVideoCardImpl(final int key, final com.vmware.vim.binding.vim.Description deviceInfo, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable, final com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo, final java.lang.Integer controllerKey, final java.lang.Integer unitNumber, final java.lang.Long videoRamSizeInKB, final java.lang.Integer numDisplays, final java.lang.Boolean useAutoDetect, final java.lang.Boolean enable3DSupport, final java.lang.String use3dRenderer, final java.lang.Long graphicsMemorySizeInKB) {
      // Java requires the superclass call first; the seven generic device arguments go in the same
      // order they arrive here.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);

      this.videoRamSizeInKB = videoRamSizeInKB;
      this.numDisplays = numDisplays;
      this.useAutoDetect = useAutoDetect;
      this.enable3DSupport = enable3DSupport;
      this.use3dRenderer = use3dRenderer;
      this.graphicsMemorySizeInKB = graphicsMemorySizeInKB;
   }

   public java.lang.Long getVideoRamSizeInKB() {
      return videoRamSizeInKB;
   }

   public void setVideoRamSizeInKB(java.lang.Long videoRamSizeInKB) {
      this.videoRamSizeInKB = videoRamSizeInKB;
   }

   public java.lang.Integer getNumDisplays() {
      return numDisplays;
   }

   public void setNumDisplays(java.lang.Integer numDisplays) {
      this.numDisplays = numDisplays;
   }

   /**
    * isUseAutoDetect and getUseAutoDetect both return the same field, so the two names can never
    * disagree.
    */
   public java.lang.Boolean isUseAutoDetect() {
      return useAutoDetect;
   }

   public java.lang.Boolean getUseAutoDetect() {
      return useAutoDetect;
   }

   public void setUseAutoDetect(java.lang.Boolean useAutoDetect) {
      this.useAutoDetect = useAutoDetect;
   }

   /**
    * As with useAutoDetect, both accessor names read the one enable3DSupport field.
    */
   public java.lang.Boolean isEnable3DSupport() {
      return enable3DSupport;
   }

   public java.lang.Boolean getEnable3DSupport() {
      return enable3DSupport;
   }

   public void setEnable3DSupport(java.lang.Boolean enable3DSupport) {
      this.enable3DSupport = enable3DSupport;
   }

   public java.lang.String getUse3dRenderer() {
      return use3dRenderer;
   }

   public void setUse3dRenderer(java.lang.String use3dRenderer) {
      this.use3dRenderer = use3dRenderer;
   }

   public java.lang.Long getGraphicsMemorySizeInKB() {
      return graphicsMemorySizeInKB;
   }

   public void setGraphicsMemorySizeInKB(java.lang.Long graphicsMemorySizeInKB) {
      this.graphicsMemorySizeInKB = graphicsMemorySizeInKB;
   }

   public java.lang.String toString() {
      // 600 is only a starting capacity; the builder grows when nested values make the text
      // longer.
      final java.lang.StringBuilder sb = new java.lang.StringBuilder(600);
      sb.append("(vim.vm.device.VirtualVideoCard) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null, while an empty array prints an opening bracket
      // line followed directly by the closing bracket, so the two cases stay distinguishable.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      }
      else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getDynamicProperty()[i], true));
            // Commas go only between elements: with three elements, indices 0 and 1 get a comma
            // and index 2 does not.
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("key = ").append(this.getKey()).append(",\n");
      sb.append("   ").append("deviceInfo = ");
      // Nested objects are null-checked so that only a present value reaches StringUtil.indent,
      // here with the flag false rather than the true used for array elements.
      if (this.getDeviceInfo() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getDeviceInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getBacking(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getConnectable(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getSlotInfo(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("controllerKey = ").append(this.getControllerKey()).append(",\n");
      sb.append("   ").append("unitNumber = ").append(this.getUnitNumber()).append(",\n");
      // Plain values go straight to append, which writes a null wrapper as the word null.
      sb.append("   ").append("videoRamSizeInKB = ").append(this.getVideoRamSizeInKB()).append(",\n");
      sb.append("   ").append("numDisplays = ").append(this.getNumDisplays()).append(",\n");
      sb.append("   ").append("useAutoDetect = ").append(this.isUseAutoDetect()).append(",\n");
      sb.append("   ").append("enable3DSupport = ").append(this.isEnable3DSupport()).append(",\n");
      sb.append("   ").append("use3dRenderer = ").append(this.getUse3dRenderer()).append(",\n");
      // The last field ends with a bare newline, not a comma, so a field added after it must
      // change this line to a comma and newline.
      sb.append("   ").append("graphicsMemorySizeInKB = ").append(this.getGraphicsMemorySizeInKB()).append("\n");
      sb.append("}");
      return sb.toString();
   }

}
