/*
 * Holds option descriptors for the video card settings on top of the inherited device option
 * fields, and renders the whole object as a labelled, indented text block. Each card setting is an
 * option object (LongOption, IntOption or BoolOption) rather than a plain value. The full
 * constructor hands the eleven generic device option arguments to the superclass and stores the
 * seven card-specific ones. The no-argument constructor leaves them null for later setters.
 * toString reads every value through its getter and prints the fields in constructor order,
 * inherited ones first.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

public class VirtualVideoCardOptionImpl extends com.vmware.vim.binding.vim.vm.device.VirtualVideoCardOption {

   /**
    * Fixed serialization version: changing it makes objects serialized under the old value fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Each field holds an option object, not a value. toString prints the object's own text through
    * StringUtil.indent, and a null field prints as null.
    */
   private com.vmware.vim.binding.vim.option.LongOption videoRamSizeInKB;
   private com.vmware.vim.binding.vim.option.IntOption numDisplays;
   private com.vmware.vim.binding.vim.option.BoolOption useAutoDetect;
   private com.vmware.vim.binding.vim.option.BoolOption support3D;
   private com.vmware.vim.binding.vim.option.BoolOption use3dRendererSupported;
   private com.vmware.vim.binding.vim.option.LongOption graphicsMemorySizeInKB;
   private com.vmware.vim.binding.vim.option.BoolOption graphicsMemorySizeSupported;

   /**
    * Leaves all seven option fields and the inherited ones unset, for callers that fill the object
    * through setters.
    */
   public VirtualVideoCardOptionImpl() { }

   public VirtualVideoCardOptionImpl(final com.vmware.vim.binding.evdatix.TypeName type, final com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption, final com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption, final com.vmware.vim.binding.evdatix.TypeName controllerType, final com.vmware.vim.binding.vim.option.BoolOption autoAssignController, final com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption [] backingOption, final java.lang.Integer defaultBackingOptionIndex, final java.lang.String [] licensingLimit, final boolean deprecated, final boolean plugAndPlay, final java.lang.Boolean hotRemoveSupported, final com.vmware.vim.binding.vim.option.LongOption videoRamSizeInKB, final com.vmware.vim.binding.vim.option.IntOption numDisplays, final com.vmware.vim.binding.vim.option.BoolOption useAutoDetect, final com.vmware.vim.binding.vim.option.BoolOption support3D, final com.vmware.vim.binding.vim.option.BoolOption use3dRendererSupported, final com.vmware.vim.binding.vim.option.LongOption graphicsMemorySizeInKB, final com.vmware.vim.binding.vim.option.BoolOption graphicsMemorySizeSupported) {
      // deprecated and plugAndPlay arrive as primitive booleans and so can never be null, unlike
      // the boxed hotRemoveSupported passed beside them.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);

      // The seven card options are stored exactly as given, with no null check or copying, so the
      // caller and this object share the same option instances.
      this.videoRamSizeInKB = videoRamSizeInKB;
      this.numDisplays = numDisplays;
      this.useAutoDetect = useAutoDetect;
      this.support3D = support3D;
      this.use3dRendererSupported = use3dRendererSupported;
      this.graphicsMemorySizeInKB = graphicsMemorySizeInKB;
      this.graphicsMemorySizeSupported = graphicsMemorySizeSupported;
   }

   /**
    * Getters return the stored option objects themselves, so changes made through a returned
    * object show up here too.
    */
   public com.vmware.vim.binding.vim.option.LongOption getVideoRamSizeInKB() {
      return videoRamSizeInKB;
   }

   public void setVideoRamSizeInKB(com.vmware.vim.binding.vim.option.LongOption videoRamSizeInKB) {
      this.videoRamSizeInKB = videoRamSizeInKB;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumDisplays() {
      return numDisplays;
   }

   public void setNumDisplays(com.vmware.vim.binding.vim.option.IntOption numDisplays) {
      this.numDisplays = numDisplays;
   }

   public com.vmware.vim.binding.vim.option.BoolOption getUseAutoDetect() {
      return useAutoDetect;
   }

   public void setUseAutoDetect(com.vmware.vim.binding.vim.option.BoolOption useAutoDetect) {
      this.useAutoDetect = useAutoDetect;
   }

   public com.vmware.vim.binding.vim.option.BoolOption getSupport3D() {
      return support3D;
   }

   public void setSupport3D(com.vmware.vim.binding.vim.option.BoolOption support3D) {
      this.support3D = support3D;
   }

   public com.vmware.vim.binding.vim.option.BoolOption getUse3dRendererSupported() {
      return use3dRendererSupported;
   }

   public void setUse3dRendererSupported(com.vmware.vim.binding.vim.option.BoolOption use3dRendererSupported) {
      this.use3dRendererSupported = use3dRendererSupported;
   }

   public com.vmware.vim.binding.vim.option.LongOption getGraphicsMemorySizeInKB() {
      return graphicsMemorySizeInKB;
   }

   public void setGraphicsMemorySizeInKB(com.vmware.vim.binding.vim.option.LongOption graphicsMemorySizeInKB) {
      this.graphicsMemorySizeInKB = graphicsMemorySizeInKB;
   }

   public com.vmware.vim.binding.vim.option.BoolOption getGraphicsMemorySizeSupported() {
      return graphicsMemorySizeSupported;
   }

   public void setGraphicsMemorySizeSupported(com.vmware.vim.binding.vim.option.BoolOption graphicsMemorySizeSupported) {
      this.graphicsMemorySizeSupported = graphicsMemorySizeSupported;
   }

   public java.lang.String toString() {
      // 800 is only a starting capacity; the builder grows past it when nested option text is
      // long.
      final java.lang.StringBuilder sb = new java.lang.StringBuilder(800);
      sb.append("(vim.vm.device.VirtualVideoCardOption) {\n");
      sb.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      // A null array prints as the bare word null, while an empty array prints an opening bracket
      // line followed directly by the closing bracket.
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      }
      else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getDynamicProperty()[i], true));
            // Commas go only between elements: with two elements, index 0 gets a comma and index 1
            // does not.
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // type and controllerType are appended directly through their own toString, with no null
      // check or indent step, so a null one prints as null.
      sb.append("   ").append("type = ").append(this.getType()).append(",\n");
      sb.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getConnectOption(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getBusSlotOption(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("controllerType = ").append(this.getControllerType()).append(",\n");
      sb.append("   ").append("autoAssignController = ");
      // autoAssignController is a nested option object, so it gets the same null check and indent
      // step as the other nested values.
      if (this.getAutoAssignController() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getAutoAssignController(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         sb.append("null");
      }
      else {
         // Backing options print as an element list, each element passed to indent with true, like
         // the dynamic properties above.
         sb.append("(vim.vm.device.BackingOption) [\n");
         for (int i=0; i < this.getBackingOption().length; i++) {
            sb.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getBackingOption()[i], true));
            if (i < this.getBackingOption().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("defaultBackingOptionIndex = ").append(this.getDefaultBackingOptionIndex()).append(",\n");
      sb.append("   ").append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         sb.append("null");
      }
      else {
         // License limit entries are plain strings, so they are appended as they are without the
         // indent step, and a null entry prints as null.
         sb.append("(PROPPATH) [\n");
         for (int i=0; i < this.getLicensingLimit().length; i++) {
            sb.append("      ").append(this.getLicensingLimit()[i]);
            if (i < this.getLicensingLimit().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      // These flags are read through their is-getters and appended without any null check.
      sb.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",\n");
      sb.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",\n");
      sb.append("   ").append("hotRemoveSupported = ").append(this.isHotRemoveSupported()).append(",\n");
      sb.append("   ").append("videoRamSizeInKB = ");
      // From here each card option follows the same pattern: the word null when absent, otherwise
      // its text through StringUtil.indent with the flag false.
      if (this.getVideoRamSizeInKB() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getVideoRamSizeInKB(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("numDisplays = ");
      if (this.getNumDisplays() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getNumDisplays(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("useAutoDetect = ");
      if (this.getUseAutoDetect() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getUseAutoDetect(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("support3D = ");
      if (this.getSupport3D() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getSupport3D(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("use3dRendererSupported = ");
      if (this.getUse3dRendererSupported() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getUse3dRendererSupported(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("graphicsMemorySizeInKB = ");
      // graphicsMemorySizeInKB is a LongOption here, not the plain Long of the card itself, so its
      // printed form is the option's own text.
      if (this.getGraphicsMemorySizeInKB() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getGraphicsMemorySizeInKB(), false));
      }
      sb.append(",\n");
      sb.append("   ").append("graphicsMemorySizeSupported = ");
      // graphicsMemorySizeSupported is the last field, so it is followed by a bare newline rather
      // than a comma.
      if (this.getGraphicsMemorySizeSupported() == null) {
         sb.append("null");
      }
      else {
         sb.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ this.getGraphicsMemorySizeSupported(), false));
      }
      // Only the final field omits the comma, so a field added after it must change this line to a
      // comma and newline.
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }

}
