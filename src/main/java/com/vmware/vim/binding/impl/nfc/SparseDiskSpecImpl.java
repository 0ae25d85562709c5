/*
 * Holds a sparse-disk specification: the four VirtualDiskSpecImpl values plus source and
 * destination parent paths, a nested VirtualDiskSpec for the destination parent, and a nullable
 * parentShared flag. Values arrive through the eight-argument constructor or the setters, which
 * store them unchecked, and toString prints the inherited fields before this class's own.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class SparseDiskSpecImpl extends VirtualDiskSpecImpl implements
      com.vmware.vim.binding.nfc.SparseDiskSpec {
   private static final long serialVersionUID = 1L;
   private String srcParentPath;
   private String dstParentPath;
   private com.vmware.vim.binding.nfc.VirtualDiskSpec dstParentSpec;
   /**
    * Boxed, so it stays null when never set; the no-argument constructor also leaves both paths
    * and dstParentSpec null.
    */
   private Boolean parentShared;
   
   public SparseDiskSpecImpl() {
   }
   
   public SparseDiskSpecImpl(
         final String adapterType,
         final boolean preserveIdentity,
         final Boolean skipDigestFiles,
         final String storagePolicy,
         final String srcParentPath,
         final String dstParentPath,
         final com.vmware.vim.binding.nfc.VirtualDiskSpec dstParentSpec,
         final Boolean parentShared) {
      // The first four arguments go to VirtualDiskSpecImpl before the remaining four are stored
      // here; the nested spec is kept by reference, not copied.
      super(
            adapterType,
            preserveIdentity,
            skipDigestFiles,
            storagePolicy);
      this.srcParentPath = srcParentPath;
      this.dstParentPath = dstParentPath;
      this.dstParentSpec = dstParentSpec;
      this.parentShared = parentShared;
   }
   
   public String getSrcParentPath() {
      return this.srcParentPath;
   }
   
   public void setSrcParentPath(final String srcParentPath) {
      this.srcParentPath = srcParentPath;
   }
   
   public String getDstParentPath() {
      return this.dstParentPath;
   }
   
   public void setDstParentPath(final String dstParentPath) {
      this.dstParentPath = dstParentPath;
   }
   
   public com.vmware.vim.binding.nfc.VirtualDiskSpec getDstParentSpec() {
      return this.dstParentSpec;
   }
   
   public void setDstParentSpec(final com.vmware.vim.binding.nfc.VirtualDiskSpec dstParentSpec) {
      this.dstParentSpec = dstParentSpec;
   }
   
   /**
    * isParentShared and getParentShared return the same field and may return null, so unboxing the
    * result into a boolean throws NullPointerException when it was never set.
    */
   public Boolean isParentShared() {
      return this.parentShared;
   }
   
   public Boolean getParentShared() {
      return this.parentShared;
   }
   
   public void setParentShared(final Boolean parentShared) {
      this.parentShared = parentShared;
   }
   
   public String toString() {
      final StringBuilder objString = new StringBuilder(400);
      objString
          .append("(nfc.SparseDiskSpec) {\n");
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
         // Entries are converted with "" + entry, so a null entry prints as null; all but the last
         // get a comma, so two entries give "[", entry0 with a comma, entry1 without, then "   ]".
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
      // Each field line ends with ",\n" except parentShared, the last, which ends with "\n";
      // adding a field after it means moving that comma.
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
      if (this.getDstParentSpec() == null) {
         objString.append("null");
      } else {
         // Only reached when the nested spec is non-null; its own toString output goes through
         // StringUtil.indent with false, where dynamic-property entries pass true.
         objString.append(StringUtil.indent("" + this.getDstParentSpec(), false));
      }
      objString.append(",\n");
      objString
         .append("   ")
         .append("parentShared = ")
         .append(this.isParentShared())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
