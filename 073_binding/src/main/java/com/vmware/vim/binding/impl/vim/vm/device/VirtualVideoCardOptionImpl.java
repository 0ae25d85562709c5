/*
 * Carries the value ranges a video card device option reports, on top of the base device option
 * fields held by the superclass. It adds one LongOption field, one IntOption field and four
 * BoolOption fields. They are filled either all at once by the full constructor, or one by one
 * through the setters after the no-argument constructor. The getters return the stored references
 * as they are, and toString lists the six fields before handing over to the superclass for the
 * inherited part.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

public
class VirtualVideoCardOptionImpl
   extends com.vmware.vim.binding.impl.vim.vm.device.VirtualDeviceOptionImpl
   implements com.vmware.vim.binding.vim.vm.device.VirtualVideoCardOption {

   /**
    * Fixed serialization version; Java serialization rejects a stream whose stored value differs,
    * so changing it breaks reading instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Each of these six fields starts null under the no-argument constructor and stays null until
    * its setter or the full constructor assigns it; nothing in this class checks for null.
    */
   private com.vmware.vim.binding.vim.option.LongOption videoRamSizeInKB;
   private com.vmware.vim.binding.vim.option.IntOption numDisplays;
   private com.vmware.vim.binding.vim.option.BoolOption useAutoDetect;
   private com.vmware.vim.binding.vim.option.BoolOption support3D;
   private com.vmware.vim.binding.vim.option.BoolOption supportMPT;
   private com.vmware.vim.binding.vim.option.BoolOption use3dRendererSupported;

   /**
    * Leaves all six fields null and the inherited state to the superclass no-argument constructor,
    * so values must come later through the setters.
    */
   public
   VirtualVideoCardOptionImpl() {
   }

   /**
    * The first eleven parameters go unchanged and in the same order to the superclass constructor;
    * the last six are stored by reference, so later changes to those option objects show through
    * this one.
    */
   public
   VirtualVideoCardOptionImpl(
      com.vmware.vim.binding.evdatix.TypeName type,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption,
      com.vmware.vim.binding.evdatix.TypeName controllerType,
      com.vmware.vim.binding.vim.option.BoolOption autoAssignController,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption,
      java.lang.Integer defaultBackingOptionIndex,
      java.lang.String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      java.lang.Boolean hotRemoveSupported,
      com.vmware.vim.binding.vim.option.LongOption videoRamSizeInKB,
      com.vmware.vim.binding.vim.option.IntOption numDisplays,
      com.vmware.vim.binding.vim.option.BoolOption useAutoDetect,
      com.vmware.vim.binding.vim.option.BoolOption support3D,
      com.vmware.vim.binding.vim.option.BoolOption supportMPT,
      com.vmware.vim.binding.vim.option.BoolOption use3dRendererSupported) {

      // Java requires the superclass call first, so inherited state is set before the six fields
      // of this class are assigned.
      super(
         type, 
         connectOption, 
         busSlotOption, 
         controllerType, 
         autoAssignController, 
         backingOption, 
         defaultBackingOptionIndex, 
         licensingLimit, 
         deprecated, 
         plugAndPlay, 
         hotRemoveSupported);
      this.videoRamSizeInKB = videoRamSizeInKB;
      this.numDisplays = numDisplays;
      this.useAutoDetect = useAutoDetect;
      this.support3D = support3D;
      this.supportMPT = supportMPT;
      this.use3dRendererSupported = use3dRendererSupported;
   }

   public
   com.vmware.vim.binding.vim.option.LongOption getVideoRamSizeInKB() {
      return videoRamSizeInKB;
   }

   /**
    * Replaces the reference without validation; passing null clears the field, which toString then
    * prints as null.
    */
   public
   void setVideoRamSizeInKB(com.vmware.vim.binding.vim.option.LongOption videoRamSizeInKB) {
      this.videoRamSizeInKB = videoRamSizeInKB;
   }

   public
   com.vmware.vim.binding.vim.option.IntOption getNumDisplays() {
      return numDisplays;
   }

   public
   void setNumDisplays(com.vmware.vim.binding.vim.option.IntOption numDisplays) {
      this.numDisplays = numDisplays;
   }

   public
   com.vmware.vim.binding.vim.option.BoolOption getUseAutoDetect() {
      return useAutoDetect;
   }

   public
   void setUseAutoDetect(com.vmware.vim.binding.vim.option.BoolOption useAutoDetect) {
      this.useAutoDetect = useAutoDetect;
   }

   public
   com.vmware.vim.binding.vim.option.BoolOption getSupport3D() {
      return support3D;
   }

   public
   void setSupport3D(com.vmware.vim.binding.vim.option.BoolOption support3D) {
      this.support3D = support3D;
   }

   public
   com.vmware.vim.binding.vim.option.BoolOption getSupportMPT() {
      return supportMPT;
   }

   public
   void setSupportMPT(com.vmware.vim.binding.vim.option.BoolOption supportMPT) {
      this.supportMPT = supportMPT;
   }

   public
   com.vmware.vim.binding.vim.option.BoolOption getUse3dRendererSupported() {
      return use3dRendererSupported;
   }

   public
   void setUse3dRendererSupported(com.vmware.vim.binding.vim.option.BoolOption use3dRendererSupported) {
      this.use3dRendererSupported = use3dRendererSupported;
   }

   /**
    * Builds a multi-line description: a header with the class name, one name = value entry per
    * field in declaration order separated by a comma and newline, then "inherited from" followed
    * by the superclass toString.
    */
   public String toString() {
      // 240 is only the initial capacity; StringBuilder grows as needed, so longer output is not
      // cut off.
      StringBuilder objString = new StringBuilder(240);
      objString.append("com.vmware.vim.binding.impl.vim.vm.device.VirtualVideoCardOptionImpl");
      objString.append(":\n");
      objString.append("videoRamSizeInKB");
      objString.append(" = ");
      if(videoRamSizeInKB == null) {
         objString.append("null");
      } else {
         // Prints the field's class name and hex hash code instead of calling its toString, so
         // nested option contents are not expanded; for example a hash code of 255 appears as @ff.
         objString.append(videoRamSizeInKB.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(videoRamSizeInKB.hashCode()));
      }
      objString.append(",\n");
      objString.append("numDisplays");
      objString.append(" = ");
      if(numDisplays == null) {
         objString.append("null");
      } else {
         objString.append(numDisplays.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(numDisplays.hashCode()));
      }
      objString.append(",\n");
      objString.append("useAutoDetect");
      objString.append(" = ");
      if(useAutoDetect == null) {
         objString.append("null");
      } else {
         objString.append(useAutoDetect.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(useAutoDetect.hashCode()));
      }
      objString.append(",\n");
      objString.append("support3D");
      objString.append(" = ");
      if(support3D == null) {
         objString.append("null");
      } else {
         objString.append(support3D.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(support3D.hashCode()));
      }
      objString.append(",\n");
      objString.append("supportMPT");
      objString.append(" = ");
      if(supportMPT == null) {
         objString.append("null");
      } else {
         objString.append(supportMPT.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(supportMPT.hashCode()));
      }
      objString.append(",\n");
      objString.append("use3dRendererSupported");
      objString.append(" = ");
      if(use3dRendererSupported == null) {
         objString.append("null");
      } else {
         objString.append(use3dRendererSupported.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(use3dRendererSupported.hashCode()));
      }
      // The last field ends with a bare newline rather than a comma and newline, so no trailing
      // comma comes before the inherited section.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
