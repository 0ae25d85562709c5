/*
 * Holds a sparse-disk specification that adds no fields of its own, so every value lives in
 * SparseDiskSpecImpl and its ancestors and is read back through inherited getters. The full
 * constructor hands all eight arguments to the parent, and toString turns them into a braced dump
 * with one field per line, headed by the type label.
 */
package com.vmware.vim.binding.impl.nfc;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class MonoSparseDiskSpecImpl
   extends com.vmware.vim.binding.impl.nfc.SparseDiskSpecImpl
   implements com.vmware.vim.binding.nfc.MonoSparseDiskSpec
{
   /**
    * Fixed so that serialized instances stay readable while the class shape stays compatible.
    */
   private static final long serialVersionUID = 1L;
   
   public MonoSparseDiskSpecImpl() {
   }
   
   public MonoSparseDiskSpecImpl(
      final String adapterType,
      final boolean preserveIdentity,
      final java.lang.Boolean skipDigestFiles,
      final String storagePolicy,
      final String srcParentPath,
      final String dstParentPath,
      final com.vmware.vim.binding.nfc.VirtualDiskSpec dstParentSpec,
      final java.lang.Boolean parentShared)
   {
      // The argument order must match the parent constructor exactly, because neighbouring
      // parameters share the String or Boolean type and a swap would still compile.
      super(adapterType, preserveIdentity, skipDigestFiles, storagePolicy, srcParentPath, dstParentPath, dstParentSpec, parentShared);
   }
   
   public String toString() {
      StringBuilder objString = new StringBuilder(400);
      objString.append("(nfc.MonoSparseDiskSpec) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          // With two properties, the test i < length - 1 puts a comma after index 0 only, so the
          // last entry has none; an empty array prints just the opening and closing brackets.
          for (int i = 0; i < getDynamicProperty().length; i++) {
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
      // A null parent spec prints the word null; otherwise its own toString text goes through
      // StringUtil.indent with false, not the true used for property entries.
      if (getDstParentSpec() == null) {
          objString.append("null");
      } else {
          objString.append(StringUtil.indent("" + getDstParentSpec(), false));
      }
      objString.append(",\n");
      // Only this last field ends without a comma and closes the brace.
      objString.append("   ").append("parentShared = ").append(isParentShared()).append("\n}");
      return objString.toString();
   }
}
