/*
 * Extends SparseDiskSpecImpl with a grainSize, joining the parent-disk fields to a grain setting.
 * The nine-argument constructor forwards the first eight to the parent in order and stores the
 * ninth here. toString prints every inherited field, nests the parent spec's own text, and ends
 * with grainSize.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class SESparseDiskSpecImpl
   extends com.vmware.vim.binding.impl.nfc.SparseDiskSpecImpl
   implements com.vmware.vim.binding.nfc.SESparseDiskSpec
{
   private static final long serialVersionUID = 1L;
   
   /**
    * This is declared again here rather than shared with SESparseBaseDiskSpecImpl, because this
    * class descends from SparseDiskSpecImpl and so does not inherit that field.
    */
   private Integer grainSize;
   
   public SESparseDiskSpecImpl() {
   }
   
   public SESparseDiskSpecImpl(
      final String adapterType,
      final boolean preserveIdentity,
      final java.lang.Boolean skipDigestFiles,
      final String storagePolicy,
      final String srcParentPath,
      final String dstParentPath,
      final com.vmware.vim.binding.nfc.VirtualDiskSpec dstParentSpec,
      final java.lang.Boolean parentShared,
      final Integer grainSize)
   {
      // grainSize is excluded from the parent call and set on the next line, after the superclass
      // has been built.
      super(adapterType, preserveIdentity, skipDigestFiles, storagePolicy, srcParentPath, dstParentPath, dstParentSpec, parentShared);
      this.grainSize = grainSize;
   }
   
   public Integer getGrainSize() {
      return grainSize;
   }
   
   public void setGrainSize(final Integer newValue) {
      grainSize = newValue;
   }
   
   public String toString() {
      // 440 is the largest starting size of these classes, sized for the extra grainSize line, but
      // it is still only a hint.
      StringBuilder objString = new StringBuilder(440);
      objString.append("(nfc.SESparseDiskSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              // With two entries, only index 0 gets a comma, since 1 < 1 is false.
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
      objString.append("   ").append("srcParentPath = ").append(getSrcParentPath()).append(",\n");
      objString.append("   ").append("dstParentPath = ").append(getDstParentPath()).append(",\n");
      objString.append("   ").append("dstParentSpec = ");
      if (getDstParentSpec() == null) {
          objString.append("null");
      } else {
          // The parent spec's text may span many lines, and it goes through StringUtil.indent with
          // false.
          objString.append(StringUtil.indent("" + getDstParentSpec(), false));
      }
      objString.append(",\n");
      // Unlike the other sparse specs, parentShared is followed by a comma here, because grainSize
      // comes after it.
      objString.append("   ").append("parentShared = ").append(isParentShared()).append(",\n");
      // grainSize is the last field, and a null value prints as null before the closing brace.
      objString.append("   ").append("grainSize = ").append(getGrainSize()).append("\n}");
      return objString.toString();
   }
}
