/*
 * Specialises FlatDiskSpecImpl without fields of its own: the five-argument constructor forwards
 * every value upward, and toString prints the four VirtualDiskSpec values followed by the
 * inherited allocateType under an "(nfc.TwoGBFlatDiskSpec)" header.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class TwoGBFlatDiskSpecImpl extends FlatDiskSpecImpl implements
      com.vmware.vim.binding.nfc.TwoGBFlatDiskSpec {
   private static final long serialVersionUID = 1L;
   
   public TwoGBFlatDiskSpecImpl() {
   }
   
   public TwoGBFlatDiskSpecImpl(
         final String adapterType,
         final boolean preserveIdentity,
         final Boolean skipDigestFiles,
         final String storagePolicy,
         final String allocateType) {
      // Arguments pass in the superclass's order; adapterType, storagePolicy and allocateType are
      // all Strings, so a swapped pair would still compile and land in the wrong fields.
      super(
            adapterType,
            preserveIdentity,
            skipDigestFiles,
            storagePolicy,
            allocateType);
   }
   
   public String toString() {
      final StringBuilder objString = new StringBuilder(280);
      objString
          .append("(nfc.TwoGBFlatDiskSpec) {\n");
      objString
         .append("   ")
         .append("dynamicType = ")
         .append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // For three entries, the first two get a trailing comma and the third does not, each on
         // its own line after six spaces of indent.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
               "" + this.getDynamicProperty()[i],
               true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString
         .append("   ")
         .append("adapterType = ")
         .append(this.getAdapterType())
         .append(",\n");
      objString
         .append("   ")
         .append("preserveIdentity = ")
         .append(this.isPreserveIdentity())
         .append(",\n");
      // skipDigestFiles is a Boolean and prints null when unset, while preserveIdentity above is
      // primitive and prints only true or false.
      objString
         .append("   ")
         .append("skipDigestFiles = ")
         .append(this.isSkipDigestFiles())
         .append(",\n");
      objString
         .append("   ")
         .append("storagePolicy = ")
         .append(this.getStoragePolicy())
         .append(",\n");
      // allocateType is read through the inherited getter and, as the last field, ends with "\n"
      // instead of a comma.
      objString
         .append("   ")
         .append("allocateType = ")
         .append(this.getAllocateType())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
