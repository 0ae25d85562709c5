/*
 * Extends VirtualDiskSpecImpl with a nullable grainSize. The constructor sends the four common
 * disk values to the parent and keeps grainSize here. toString reads every field back through its
 * getter, so an override of a getter changes the printed text.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class SESparseBaseDiskSpecImpl
   extends com.vmware.vim.binding.impl.nfc.VirtualDiskSpecImpl
   implements com.vmware.vim.binding.nfc.SESparseBaseDiskSpec
{
   private static final long serialVersionUID = 1L;
   
   /**
    * An Integer rather than an int, so it can stay unset as null; unboxing it into an int would
    * throw in that case.
    */
   private Integer grainSize;
   
   public SESparseBaseDiskSpecImpl() {
   }
   
   public SESparseBaseDiskSpecImpl(
      final String adapterType,
      final boolean preserveIdentity,
      final java.lang.Boolean skipDigestFiles,
      final String storagePolicy,
      final Integer grainSize)
   {
      // The parent is set up first, and grainSize is assigned only afterwards.
      super(adapterType, preserveIdentity, skipDigestFiles, storagePolicy);
      this.grainSize = grainSize;
   }
   
   public Integer getGrainSize() {
      return grainSize;
   }
   
   public void setGrainSize(final Integer newValue) {
      grainSize = newValue;
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(nfc.SESparseBaseDiskSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              // An empty array gives no loop passes and prints only the bracket lines.
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1) objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("adapterType = ").append(getAdapterType()).append(",\n");
      objString.append("   ").append("preserveIdentity = ").append(isPreserveIdentity()).append(",\n");
      objString.append("   ").append("skipDigestFiles = ").append(isSkipDigestFiles()).append(",\n");
      objString.append("   ").append("storagePolicy = ").append(getStoragePolicy()).append(",\n");
      // A null grainSize prints as null, because StringBuilder appends an Integer through
      // String.valueOf.
      objString.append("   ").append("grainSize = ").append(getGrainSize()).append("\n}");
      return objString.toString();
   }
}
