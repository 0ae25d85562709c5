/*
 * Extends the virtual disk spec with an allocation-type string. The five-argument constructor
 * passes adapter type, the identity flag, the digest-skip flag and the storage policy up to
 * VirtualDiskSpecImpl and keeps only allocateType here. toString reads the inherited values
 * through their accessors and prints allocateType after them.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.binding.nfc.FlatDiskSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FlatDiskSpecImpl extends VirtualDiskSpecImpl implements FlatDiskSpec {
   private static final long serialVersionUID = 1L;
   /**
    * Free-form string that is null until it is set; nothing here checks it against allowed values.
    */
   private java.lang.String                  allocateType;

   public FlatDiskSpecImpl() {
   }

   public FlatDiskSpecImpl(java.lang.String adapterType, boolean preserveIdentity,
            java.lang.Boolean skipDigestFiles, java.lang.String storagePolicy,
            java.lang.String allocateType) {
      // Java requires the super call to come first. The four shared values go to the parent, and
      // only allocateType is stored in this class.
      super(adapterType, preserveIdentity, skipDigestFiles, storagePolicy);
      this.allocateType = allocateType;
   }

   @Override
   public java.lang.String getAllocateType() {
      return this.allocateType;
   }

   @Override
   public void setAllocateType(java.lang.String val) {
      this.allocateType = val;
   }

   @Override
   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(280);
      objString.append("(nfc.FlatDiskSpec) {\n");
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
      // The inherited values are read through accessors rather than fields, so if a subclass
      // overrides one of those accessors, its result is what gets printed.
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
