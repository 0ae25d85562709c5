package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The property order lists the seven fields in declaration order; keep the list and the fields in
 * step when one is added or moved. Every field is boxed, so null means the value is not set.
 */
@versionClass(
   value = version2.class
)
@wsdlName(
   value = "VirtualMachineVideoCard"
)
@data
@propertyOrder(
   value = {
      "videoRamSizeInKB",
      "numDisplays",
      "useAutoDetect",
      "enable3DSupport",
      "enableMPTSupport",
      "use3dRenderer",
      "graphicsMemorySizeInKB"
   }
)
public class VirtualVideoCard extends VirtualDevice {

   private static final long serialVersionUID = 1L;
   // Each accessor pair carries its own version class, which can differ from the class-level one.
   public Long videoRamSizeInKB;
   public Integer numDisplays;
   public Boolean useAutoDetect;
   public Boolean enable3DSupport;
   public Boolean enableMPTSupport;
   public String use3dRenderer;
   public Long graphicsMemorySizeInKB;

   public VirtualVideoCard() {
   }

   // Takes only the fields that VirtualDevice holds: the form the Impl subclasses pass on.
   public VirtualVideoCard(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
   }

   // Arguments are positional and several share a type: videoRamSizeInKB and
   // graphicsMemorySizeInKB are both Long, and useAutoDetect, enable3DSupport and enableMPTSupport
   // are all Boolean, so a swap still compiles. No value is checked; nulls are stored as given.
   public VirtualVideoCard(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      Long videoRamSizeInKB,
      Integer numDisplays,
      Boolean useAutoDetect,
      Boolean enable3DSupport,
      Boolean enableMPTSupport,
      String use3dRenderer,
      Long graphicsMemorySizeInKB
   ) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
      this.videoRamSizeInKB = videoRamSizeInKB;
      this.numDisplays = numDisplays;
      this.useAutoDetect = useAutoDetect;
      this.enable3DSupport = enable3DSupport;
      this.enableMPTSupport = enableMPTSupport;
      this.use3dRenderer = use3dRenderer;
      this.graphicsMemorySizeInKB = graphicsMemorySizeInKB;
   }

   // The use3dRenderer field is a plain String, not this enum; the constant names match the
   // documented texts, so software.name() yields "software" for setUse3dRenderer.
   @versionClass(
      value = version8.class
   )
   @wsdlName(
      value = "VirtualMachineVideoCardUse3dRenderer"
   )
   public static enum Use3dRenderer { automatic, software, hardware }

   /**
    * Video RAM size for the video card.
    * @return the videoRamSizeInKB
    */
   @optional
   @versionClass(
      value = version2.class
   )
   public Long getVideoRamSizeInKB() {
      return videoRamSizeInKB;
   }

   /**
    * Video RAM size for the video card.
    * @param videoRamSizeInKB the videoRamSizeInKB to set
    */
   @optional
   @versionClass(
      value = version2.class
   )
   public void setVideoRamSizeInKB(Long videoRamSizeInKB) {
      this.videoRamSizeInKB = videoRamSizeInKB;
   }

   /**
    * Number of displays supported by the video card.
    * @return the numDisplays
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public Integer getNumDisplays() {
      return numDisplays;
   }

   /**
    * Number of displays supported by the video card.
    * @param numDisplays the numDisplays to set
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public void setNumDisplays(Integer numDisplays) {
      this.numDisplays = numDisplays;
   }

   /**
    * Setting this option to \c true causes the virtual machine to pick up the display
    * settings of the configured physical video card of the host on which the virtual
    * machine's VMX file is created.
    * @return the useAutoDetect
    */
   @optional
   @versionClass(
      value = version4.class
   )
   @Deprecated
   public Boolean isUseAutoDetect() {
      // Deprecated twin of getUseAutoDetect; both read the same field and return null rather than
      // false when unset.
      return useAutoDetect;
   }

   /**
    * Setting this option to \c true causes the virtual machine to pick up the display
    * settings of the configured physical video card of the host on which the virtual
    * machine's VMX file is created.
    * @return the useAutoDetect
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public Boolean getUseAutoDetect() {
      return useAutoDetect;
   }

   /**
    * Setting this option to \c true causes the virtual machine to pick up the display
    * settings of the configured physical video card of the host on which the virtual
    * machine's VMX file is created.
    * @param useAutoDetect the useAutoDetect to set
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public void setUseAutoDetect(Boolean useAutoDetect) {
      this.useAutoDetect = useAutoDetect;
   }

   /**
    * Setting this option to \c true enables support for 3D graphics in a virtual machine.
    * @return the enable3DSupport
    */
   @optional
   @versionClass(
      value = version4.class
   )
   @Deprecated
   public Boolean isEnable3DSupport() {
      // Deprecated twin of getEnable3DSupport over the same field; null when unset.
      return enable3DSupport;
   }

   /**
    * Setting this option to \c true enables support for 3D graphics in a virtual machine.
    * @return the enable3DSupport
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public Boolean getEnable3DSupport() {
      return enable3DSupport;
   }

   /**
    * Setting this option to \c true enables support for 3D graphics in a virtual machine.
    * @param enable3DSupport the enable3DSupport to set
    */
   @optional
   @versionClass(
      value = version4.class
   )
   public void setEnable3DSupport(Boolean enable3DSupport) {
      this.enable3DSupport = enable3DSupport;
   }

   /**
    * Setting this option to \c true enables Multiple Preferred Texture (MPT) support
    * for 3D graphics in a virtual machine.
    * @return the enableMPTSupport
    */
   @optional
   @versionClass(
      value = logan.class
   )
   @Deprecated
   public Boolean isEnableMPTSupport() {
      // Deprecated twin of getEnableMPTSupport over the same field; null when unset.
      return enableMPTSupport;
   }

   /**
    * Setting this option to \c true enables Multiple Preferred Texture (MPT) support
    * for 3D graphics in a virtual machine.
    * @return the enableMPTSupport
    */
   @optional
   @versionClass(
      value = logan.class
   )
   public Boolean getEnableMPTSupport() {
      return enableMPTSupport;
   }

   /**
    * Setting this option to \c true enables Multiple Preferred Texture (MPT) support
    * for 3D graphics in a virtual machine.
    * @param enableMPTSupport the enableMPTSupport to set
    */
   @optional
   @versionClass(
      value = logan.class
   )
   public void setEnableMPTSupport(Boolean enableMPTSupport) {
      this.enableMPTSupport = enableMPTSupport;
   }

   /**
    * Back end to be used for rendering 3D graphics, one of "automatic", "software"
    * and "hardware".
    * @return the use3dRenderer
    */
   @optional
   @versionClass(
      value = version8.class
   )
   public String getUse3dRenderer() {
      return use3dRenderer;
   }

   /**
    * Back end to be used for rendering 3D graphics, one of "automatic", "software"
    * and "hardware".
    * @param use3dRenderer the use3dRenderer to set
    */
   @optional
   @versionClass(
      value = version8.class
   )
   public void setUse3dRenderer(String use3dRenderer) {
      // Any text is stored unchecked, including null, which leaves the renderer unset.
      this.use3dRenderer = use3dRenderer;
   }

   /**
    * Size of the 3D graphics memory which can be used by a virtual machine.
    * @return the graphicsMemorySizeInKB
    */
   @optional
   @versionClass(
      value = dev.class
   )
   public Long getGraphicsMemorySizeInKB() {
      return graphicsMemorySizeInKB;
   }

   /**
    * Size of the 3D graphics memory which can be used by a virtual machine.
    * @param graphicsMemorySizeInKB the graphicsMemorySizeInKB to set
    */
   @optional
   @versionClass(
      value = dev.class
   )
   public void setGraphicsMemorySizeInKB(Long graphicsMemorySizeInKB) {
      this.graphicsMemorySizeInKB = graphicsMemorySizeInKB;
   }

   /**
    * @see com.vmware.vim.binding.vim.vm.device.VirtualDevice#toString()
    */
   @Override
   public String toString() {
      // Capacity 280 is only a starting size. Null fields print as "null". graphicsMemorySizeInKB
      // takes no trailing ",\n" because the parent block follows, e.g. "graphicsMemorySizeInKB =
      // 262144\ninherited from ...".
      StringBuilder objString = new StringBuilder(/* length = */ 280);
      objString.append("com.vmware.vim.binding.vim.vm.device.VirtualVideoCard")
         .append(":\n");
      objString.append("videoRamSizeInKB = ")
         .append(videoRamSizeInKB)
         .append(",\n");
      objString.append("numDisplays = ")
         .append(numDisplays)
         .append(",\n");
      objString.append("useAutoDetect = ")
         .append(useAutoDetect)
         .append(",\n");
      objString.append("enable3DSupport = ")
         .append(enable3DSupport)
         .append(",\n");
      objString.append("enableMPTSupport = ")
         .append(enableMPTSupport)
         .append(",\n");
      objString.append("use3dRenderer = ")
         .append(use3dRenderer)
         .append(",\n");
      objString.append("graphicsMemorySizeInKB = ")
         .append(graphicsMemorySizeInKB);
      objString.append("\ninherited from ")
         .append(super.toString());
      return objString.toString();
   }

}
