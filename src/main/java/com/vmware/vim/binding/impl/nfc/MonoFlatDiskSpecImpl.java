/*
 * A flat disk spec subtype that adds no fields and overrides only toString. Its output matches
 * FlatDiskSpecImpl field for field and differs only in the nfc.MonoFlatDiskSpec header, so the
 * printed text shows which of the two classes an object belongs to.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.binding.nfc.MonoFlatDiskSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class MonoFlatDiskSpecImpl extends FlatDiskSpecImpl implements MonoFlatDiskSpec {
   private static final long serialVersionUID = 1L;

   public MonoFlatDiskSpecImpl() {
   }

   public MonoFlatDiskSpecImpl(java.lang.String adapterType, boolean preserveIdentity,
            java.lang.Boolean skipDigestFiles, java.lang.String storagePolicy,
            java.lang.String allocateType) {
      // All five values are forwarded unchanged. FlatDiskSpecImpl keeps allocateType and hands the
      // other four on to its own parent.
      super(adapterType, preserveIdentity, skipDigestFiles, storagePolicy, allocateType);
   }

   @Override
   public java.lang.String toString() {
      // This replaces the parent's toString in full instead of calling it. A field added to
      // FlatDiskSpecImpl appears in this output only if it is also added here.
      java.lang.StringBuilder objString = new java.lang.StringBuilder(280);
      objString.append("(nfc.MonoFlatDiskSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
               .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("adapterType = ").append(this.getAdapterType()).append(",\n");
      objString.append("   ").append("preserveIdentity = ").append(this.isPreserveIdentity())
               .append(",\n");
      objString.append("   ").append("skipDigestFiles = ").append(this.isSkipDigestFiles())
               .append(",\n");
      objString.append("   ").append("storagePolicy = ").append(this.getStoragePolicy()).append(
               ",\n");
      // allocateType is the last field, so the closing brace follows it with no comma.
      objString.append("   ").append("allocateType = ").append(this.getAllocateType());
      objString.append("\n}");
      return objString.toString();
   }
}
