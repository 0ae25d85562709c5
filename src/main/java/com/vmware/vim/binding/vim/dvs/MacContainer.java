package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.MacAddress;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>MacContainer</code> traffic selection matches based on container
 * ID MAC address.
 */
@internal
@versionClass(version9.class)
@wsdlName("MacContainer")
@data
@propertyOrder("containerId")
public class MacContainer extends MacAddress {
   /**
    * Kept at 1 so instances serialized earlier still deserialize.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Not marked optional. The negate flag is a boxed Boolean and can be null.
    */
   public String containerId;

   public MacContainer() {
   }

   // Takes only the fields that MacAddress holds: the form the Impl subclasses pass on.
   public MacContainer(
         Boolean negate) {
      super(negate);
   }

   /**
    * Constructor for MacContainer
    *
    * @param negate Whether the match of this traffic selection is negated.
    * @param containerId The MAC address of the container ID.
    */
   public MacContainer(
         Boolean negate,
         String containerId) {
      // The boxed negate value is handed to MacAddress as it is, so a null is passed through
      // rather than turned into false.
      super(negate);
      this.containerId = containerId;
   }

   /**
    * The MAC address of the container ID.
    * @return the containerId
    */
   @versionClass(version9.class)
   public String getContainerId() {
      return this.containerId;
   }

   /**
    * The MAC address of the container ID.
    * @param containerId the containerId to set
    */
   @versionClass(version9.class)
   public void setContainerId(String containerId) {
      this.containerId = containerId;
   }

   @Override
   public String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(vim.dvs.MacContainer) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent(
                  "" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("negate = ").append(this.isNegate()).append(",\n");
      // containerId is the last field, so its line ends with a newline and no comma.
      objString.append("   ").append("containerId = ").append(this.getContainerId()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
