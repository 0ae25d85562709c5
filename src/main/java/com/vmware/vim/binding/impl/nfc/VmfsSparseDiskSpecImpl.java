/*
 * Specialises SparseDiskSpecImpl with no fields of its own: the constructor forwards all eight
 * values unchanged, and toString prints the same fields as SparseDiskSpecImpl under an
 * "(nfc.VmfsSparseDiskSpec)" header, so the two outputs differ only in that header.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmfsSparseDiskSpecImpl extends SparseDiskSpecImpl implements
      com.vmware.vim.binding.nfc.VmfsSparseDiskSpec {
   private static final long serialVersionUID = 1L;
   
   public VmfsSparseDiskSpecImpl() {
   }
   
   public VmfsSparseDiskSpecImpl(
         final String adapterType,
         final boolean preserveIdentity,
         final Boolean skipDigestFiles,
         final String storagePolicy,
         final String srcParentPath,
         final String dstParentPath,
         final com.vmware.vim.binding.nfc.VirtualDiskSpec dstParentSpec,
         final Boolean parentShared) {
      // Values go up in declaration order; because several are Strings, transposing two would
      // still compile and store them in the wrong fields.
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
      final StringBuilder objString = new StringBuilder(400);
      objString
          .append("(nfc.VmfsSparseDiskSpec) {\n");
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
         // Each pass appends six spaces, the indented entry, a comma unless it is the last, and a
         // newline; three entries thus yield two commas.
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
      // skipDigestFiles and later parentShared are Booleans and print null when unset;
      // preserveIdentity prints true or false.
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
      // dstParentSpec is the only nested spec; when present, its full toString text goes through
      // StringUtil.indent with false, while null prints as null.
      if (this.getDstParentSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDstParentSpec(), false));
      }
      objString.append(",\n");
      // Last field, so no trailing comma; a field appended after it would need the comma moved
      // onto this line.
      objString
         .append("   ")
         .append("parentShared = ")
         .append(this.isParentShared())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
