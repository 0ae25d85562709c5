/*
 * Extends FileSpecImpl with a recursive flag and a storagePolicy string, both declared and stored
 * in this class. The constructor sets the two directly, the getters and setters read and replace
 * them, and toString prints the dynamic fields followed by these two.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class RawFileSpecImpl
   extends com.vmware.vim.binding.impl.nfc.FileSpecImpl
   implements com.vmware.vim.binding.nfc.RawFileSpec
{
   private static final long serialVersionUID = 1L;
   
   /**
    * A primitive, so a default-constructed instance reports false.
    */
   private boolean recursive;
   /**
    * This field belongs to this class, so its value does not pass through FileSpecImpl.
    */
   private String storagePolicy;
   
   public RawFileSpecImpl() {
   }
   
   public RawFileSpecImpl(
      final boolean recursive,
      final String storagePolicy)
   {
      this.recursive = recursive;
      this.storagePolicy = storagePolicy;
   }
   
   public boolean isRecursive() {
      return recursive;
   }
   
   public void setRecursive(final boolean newValue) {
      recursive = newValue;
   }
   
   public String getStoragePolicy() {
      return storagePolicy;
   }
   
   public void setStoragePolicy(final String newValue) {
      storagePolicy = newValue;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(nfc.RawFileSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // The array is fetched again on each pass; the comma test leaves the final element bare.
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("recursive = ").append(isRecursive()).append(",\n");
      // A null policy prints the word null, and this line closes the braced text.
      objString.append("   ").append("storagePolicy = ").append(getStoragePolicy()).append("\n}");
      return objString.toString();
   }
}
