/*
 * Specialises FlatDiskSpecImpl without adding fields: the five-argument constructor passes
 * everything to the superclass, and toString lists dynamicType, dynamicProperty, the four
 * VirtualDiskSpec values and allocateType under an "(nfc.VmfsFlatDiskSpec)" header.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmfsFlatDiskSpecImpl extends FlatDiskSpecImpl implements
      com.vmware.vim.binding.nfc.VmfsFlatDiskSpec {
   private static final long serialVersionUID = 1L;
   
   public VmfsFlatDiskSpecImpl() {
   }
   
   public VmfsFlatDiskSpecImpl(
         final String adapterType,
         final boolean preserveIdentity,
         final Boolean skipDigestFiles,
         final String storagePolicy,
         final String allocateType) {
      // Arguments go up in declaration order; FlatDiskSpecImpl's constructor receives allocateType
      // as its fifth value.
      super(
            adapterType,
            preserveIdentity,
            skipDigestFiles,
            storagePolicy,
            allocateType);
   }
   
   public String toString() {
      // 280 is a starting capacity only; the text grows past it when dynamic properties are long.
      final StringBuilder objString = new StringBuilder(280);
      objString
          .append("(nfc.VmfsFlatDiskSpec) {\n");
      objString
         .append("   ")
         .append("dynamicType = ")
         .append(this.getDynamicType())
         .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null; an empty one prints the opening bracket line followed
      // directly by "   ]".
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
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
      // A never-set skipDigestFiles prints null, whereas preserveIdentity, a primitive, prints
      // only true or false.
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
      // As the final field, allocateType ends with "\n" rather than ",\n", keeping the closing
      // brace free of a dangling comma.
      objString
         .append("   ")
         .append("allocateType = ")
         .append(this.getAllocateType())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
