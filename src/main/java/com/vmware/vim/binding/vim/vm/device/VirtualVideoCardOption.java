package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Each field is an option descriptor, not a value; null means the option is not reported. The
 * property order lists the eight fields in declaration order and should stay in step with them.
 */
@versionClass(
   value = version2.class
)
@wsdlName(
   value = "VirtualVideoCardOption"
)
@data
@propertyOrder(
   value = {
      "videoRamSizeInKB",
      "numDisplays",
      "useAutoDetect",
      "support3D",
      "supportMPT",
      "use3dRendererSupported",
      "graphicsMemorySizeInKB",
      "graphicsMemorySizeSupported"
   }
)
public class VirtualVideoCardOption extends VirtualDeviceOption {

   private static final long serialVersionUID = 1L;
   public LongOption videoRamSizeInKB;
   public IntOption numDisplays;
   public BoolOption useAutoDetect;
   // Named support3D here but enable3DSupport on the device; the two classes do not share property
   // names for the 3D and MPT flags.
   public BoolOption support3D;
   public BoolOption supportMPT;
   // Only a support flag; the renderer names themselves are in VirtualVideoCard.Use3dRenderer.
   public BoolOption use3dRendererSupported;
   public LongOption graphicsMemorySizeInKB;
   // graphicsMemorySizeSupported says whether sizes may vary; graphicsMemorySizeInKB gives the
   // range when they do.
   public BoolOption graphicsMemorySizeSupported;

   public VirtualVideoCardOption() {
   }

   // Takes only the fields that VirtualDeviceOption holds: the form the Impl subclasses pass on.
   public VirtualVideoCardOption(
         TypeName type,
         VirtualDeviceOption.ConnectOption connectOption,
         VirtualDeviceOption.BusSlotOption busSlotOption,
         TypeName controllerType,
         BoolOption autoAssignController,
         VirtualDeviceOption.BackingOption[] backingOption,
         Integer defaultBackingOptionIndex,
         String[] licensingLimit,
         boolean deprecated,
         boolean plugAndPlay,
         Boolean hotRemoveSupported) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
         backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay,
         hotRemoveSupported);
   }

   // Five of the eight extra arguments are BoolOption, and videoRamSizeInKB and
   // graphicsMemorySizeInKB are both LongOption, so a positional swap still compiles. The first
   // eleven go unchanged to VirtualDeviceOption.
   public VirtualVideoCardOption(
      TypeName type,
      VirtualDeviceOption.ConnectOption connectOption,
      VirtualDeviceOption.BusSlotOption busSlotOption,
      TypeName controllerType,
      BoolOption autoAssignController,
      VirtualDeviceOption.BackingOption[] backingOption,
      Integer defaultBackingOptionIndex,
      String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      Boolean hotRemoveSupported,
      LongOption videoRamSizeInKB,
      IntOption numDisplays,
      BoolOption useAutoDetect,
      BoolOption support3D,
      BoolOption supportMPT,
      BoolOption use3dRendererSupported,
      LongOption graphicsMemorySizeInKB,
      BoolOption graphicsMemorySizeSupported
   ) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported);
      this.videoRamSizeInKB = videoRamSizeInKB;
      this.numDisplays = numDisplays;
      this.useAutoDetect = useAutoDetect;
      this.support3D = support3D;
      this.supportMPT = supportMPT;
      this.use3dRendererSupported = use3dRendererSupported;
      this.graphicsMemorySizeInKB = graphicsMemorySizeInKB;
      this.graphicsMemorySizeSupported = graphicsMemorySizeSupported;
   }

   /**
    * Supported video RAM size.
    * @return the videoRamSizeInKB
    */
   @optional
   @versionClass(
      value = version2.class
   )
   public LongOption getVideoRamSizeInKB() {
      return videoRamSizeInKB;
   }

   /**
    * Supported video RAM size.
    * @param videoRamSizeInKB the videoRamSizeInKB to set
    */
   @optional
   @versionClass(
      value = version2.class
   )
   public void setVideoRamSizeInKB(LongOption videoRamSizeInKB) {
      this.videoRamSizeInKB = videoRamSizeInKB;
   }

   /**
    * Range of the number of monitors supported by a virtual machine.
    * @return the numDisplays
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public IntOption getNumDisplays() {
      return numDisplays;
   }

   /**
    * Range of the number of monitors supported by a virtual machine.
    * @param numDisplays the numDisplays to set
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public void setNumDisplays(IntOption numDisplays) {
      this.numDisplays = numDisplays;
   }

   /**
    * Setting this option to \c true causes the virtual machine to pick up the display
    * settings of the configured physical video card of the host on which the virtual
    * machine's configuration file is created.
    * @return the useAutoDetect
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public BoolOption getUseAutoDetect() {
      return useAutoDetect;
   }

   /**
    * Setting this option to \c true causes the virtual machine to pick up the display
    * settings of the configured physical video card of the host on which the virtual
    * machine's configuration file is created.
    * @param useAutoDetect the useAutoDetect to set
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public void setUseAutoDetect(BoolOption useAutoDetect) {
      this.useAutoDetect = useAutoDetect;
   }

   /**
    * Setting this option to \c true indicates that the virtual machine supports 3D
    * graphics.
    * @return the support3D
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public BoolOption getSupport3D() {
      return support3D;
   }

   /**
    * Setting this option to \c true indicates that the virtual machine supports 3D
    * graphics.
    * @param support3D the support3D to set
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public void setSupport3D(BoolOption support3D) {
      this.support3D = support3D;
   }

   /**
    * Setting this option to \c true enables Multiple Preferred Texture (MPT) support
    * for 3D graphics in a virtual machine.
    * @return the supportMPT
    */
   @optional
   @versionClass(
      value = logan.class
   )
   public BoolOption getSupportMPT() {
      return supportMPT;
   }

   /**
    * Setting this option to \c true enables Multiple Preferred Texture (MPT) support
    * for 3D graphics in a virtual machine.
    * @param supportMPT the supportMPT to set
    */
   @optional
   @versionClass(
      value = logan.class
   )
   public void setSupportMPT(BoolOption supportMPT) {
      this.supportMPT = supportMPT;
   }

   /**
    * Setting this option to \c true indicates that the virtual machine supports
    * different back ends, to be used, for rendering 3D graphics.
    * @return the use3dRendererSupported
    */
   @optional
   @versionClass(
      value = version8.class
   )
   public BoolOption getUse3dRendererSupported() {
      return use3dRendererSupported;
   }

   /**
    * Setting this option to \c true indicates that the virtual machine supports
    * different back ends, to be used, for rendering 3D graphics.
    * @param use3dRendererSupported the use3dRendererSupported to set
    */
   @optional
   @versionClass(
      value = version8.class
   )
   public void setUse3dRendererSupported(BoolOption use3dRendererSupported) {
      this.use3dRendererSupported = use3dRendererSupported;
   }

   /**
    * Range of the size of the 3D graphics memory which can be used by a virtual
    * machine.
    * @return the graphicsMemorySizeInKB
    */
   @optional
   @versionClass(
      value = dev.class
   )
   public LongOption getGraphicsMemorySizeInKB() {
      return graphicsMemorySizeInKB;
   }

   /**
    * Range of the size of the 3D graphics memory which can be used by a virtual
    * machine.
    * @param graphicsMemorySizeInKB the graphicsMemorySizeInKB to set
    */
   @optional
   @versionClass(
      value = dev.class
   )
   public void setGraphicsMemorySizeInKB(LongOption graphicsMemorySizeInKB) {
      this.graphicsMemorySizeInKB = graphicsMemorySizeInKB;
   }

   /**
    * Setting this option to \c true indicates that the virtual machine supports
    * different sizes of the 3D graphics memory.
    * @return the graphicsMemorySizeSupported
    */
   @optional
   @versionClass(
      value = dev.class
   )
   public BoolOption getGraphicsMemorySizeSupported() {
      return graphicsMemorySizeSupported;
   }

   /**
    * Setting this option to \c true indicates that the virtual machine supports
    * different sizes of the 3D graphics memory.
    * @param graphicsMemorySizeSupported the graphicsMemorySizeSupported to set
    */
   @optional
   @versionClass(
      value = dev.class
   )
   public void setGraphicsMemorySizeSupported(BoolOption graphicsMemorySizeSupported) {
      this.graphicsMemorySizeSupported = graphicsMemorySizeSupported;
   }

   /**
    * @see com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption#toString()
    */
   @Override
   public String toString() {
      // Option fields are printed by class name and hash, not by content, so this output shows
      // which descriptors are present, not their ranges. Capacity 320 is only a starting size.
      StringBuilder objString = new StringBuilder(/* length = */ 320);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualVideoCardOption")
         .append(":\n");
      objString.append("videoRamSizeInKB = ");
      // The null check is needed because getClass() on a null field would throw. A present field
      // prints as its class name, "@", then the hex hash, e.g. hash 255 gives "...LongOption@ff".
      if (videoRamSizeInKB == null) {
         objString.append("null");
      } else {
         objString.append(videoRamSizeInKB.getClass().getName())
            .append("@")
            .append(Integer.toHexString(videoRamSizeInKB.hashCode()));
      }
      objString.append(",\n");
      objString.append("numDisplays = ");
      if (numDisplays == null) {
         objString.append("null");
      } else {
         objString.append(numDisplays.getClass().getName())
            .append("@")
            .append(Integer.toHexString(numDisplays.hashCode()));
      }
      objString.append(",\n");
      objString.append("useAutoDetect = ");
      if (useAutoDetect == null) {
         objString.append("null");
      } else {
         objString.append(useAutoDetect.getClass().getName())
            .append("@")
            .append(Integer.toHexString(useAutoDetect.hashCode()));
      }
      objString.append(",\n");
      objString.append("support3D = ");
      if (support3D == null) {
         objString.append("null");
      } else {
         objString.append(support3D.getClass().getName())
            .append("@")
            .append(Integer.toHexString(support3D.hashCode()));
      }
      objString.append(",\n");
      objString.append("supportMPT = ");
      if (supportMPT == null) {
         objString.append("null");
      } else {
         objString.append(supportMPT.getClass().getName())
            .append("@")
            .append(Integer.toHexString(supportMPT.hashCode()));
      }
      objString.append(",\n");
      objString.append("use3dRendererSupported = ");
      if (use3dRendererSupported == null) {
         objString.append("null");
      } else {
         objString.append(use3dRendererSupported.getClass().getName())
            .append("@")
            .append(Integer.toHexString(use3dRendererSupported.hashCode()));
      }
      objString.append(",\n");
      objString.append("graphicsMemorySizeInKB = ");
      if (graphicsMemorySizeInKB == null) {
         objString.append("null");
      } else {
         objString.append(graphicsMemorySizeInKB.getClass().getName())
            .append("@")
            .append(Integer.toHexString(graphicsMemorySizeInKB.hashCode()));
      }
      // The last field takes no ",\n"; the parent block starts on its own line.
      objString.append(",\n");
      objString.append("graphicsMemorySizeSupported = ");
      if (graphicsMemorySizeSupported == null) {
         objString.append("null");
      } else {
         objString.append(graphicsMemorySizeSupported.getClass().getName())
            .append("@")
            .append(Integer.toHexString(graphicsMemorySizeSupported.hashCode()));
      }
      // The parent's output is appended in full after this class's fields.
      objString.append("\ninherited from ")
         .append(super.toString());
      return objString.toString();
   }

}
