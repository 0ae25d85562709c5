/*
 * Fibre Channel transport parameters for an NVMe over Fabrics connection, held as a data object
 * with two 64-bit world wide names, node and port. The property-order annotation lists node before
 * port, matching the constructor argument order. Each getter and setter reads or writes one public
 * field directly, and toString prints the inherited dynamic type and dynamic properties before
 * both names.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This type describes NVMe over Fabrics transport parameter for Fibre
 * Channel transport.
 *
 */
@versionClass(v7_0.class)
@wsdlName("HostNvmeOverFibreChannelParameters")
@data
@propertyOrder({"nodeWorldWideName", "portWorldWideName"})
public class NvmeOverFibreChannelParameters extends NvmeTransportParameters {

   private static final long serialVersionUID = 1L;

   // Primitive longs have no unset state, so a default-constructed object holds 0 for both names
   // and prints them as 0.
   public long nodeWorldWideName;
   public long portWorldWideName;

   /**
    * Default constructor for NvmeOverFibreChannelParameters.
    */
   public NvmeOverFibreChannelParameters() {
   }

   /**
    * Property-based constructor for NvmeOverFibreChannelParameters.
    */
   public NvmeOverFibreChannelParameters(
         long nodeWorldWideName,
         long portWorldWideName) {
      this.nodeWorldWideName = nodeWorldWideName;
      this.portWorldWideName = portWorldWideName;
   }

   /**
    * Getter for the node world wide name.
    */
   @versionClass(v7_0.class)
   public long getNodeWorldWideName() {
      return this.nodeWorldWideName;
   }

   /**
    * Setter for the node world wide name.
    */
   @versionClass(v7_0.class)
   public void setNodeWorldWideName(long nodeWorldWideName) {
      this.nodeWorldWideName = nodeWorldWideName;
   }

   /**
    * Getter for the port world wide name.
    */
   @versionClass(v7_0.class)
   public long getPortWorldWideName() {
      return this.portWorldWideName;
   }

   /**
    * Setter for the port world wide name.
    */
   @versionClass(v7_0.class)
   public void setPortWorldWideName(long portWorldWideName) {
      this.portWorldWideName = portWorldWideName;
   }

   @Override
   public String toString() {
      // The capacity of 160 only sizes the first buffer; the builder grows as needed for long
      // dynamic property lists.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.NvmeOverFibreChannelParameters) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // A null list prints as the word null; otherwise a bracket opens here and is closed after
      // the loop, and both paths then share the following comma and newline.
      objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null) {
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // Only elements before the last get a trailing comma, so a two-element list prints a
            // comma after the first entry only.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // StringBuilder appends a long in decimal, so a name with its top bit set prints as a
      // negative number.
      objString.append("   ").append("nodeWorldWideName = ").append(getNodeWorldWideName()).append(",\n");
      objString.append("   ").append("portWorldWideName = ").append(getPortWorldWideName()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
