/*
 * Base value object for the disk specifications: four plain fields on top of FileSpecImpl, filled
 * by the four-argument constructor or by setters without checks, and a toString that prints them
 * after dynamicType and dynamicProperty under an "(nfc.VirtualDiskSpec)" header.
 * SparseDiskSpecImpl passes its first four constructor arguments here.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualDiskSpecImpl extends FileSpecImpl implements
      com.vmware.vim.binding.nfc.VirtualDiskSpec {
   private static final long serialVersionUID = 1L;
   private String adapterType;
   /**
    * Primitive, so it is false under the empty no-argument constructor and can never be null,
    * unlike skipDigestFiles.
    */
   private boolean preserveIdentity;
   /**
    * Boxed to allow a third, unset state; it stays null unless given.
    */
   private Boolean skipDigestFiles;
   private String storagePolicy;
   
   public VirtualDiskSpecImpl() {
   }
   
   /**
    * Stores each argument as given; nothing is validated, so null Strings and a null Boolean are
    * accepted.
    */
   public VirtualDiskSpecImpl(
         final String adapterType,
         final boolean preserveIdentity,
         final Boolean skipDigestFiles,
         final String storagePolicy) {
      this.adapterType = adapterType;
      this.preserveIdentity = preserveIdentity;
      this.skipDigestFiles = skipDigestFiles;
      this.storagePolicy = storagePolicy;
   }
   
   public String getAdapterType() {
      return this.adapterType;
   }
   
   public void setAdapterType(final String adapterType) {
      this.adapterType = adapterType;
   }
   
   public boolean isPreserveIdentity() {
      return this.preserveIdentity;
   }
   
   public void setPreserveIdentity(final boolean preserveIdentity) {
      this.preserveIdentity = preserveIdentity;
   }
   
   /**
    * isSkipDigestFiles and getSkipDigestFiles return the same possibly-null field; unboxing either
    * into a boolean throws NullPointerException when unset.
    */
   public Boolean isSkipDigestFiles() {
      return this.skipDigestFiles;
   }
   
   public Boolean getSkipDigestFiles() {
      return this.skipDigestFiles;
   }
   
   public void setSkipDigestFiles(final Boolean skipDigestFiles) {
      this.skipDigestFiles = skipDigestFiles;
   }
   
   public String getStoragePolicy() {
      return this.storagePolicy;
   }
   
   public void setStoragePolicy(final String storagePolicy) {
      this.storagePolicy = storagePolicy;
   }
   
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString
          .append("(nfc.VirtualDiskSpec) {\n");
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
         // Two entries print as "[", six-space-indented entry0 with a comma, entry1 without, then
         // "   ]"; a null entry prints as null via "" + entry.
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
      objString
         .append("   ")
         .append("skipDigestFiles = ")
         .append(this.isSkipDigestFiles())
         .append(",\n");
      // storagePolicy is the last field here, so it ends with "\n"; the subclasses shown print all
      // fields in their own toString rather than calling this one, so a field added here must
      // appear in theirs too.
      objString
         .append("   ")
         .append("storagePolicy = ")
         .append(this.getStoragePolicy())
         .append("\n");
      objString.append("}");
      return objString.toString();
   }
}
