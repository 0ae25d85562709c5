/*
 * Specialises SparseDiskSpecImpl with no fields of its own: the eight-argument constructor hands
 * every value to the superclass unchanged, and toString prints the same eight fields, after
 * dynamicType and dynamicProperty, under an "(nfc.TwoGBSparseDiskSpec)" header.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class TwoGBSparseDiskSpecImpl extends SparseDiskSpecImpl implements
      com.vmware.vim.binding.nfc.TwoGBSparseDiskSpec {
   private static final long serialVersionUID = 1L;
   
   public TwoGBSparseDiskSpecImpl() {
   }
   
   public TwoGBSparseDiskSpecImpl(
         final String adapterType,
         final boolean preserveIdentity,
         final Boolean skipDigestFiles,
         final String storagePolicy,
         final String srcParentPath,
         final String dstParentPath,
         final com.vmware.vim.binding.nfc.VirtualDiskSpec dstParentSpec,
         final Boolean parentShared) {
      // Order matters: the paths, adapter type and policy are all Strings, so transposed arguments
      // would compile yet land in the wrong fields.
      super(
            adapterType,
            preserveIdentity,
            skipDigestFiles,
            storagePolicy,
            srcParentPath,
            dstParentPath,
            dstParentSpec,
            parentShared);
   }
   
   public String toString() {
      // Starts at the same 400-character capacity as SparseDiskSpecImpl; nested spec text can
      // exceed it, and the builder then grows.
      final StringBuilder objString = new StringBuilder(400);
      objString
          .append("(nfc.TwoGBSparseDiskSpec) {\n");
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
         // Re-reads getDynamicProperty on each pass; every entry except the last is followed by a
         // comma, so a single entry prints without any comma.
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
      // preserveIdentity is primitive and prints true or false, unlike the boxed skipDigestFiles
      // and parentShared, which print null when unset.
      objString
         .append("   ")
         .append("preserveIdentity = ")
         .append(this.isPreserveIdentity())
         .append(",\n");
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
      objString
         .append("   ")
         .append("srcParentPath = ")
         .append(this.getSrcParentPath())
         .append(",\n");
      objString
         .append("   ")
         .append("dstParentPath = ")
         .append(this.getDstParentPath())
         .append(",\n");
      objString.append("   ").append("dstParentSpec = ");
      // A null nested spec prints the literal null; otherwise its own toString is passed through
      // StringUtil.indent with false.
      if (this.getDstParentSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDstParentSpec(), false));
      }
      objString.append(",\n");
      // parentShared closes the list, so its line ends with "\n" and no comma before the closing
      // brace.
      objString
         .append("   ")
         .append("parentShared = ")
         .append(this.isParentShared())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
