package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type represents the network device selection for this virtual
 * machine.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("VirtualMachineNetworkInfo")
@data
@propertyOrder({
   "network",
   "vswitch"
})
public class NetworkInfo extends com.vmware.vim.binding.vim.vm.TargetInfo {

   private static final long serialVersionUID = 1L;

   /**
    * The network to connect to.
    */
   public Network.Summary         network;

   /**
    * The vSwitch name. Required if virtual network is disambiguated by
    * assigning two or more vswitches with the same network name.
    */
   public String                  vswitch;

   /**
    * Default constructor.
    */
   public NetworkInfo() {
   }

   // Takes only the fields that TargetInfo holds: the form the Impl subclasses pass on.
   public NetworkInfo(
         String name,
         String[] configurationTag) {
      super(name, configurationTag);
   }

   /**
    * Fully initializing constructor.
    *
    * @param name The name of the target device.
    * @param configurationTag The configuration tags for the target.
    *            <code>null</code> if none.
    * @param network The network to connect to.
    * @param vswitch The vSwitch name. Required if virtual network is
    *            disambiguated by assigning two or more vswitches with the same
    *            network name.
    */
   public NetworkInfo(
         String name,
         String[] configurationTag,
         Network.Summary network,
         String vswitch
   ) {
      // The target device name and configuration tags are stored by TargetInfo; this class adds
      // only the network and vswitch fields.
      super(
         name,
         configurationTag
            );
      this.network = network;
      this.vswitch = vswitch;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public Network.Summary getNetwork() {
      return this.network;
   }

   @versionClass(com.vmware.vim.binding.vim.version.version1.class)
   public void setNetwork(Network.Summary network) {
      this.network = network;
   }

   // vswitch is tagged with version11 while network uses version1, and it is optional, so it may
   // be null; keep the getter and setter annotations identical.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public String getVswitch() {
      return this.vswitch;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version11.class)
   public void setVswitch(String vswitch) {
      this.vswitch = vswitch;
   }

   public String toString() {
      // 240 is only an initial capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.NetworkInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append('\n');

      objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Entries are separated by commas with none after the last; for three properties the
            // commas follow entries 0 and 1 only.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
               objString.append("      ").append(
                  com.vmware.vim.vmomi.core.util.StringUtil.indent(
                     "" + this.getDynamicProperty()[i],
                     true)
               );
               if (i < (this.getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ").append("]");
         }
      objString.append(",").append('\n');

      objString.append("   ").append("name = ").append(this.getName()).append(",").append('\n');

      objString.append("   ").append("configurationTag = ");
         if (this.getConfigurationTag() == null) {
            objString.append("null");
         } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getConfigurationTag().length; ++i) {
               objString.append("      ").append(
                  this.getConfigurationTag()[i]
                  );
               if (i < (this.getConfigurationTag().length - 1)) {
                  objString.append(",");
               }
               objString.append('\n');
            }
            objString.append("   ").append("]");
         }
      objString.append(",").append('\n');

      objString.append("   ").append("network = ");
         if (this.getNetwork() == null) {
            objString.append("null");
         } else {
            // The nested summary's multi-line text is indented so it lines up under this field; a
            // null summary prints the word null instead.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getNetwork(), false));
         }
      objString.append(",").append('\n');

      // vswitch is the last property in propertyOrder, so it ends with a newline and no comma.
      objString.append("   ").append("vswitch = ").append(this.getVswitch()).append('\n');

      objString.append("}");
      return objString.toString();
   }
}
